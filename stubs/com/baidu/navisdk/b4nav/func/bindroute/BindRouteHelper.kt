// Stand-in for the navigation SDK's route binding helper of the route result page
// (BindRouteHelper, also reached as BindRouteFunc): whether the page's route is being bound to the
// engine's, and whether it is bound.
package com.baidu.navisdk.b4nav.func.bindroute

class BindRouteHelper {
    private var binding = false
    private var bound = false

    fun setBinding(binding: Boolean) {
        this.binding = binding
    }

    fun setBound(bound: Boolean) {
        this.bound = bound
    }

    /** Whether the route is bound. */
    fun f() = bound
}
