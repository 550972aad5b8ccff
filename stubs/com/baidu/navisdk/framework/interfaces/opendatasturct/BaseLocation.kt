// Stand-in for the navigation SDK's location record (BaseLocation): position in degrees, speed in
// m/s.
package com.baidu.navisdk.framework.interfaces.opendatasturct

open class BaseLocation(@JvmField var latitude: Double = 0.0, @JvmField var longitude: Double = 0.0, @JvmField var speed: Float = 0f)
