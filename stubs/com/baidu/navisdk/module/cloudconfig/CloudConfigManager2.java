// Stand-in for the navigation SDK's cloud configuration (CloudConfigManager2): no config server
// here, so every switch has its default.
package com.baidu.navisdk.module.cloudconfig;

public class CloudConfigManager2 {
    private static final CloudConfigManager2 INSTANCE = new CloudConfigManager2();

    public static class DestRecConfig {
        public int requestInterval = 30;
    }

    public static class CommonConfig {
        public boolean routeDebugDialogEnabled;
    }

    public final DestRecConfig destRecConfig = new DestRecConfig();
    public final CommonConfig commonConfig = new CommonConfig();

    /** 1 turns the lane line animation off. */
    public static class Config {
        public int laneAnimSwitch;
    }

    public final Config config = new Config();

    public static CloudConfigManager2 getInstance() {
        return INSTANCE;
    }
}
