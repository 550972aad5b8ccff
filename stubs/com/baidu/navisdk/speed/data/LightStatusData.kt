// Stand-in for the navigation SDK's traffic-light state data (LightStatusData).
package com.baidu.navisdk.speed.data

import com.baidu.navisdk.api.routeguide.ace.data.AceLightStatus

data class LightStatusData(val lightStatus: AceLightStatus, val lightNum: Int)
