// Stand-in for the navigation SDK's notification view names (MapModeSubview2): the listener of a
// notification's time running out.
package com.baidu.navisdk.ui.routeguide.mapmode.subview;

public class MapModeSubview2 {
    public interface TimeoutListener {
        void onTimeout();
    }
}
