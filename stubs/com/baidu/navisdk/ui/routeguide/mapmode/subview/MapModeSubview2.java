// Stand-in for the navigation SDK's notification view names (MapModeSubview2): the listener of a
// notification's time running out.
package com.baidu.navisdk.ui.routeguide.mapmode.subview;

public class MapModeSubview2 {
    /** The enlarged map's layout types, by screen orientation. */
    public static int getPortraitType() {
        return android.content.res.Configuration.ORIENTATION_PORTRAIT;
    }

    public static int getLandscapeType() {
        return android.content.res.Configuration.ORIENTATION_LANDSCAPE;
    }

    public static int getDefaultType() {
        return getPortraitType();
    }

    public interface TimeoutListener {
        void onTimeout();
    }

    /** Hears a notification view show and hide. */
    public static abstract class SubviewShowListener {
        public void onShow(boolean withAnim) {
        }

        public void onHide(boolean withAnim) {
        }
    }
}
