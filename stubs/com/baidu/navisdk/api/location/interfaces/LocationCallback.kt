// Stand-in for the navigation SDK's location callback (LocationCallback): the same listener as
// GpsStatusListener.
package com.baidu.navisdk.api.location.interfaces

typealias LocationCallback = GpsStatusListener
