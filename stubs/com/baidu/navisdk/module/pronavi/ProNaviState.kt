// Stand-in for the navigation SDK's guidance state (ProNaviState).
package com.baidu.navisdk.module.pronavi

object ProNaviState {
    @JvmField
    var locateMode = 0

    /** 2 while guidance runs in its simple (minimal) form. */
    @JvmStatic
    var naviState = 0

    /** 2 once guidance has ended. */
    @JvmStatic
    var naviStatus = 0

    /** The multi-route list guidance was opened from; empty when started directly. */
    @JvmStatic
    var mrslEntry: String? = null

    /** Whether the direct-start tip (33) is skipped. */
    @JvmStatic
    var skipDirect = false

    /** The guidance type (2: light guidance). */
    @JvmStatic
    var naviType = 0

    /** Where guidance was opened (1: a car screen; 9: the route page). */
    @JvmStatic
    var scene = 0
}
