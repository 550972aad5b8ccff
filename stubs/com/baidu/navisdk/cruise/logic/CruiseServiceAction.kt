// Stand-in for the navigation SDK's cruise route-guide service actions (CruiseServiceAction): the action ids its requests carry.
package com.baidu.navisdk.cruise.logic

class CruiseServiceAction {
    class Ids {
        companion object {
            fun getStartCruiseId() = 401
            fun getToggleVoiceId() = 402
            fun getShowPanelId() = 403
        }
    }

    /** The voice button's request: the toggle-voice action. */
    object SwitchVoiceMode {
        fun id() = Ids.getToggleVoiceId()
    }
}
