// Stand-in for the navigation SDK's car-up 3D map state (RGStateCar3D): where the car logo sits,
// as an x, y offset from the map centre in pixels: a quarter of the screen below it.
package com.baidu.navisdk.ui.routeguide.fsm;

import android.util.Pair;

import com.baidu.navisdk.pronavi.ui.base.UiContext;

public class RGStateCar3D {
    public static Pair<Integer, Integer> getXYOffset(UiContext context) {
        return new Pair<>(0, -context.getActivity().getResources().getDisplayMetrics().heightPixels / 4);
    }
}
