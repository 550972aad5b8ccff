// Stand-in for the navigation SDK's route-guide helpers (RouteGuideUtils): names of button types
// and states for the logs.
package com.baidu.navisdk.ui.routeguide.utils;

public class RouteGuideUtils {
    /** Whether the green-wave (ACE) advice shows: while guidance runs. */
    /** The width of a panel in landscape: half the screen. */
    public static int getLandscapeWidth() {
        return com.baidu.navisdk.framework.AppContextHolder.getInstance().getApplicationContext().getResources().getDisplayMetrics().widthPixels / 2;
    }

    /** The multi-route tab strip's height: 48dp, 56dp in plus mode, 40dp on a car screen. */
    public static int getMultiRouteTabHeight(boolean plusMode, boolean iCarMode) {
        return Math.round((iCarMode ? 40 : plusMode ? 56 : 48) * metrics().density);
    }

    /** The guide panel's left margin. */
    public static int getLeftMargin(boolean full, boolean icar) {
        return 0;
    }

    /** The guide panel's left margin on a screen mode (0 the phone's screen). */
    public static int getLeftMargin(boolean full, int screenMode) {
        return getLeftMargin(full, screenMode != 0);
    }

    public static int getMaxViaPointCount() {
        return getMaxViaCount();
    }

    /** The width of the panel beside the small map in landscape: a third of the screen. */
    public static int getSmallMapPanelWidth() {
        return getScreenWidth() / 3;
    }

    /** The left panel's offset plus the page's panel offset. */
    public static int getLeftPanelOffset(boolean full, int panelOffset) {
        return getLeftMargin(full, false) + panelOffset;
    }

    public static int getMaxViaCount() {
        return com.baidu.navisdk.comapi.setting.BNSettingManager.getViaPointCount();
    }

    /** The bottom bar's height: 56 dp. */
    public static int getBottomBarHeight() {
        return Math.round(56 * metrics().density);
    }

    /** The width of a list in landscape: that of a panel. */
    public static int getLandscapeListWidth() {
        return getLandscapeWidth();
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
