// Stand-in for the navigation SDK's log modules under their other name (LogModule): the NavLogger
// modules.
package com.baidu.navisdk.util.common;

public final class LogModule {
    public static final NavLogger.Module PRO_NAV = NavLogger.PRO_NAV;
}
