// Stand-in for the navigation SDK's cruise speed views (CommonSpeedView, IntervalSpeedView,
// GreenLightSpeedView): text views that show the speed, the section camera's average and limit,
// and the speed that meets the green light.
package com.baidu.navisdk.trafficlightcruise.ui.component.speed

import android.content.Context
import android.view.View
import android.widget.TextView
import com.baidu.navisdk.speed.viewmodel.CommonSpeedState
import com.baidu.navisdk.speed.viewmodel.IntervalSpeedState

class CommonSpeedView(scene: String?, isICar: Boolean, context: Context) : TextView(context) {
    fun updateSpeed(speed: Int, limit: Int, status: Int, limitType: Int) {
        text = if (limit > 0) "$speed/$limit" else "$speed"
    }
}

class IntervalSpeedView(scene: String?, isICar: Boolean, context: Context) : TextView(context) {
    private var speed = 0
    private var state: IntervalSpeedState? = null

    fun updateSpeed(speed: Int, limit: Int, status: Int, limitType: Int) {
        this.speed = speed
        refresh()
    }

    fun updateCommonSpeed(state: CommonSpeedState?) {
        if (state != null) speed = state.getCurrentSpeed()
    }

    fun updateIntervalSpeed(state: IntervalSpeedState) {
        this.state = state
        refresh()
    }

    fun refresh() {
        val s = state
        text = if (s == null) "$speed" else "$speed ${s.averageSpeed}/${s.limitSpeed} ${s.remainDistance}m"
    }

    fun show() {
        visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
    }
}

class GreenLightSpeedView(isICar: Boolean, context: Context) : TextView(context) {
    private var greenSpeed = 0
    private var greenTime = 0

    fun updateGreenLight(speed: Int, time: Int) {
        greenSpeed = speed
        greenTime = time
        text = "$greenSpeed ${greenTime}s"
    }

    fun updateSpeed(speed: Int, greenSpeed: Int, greenTime: Int, greenWaveSpeed: Int) {
        updateGreenLight(greenSpeed, greenTime)
    }
}
