// Stand-in for the navigation SDK's traffic-light listener (AceLightListener).
package com.baidu.navisdk.api.routeguide.ace.interfaces

import com.baidu.navisdk.api.routeguide.ace.data.AceLightStatus

interface AceLightListener {
    fun onLightStatus(lightStatus: AceLightStatus, lightNum: Int)
}
