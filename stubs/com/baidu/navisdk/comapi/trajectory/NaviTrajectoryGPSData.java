// Stand-in for the navigation SDK's trajectory record type (NaviTrajectoryGPSData), filled by the native
// trajectory engine through JNITrajectoryInterface; no native engine runs here.
package com.baidu.navisdk.comapi.trajectory;

public class NaviTrajectoryGPSData {
}
