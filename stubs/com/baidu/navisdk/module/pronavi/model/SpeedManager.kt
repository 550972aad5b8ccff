// Stand-in for the navigation SDK's speed holder (SpeedManager): the last speed reported.
package com.baidu.navisdk.module.pronavi.model

class SpeedManager private constructor() {
    var speed = 0f
        private set

    fun setSpeed(value: Float) { speed = value }

    companion object {
        private val instance = SpeedManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
