/*
 * Takes a route plan sent from the phone, adds its session id and mrsl values to the route's extra
 * bundle, and starts a route calculation through RGRoutePlanFunc. Before starting, it compares the
 * new route with a saved copy of the route that was current before the first phone request. That
 * comparison sets refreshType (1 when there is no saved route or the end differs, 2 when the start
 * or waypoints differ, 3 when they match) and picks calculation type 18 for a match or 17
 * otherwise. The chosen type is stored in RouteGuideHolder.calcRouteType, and a persistent
 * listener reads it back. For the accepted types and results, the listener posts BindData with
 * refreshType and the end name into CarBindModel.
 */
package com.baidu.navisdk.pronavi.icar.ui.phonebind

import android.os.Bundle
import android.text.TextUtils

import com.baidu.navisdk.api.common.data.GeoPoint
import com.baidu.navisdk.api.common.data.RoutePlanNode
import com.baidu.navisdk.api.routeplan.data.RoutePlanRouteData
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanListener
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanResult
import com.baidu.navisdk.pronavi.icar.ui.phonebind.data.BindData
import com.baidu.navisdk.pronavi.icar.ui.phonebind.model.CarBindModel
import com.baidu.navisdk.pronavi.logic.base.LogicContext
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.pronavi.logic.func.routeplan.RGRoutePlanFunc
import com.baidu.navisdk.ui.routeguide.control.RouteGuideControl2
import com.baidu.navisdk.ui.routeguide.holder.RouteGuideHolder
import com.baidu.navisdk.util.common.NavLogger

/**
 * 手机端绑定车机相关
 */
class RGPhoneCarBindService<C : LogicContext>(context: C) : RGBaseLogicService<C>(context) {

    /**
     * 车机绑定model
     */
    private val carBindModel: CarBindModel = context.getModel(CarBindModel::class.java)

    /**
     * 刷新类型，1，新建 2，替换 3，更新
     */
    private var refreshType = 3

    /**
     * 终点名称
     */
    private var endNodeName = ""

    /**
     * 当前路线数据
     */
    private var currentRouteData: RoutePlanRouteData? = null

    override fun getName2(): String {
        return "RGPhoneCarBindService"
    }

    /**
     * Only API id 589825 does anything, and every call returns null. The string parameters default
     * to empty, and "paramC" may be absent, which gives a null array.
     */
    override fun execute(request: ApiRequest): ApiResult? {
        when (request.getApiId()) {
            589825 -> {
                val curRouteParam: RoutePlanRouteData? = request.getParam("cur_route_param") as RoutePlanRouteData?
                val sessionId = request.getString("paramA", "")
                val mrsl = request.getString("paramB", "")
                val otherMrslList = request.getParamOrDefault("paramC", null) as Array<String>?
                if (NavLogger.PRO_NAV.isOpen()) {
                    NavLogger.PRO_NAV.e("$tag:", " execute : curRouteParam = $curRouteParam, sessionId = $sessionId, mrsl = $mrsl")
                }
                startCarRoutePlan(curRouteParam, sessionId, mrsl, otherMrslList)
            }
        }
        return null
    }

    /**
     * A null route is ignored. A non-null route must have an end node, or the `!!` below throws.
     */
    private fun startCarRoutePlan(curRouteParam: RoutePlanRouteData?, sessionId: String, mrsl: String, otherMrslList: Array<String>?) {
        if (curRouteParam == null) {
            return
        }
        // The snapshot is taken only while currentRouteData is empty, so later phone routes are
        // all compared with the route that was active before the first one, until cancelRoute or
        // clearCurrentRoute empties it.
        if (currentRouteData == null) {
            val routePlanFunc = findLogicFunc(RGRoutePlanFunc::class.java.simpleName) as RGRoutePlanFunc<C>?
            currentRouteData = routePlanFunc?.getRouteData()
        }
        val endNode = curRouteParam.getEndNode()
        // Kept so the listener can include it in BindData when the calculation result arrives.
        endNodeName = endNode!!.name
        curRouteParam.setEntry(56)
        // If a bundle already exists it is reused, so the keys below overwrite earlier values in
        // place.
        if (curRouteParam.getExtraBundle() == null) {
            curRouteParam.setExtraBundle(Bundle())
        }
        curRouteParam.getExtraBundle()?.let {
            it.putString("route_plan_mrsl", mrsl)
            // An empty or null array adds nothing, so a reused bundle keeps any "otherMrslList" it
            // already had.
            if (otherMrslList != null && otherMrslList.isNotEmpty()) {
                it.putStringArray("otherMrslList", otherMrslList)
            }
            it.putString("route_plan_session_id", sessionId)
        }
        val bundle = Bundle().apply {
            putString("source", "new_route_from_phone")
        }
        // Event 144 with this source is sent before the calculation is started.
        RouteGuideControl2.getInstance().notifyEvent(144, bundle)
        // isSameRoute sets refreshType on every false path, and a match sets it to 3 here. For
        // example, the same start and end with one extra waypoint gives refreshType 2 and type 17.
        if (isSameRoute(curRouteParam, currentRouteData)) {
            refreshType = 3
            startCalcRoute(curRouteParam, 18)
        } else {
            startCalcRoute(curRouteParam, 17)
        }
    }


