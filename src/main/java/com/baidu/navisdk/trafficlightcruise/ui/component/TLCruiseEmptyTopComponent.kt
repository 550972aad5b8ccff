/*
 * Shows or hides the empty top layout according to the traffic-light model's topData. findView
 * caches the layout found under the parent. onStart then observes topData with this component as
 * lifecycle owner, so each update toggles that cached view. Updates that arrive while no view is
 * cached are dropped.
 */
package com.baidu.navisdk.trafficlightcruise.ui.component

import android.view.View
import androidx.lifecycle.Observer
import com.baidu.navisdk.cruise.ui.component.CruiseComponent
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.trafficlightcruise.data.TLCruiseData
import com.baidu.navisdk.trafficlightcruise.model.TrafficLightModel
import com.baidu.navisdk.trafficlightcruise.ui.TLCruiseContext

/**
 * 巡航空白顶部布局组件（rr_empty_top_layout）
 *
 * 监听 TrafficLightModel 的 topData 变化：
 * - hasContent == true：显示空白顶部布局
 * - hasContent == false：隐藏空白顶部布局
 */
class TLCruiseEmptyTopComponent(context: TLCruiseContext) : CruiseComponent<TLCruiseContext>(context) {

    private var topLayoutView: View? = null

    override fun getName(): String
        = "CruiseEmptyTopComponent"

    private fun getTopLayoutId() = R.id.rr_empty_top_layout

    override fun onStart() {
        super.onStart()
        val model = context.getModel(TrafficLightModel::class.java)
        model?.topData?.observe(this, Observer<TLCruiseData> {
            updateVisibility(it)
        })
    }

    /**
     * Caches whatever the lookup returns, including null when the parent is null or the id is
     * absent.
     */
    override fun findView(parentId: Int, parent: View?): View? = parent?.findViewById<View?>(getTopLayoutId())
        .also { topLayoutView = it }

    /**
     * Data without content gives GONE rather than INVISIBLE, so the layout also gives up its
     * space.
     */
    private fun updateVisibility(data: TLCruiseData) {
        if (!data.hasContent()) {
            topLayoutView?.visibility = View.GONE
        } else {
            topLayoutView?.visibility = View.VISIBLE
        }
    }
}
