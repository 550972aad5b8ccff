// Stand-in for the navigation SDK's green-wave (ACE) UI data (AceUiState, LightStatusEvent).
package com.baidu.navisdk.ui.routeguide.ace

import com.baidu.navisdk.api.routeguide.ace.data.LightStatus

class AceUiState(val isInArea: Boolean, val routeInfo: Any?)

class LightStatusEvent(val lightStatus: LightStatus, val lightNum: Int)
