/*
 * Runs the cruise-mode destination-recommendation overlay. An init request registers a click
 * listener on the map's dynamic overlay and a result listener on the recommendation service. It
 * then starts a self-reposting worker task that sends requests built from the current location,
 * settings and context params. Each handled result is stored in the model and drawn as bubbles on
 * overlay key 955, and a start-point bubble is drawn once on key 956. Clicks focus a bubble, a
 * second click on the same sid launches a navigation URL, and the focused id and sid survive
 * redraws until cleared or until onDestroy removes listeners, layers and the task.
 */
package com.baidu.navisdk.cruise.logic.service

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import com.baidu.navisdk.api.common.data.BubbleData
import com.baidu.navisdk.api.common.data.GeoPoint
import com.baidu.navisdk.api.common.data.GeoPoint2
import com.baidu.navisdk.api.common.data.RoutePlanNode
import com.baidu.navisdk.api.common.data.destrec.DestRecResult
import com.baidu.navisdk.api.common.data.destrec.DestRecordData
import com.baidu.navisdk.api.location.LocationApiHolder
import com.baidu.navisdk.api.recommendservice.RecommendServiceManager
import com.baidu.navisdk.api.recommendservice.destrec.interfaces.DestRecListener
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.comapi.mapcontrol.BNDynamicOverlay
import com.baidu.navisdk.comapi.mapcontrol.BNMapController
import com.baidu.navisdk.comapi.routeguide.BNRouteGuider
import com.baidu.navisdk.comapi.setting.BNCommSettingManager
import com.baidu.navisdk.cruise.logic.CruiseLogicContext
import com.baidu.navisdk.cruise.logic.CruiseRequestIds
import com.baidu.navisdk.cruise.logic.model.CruiseDestRecModel
import com.baidu.navisdk.cruise.logic.model.CruiseParams
import com.baidu.navisdk.framework.FrameworkUtils
import com.baidu.navisdk.framework.data.model.global.GlobalDataModel
import com.baidu.navisdk.logo.LogoController
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager2
import com.baidu.navisdk.util.common.CoordUtils
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.worker.lite.LiteWorker
import com.baidu.navisdk.util.worker.lite.WorkerTask
import com.baidu.nplatform.comapi.MapItem

