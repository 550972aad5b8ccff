/*
 * Polls a server for free parking stalls near the destination during guidance and passes each
 * reply to StallModel. Engine remaining-info messages start the loop once the remaining value is
 * at or below a cloud threshold and the destination passes isICarPark. A LiteWorker task then
 * repeats the request every loopIntervalMs. Route-change messages and route-plan results clear the
 * one-shot flag so that a new destination can start again. The loop ends when the stall card is
 * hidden, on destroy, or when the task's own checks fail.
 */
package com.baidu.navisdk.pronavi.logic.service.parkrec

import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import com.baidu.navisdk.api.common.data.RoutePlanNode
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanListener
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanResult
import com.baidu.navisdk.framework.AoiHost
import com.baidu.navisdk.framework.FrameworkUtils
import com.baidu.navisdk.model.modelfactory.ModelFactory
import com.baidu.navisdk.model.modelfactory.RoutePlanModel
import com.baidu.navisdk.module.asr.AsrManager
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager2
import com.baidu.navisdk.pronavi.data.model.StallModel
import com.baidu.navisdk.pronavi.logic.base.LogicContext
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.pronavi.logic.service.indoorpark.IndoorParkManager
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.control.IndoorParkControl
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.common.ServiceDynaUtils
import com.baidu.navisdk.util.http.HttpParams
import com.baidu.navisdk.util.http.ServerUrlConfig
import com.baidu.navisdk.util.http.center.HttpCallback
import com.baidu.navisdk.util.http.center.HttpCenter
import com.baidu.navisdk.util.worker.lite.LiteWorker
import com.baidu.navisdk.util.worker.lite.WorkerTask

/**
 * The one-shot flag decides when looping may start, and the loop flag lets the worker task end
 * itself on its next run after stopLoop or onDestroy.
 */
