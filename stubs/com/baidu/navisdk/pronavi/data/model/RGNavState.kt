// Stand-in for the navigation SDK's guidance state of the route-guide page (RGNavState): whether
// guidance has really started (the stand-in engine is guiding).
package com.baidu.navisdk.pronavi.data.model

import com.baidu.navisdk.ui.routeguide.model.RGModelManager

class RGNavState {
    fun hasReallyStartedNav() = RGModelManager.getInstance().isNavigating
}
