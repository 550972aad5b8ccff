// Stand-in for the navigation SDK's speed constants (SpeedConstants): the speed service's request
// ids.
package com.baidu.navisdk.speed.constant

class SpeedConstants {
    enum class Api(val id: Int) {
        SET_SPEED(701)
    }

    class Ids {
        companion object {
            fun getUpdateSpeedId() = Api.SET_SPEED.id
        }
    }
}