class RGSmartSpaceParkService<C : LogicContext>(context: C) : RGBaseLogicService<C>(context) {
    override fun getServiceName(): String {
        return "RGSmartSpaceParkService"
    }
    private val stallModel: StallModel
    /**
     * These defaults last only until onCreate overwrites both from parkRecConfig; onEtaInfoUpdate
     * compares arg2 with this threshold, and a value equal to it passes.
     */
    private var remainTimeThreshold = 900
    /**
     * Stored in milliseconds: the default 3*60*1000 gives 180000, and onCreate converts
     * loopIntervalSec, so 120 gives 120000.
     */
    private var loopIntervalMs = 3 * 60 * 1000
    private var looping: Boolean = false
    /**
     * Set by the first qualifying remaining-info update; it blocks further starts until
     * handleRouteChange or onDestroy clears it.
     */
    private var hasRequestedStall: Boolean = false
    /**
     * Filled by updateEndNodeInfo from the route plan's end node; both keep their old values when
     * the end node is null.
     */
    private var endNodeUid: String? = null
    private var parkType: Int = 0
    /**
     * The task re-posts itself after each run to form the polling loop, and every run checks its
     * conditions again, so a cleared flag or a changed destination ends the loop without a
     * separate cancel.
     */
    private val stallTask = object : WorkerTask("BNWorkerCenter::requestRemainStallRunnable") {
        override fun run() {
            val isICarPark = ServiceDynaUtils.isICarPark(parkType)
            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.e(
                    tag,
                    "requestRemainStallRunnable --> currentState = ${lifecycle.currentState}, isLoop = $looping, endNodeUid = $endNodeUid, isICarPark = $isICarPark"
                )
            }

            // All four must hold: the lifecycle is at least CREATED, stopLoop has not cleared
            // looping, the uid is not empty, and isICarPark accepts the park type.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED) && looping && !TextUtils.isEmpty(
                    endNodeUid
                ) && isICarPark
            ) {
                // The check just above guarantees that endNodeUid is non-empty here.
                requestRemainStall(endNodeUid!!)
                // The next run is scheduled after loopIntervalMs, using the same second argument
                // as the first submission; with 180000 ms the request repeats every three minutes
                // while the conditions hold.
                LiteWorker.submitTaskDelay(this, 10001, loopIntervalMs.toLong())
            } else {
                // Cancelling drops any pending copy of this task, so the loop ends on the first
                // failed check.
                LiteWorker.cancelTask(this)
            }
        }
    }

    init {
        // StallModel comes from the logic context; this service feeds it replies and watches its
        // card visibility.
        stallModel = context.getModel(StallModel::class.java)
    }

    override fun getNotifyTypes(): IntArray {
        // MSG_NAVI_REMAIN_INFO_UPDATE, MSG_NAVI_CHECK_OTHER_ROUTE, MSG_NAVI_Type_DrivingRouteChange
        return intArrayOf(
            4107,
            4172,
            4432
        )
    }

    override fun onCreate() {
        super.onCreate()
        // Cloud config replaces both field defaults each time the service is created.
        remainTimeThreshold = CloudConfigManager2.getInstance().parkRecConfig.remainTimeThreshold
        loopIntervalMs = CloudConfigManager2.getInstance().parkRecConfig.loopIntervalSec * 1000
        // Both observers are bound to this service's lifecycle, so LiveData removes them when the
        // service is destroyed.
        observeStallData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Per-route state is reset and polling stops, so a later create begins with no request
        // made.
        hasRequestedStall = false
        endNodeUid = null
        parkType = 0
        stopLoop()
    }

    override fun handleRouteGuideMsg(msg: Message) {
        super.handleRouteGuideMsg(msg)

        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(
                tag,
                "handleRouteGuideMsg: onMessage ${msg.what - 4096}, ${msg.arg1}, ${msg.arg2}"
            )
        }
        // All three notify types are handled in handleEngineMsg.
        handleEngineMsg(msg)
    }

    /**
     * The listener is persistent; only result types 2 and 65 lead to handleRouteChange, and every
     * other planning result is ignored.
     */
    override fun getRoutePlanListener(): RoutePlanListener {
        return object : RoutePlanListener {
            override fun getName(): String {
                return "RGSmartSpaceParkService"
            }

            override fun isPersist(): Boolean {
                return true
            }

            override fun onRoutePlan(resultType: Int, code: Int, result: RoutePlanResult?, bundle: Bundle?) {
                if (resultType != 2 && resultType != 65) {
                    return
                }
                if (NavLogger.PRO_NAV.isEnabled()) {
                    NavLogger.PRO_NAV.e(
                        tag,
                        "onRoutePlan resultType = $resultType"
                    )
                }
                handleRouteChange()
            }
        }
    }

    /**
     * 请求剩余车位 ( 导航态)
     */
    private fun requestRemainStall(uid: String) {
        // The query is built from the common params plus the session id, uid, source and login
        // token; an empty session or token is left out rather than sent blank.
        val nlpParams = HttpParams.getCommonParams()
        val bundle = Bundle()
        BNRoutePlaner.getInstance().fillSessionInfo(bundle)
        val session = bundle.getString("session")
        if (!TextUtils.isEmpty(session)) {
            nlpParams.put("sessionid", session!!)
        }
        // The same flag picks the source string and is passed to StallModel with the reply.
        val isTesla = IndoorParkControl.INSTANCE.isTesla()
        // 加source ( 卡片 )
        val source = if (isTesla) "navi_newenergy" else "navi_epilogue"
        nlpParams.put("uid", uid)
        nlpParams.put("source", source)
        // 加bduss (登录态)
        val bduss: String? = FrameworkUtils.getBduss()
        if (!TextUtils.isEmpty(bduss)) {
            nlpParams.put("bduss", bduss!!)
        }
        val url = ServerUrlConfig.getInstance().getUrl("BNNavigationInformationBoard")
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(
                tag,
                "requestRemainStall->url:$url"
            )
        }
        // The login token is filtered only from the logged params; the request still carries it.
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(
                tag,
                "requestRemainStall->params:${nlpParams.filterKeys { it != "bduss" }}"
            )
        }
        // Failures are only logged, because the worker task reschedules itself whatever the reply.
        HttpCenter.getInstance().request(url, nlpParams, object : HttpCallback {
            override fun onFailure(statusCode: Int, responseString: String?, throwable: Throwable?) {
                if (NavLogger.PRO_NAV.isEnabled()) {
                    NavLogger.PRO_NAV.e(
                        tag,
                        "requestRemainStall->onFailure, statusCode=" + statusCode
                                + ", responseString=" + responseString + ", \n" +
                                throwable?.toString()
                    )
                }
            }

            override fun onSuccess(statusCode: Int, responseString: String?) {
                if (NavLogger.PRO_NAV.isEnabled()) {
                    NavLogger.PRO_NAV.e(
                        tag,
                        "requestRemainStall-> onSuccess! responseString = $responseString, isTesla = $isTesla"
                    )
                }
                // responseString can be null and is handed to StallModel unchanged.
                stallModel.handleStallResponse(responseString, isTesla)
            }
        }, null)
    }

    private fun handleEngineMsg(message: Message?) {
        // A null message gives a null type that matches no branch, so nothing happens.
        val msgType = message?.what
        // MSG_NAVI_REMAIN_INFO_UPDATE
        if (msgType != null && msgType == 4107) {
            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.e(
                    tag,
                    "handleEngineMsg --> MSG_NAVI_REMAIN_INFO_UPDATE  arg1 = ${message!!.arg1}, arg2 = ${message.arg2}"
                )
            }
            onEtaInfoUpdate(message!!.arg2)
            return
        }
        // MSG_NAVI_Type_DrivingRouteChange
        if (msgType != null && msgType == 4432) {
            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.e(
                    tag,
                    "handleEngineMsg --> MSG_NAVI_Type_DrivingRouteChange arg1 = ${message!!.arg1}, arg2 = ${message.arg2}"
                )
            }
            handleRouteChange()
            return
        }
        // MSG_NAVI_CHECK_OTHER_ROUTE
        if (msgType != null && msgType == 4172) {
            // arg1 is the subtype: 0 counts only when arg2 is 1, 6 and 11 always count, and other
            // subtypes are ignored.
            val subType = message!!.arg1
            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.e(
                    tag,
                    "handleEngineMsg --> MSG_NAVI_CHECK_OTHER_ROUTE!  subType = $subType, arg2 = ${message.arg2}"
                )
            }
            when (subType) {
                0 -> {
                    if (message.arg2 != 1) {
                        return
                    }
                    handleRouteChange()
                }
                6, 11 -> {
                    handleRouteChange()
                }
                else -> {
                    // 其他类型不处理
                }

            }

        }
    }

    private fun onEtaInfoUpdate(remainTime: Int) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(
                tag,
                "onEtaInfoUpdate hasRequestRemainStallData = $hasRequestedStall, remainTime = $remainTime"
            )
        }
        // 从车联网来的导航首页不展示车位推荐卡片
        val isFromCarLink = RouteGuideManager.getInstance().isFromCarLink()
        // 是否是离线语音导航
        val isOffLineMode = AsrManager.isOffLineMode()
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(
                tag,
                "onEtaInfoUpdate isFromCarLink = $isFromCarLink, isOffLineMode = $isOffLineMode"
            )
        }
        // The checks run in this order: the excluded modes, the one-shot flag, then the threshold.
        // With a threshold of 900, a remainTime of 1200 returns early, while 900 or 850 goes on.
        if (isFromCarLink || isOffLineMode) return

        if (hasRequestedStall) return

        if (remainTime > remainTimeThreshold) return

        // The flag is set before the destination check, so a destination that fails isICarPark
        // still uses up this route's single attempt.
        hasRequestedStall = true
        updateEndNodeInfo()

        val isICarPark = ServiceDynaUtils.isICarPark(parkType)
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(
                tag,
                "onEtaInfoUpdate isICarPark = $isICarPark"
            )
        }
        if (!TextUtils.isEmpty(endNodeUid) && isICarPark) {
            looping = true
            // Cancelling first keeps a single pending instance, so the task runs at once without a
            // duplicate loop.
            LiteWorker.cancelTask(stallTask)
            LiteWorker.submitTask(stallTask, 10001)
        }
    }

    private fun observeStallData() {
        // Hiding the card stops polling; the loop starts again only after a route change clears
        // the flag and a new update qualifies.
        stallModel.getStallCardVisible().observe(
            this
        ) { flag: Boolean ->
            onStallStateFalse(flag)
        }

        // The indoor-park observer is optional: a null LiveData skips it, and the card observer
        // above stays registered.
        val remainStallLiveData: LiveData<Boolean> =
            IndoorParkManager.getIndoorParkLiveData(getContext() as AoiHost) ?: return

        remainStallLiveData.observe(
            this
        ) { flag ->
            onRemainStallChanged(flag)
        }
    }

    private fun onStallStateFalse(flag: Boolean) {
        if (!flag) {
            stopLoop()
        }
    }

    private fun onRemainStallChanged(flag: Boolean?) {
        // A null or false value does nothing.
        if (flag == true) {
            stallModel.handleIndoorPark()
        }
    }

    private fun stopLoop() {
        looping = false
        LiteWorker.cancelTask(stallTask)
    }

    /**
     * 路线有变化同 onDestroy，需要清空状态
     */
    private fun handleRouteChange() {
        // The destination is read first, so the smart-space check uses the new route's park type.
        updateEndNodeInfo()
        // 当前终点为智能停车位时直接返回
        if (ServiceDynaUtils.isSmartParkSpace(parkType)) {
            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.e(
                    tag,
                    "handleRouteChange \u5f53\u524d\u7ec8\u70b9\u4e3a\u667a\u80fd\u505c\u8f66\u4f4d"
                )
            }
            // Returning here keeps hasRequestedStall and leaves StallModel untouched; a running
            // loop continues only while the new park type still passes isICarPark.
            return
        }
        // Clearing the flag lets the next remaining-info update at or below the threshold start a
        // request for the new destination.
        hasRequestedStall = false
        stallModel.onRouteChanged()
    }

    private fun updateEndNodeInfo() {
        // The end node is read from the shared RoutePlanModel on every call, so the values follow
        // the current route.
        val endRPNode: RoutePlanNode? = (ModelFactory.getInstance()
            .getModelByName("RoutePlanModel") as RoutePlanModel).getEndNode()
        if (endRPNode != null) {
            endNodeUid = endRPNode.uid
            parkType = endRPNode.mParkType
            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.e(
                    tag,
                    "updateEndNodeInfo endNodeUid = $endNodeUid, mParkType = $parkType"
                )
            }
        }
    }
}
