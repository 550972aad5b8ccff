// Stand-in for the navigation SDK's car plate API (PlateApi): the plates are the ones saved in the
// app's preferences ("nav_car_plate", "nav_ne_car_plate"; type 1: new energy); a request answers
// the saved plate, or fails (-1) when none is saved.
package com.baidu.navisdk.api.plate

import com.baidu.navisdk.api.plate.data.NewEnergyPlateData
import com.baidu.navisdk.api.plate.data.PlateData
import com.baidu.navisdk.api.plate.interfaces.PlateListener
import com.baidu.navisdk.framework.AppContextHolder

class PlateApi {
    @Suppress("UNCHECKED_CAST")
    fun <T> request(owner: Any, type: Int, listener: PlateListener<T>) {
        listener.onStart()
        val prefs = AppContextHolder.getInstance().getApplicationContext()
            .getSharedPreferences("navi_sdk", 0)
        val plate = prefs.getString(if (type == 1) "nav_ne_car_plate" else "nav_car_plate", null)
        if (plate.isNullOrEmpty()) {
            listener.onFail(-1)
        } else {
            listener.onSuccess((if (type == 1) NewEnergyPlateData(plate) else PlateData(plate)) as T)
        }
    }

    class Holder {
        private val api = PlateApi()

        fun get() = api
    }

    companion object {
        val instance = Holder()
    }
}
