// Stand-in for the navigation SDK's green-wave (ACE) listeners (StatusListener, LightListener,
// SpeedListener): area and green-wave state, the next light and the advised speed range (km/h).
package com.baidu.navisdk.api.routeguide.ace.interfaces

import com.baidu.navisdk.api.routeguide.ace.data.AceStatus
import com.baidu.navisdk.api.routeguide.ace.data.LightStatus

interface StatusListener {
    fun onStatus(status: AceStatus, i: Int)
}

interface LightListener {
    fun onLightStatus(lightStatus: LightStatus, lightNum: Int)
}

interface SpeedListener {
    fun onSpeed(minSpeed: Int, maxSpeed: Int)
}
