// Stand-in for the navigation SDK's trajectory manager (TrajectoryManager): its recorder's setting
// whether the trajectory of the planned route is recorded.
package com.baidu.navisdk.comapi.trajectory

class TrajectoryManager private constructor() {
    private val recorder = Recorder()

    fun c() = recorder

    class Recorder {
        private val setting = Setting()

        fun f() = setting
    }

    class Setting {
        private var on = false

        fun c(on: Boolean) {
            this.on = on
        }
    }

    companion object {
        private val instance = TrajectoryManager()

        @JvmStatic
        fun a() = instance
    }
}
