// Stand-in for the navigation SDK's map subview controller: no map engine draws here, so it keeps
// the full-view state in RGModelManager and the play mode.
package com.baidu.navisdk.ui.routeguide.mapmode;

import com.baidu.navisdk.ui.routeguide.model.RGModelManager;
import com.baidu.navisdk.util.common.NavLogger;

public class MapSubviewController {
    private int playMode;

    /** Shows the whole route; false when it already shows. */
    public boolean enterFullView(boolean byUser) {
        if (RGModelManager.getInstance().getFullViewState()) {
            return false;
        }
        RGModelManager.getInstance().setFullViewState(true);
        return true;
    }

    /** 3: back from the full view to guidance; 6: the play mode in arg2. */
    public void handleAction(int action, int arg1, int arg2, Object obj) {
        if (action == 3) {
            RGModelManager.getInstance().setFullViewState(false);
        } else if (action == 6) {
            playMode = arg2;
        } else {
            NavLogger.PRO_NAV.log("MapSubviewController", "handleAction " + action);
        }
    }
}
