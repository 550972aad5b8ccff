// Stand-in for the navigation SDK's multi-route button state (MultiRouteState): active while the
// engine offers more than one route.
package com.baidu.navisdk.api.routeguide.multiroute

class MultiRouteState(private val active: Boolean, private val buttonText: String?, private val subState: Int) {
    fun isActive() = active
    fun getButtonText() = buttonText
    fun getSubState() = subState
}
