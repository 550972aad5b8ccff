// Stand-in for the navigation SDK's route banner API (YellowTipApi): the banners are delivered
// with the route from the route server; the stand-in engine's routes carry none, so no API is
// provided.
package com.baidu.navisdk.api.yellowtip

import com.baidu.navisdk.api.yellowtip.data.YellowTip

interface YellowTipApi {
    fun load(routeMd5: List<String?>, extra: String?)

    fun getYellowTips(): ArrayList<ArrayList<YellowTip>>

    object Provider {
        val api: YellowTipApi? = null
    }

    companion object {
        val provider = Provider
    }
}
