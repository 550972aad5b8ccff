/*
 * Draws along-route recommendation POIs as bubbles on dynamic overlay layer 959, and clears them
 * when the setting, the data or the map state rules them out. AlongRecommendModel's data stream
 * and its locate-update stream both feed showAlongRecommendMapBubble. State changes hide or
 * re-show the bubbles, and a false value on the recommend switch hides them. isLayerShow records
 * whether the layer holds bubbles, so clearing happens only once. On locate updates,
 * nearestBubbleDistance suppresses redraws until the car distance passes the first shown POI.
 */
package com.baidu.navisdk.pronavi.ui.recommend.along

import android.content.res.Configuration
import android.os.Bundle

import com.baidu.navisdk.api.common.data.BubbleData
import com.baidu.navisdk.api.recommendservice.alongrecommend.data.AlongRecommendData
import com.baidu.navisdk.comapi.mapcontrol.BNMapController
import com.baidu.navisdk.comapi.setting.BNCommSettingManager
import com.baidu.navisdk.pronavi.data.model.RecommendSwitchModel
import com.baidu.navisdk.pronavi.data.model.recommend.along.AlongRecommendModel
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.util.common.NavLogger

class RGAlongRecommendMapBubbleComponent<C : UiContext>(context: C) : RGUiComponent<C>(context) {
    private val dynamicOverlay = BNMapController.getDynamicOverlay()
    private var isLayerShow = false
    /**
     * -1 means no POI passed the filter on the last show. Otherwise it holds the distance of the
     * first valid POI in list order.
     */
    private var nearestBubbleDistance = -1

    override fun getComponentName(): String {
        return "RGAlongRecommendMapBubbleComponent"
    }

    private fun onRecommendSwitchChanged(it : Boolean) {
        if (!it) {
            val log = NavLogger.PRO_NAV
            if (log.isEnabled()) {
                log.e(tag, "alongRecommendSwitch: $it")
            }
            hideAlongRecommendMapBubble()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    private fun showAlongRecommendMapBubble(data : AlongRecommendData?, isLocate : Boolean) {
        val log = NavLogger.PRO_NAV
        if (log.isEnabled()) {
            log.e(tag, "showAlongRecommendMapBubble: $isLocate, $nearestBubbleDistance, ${data?.carDistance()}")
        }
        // The stored setting is read on every show call, separately from the switch stream
        // observed in onEnter.
        if (!BNCommSettingManager.getInstance().getRGAlongRecommendSwitch()) {
            hideAlongRecommendMapBubble()
            if (log.isEnabled()) {
                log.e(tag, "showAlongRecommendMapBubbleIfNeed: rgAlongRecommendSwitch is open")
            }
            return
        }

        // A null or empty POI list clears any bubbles already drawn instead of leaving old ones on
        // the map.
        if (data == null || data.poiList().isNullOrEmpty()) {
            hideAlongRecommendMapBubble()
            if (log.isEnabled()) {
                log.e(tag, "showAlongRecommendMapBubbleIfNeed: not data ")
            }
            return
        }

        // 判断泡泡距离是否小于车头的位置
        if (isLocate && nearestBubbleDistance >= data.carDistance()) {
            if (log.isEnabled()) {
                log.e(tag, "showAlongRecommendMapBubbleIfNeed: nearestBubblePoi dist > car dist")
            }
            return
        }

        // 全览模式不显示
        if (context.isCurrentState("Fullview")) {
            if (log.isEnabled()) {
                log.e(tag, "showAlongRecommendMapBubbleIfNeed:  is full state")
            }
            return
        }

        // 动态渲染机制不显示
        if (context.hasState("DynamicLayer")) {
            if (log.isEnabled()) {
                log.e(tag, "showAlongRecommendMapBubbleIfNeed:  is dynamic layer state")
            }
            return
        }

        // Reset before filtering so a show with no valid POI leaves -1. For example, if the first
        // kept POI is at 1200 with the car at 1000, later locate updates with car distance up to
        // 1200 return early, while 1300 redraws and drops POIs below 1300. While the value is -1,
        // a locate update with car distance 0 or more goes on to redraw.
        nearestBubbleDistance = -1
        // A POI is kept only if its distance is at least the car distance, its point is non-null
        // and neither (0, 0) nor has a coordinate whose Int conversion is Integer.MIN_VALUE, and
        // its bubbleText is non-null.
        data.poiList()?.let { sourceList ->
            val bubbleDataList = sourceList.filter { poi ->
                // 公里数小于车头的位置, 不显示
                poi.distance() >= data.carDistance()
                // 经纬度为0或无效的POI点，不显示
                        && poi.point()?.let { geoPoint ->
                    !(geoPoint.x() == 0.0 && geoPoint.y() == 0.0 || geoPoint.x().toInt() == Integer.MIN_VALUE || geoPoint.y().toInt() == Integer.MIN_VALUE)
                } ?: false
                // poi文案
                        && poi.bubbleText() != null
            }.map { validPoi ->
                if (nearestBubbleDistance == -1) {
                    nearestBubbleDistance = validPoi.distance()
                }
                BubbleData().apply {
                    setPoiId(validPoi.poiId())
                    setStyle(validPoi.bubbleText()?.style() ?: 0)
                    setPoint(validPoi.point())

                    // 需要显示的文案
                    setTexts(*validPoi.bubbleText()?.texts()!!)
                }
            }

            // An empty filtered list clears the layer, so POIs the car has passed disappear.
            if(bubbleDataList.isNotEmpty()) {
                isLayerShow = true
                dynamicOverlay.setDataSet(959, bubbleDataList)
                dynamicOverlay.showAll(959)
            } else {
                hideAlongRecommendMapBubble()
            }
        }
    }

    private fun hideAlongRecommendMapBubble() {
        val log = NavLogger.PRO_NAV
        if (log.isEnabled()) {
            log.e(tag, "hideAlongRecommendMapBubble --> isLayerShow = $isLayerShow")
        }
        // Returning early when nothing is drawn lets every caller hide unconditionally.
        if (!isLayerShow) {
            return
        }
        isLayerShow = false
        dynamicOverlay.clear(959)
    }

    override fun onStateChanged(from: String?, to: String?, bundle: Bundle?) {
        super.onStateChanged(from, to, bundle)
        // Fullview, DynamicLayer and NearbySearch hide the bubbles. Entering Car3D or North2D, or
        // leaving DynamicLayer, redraws from the model's current value with isLocate false, which
        // skips the distance check.
        if ("Fullview" == to || "DynamicLayer" == to || "NearbySearch" == to) {
            hideAlongRecommendMapBubble()
        } else if ("Car3D" == to || "North2D" == to || ("DynamicLayer" == from && "DynamicLayer" != to)) {
            showAlongRecommendMapBubble(context.getModel(AlongRecommendModel::class.java).alongRecommendData().value, false)
        }
    }

    override fun onEnter() {
        super.onEnter()
        val model = context.getModel(AlongRecommendModel::class.java)
        // Every new data value redraws with isLocate false. Location updates ignore their payload
        // and redraw the model's current value with isLocate true.
        model.alongRecommendData().observe(this) { data ->
            showAlongRecommendMapBubble(data, false)
        }
        model.locateUpdate().observe(this) { data ->
            showAlongRecommendMapBubble(model.alongRecommendData().value, true)
        }
        context.getModel(RecommendSwitchModel::class.java).alongRecommendSwitch().observe(this) {
            onRecommendSwitchChanged(it)
        }
    }

    override fun onExit() {
        super.onExit()
        // Leaving the component clears the layer.
        hideAlongRecommendMapBubble()
    }
}
