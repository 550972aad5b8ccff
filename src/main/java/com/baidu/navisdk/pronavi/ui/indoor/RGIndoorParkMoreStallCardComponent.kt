/*
 * Shows a parking-lot card offering more stalls when asked through the API center with request
 * code 10001. The handler takes an optional route node from the request, or falls back to
 * RoutePlanModel's routeNode. It then replaces the current route-guide panel with a ParkingLotCard
 * built from that node's name and IndoorParkModel's parking data. The card's dismiss, confirm and
 * select actions are mapped onto the shared IndoorParkVm, and a tip may be shown depending on the
 * node's park type.
 */
package com.baidu.navisdk.pronavi.ui.indoor

import com.baidu.navisdk.api.common.data.RoutePlanNode
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.model.modelfactory.ModelFactory
import com.baidu.navisdk.model.modelfactory.RoutePlanModel
import com.baidu.navisdk.pronavi.data.model.indoorpark.IndoorParkModel
import com.baidu.navisdk.pronavi.data.vm.indoorpark.IndoorParkVm
import com.baidu.navisdk.pronavi.ui.base.RGUiModuleGroup
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.control.RouteGuideControl
import com.baidu.navisdk.ui.routeguide.mapmode.subview.parkinglot.ParkingLotCard
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.common.ServiceDynaUtils
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics

class RGIndoorParkMoreStallCardComponent<C : UiContext>(context: C) :
    RGUiModuleGroup<C>(context) {

    /**
     * RGIndoorParkComponent finds this component by this exact string, so renaming it breaks that
     * lookup.
     */
    override fun getName(): String {
        return "IndoorParkMoreStallComponent"
    }

    private val indoorParkVmLazy = lazy { context.getViewModel(IndoorParkVm::class.java) }
    private val indoorParkVm: IndoorParkVm?
        get() = indoorParkVmLazy.value

    /**
     * Only code 10001 is handled, and the result is always null, for that code too.
     */
    override fun handleApi(api: ApiRequest): ApiResult? {
        when (api.code) {
            10001 -> {
                val endNode = api.getParam<Any>("paramA")
                // A missing paramA, or one that is not a RoutePlanNode, becomes null and triggers
                // the fallback below.
                showMoreStallCard(endNode as? RoutePlanNode)
            }
        }
        return null
    }

    /** 更多车位**/
    private fun showMoreStallCard(endNode: RoutePlanNode?) {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(TAG, "showMoreStallCard-> endNode = $endNode")
        }
        // The fallback casts the registered RoutePlanModel directly. Its routeNode may still be
        // null, which ends in the log-only branch.
        val node: RoutePlanNode? = endNode ?: run {
            (ModelFactory.getInstance()
                .getModel("RoutePlanModel") as RoutePlanModel).routeNode
                .apply {
                    if (NavLogger.PRO_NAV.isLoggable()) {
                        NavLogger.PRO_NAV.e(TAG, "showMoreStallCard-> routeNode = $this")
                    }
                }
        }
        if (node != null) {
            // Clears any current panel before the card is installed with setPanel further down.
            RouteGuideControl.getInstance().dismiss()
            val parkingLotCard = ParkingLotCard(
                node.name, context.getModel(
                    IndoorParkModel::class.java
                ).parkingData
            )
            parkingLotCard.setListener(object : ParkingLotCard.Listener {
                override fun onDismiss() {
                    // Closing the card reports quitNavi as false, while onSelect below reports
                    // true.
                    indoorParkVm?.setQuitNavi(false)
                    //统计 3.p.2
                    UserOpStatistics.getInstance().addOp("3.p.2", null, null, "")
                }

                override fun onConfirm() {
                    RouteGuideControl.getInstance().dismiss()
                    // Confirming only dismisses the panel and clears the tip-shown flag, leaving
                    // the quit decision untouched.
                    indoorParkVm?.setTipShown(false)
                    //点击数据提交
                    UserOpStatistics.getInstance().addOp("3.y.7", null, "2", null)
                }

                override fun onSelect() {
                    RouteGuideControl.getInstance().dismiss()
                    indoorParkVm?.setQuitNavi(true)

                    //点击数据提交
                    UserOpStatistics.getInstance().addOp("3.y.7", null, "1", null)
                }
            })

            RouteGuideControl.getInstance().setPanel(parkingLotCard)

            // The reserved-occupied check runs first, so a park type that matches both rules gets
            // the longer tip. Types matching neither rule show no tip.
            if (ServiceDynaUtils.isReservedOccupied(node.parkType)) {
                indoorParkVm?.showTip("预订车位已被占用，点击更多车位，查看空闲车位")
            } else if (ServiceDynaUtils.isMoreStall(node.parkType)) {
                indoorParkVm?.showTip("点击更多车位，查看空闲车位")
            }
        } else if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(TAG, "showMoreStallCard-> endNode == null !!")
        }
    }
}
