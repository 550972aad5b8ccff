// Stand-in for the navigation SDK's location change listener (LocationChangeListener): the same
// listener as GpsStatusListener.
package com.baidu.navisdk.api.location.interfaces

typealias LocationChangeListener = GpsStatusListener
