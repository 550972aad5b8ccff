// Stand-in for the navigation SDK's north-up 2D map state (RGStateNorth2D): the car logo stays at
// the map centre, or a quarter of the screen below it in full view.
package com.baidu.navisdk.ui.routeguide.fsm;

import android.util.Pair;

import com.baidu.navisdk.pronavi.ui.base.UiContext;

public class RGStateNorth2D {
    public static Pair<Integer, Integer> getXYOffset(boolean fullView, UiContext context) {
        return new Pair<>(0, fullView ? -context.getActivity().getResources().getDisplayMetrics().heightPixels / 4 : 0);
    }
}
