/*
 * Watches the via index in ViaViewModel and pushes the model's current via node to the running
 * navigation's nav controller. Before the push, the node is stamped with the model's POI type.
 * Nothing is sent when the index is null, no navigation center exists, or the model holds no node.
 */
package com.baidu.navisdk.pronavi.car.ui.via

import com.baidu.navisdk.api.common.data.RoutePlanNode
import com.baidu.navisdk.pronavi.data.model.ViaViewModel
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.RouteGuideManager

class RGViaComponent<C : UiContext>(uiContext: C) : RGUiComponent<C>(uiContext) {

    private val viaModel: ViaViewModel = uiContext.getModel(ViaViewModel::class.java)

    override fun initLiveData() {
        super.initLiveData()
        context.getModel(ViaViewModel::class.java).getViaIndex().observe(this, ::onViaIndexChanged)
    }

    override fun getName(): String {
        return "RGViaComponent"
    }

    private fun onViaIndexChanged(index: Int?) {
        // The node is read from the model when the index changes; changes to the node alone
        // trigger nothing.
        updateViaNode(index, viaModel.getViaNode().value)
    }

    private fun updateViaNode(index: Int?, node: RoutePlanNode?) {
        if (index == null) return
        val navi = RouteGuideManager.getInstance().getNaviCenter() ?: return
        val navController = navi.getNavController()
        val format = viaModel.getPoiType()
        node?.let {
            node.setPoiType(format)
            navController?.updateViaNode(node)
        }
    }
}
