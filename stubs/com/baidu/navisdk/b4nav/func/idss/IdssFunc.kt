// Stand-in for the navigation SDK's IDSS (driving suggestion) func of the route result page
// (IdssFunc): its route state; a check requests the tip of a route whose tip is not shown yet.
package com.baidu.navisdk.b4nav.func.idss

class IdssFunc {
    val funcState: Any = IdssRouteState()

    fun checkUpdate() {
        val state = funcState as IdssRouteState
        if (!state.isTipShown() && !state.isTipRequested()) {
            state.setTipRequested(true)
        }
    }
}