    private fun startCalcRoute(curRouteParam: RoutePlanRouteData, calRouteType: Int) {
        // The type must be stored before startRoutePlan, because the listener decides whether to
        // post by reading it back from RouteGuideHolder.
        BNRoutePlaner.getRoutePlanner().setCalcPreference(0)
        RouteGuideHolder.calcRouteType = calRouteType
        // The second argument is 0 only when refreshType is 1 and -1 otherwise. This includes
        // calls from cancelRoute, which use whatever value the last comparison left.
        val routePlanFunc = findLogicFunc(RGRoutePlanFunc::class.java.simpleName) as RGRoutePlanFunc<C>?
        routePlanFunc?.startRoutePlan(curRouteParam,
                if (refreshType == 1) 0 else -1)
    }

    /**
     * 判断新的路线和之前的路线是否相同。
     */
    private fun isSameRoute(curRouteData: RoutePlanRouteData?, lastRouteData: RoutePlanRouteData?): Boolean {
        // Checks run in a fixed order (start, end, waypoint count, each waypoint), and the first
        // difference decides refreshType. A true result leaves refreshType unchanged. The start
        // and end nodes of both routes must be non-null, or `!!` throws.
        if (curRouteData == null || lastRouteData == null) {
            refreshType = 1
            return false
        }
        if (NavLogger.PRO_NAV.isOpen()) {
            NavLogger.PRO_NAV.e("$tag:", "isSameRoute: lastRouteData = $lastRouteData")
            NavLogger.PRO_NAV.e("$tag:", "isSameRoute: curRouteData = $curRouteData")
        }
        //比较起点
        val isSameStartNode = (curRouteData.getStartNode()!!.name == "我的位置" && lastRouteData.getStartNode()!!.name == "我的位置") ||
                isSameNode(curRouteData.getStartNode()!!, lastRouteData.getStartNode()!!)
        if (NavLogger.PRO_NAV.isOpen()) {
            NavLogger.PRO_NAV.e("$tag:", "isSameRoute: isSameStartNode = $isSameStartNode")
        }
        if (!isSameStartNode) {
            refreshType = 2
            return false
        }
        // 比较终点
        val isSameEndNode = isSameNode(curRouteData.getEndNode()!!, lastRouteData.getEndNode()!!)
        if (NavLogger.PRO_NAV.isOpen()) {
            NavLogger.PRO_NAV.e("$tag:", "isSameRoute : isSameEndNode = $isSameEndNode")
        }
        if (!isSameEndNode) {
            refreshType = 1
            return false
        }
        // 比较途经点
        val isSameApproachNode = curRouteData.getApproachNodeList().size == lastRouteData.getApproachNodeList().size
        if (!isSameApproachNode) {
            refreshType = 2
            return false
        }
        if (curRouteData.getApproachNodeList().size > 0) {
            for (i in 0 until curRouteData.getApproachNodeList().size) {
                val curApproachNode = curRouteData.getApproachNodeList()[i]
                val lastApproachNode = lastRouteData.getApproachNodeList()[i]
                if (!isSameNode(curApproachNode, lastApproachNode)) {
                    refreshType = 2
                    return false
                }
            }
        }
        if (NavLogger.PRO_NAV.isOpen()) {
            NavLogger.PRO_NAV.e("$tag:", "isSameRoute : isSameApproachNode = $isSameApproachNode")
        }
        return isSameStartNode && isSameEndNode && isSameApproachNode
    }

