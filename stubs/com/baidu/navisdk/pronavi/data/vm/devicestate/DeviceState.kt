// Stand-in for the navigation SDK's device state (pronavi.data.vm.devicestate.DeviceState): whether
// the device receives BeiDou and the GPS signal level (2: good).
package com.baidu.navisdk.pronavi.data.vm.devicestate

class DeviceState(val supportBeiDou: Boolean, val gpsSignal: Int)
