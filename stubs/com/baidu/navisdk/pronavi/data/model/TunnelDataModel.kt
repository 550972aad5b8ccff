// Stand-in for the navigation SDK's tunnel model (TunnelDataModel): the tunnel the car is in, the
// panel's data and the car logo's distance in the tunnel.
package com.baidu.navisdk.pronavi.data.model

import androidx.lifecycle.MutableLiveData
import com.baidu.navisdk.api.routeguide.tunnel.data.TunnelData

class TunnelDataModel {
    private var tunnel: TunnelData? = null
    private val tunnelLiveData = MutableLiveData<TunnelData>()
    private val carLogoDist = MutableLiveData<Int>()

    fun getTunnelData() = tunnel
    fun setTunnel(data: TunnelData?) { tunnel = data }
    fun getTunnelDataLiveData() = tunnelLiveData
    fun getTunnelLiveData() = tunnelLiveData
    fun getCarLogoDist() = carLogoDist

    /** The panel shows while the tunnel is entered. */
    fun isShowing() = tunnel?.getState() == 1 || tunnel?.getState() == 2

    fun update(data: TunnelData?, distance: Int, icon: Any?) {
        tunnel = data
        carLogoDist.value = distance
        tunnelLiveData.value = data ?: TunnelData()
    }
}
