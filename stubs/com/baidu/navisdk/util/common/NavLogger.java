// Stand-in for the navigation SDK's module logger (NavLogger): one Module per log category,
// writing to android.util.Log; detail levels are off unless a module is enabled.
package com.baidu.navisdk.util.common;

import android.util.Log;

public abstract class NavLogger {
    public abstract boolean isEnabled();

    public abstract void e(Object... args);

    public static boolean coreLogEnabled = false;
    public static boolean openSdkLogEnabled = false;

    public static final Module ACE = new Module("ACE");
    public static final Module AOI = new Module("AOI");
    public static final Module ASR = new Module("ASR");
    public static final Module CAR_PLATE = new Module("CAR_PLATE");
    public static final Module COMMON = new Module("COMMON");
    public static final Module COMMON_UI = new Module("COMMON_UI");
    public static final Module CRUISE = new Module("CRUISE");
    public static final Module F_BASE = new Module("F_BASE");
    public static final Module GPS = new Module("GPS");
    public static final Module HTTP_CENTER = new Module("HTTP_CENTER");
    public static final Module JARVIS = new Module("JARVIS");
    public static final Module MAP = new Module("MAP");
    public static final Module OPEN_SDK = new Module("OPEN_SDK");
    public static final Module PRO_NAV = new Module("PRO_NAV");
    public static final Module ROUTE_GUIDE = new Module("ROUTE_GUIDE");
    public static final Module ROUTE_PLAN = new Module("ROUTE_PLAN");
    public static final Module ROUTE_RESULT = new Module("ROUTE_RESULT");
    public static final Module TALOS = new Module("TALOS");
    public static final Module TRAFFIC_LIGHT_CRUISE = new Module("TRAFFIC_LIGHT_CRUISE");
    public static final Module TTS = new Module("TTS");
    public static final Module UGC = new Module("UGC");
    public static final Module B4NAV = new Module("B4NAV");

    public static class Module extends NavLogger {
        private final String name;
        public boolean enabled;

        Module(String name) {
            this.name = name;
        }

        public boolean getEnabled() { return enabled; }

        public boolean isEnabled() { return enabled; }

        public boolean isLoggable() { return enabled; }

        public boolean isDebugEnabled() { return enabled; }

        public boolean isInfoEnabled() { return enabled; }

        public boolean isOpen() { return enabled; }

        public boolean isToastEnabled() { return enabled; }

        public boolean isEnable() { return enabled; }

        public boolean isDebug() { return enabled; }

        public boolean isLogOpen() { return enabled; }

        public boolean canPrint() { return enabled; }

        public void print(String msg) { print(Log.DEBUG, msg); }

        public boolean isDetailEnabled() { return enabled; }

        public boolean isTraceEnabled() { return enabled; }

        public boolean isLogEnabled() { return enabled; }

        public boolean isVerboseEnabled() { return enabled; }

        public boolean isVerbose() { return enabled; }

        /** Ends a log section; lines are printed as they come here. */
        public void end() { }

        public boolean isFileLogOpen() { return enabled; }

        public boolean isErrorEnabled() { return true; }

        public boolean isErrorLoggable() { return true; }

        public boolean isWarnEnabled() { return true; }

        public boolean isError() { return true; }

        public boolean isExceptionLogEnabled() { return true; }

        public boolean isErrorLogOpen() { return true; }

        private void print(int priority, Object... args) {
            StringBuilder sb = new StringBuilder();
            String tag = name;
            for (int i = 0; i < args.length; i++) {
                if (i == 0 && args.length > 1 && args[0] instanceof String) {
                    tag = name + "/" + args[0];
                    continue;
                }
                Object a = args[i];
                if (a instanceof Throwable) {
                    sb.append(Log.getStackTraceString((Throwable) a));
                } else if (a instanceof Object[]) {
                    sb.append(java.util.Arrays.toString((Object[]) a));
                } else {
                    sb.append(a);
                }
                sb.append(' ');
            }
            Log.println(priority, tag, sb.toString());
        }

        public void e(Object... args) { print(Log.ERROR, args); }

        public void error(Object... args) { print(Log.ERROR, args); }

        public void logError(Object... args) { print(Log.ERROR, args); }

        public void printException(Object... args) { print(Log.ERROR, args); }

        public void logException(Object... args) { print(Log.ERROR, args); }

        public void warn(Object... args) { print(Log.WARN, args); }

        public void info(Object... args) { print(Log.INFO, args); }

        public void logInfo(Object... args) { print(Log.INFO, args); }

        public void log(Object... args) { print(Log.DEBUG, args); }

        public void debug(Object... args) { print(Log.DEBUG, args); }

        public void printLog(Object... args) { print(Log.DEBUG, args); }

        public void d(Object... args) { print(Log.DEBUG, args); }

        public void logSingle(Object... args) { print(Log.DEBUG, args); }

        public void logList(Object... args) { print(Log.DEBUG, args); }

        public void printList(Object... args) { print(Log.DEBUG, args); }

        public void logObject(Object... args) { print(Log.DEBUG, args); }

        public void logCore(Object... args) { print(Log.DEBUG, args); }

        public void recordEvent(Object... args) { print(Log.INFO, args); }

        public void verbose(Object... args) { print(Log.VERBOSE, args); }

        /** The same checks and lines under the short names some callers use. */
        public boolean c() { return enabled; }

        public boolean e() { return enabled; }

        public boolean f() { return enabled; }

        public void a(Object... args) { print(Log.DEBUG, args); }

        public void c(Object... args) { print(Log.DEBUG, args); }
    }
}
