// Stand-in for the navigation SDK's route-guide helpers (RouteGuideUtils): names of button types
// and states for the logs.
package com.baidu.navisdk.ui.routeguide.utils;

public class RouteGuideUtils {
    /** Whether the green-wave (ACE) advice shows: while guidance runs. */
    /** The width of a panel in landscape: half the screen. */
    public static int getLandscapeWidth() {
        return com.baidu.navisdk.framework.AppContextHolder.getInstance().getApplicationContext().getResources().getDisplayMetrics().widthPixels / 2;
    }

    /** The guide panel's left margin. */
    public static int getLeftMargin(boolean full, boolean icar) {
        return 0;
    }

    public static boolean isAceVisible() {
        return com.baidu.navisdk.ui.routeguide.model.RGModelManager.getInstance().isNavigating();
    }

    public static String btnTypeToString(int type) {
        return "btnType:" + type;
    }

    public static String stateToString(int state) {
        return "state:" + state;
    }

    /** 1 while the guidance page is in picture-in-picture mode, else 0. */
    public static int getPipMode() {
        android.content.Context context = com.baidu.navisdk.ui.routeguide.RouteGuideManager.getInstance().getContext();
        return context instanceof android.app.Activity && ((android.app.Activity) context).isInPictureInPictureMode() ? 1 : 0;
    }

    private static android.util.DisplayMetrics metrics() {
        return com.baidu.navisdk.framework.AppContextHolder.getInstance().getApplicationContext().getResources().getDisplayMetrics();
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    /** Landscape panels keep 8dp from the screen's sides and top. */
    public static int getLandscapeSideMargin(boolean full, int layoutMode) {
        return Math.round(8 * metrics().density);
    }

    public static int getLandscapeLeftMargin(boolean full, int layoutMode) {
        return getLandscapeSideMargin(full, layoutMode);
    }

    public static int getLandscapeTopMargin() {
        return getLandscapeSideMargin(false, 0);
    }

    public static void openBluetoothSettings(android.app.Activity activity) {
        activity.startActivity(new android.content.Intent(android.provider.Settings.ACTION_BLUETOOTH_SETTINGS));
    }

    /** A bucket item level for the log. */
    public static String getLevelName(int level) {
        return "level_" + level;
    }

    public static String describeApi(int api) {
        return "api:" + api;
    }
}
