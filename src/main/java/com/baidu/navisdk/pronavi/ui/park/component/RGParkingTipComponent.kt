/*
 * Responds to two API request codes by driving the normal-parking view model from the UI context:
 * one code loads it with a locally built, fixed parking tip payload, and the other resets it.
 * Every other code is passed to the base component, so this class adds behaviour only for those
 * two codes.
 */
package com.baidu.navisdk.pronavi.ui.park.component

import com.baidu.navisdk.api.common.data.destrec.DestRecConfig
import com.baidu.navisdk.api.common.data.destrec.TipGroup
import com.baidu.navisdk.api.common.data.destrec.TipItem
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.pronavi.data.ParkingTipData
import com.baidu.navisdk.pronavi.data.vm.RGNormalParkingVM
import com.baidu.navisdk.pronavi.data.vm.RGParkingTipVM
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import java.util.ArrayList

/**
 * 智能停车poi推荐提示位
 *
 */
class RGParkingTipComponent<C : UiContext>(context: C) : RGUiComponent<C>(context) {

    private val mRGParkingTipVM: RGParkingTipVM = context.getUiModel(RGParkingTipVM::class.java)

    // Builds fixed sample parking tip data
    private fun buildParkingTip(flag:Boolean):ParkingTipData {
        // Display settings are fixed here; only the flag comes from the caller, and the tip is
        // always built visible and expanded.
        val config = DestRecConfig()
        val data = ParkingTipData()
        config.maxCount = 10
        config.style = 1
        config.spacing = 20
        config.align = 1
        config.limit = 3
        data.config = config
        data.flag = flag
        data.isVisible = true
        data.isCollapsed = false
        val items: MutableList<TipItem> = ArrayList()
        // These items fill the tip list
        items.add(TipItem(13,"终点可停车","summary"))
        items.add(TipItem(12,"空%s/900","270"))
        items.add(TipItem(14,"共360车位",""))
        items.add(TipItem(10,"排队90分",""))
        items.add(TipItem(9,"排队30分",""))
        items.add(TipItem(8,"路侧停车位",""))
        items.add(TipItem(18,"排队90分",""))
        items.add(TipItem(19,"排队90分",""))
        items.add(TipItem(17,"共","3600"))
        items.add(TipItem(20,"共%s","360"))
        items.add(TipItem(20,"空%s%","25"))
        items.add(TipItem(20,"空%s/30","27"))
        items.add(TipItem(20,"空%s/300","270"))
        items.add(TipItem(20,"%s/3000","270"))
        items.add(TipItem(20,"%s/3000","2700"))
        items.add(TipItem(21,"更多","99+"))
        data.tips = items
        // The groups list always holds exactly one group of type 1 with three items, whatever flag
        // is passed.
        val list: MutableList<TipGroup> = ArrayList()
        val group = TipGroup()
        group.type = 1
        group.items.add(TipItem(13,"终点可停车"))
        group.items.add(TipItem(22,"排队20分","0"))
        group.items.add(TipItem(21,"共2000车位"))
        list.add(group)
        data.groups = list
        return data
    }

    /**
     * The two handled codes answer with null right after updating the view model and never reach
     * the base handler.
     */
    override fun handleApiEvent(api: ApiRequest): ApiResult? {
        when (api.code) {
            10001 -> {
                // The tip built for the view model always has its flag set to true.
                context.getUiModel(RGNormalParkingVM::class.java).setTipData(buildParkingTip(true))
                return null
            }
            10002 -> {
                // A reset clears what code 10001 set, so the two calls can repeat in any order.
                context.getUiModel(RGNormalParkingVM::class.java).reset()
                return null
            }
        }
        return super.handleApiEvent(api)
    }


    /**
     * Fixed name string for this component.
     */
    override fun getComponentName(): String = "RGParkingTipComponent"
}