    private fun isSameNode(curNode: RoutePlanNode, lastNode: RoutePlanNode): Boolean {
        // Matching non-empty UIDs settle the question at once. Without them, the names must be
        // equal, and then the coordinates decide.
        if (!TextUtils.isEmpty(curNode.getUID()) && !TextUtils.isEmpty(lastNode.getUID()) && TextUtils.equals(curNode.getUID(), lastNode.getUID())) {
            return true
        }
        // A missing point becomes a new GeoPoint, so isValid and approximate are never called on
        // null.
        val curGeoPoint = curNode.getGeoPoint() ?: GeoPoint()
        val lastGeoPoint = lastNode.getGeoPoint() ?: GeoPoint()
        var hasInvalidPoint = false
        hasInvalidPoint = if (!curGeoPoint.isValid() && !lastGeoPoint.isValid()) {
            true
        } else {
            false
        }
        val isSameName = TextUtils.equals(curNode.getName(), lastNode.getName())
        if (!isSameName) {
            return false
        }
        // With equal names, the result is true when both points are invalid or when approximate
        // reports the two points as close.
        if (hasInvalidPoint || lastGeoPoint.approximate(curGeoPoint)) {
            var distance = if (!hasInvalidPoint) getSquaredDistance(curGeoPoint,
                    lastGeoPoint) else 0L
            if (!isSameName) {
                if (hasInvalidPoint) {
                    distance = Long.MAX_VALUE
                }
            } else {
                distance = Long.MIN_VALUE
            }
            return distance <= Long.MAX_VALUE
        }
        return false
    }


    /**
     * Works on E6 coordinates, and the result is in squared E6 units. For example, dx=3 and dy=4
     * give 25.
     */
    private fun getSquaredDistance(geoPoint: GeoPoint, preGeoPoint: GeoPoint): Long {
        val dx: Long = (geoPoint.getLongitudeE6() - preGeoPoint.getLongitudeE6()).toLong()
        val dy: Long = (geoPoint.getLatitudeE6() - preGeoPoint.getLatitudeE6()).toLong()
        return dx * dx + dy * dy
    }

    /**
     * The listener persists and does not require the main thread. refreshType and endNodeName come
     * from the most recent startCarRoutePlan.
     */
    override fun getRoutePlanListener(): RoutePlanListener {
        return object : RoutePlanListener {
            override fun getName(): String {
                return tag
            }

            override fun mustOnMainThread(): Boolean {
                return false
            }

            override fun isPersist(): Boolean {
                return true
            }

            /**
             * Whether to post is decided by the type stored in RouteGuideHolder, not by anything
             * in the result.
             */
            override fun onRoutePlan(resultMsg: Int, subType: Int, result: RoutePlanResult?, extraData: Bundle?) {
                val calcRouteType = RouteGuideHolder.calcRouteType
                if (NavLogger.PRO_NAV.isOpen()) {
                    NavLogger.PRO_NAV.e("$tag:", "resultMsg = $resultMsg, calcRouteType = $calcRouteType,refreshType =" +
                            "$refreshType, subType = $subType, extraData = $extraData")
                }
                if (canSendCarBindData(resultMsg, calcRouteType)) {
                    carBindModel.getBindData().postValue(BindData(resultMsg, refreshType, calcRouteType, endNodeName))
                } else {
                    if (NavLogger.PRO_NAV.isOpen()) {
                        NavLogger.PRO_NAV.e("$tag:", "don't send car bind data = $calcRouteType")
                    }
                }
            }
        }
    }

    /**
     * For example, type 18 with result 2 gives true, type 18 with result 5 gives false, and any
     * type outside 17–19 gives false.
     */
    private fun canSendCarBindData(resultMsg: Int, calRouteType: Int): Boolean {
        return (calRouteType == 19 || calRouteType == 17
                || calRouteType == 18)
                && (resultMsg == 1
                || resultMsg == 2 || resultMsg == 3
                || resultMsg == 4)
    }

    /**
     * Replans the saved route with entry 2 and type 19, so the listener can post a type-19
     * BindData. The route is then cleared so the next phone request takes a fresh snapshot. With
     * no saved route, it only clears.
     */
    fun cancelRoute() {
        currentRouteData?.let {
            it.setEntry(2)
            startCalcRoute(it, 19)
        }
        clearCurrentRoute()
    }

    /**
     * 清空算路信息
     */
    fun clearCurrentRoute() {
        // The next startCarRoutePlan then reads the current route again from RGRoutePlanFunc.
        currentRouteData = null
    }
}
