// Stand-in for the navigation SDK's engine init state (ModuleInitChecker): the engine counts as
// inited once FrameworkUtils.notifyEngineInit reported success.
package com.baidu.navisdk.module.init;

public class ModuleInitChecker {
    private static volatile boolean engineInited;

    public static boolean isEngineInited() {
        return engineInited;
    }

    public static boolean isInitialized() {
        return engineInited;
    }

    public static boolean isInited() {
        return engineInited;
    }

    public static void setEngineInited(boolean inited) {
        engineInited = inited;
    }
}
