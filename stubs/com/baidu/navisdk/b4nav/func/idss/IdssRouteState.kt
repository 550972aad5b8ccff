// Stand-in for the navigation SDK's IDSS route state (IdssRouteState): whether the route's
// suggestion tip was requested and shown.
package com.baidu.navisdk.b4nav.func.idss

class IdssRouteState {
    private var tipShown = false
    private var tipRequested = false

    fun setTipShown(shown: Boolean) {
        tipShown = shown
    }

    fun setTipRequested(requested: Boolean) {
        tipRequested = requested
    }

    fun isTipShown() = tipShown

    fun isTipRequested() = tipRequested
}