class CruiseDestRecService<C : CruiseLogicContext>(context: C) :
    CruiseBaseLogicService<C>(context) {

    /**
     * Filled in onCreate; until then the listener's safe-call write to it does nothing and
     * showDestRecLayer sees no result.
     */
    private var model: CruiseDestRecModel? = null

    // 停车相关的变量
    private var overlay: BNDynamicOverlay? = null
    /**
     * Keeps initPark's registrations to one pass, so repeated init requests never add the
     * listeners twice.
     */
    private var parkInitialized = false
    /**
     * Read by hideDestRecLayer, which only clears key 955 when this is true.
     */
    private var destRecLayerShown = false // 记录停车图元层是否展示
    /**
     * Paired with curFocusSid; both are reset together to 0 and "" whenever focus is cleared.
     */
    private var curFocusId = 0 // 记录当前放大的Poi
    private var startPointShown = false // 记录起点是否展示
    /**
     * Focus is restored on redraw only when this is non-empty and curFocusId is non-zero.
     */
    private var curFocusSid: String? = "" // 记录当前放大的Poi

    /**
     * Seconds between polls; requestPark overwrites it from cloud config before the first post.
     */
    private var parkRequestInterval: Long = 30 // 默认每30秒请求一次停车推荐接口

    /**
     * Polls by reposting itself after each run, so only one post is needed to start the loop.
     */
    private val requestParkTask = object : WorkerTask("BNWorkerCenter::RequestParkRunnable") {
        override fun run() {
            // Once the lifecycle drops below CREATED, the task removes itself instead of
            // reposting, which ends polling.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                if (NavLogger.CRUISE.isDebug()) {
                    NavLogger.CRUISE.log(logTag, "requestParkRunnable")
                }
                RecommendServiceManager.instance()
                    .requestDestRec(buildRequestParam())
                // Delay in milliseconds, for example an interval of 30 gives 30000.
                LiteWorker.postDelayed(this, 10002, parkRequestInterval * 1000)
            } else {
                LiteWorker.remove(this)
            }
        }
    }

    /**
     * Lazy and held in a field so the same instance is added in initPark and removed in onDestroy.
     */
    private val destRecListener: DestRecListener by lazy {
        ParkResultListener(this)
    }

    /**
     * Same single instance is added to and removed from the overlay.
     */
    private val clickListener: BNDynamicOverlay.OnClickListener by lazy {
        DestRecClickListener(this)
    }

    override fun getName(): String {
        return "CruiseDestRecService"
    }

    override fun onCreate() {
        super.onCreate()
        // Must run before any result arrives, because results are stored only through this model.
        model = context.getComponent(CruiseDestRecModel::class.java)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Clears both overlay layers first while overlay is still set, then drops listeners and stops
     * the polling task.
     */
    override fun onDestroy() {
        super.onDestroy()
        clearStartPoint()
        hideDestRecLayer()
        RecommendServiceManager.instance().removeListener(destRecListener)
        overlay?.removeClickedListener(clickListener)
        LiteWorker.remove(requestParkTask)
    }

    override fun handleRequest(api: ApiRequest): ApiResult? {
        return when (api.code) {
            // Registers listeners on the first call only, but restarts polling on every call.
            CruiseRequestIds.Ids.init() -> {
                initPark()
                requestPark()
                null
            }

            CruiseRequestIds.Ids.unFocus() -> {
                unFocusPoi()
                null
            }

            else -> {
                super.handleRequest(api)
            }
        }
    }

    /**
     * 请求停车接口
     */
    private fun requestPark() {
        if (NavLogger.CRUISE.isDebug()) {
            NavLogger.CRUISE.log(logTag, "requestPark---")
        }
        // Re-read from cloud config each time polling restarts.
        parkRequestInterval =
            CloudConfigManager2.getInstance().destRecConfig.requestInterval.toLong()
        // Removing before posting keeps repeated init requests from running two polling loops.
        LiteWorker.remove(requestParkTask)
        LiteWorker.post(requestParkTask, 10002)
    }

    /**
     * 构建请求参数
     *
     * @return 请求参数
     */
    private fun buildRequestParam(): DestRecordData {
        var startNode: RoutePlanNode? = null
        // Falls back to a new DestRecordData when the global model holds no value.
        val requestIdss: DestRecordData =
            context.getService(GlobalDataModel::class.java).getValue() ?: DestRecordData()
        val loc = LocationApiHolder.instance().getLocation()
        val locationPoint = GeoPoint()
        if (loc != null) {
            // Degrees are scaled by 100000 and truncated to Int, for example longitude 116.40
            // becomes 11640000.
            val coefficient = 100000.0
            locationPoint.setLongitudeE6((loc.longitude * coefficient).toInt())
            locationPoint.setLatitudeE6((loc.latitude * coefficient).toInt())
            // locationPoint 为当前定位点数据
            startNode = RoutePlanNode(locationPoint, 3, null, null)
        }
        // Without a location fix, no start node is set here, so the record keeps whatever start
        // node it already had.
        if (startNode != null) {
            // 将计算到的起点参数对象添加到请求信息类内
            requestIdss.setStartNode(startNode)
        } else {
            if (NavLogger.CRUISE.isDebug()) {
                NavLogger.CRUISE.log(logTag, "getRequestParam curLocationNode is null")
            }
        }
        // 是否是新手模式
        requestIdss.setNoviceMode(BNCommSettingManager.getInstance().isNoviceMode())
        requestIdss.setFrom("cruise")
        // True for both a null and an empty keyword.
        requestIdss.setKeywordEmpty(context.getKeyword().isNullOrEmpty())
        requestIdss.setContextParams(context.getComponent(CruiseParams::class.java).getValue())
        if (NavLogger.CRUISE.isDebug()) {
            NavLogger.CRUISE.log(logTag, "requestIdss --> extraParams = $requestIdss")
        }
        return requestIdss
    }

    /**
     * Receives recommendation results and feeds them into the service's model and overlay.
     */
    class ParkResultListener(private val service: CruiseDestRecService<*>) : DestRecListener {

        override fun onSuccess(type: Int, extra: Int, result: DestRecResult?) {
            if (NavLogger.CRUISE.isDebug()) {
                NavLogger.CRUISE.log(
                    service.logTag,
                    "requestPark --> success! type = " + type + ", destRecResult = " + result
                )
            }
            // Only type 3 is handled; other types are logged and otherwise ignored.
            if (type == 3) {
                if (NavLogger.CRUISE.isDebug()) {
                    NavLogger.CRUISE.log(
                        service.logTag, "requestPark --> isStrongRec = " + result?.isStrongRec()
                                + ", recParkingText = " + result?.recParkingText
                                + ", broadcastContent = " + result?.broadcastContent
                                + ", tranShipLineMapGData = " + result?.getTranShipLineMapGData()
                                + ", tranShipLineEndRedIconMapGData = " + result?.getTranShipLineEndRedIconMapGData()
                                + ", tranShipIconMapGData = " + result?.getTranShipIconMapGData()
                                + ", tranShipBubbleMapGData = " + result?.getTranShipBubbleMapGData()
                                + ", endLineMapGData = " + result?.getEndLineMapGData()
                    )
                    NavLogger.CRUISE.logList(
                        service.logTag,
                        "requestPark",
                        "allPoiList",
                        result?.allPoiList
                    )
                    NavLogger.CRUISE.logList(
                        service.logTag,
                        "requestPark",
                        "allMapGDataList",
                        result?.getAllMapGDataList()
                    )
                    NavLogger.CRUISE.logList(
                        service.logTag,
                        "requestPark",
                        "boardList",
                        result?.boardList
                    )
                }
                val isStrongRec = result?.isStrongRec
                // The result is stored first because showDestRecLayer reads it back from the model
                // rather than taking a parameter.
                service.model?.setResult(result)
                service.showDestRecLayer()
                // The start point is drawn only while not yet shown; clearStartPoint resets the
                // flag in onDestroy.
                if (!service.startPointShown) {
                    service.showStartPoint()
                }
            }
        }

        /**
         * Failures are only logged; the current layer stays and the polling task keeps reposting.
         */
        override fun onFail(type: Int, extra: Int) {
            if (NavLogger.CRUISE.isDebug()) {
                NavLogger.CRUISE.log(
                    service.logTag,
                    "requestPark --> fail! type = " + type
                )
            }
        }
    }


    /**
     * 初始化停车图元管理类
     */
    private fun initPark() {
        if (!parkInitialized) {
            if (NavLogger.CRUISE.isDebug()) {
                NavLogger.CRUISE.log(logTag, "initPark---")
            }
            parkInitialized = true
            // If this returns null, every later overlay call is skipped through its safe call.
            overlay = BNMapController.getDynamicOverlay()
            overlay?.addClickedListener(clickListener)
            RecommendServiceManager.instance().addListener(destRecListener)
        }
    }


    /**
     * 展示停车推荐图元层
     */
    private fun showDestRecLayer() {
        if (NavLogger.CRUISE.isDebug()) {
            NavLogger.CRUISE.log(logTag, "showDestRecLayer---")
        }
        val destRecResult = model?.getResult()
        if (destRecResult != null) {
            // Flattens bubbles from all groups; groups whose bubble list is null contribute
            // nothing.
            val bubbleDataList: MutableList<BubbleData> = ArrayList()
            for (destRecGroup in destRecResult.groups) {
                val bubbles = destRecGroup.bubbles
                if (bubbles != null) {
                    bubbleDataList.addAll(bubbles)
                }
            }
            // An empty result clears the previously drawn layer instead of leaving stale bubbles.
            if (bubbleDataList.isEmpty()) {
                hideDestRecLayer()
                return
            }
            destRecLayerShown = true

            // 收集所有气泡的id
            val bubbleIds: MutableList<Int> = ArrayList()
            for (bubbleData in bubbleDataList) {
                bubbleIds.add(bubbleData.id)
            }
            // 展示起始点图元
            for (bubbleData in destRecResult.startPoints) {
                // For example, with bubble ids [1, 2] and start points with ids [2, 5], only the
                // start point with id 2 is added.
                if (bubbleIds.contains(bubbleData.id)) {
                    bubbleDataList.add(bubbleData)
                }
            }
            // 展示结束点
            for (bubbleData in destRecResult.endPoints) {
                if (bubbleIds.contains(bubbleData.id)) {
                    bubbleDataList.add(bubbleData)
                }
            }
            // 之前的气泡有放大的且最新气泡列表中有放大的传入的id则保持之前放大的styleId
            // 将之前放大气泡的关联气泡设置成为之前的style
            // 否则全部重置为起始点图标，取消放大
            var isFind = false
            //找到之前放大的气泡
            if (curFocusId != 0 && !curFocusSid.isNullOrEmpty()) {
                // Only sets the flag, so the loop scans the whole list even after a match.
                for (bubbleData in bubbleDataList) {
                    if (bubbleData.sid == curFocusSid) {
                        isFind = true
                    }
                }
            }
            // Clearing before setDataSet replaces the previous set rather than adding to it.
            overlay?.clear(955)
            overlay?.setDataSet(955, bubbleDataList)
            if (isFind) {
                // 将之前的关联气泡设置成为之前的style，取消聚焦
                overlay?.cancelFocusAll(955)
                // isFind is true only when curFocusSid is non-empty, so it is non-null here.
                overlay?.focusBySid(
                    955,
                    3,
                    arrayOf(curFocusSid!!)
                )
            } else {
                // 重置为起始点图标
                overlay?.cancelFocusAll(955)
                // Forgets focus that no longer matches any bubble, so a later click on any sid
                // counts as a new focus.
                curFocusSid = ""
                curFocusId = 0
            }

            overlay?.showAll(955)
        } else {
            hideDestRecLayer()
        }
    }

    /**
     * 展示起点坐标
     */
    private fun showStartPoint() {

        // Returns early when there is no global record or start node, leaving startPointShown
        // false so the next handled result tries again.
        val requestIdss =
            (context.getService(GlobalDataModel::class.java).getValue() ?: return)
        val startNode = requestIdss.startNode ?: return

        val startBubbleData = BubbleData()
        startBubbleData.setStyle(1929)
        startNode.name?.let {
            startBubbleData.setNames(arrayOf(it))
        }
        // Coordinates converted by CoordUtils.ll2Mc are read with 0.0 defaults when a key is
        // missing.
        val mc: Bundle = CoordUtils.ll2Mc(
            startNode.getLongitudeE6(), startNode.getLatitudeE6()
        )

        //将返回的mc坐标为空时，给默认值
        val x = mc.getDouble("MCx_D", 0.0)
        val y = mc.getDouble("MCy_D", 0.0)
        startBubbleData.setPoint(GeoPoint2(x, y))

        // Set before drawing, so later handled results do not redraw the start point.
        startPointShown = true
        // 设置起始点气泡
        overlay?.clear(956)
        overlay?.setDataSet(
            956,
            listOf<BubbleData?>(startBubbleData)
        )
        overlay?.showAll(956)
    }

    private class DestRecClickListener(private val service: CruiseDestRecService<*>) :
        BNDynamicOverlay.OnClickListener {
        override fun onClicked(key: Int, id: Int, sid: String?, mapItem: MapItem) {
            if (NavLogger.CRUISE.isDebug()) {
                NavLogger.CRUISE.log(
                    service.logTag, "onClicked---key = $key , id = $id, sid = $sid" +
                            " clickInfo=" + mapItem.clickInfo +
                            " , mapItem = $mapItem"
                )
                NavLogger.CRUISE.log(
                    service.logTag,
                    "onClicked---mCurFocusId = " + service.curFocusId + " , mCurFocusSid = " + service.curFocusSid
                )

            }
            // On key 955, a click on a new sid focuses that bubble, and a second click on the same
            // sid launches navigation; for example, clicking "a" then "a" focuses and then opens.
            // Clicks on any other key clear focus.
            if (key == 955) {
                if (service.curFocusSid != sid) {
                    service.focusPoi(id)
                    service.curFocusId = id
                    service.curFocusSid = sid
                } else if (service.curFocusSid == sid) {
                    if (!service.curFocusSid.isNullOrEmpty()) {
                        service.openNaviToPoi(sid)
                    }
                }
            } else {
                service.unFocusPoi()
            }
        }
    }

    /**
     * 打开路线
     */
    private fun openNaviToPoi(sid: String?) {
        // Builds a navigation URL for the bubble with the given sid and hands it to
        // FrameworkUtils.startNaviUrl.
        val uri: StringBuilder = StringBuilder()
        var poiName: String? = null
        var lat: Long = 0
        var lon: Long = 0
        val result = model?.getResult()
        val groups = result?.getGroups()
        // With no result or no groups, nothing is launched.
        if (!groups.isNullOrEmpty()) {
            for (group in groups) {
                for (poi in group.getPois()) {
                    // If several pois share the sid, the last one found supplies the values.
                    if (poi.sid == sid) {
                        poiName = poi.sid
                        // Point coordinates are truncated to Long.
                        lon = poi.point.getX().toLong()
                        lat = poi.point.getY().toLong()
                    }
                }
            }
            uri.append("baidumap://map/navi?")
            // When no poi matches, the URL holds only the base prefix and is still launched.
            if (!poiName.isNullOrEmpty()) {
                uri.append("uid=$poiName")
                uri.append("&")
                uri.append("coord_type=gcj02")
                uri.append("&")
                uri.append("location=")
                uri.append(lat)
                uri.append(",")
                uri.append(lon)
                uri.append("&")
                uri.append("from_baidumap=true")
            }
            val baseBundle = Bundle()
            baseBundle.putString("url", uri.toString())
            FrameworkUtils.startNaviUrl(baseBundle)
        }
    }

    /**
     * 聚焦指定id的停车图元
     * */
    private fun focusPoi(id: Int) {
        if (NavLogger.CRUISE.isDebug()) {
            NavLogger.CRUISE.log(logTag, "focusPoi---")
        }
        // Clears the previous focus so that only one bubble is focused at a time.
        overlay?.cancelFocusAll(955)
        val logoControl =
            context.getComponent(LogoController::class.java)
        val isLogoShow = logoControl.isVisible()
        // When the logo is hidden, browse status is turned on only around focusIds and then turned
        // off again.
        if (!isLogoShow) {
            BNRouteGuider.getInstance().setBrowseStatus(true)
        }
        overlay?.focusIds(955, id)
        if (!isLogoShow) {
            BNRouteGuider.getInstance().setBrowseStatus(false)
        }
    }

    /**
     * 取消停车点点击详情弹框
     */
    private fun unFocusPoi() {
        if (NavLogger.CRUISE.isDebug()) {
            NavLogger.CRUISE.log(logTag, "unFocusPoi---")
        }
        // Resetting the id and sid keeps the next redraw from restoring this focus.
        overlay?.cancelFocusAll(955)
        curFocusId = 0
        curFocusSid = ""
    }

    /**
     * 隐藏停车图元层
     */
    private fun hideDestRecLayer() {
        if (NavLogger.CRUISE.isDebug()) {
            NavLogger.CRUISE.log(logTag, "hideDestRecLayer---")
        }
        // The guard makes repeated calls, including the one in onDestroy, clear key 955 only once.
        if (destRecLayerShown) {
            destRecLayerShown = false
            overlay?.clear(955)
            overlay?.cancelFocusAllBySid(955)
        }
    }

    /**
     * 清除起点坐标图层
     */
    private fun clearStartPoint() {
        // Resetting the flag lets a later handled result draw the start point again.
        startPointShown = false
        overlay?.clear(956)
    }
}
