// Stand-in for the navigation SDK's panel visibility state (framework.util.PanelVisibilityState):
// flags by key that say whether a panel may show, each starting at the given value.
package com.baidu.navisdk.framework.util

class PanelVisibilityState(private val initial: Boolean) {
    private val states = HashMap<Int, Boolean>()

    fun setState(key: Int, value: Boolean) {
        states[key] = value
    }
}
