// Stand-in for the navigation SDK's GPS state (GpsStatus).
package com.baidu.navisdk.model.datastruct

class GpsStatus(val satellites: Int)
