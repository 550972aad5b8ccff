/*
 * Base for cruise UI module groups, which passes a day/night style change down its tree of modules
 * after logging it on the PRO_NAV channel.
 */
package com.baidu.navisdk.cruise.ui.group

import androidx.lifecycle.Lifecycle
import com.baidu.navisdk.cruise.ui.CruiseUiContext
import com.baidu.navisdk.cruise.ui.component.CruiseComponent
import com.baidu.navisdk.uiframe.state.UiStateModuleGroup
import com.baidu.navisdk.util.common.NavLogger

abstract class CruiseGroup(context: CruiseUiContext) : UiStateModuleGroup<CruiseUiContext>(context) {
    private fun isCreated(): Boolean {
        return lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)
    }

    open fun onUpdateStyle(isNight: Boolean) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(tag, "xyztest onUpdateStyle: $isNight")
        }

        // Nothing is forwarded until the group's lifecycle has reached CREATED. Components get the
        // call directly, nested groups repeat the same check on their own modules, and null
        // entries or other module types are skipped.
        if (isCreated()) {
            for (module in moduleMap.values) {
                module ?.apply {
                    if(lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                        if (module is CruiseComponent<*>) {
                            module.onUpdateStyle(isNight)
                        } else if (module is CruiseGroup) {
                            module.onUpdateStyle(isNight)
                        }
                    }
                }
            }
        }
    }
}
