// Stand-in for the navigation SDK's vehicle manager (VehicleManager): the vehicle type guidance
// runs for (1 car, 2 truck, 3 motorbike ...).
package com.baidu.navisdk.module.vehiclemanager

class VehicleManager private constructor() {
    private var vehicleType = 1

    fun getVehicleType() = vehicleType

    /** Switches the vehicle guidance runs for. */
    fun setVehicleType(type: Int) {
        vehicleType = type
    }

    /** The vehicle state guidance runs in: its type. */
    val state: Int
        get() = vehicleType

    companion object {
        private val instance = VehicleManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
