// Stand-in for the navigation SDK's trajectory sources (TrajectorySource).
package com.baidu.navisdk.comapi.trajectory

object TrajectorySource {
    const val TRAJECTORY_FROM_TRAFFIC_LIGHT_CRUISE = "traffic_light_cruise"
}
