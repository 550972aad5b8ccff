// Stand-in for the navigation SDK's guidance state (ProNaviState).
package com.baidu.navisdk.module.pronavi

object ProNaviState {
    @JvmStatic
    var locateMode = 0

    /** 2 while guidance runs in its simple (minimal) form. */
    @JvmStatic
    var naviState = 0

    /** 2 once guidance has ended. */
    @JvmStatic
    var naviStatus = 0
}
