// Stand-in for the navigation SDK's indoor-park service helpers (IndoorParkService): the park state
// of the route-guide logic page and whether guidance goes on in the car park.
package com.baidu.navisdk.pronavi.logic.service.indoorpark;

import com.baidu.navisdk.pronavi.logic.base.LogicContext;
import com.baidu.navisdk.ui.routeguide.model.RGModelManager;

public class IndoorParkService {
    private static int parkState;

    /** Guidance goes on while a route is guided. */
    public static boolean canContinueNavi(Object mapStatus) {
        return RGModelManager.getInstance().isNavigating();
    }

    /** 0: out of the indoor park. */
    public static void updateParkState(LogicContext context, int state) {
        parkState = state;
    }
}
