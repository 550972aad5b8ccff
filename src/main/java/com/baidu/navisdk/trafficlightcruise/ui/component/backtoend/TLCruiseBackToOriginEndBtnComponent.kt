/*
 * Shows a button that starts route planning to the destination held by the
 * destination-recommendation panel, but only when the page was opened from that panel. Visibility
 * is set in onResume and again on every configuration change, both times by comparing
 * owner.getPageFrom() with the same origin string. The click listener is attached once in
 * onViewCreated. On click, navigateToOriginEnd reads the destination-recommendation data from
 * GlobalDataModel and builds a direction scheme URL from its main POI node and the last known
 * location. It then passes the URL to FrameworkUtils.openUrl in a Bundle under the key url.
 */
package com.baidu.navisdk.trafficlightcruise.ui.component.backtoend

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import com.baidu.navisdk.api.location.LocationApiHolder
import com.baidu.navisdk.cruise.ui.component.CruiseComponent
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.FrameworkUtils
import com.baidu.navisdk.framework.data.model.global.GlobalDataModel
import com.baidu.navisdk.trafficlightcruise.ui.TLCruiseContext
import com.baidu.navisdk.util.common.CoordUtils
import com.baidu.navisdk.util.common.NavLogger

/**
 * 返回原先终点按钮
 */
class TLCruiseBackToOriginEndBtnComponent(context: TLCruiseContext) : CruiseComponent<TLCruiseContext>(context) {

    // 返回原先终点按钮
    private var backToOriginEndBtn: View? = null

    override fun getName(): String = "CruiseBackToOriginEndComponent"

    override fun initView(id: Int, view: View?): View? {
        backToOriginEndBtn = view?.findViewById(getBtnId())
        return backToOriginEndBtn
    }

    override fun onViewCreated() {
        super.onViewCreated()
        backToOriginEndBtn?.setOnClickListener(::onBackToOriginEndClick)
    }

    override fun onResume() {
        super.onResume()
        if (owner.getPageFrom() == "navirouteguide_destrecpanel") {
            backToOriginEndBtn?.visibility = View.VISIBLE
        } else {
            backToOriginEndBtn?.visibility = View.GONE
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (owner.getPageFrom() == "navirouteguide_destrecpanel") {
            backToOriginEndBtn?.visibility = View.VISIBLE
        } else {
            backToOriginEndBtn?.visibility = View.GONE
        }
    }

    private fun getBtnId(): Int {
        return R.id.bnav_back_to_origin_end_btn
    }

    private fun onBackToOriginEndClick(view: View) {
        navigateToOriginEnd()
    }

    /**
     * 以原先终点发起算路
     */
    private fun navigateToOriginEnd() {
        val myUrl = StringBuilder()
        val model = context.getGlobalModel(GlobalDataModel::class.java)
        val data = model.getDestRecData()
        // If the recommendation data or its main POI node is missing, the click does nothing.
        if (data != null) {
            val destMainPoiNode = data.getMainPoiNode()
            if (destMainPoiNode != null) {
                if (NavLogger.CRUISE.isEnabled()) NavLogger.CRUISE.log(tag, "backToOriginEnd->destMainPoiNode=$destMainPoiNode")
                val poiUid = destMainPoiNode.uid
                val destName = destMainPoiNode.name
                // The node stores coordinates as E6 integers. The converted values are read back
                // from the bundle as MCx_D and MCy_D and default to 0.0 when absent.
                val bundle = CoordUtils.toMcBundle(destMainPoiNode.longitudeE6, destMainPoiNode.latitudeE6)
                val moX = bundle.getDouble("MCx_D", 0.0)
                val moY = bundle.getDouble("MCy_D", 0.0)
                // 算路url
                myUrl.append("baidumap://map/direction?")
                // With a null or empty uid no parameters are appended, so the bare direction URL
                // is opened.
                if (poiUid != null && poiUid.isNotEmpty()) {
                    // 我的位置
                    val geoPoint = LocationApiHolder.getInstance().getLastLocation()
                    // Without a last known location the origin parameter is left out and only the
                    // destination is sent.
                    geoPoint?.let {
                        myUrl.append("&origin=name:我的位置|latlng:${it.latitude}${","}${it.longitude}")
                    }
                    // 终点poi
                    myUrl.append("&destination=name:").append(destName)
                        .append("|latlng:").append(moY).append(",")
                        .append(moX)

                    // 目的地poi uid
                    myUrl.append("&").append("destination_uid=$poiUid")
                    // 坐标类型：mc
                    myUrl.append("&").append("coord_type=bd09mc")
                    myUrl.append("&").append("from_baidumap=true")
                }
                val urlBundle = Bundle()
                urlBundle.putString("url", myUrl.toString())
                FrameworkUtils.openUrl(urlBundle)
            }
        }
    }
}
