/*
 * Decides when the route-explain bar is shown or hidden by posting explain data, or null, to the
 * model's explain data. Callbacks from RouteGuideApi's explain listener, registered in onCreate
 * and removed in onDestroy, show or hide the bar by status, event kind and sequence number.
 * Route-guide messages 4169, 4172 and 4404 can hide a slave event when other tips interrupt it.
 * Both paths share cacheLSeq, the last shown sequence, and updateHiddenReason. That flag records
 * whether the latest hide came from a tip message, and so whether an event with an equal sequence
 * may appear again.
 */
package com.baidu.navisdk.submodule.routeexplain.service

import android.os.Message
import com.baidu.navisdk.api.routeguide.RouteGuideApi
import com.baidu.navisdk.api.routeguide.roadexplain.data.RoadExplainData
import com.baidu.navisdk.api.routeguide.roadexplain.interface_.IBNRouteExplainListener
import com.baidu.navisdk.pronavi.logic.base.LogicContext
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.submodule.routeexplain.model.RouteExplainInfoHolder
import com.baidu.navisdk.submodule.routeexplain.model.RouteExplainModel
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.yellowtipdata.model.YellowTipModel

class RGRouteExplainService<C : LogicContext>(context: C) : RGBaseLogicService<C>(context) {
    /**
     * Resolved on first use from the logic context. Both the message handler and the listener read
     * the current explain data from it.
     */
    private val explainModel by lazy {
        context.getModel(RouteExplainModel::class.java)
    }

    /**
     * Holds the lSeq of the last data passed to onExplainInfoUpdate, or 0 when that data was null.
     * Hiding does not reset it, so an event with the same lSeq can only reappear where the
     * listener allows it.
     */
    private var cacheLSeq: Long = 0L

    /**
     * 上次是否因为被其他路况打断隐藏
     */
    private var updateHiddenReason: Boolean? = false
    private val infoHolder by lazy { RouteExplainInfoHolder(explainModel) }



    override fun getServiceName(): String {
        return "RGRouteExplainService"
    }


    override fun getNotifyTypes(): IntArray {
        return intArrayOf(
            4404, // MSG_NAVI_TYPE_DrivingRoute_HasHide
            4172, // MSG_NAVI_PostAvoidRouteAppear
            4169, // MSG_NAVI_PostAvoidRouteAppear
        )
    }

    override fun handleRouteGuideMsg(msg: Message) {
        when (msg.what) {
            // Both messages hide the bar only when the data now shown is a slave event and arg1 is
            // one of the listed tip types. Setting updateHiddenReason to true lets the listener
            // show an event with the same lSeq again later.
            4169, 4172 -> {
                val seqExplainFlag: RoadExplainData? = explainModel.getExplainData().value

                val msgSeqExplainFlag: RoadExplainData? = explainModel.getExplainData().value

                val msgType: Int = msg.arg1

                NavLogger.PRO_NAV.e("onRouteGuideExplainInfoUpdate  handleRouteGuideMsg MSG_NAVI_PostAvoidRouteAppear ${seqExplainFlag?.lSeq}  ${isSlaveEvent(msgSeqExplainFlag?.eventType
                    ?: 0)} ${msgType} ${msgSeqExplainFlag}")

                // 这些提示类型出现时收起小条
                if (msgSeqExplainFlag != null && isSlaveEvent(msgSeqExplainFlag.eventType)
                    && (msgType == 7
                            || msgType == 13
                            || msgType == 19
                            || msgType == 22)) {
                    updateHiddenReason = true
                    hideExplainInfo()
                }
            }

            // This hide clears updateHiddenReason, so a later slave event needs an lSeq strictly
            // larger than cacheLSeq to show again.
            4404 -> {
                val seqExplainFlag: RoadExplainData? = explainModel.getExplainData().value
                val lSeqExplainFlag: RoadExplainData? = explainModel.getExplainData().value
                NavLogger.PRO_NAV.e("onRouteGuideExplainInfoUpdate  handleRouteGuideMsg MSG_NAVI_TYPE_DrivingRoute_HasHide ${lSeqExplainFlag?.lSeq}  ${isSlaveEvent(seqExplainFlag?.eventType ?: 0)} ${seqExplainFlag}")
                if (seqExplainFlag != null && isSlaveEvent(seqExplainFlag.eventType)) {
                    updateHiddenReason = false
                    hideExplainInfo()
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        RouteGuideApi.getInstance().addRouteExplainListener(explainListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        RouteGuideApi.getInstance().removeRouteExplainListener(explainListener)
    }

    /**
     * Created lazily but only once, so the instance removed in onDestroy is the one added in
     * onCreate.
     */
    private val explainListener: IBNRouteExplainListener by lazy {
        object : IBNRouteExplainListener {
            override fun onRouteGuideExplainInfoUpdate(status: Int, explainDataBean: RoadExplainData?) {

                if (NavLogger.PRO_NAV.isEnabled()) {
                    NavLogger.PRO_NAV.e("onRouteGuideExplainInfoUpdate status ${status}  ;explainDataBean ${explainDataBean} ;cacheLSeq ${cacheLSeq}  isUpdateHiddenReason ${updateHiddenReason}!isSlaveEventType ${!isSlaveEvent(explainDataBean?.eventType ?: 0)}")
                }

                // The checks run in this order: null data or status 2 hides, status 0 always
                // shows, non-slave events show. Only slave events with any other status reach the
                // lSeq comparison.
                if (explainDataBean == null || status == 2) {

                    NavLogger.PRO_NAV.e("onRouteGuideExplainInfoUpdate IBNRouteExplainListener.RouteExplainState.HIDE  ")

                    updateHiddenReason = false
                    hideExplainInfo()
                } else if (status == 0) {

                    NavLogger.PRO_NAV.e("onRouteGuideExplainInfoUpdate IBNRouteExplainListener.RouteExplainState.SHOW  ")
                    updateHiddenReason = false

                    onExplainInfoUpdate(explainDataBean)

                } else if (!isSlaveEvent(explainDataBean.eventType)) {

                    NavLogger.PRO_NAV.e("onRouteGuideExplainInfoUpdate !isSlaveEventType(explainDataBean.eventType)  ")
                    updateHiddenReason = false

                    onExplainInfoUpdate(explainDataBean)
                } else {
                    // Example with cacheLSeq 5: a slave event with lSeq 5 shows only after a
                    // tip-caused hide (5 >= 5) and is dropped otherwise (5 > 5 fails). An event
                    // with lSeq 6 shows either way.
                    if (updateHiddenReason == true) {
                        if (explainDataBean.lSeq >= cacheLSeq) {
                            onExplainInfoUpdate(explainDataBean)
                        } else {
                            if (NavLogger.PRO_NAV.isEnabled()) {
                                NavLogger.PRO_NAV.e("onRouteGuideExplainInfoUpdate2  explainDataBean.lSeq >= (seqExplainFlag?.lSeq ?: 0L) ${explainDataBean.lSeq} ${cacheLSeq}")
                            }
                        }
                    } else {
                        if (explainDataBean.lSeq > cacheLSeq) {
                            onExplainInfoUpdate(explainDataBean)
                        } else {
                            if (NavLogger.PRO_NAV.isEnabled()) {
                                NavLogger.PRO_NAV.e("onRouteGuideExplainInfoUpdate explainDataBean.lSeq <= (seqExplainFlag?.lSeq ?: 0L)  ${explainDataBean.lSeq} ${cacheLSeq}")
                            }
                        }
                    }

                }


            }

        }
    }

    private fun hideExplainInfo() {
        NavLogger.PRO_NAV.e("onRouteGuideExplainInfoUpdate hide() ")

        // Posting null hides the bar. postValue delivers later on the main thread, so reading
        // value right after may still return the old data.
        infoHolder.getModel().getExplainData().postValue(null)

    }

    private fun onExplainInfoUpdate(explainDataBean: RoadExplainData?) {
        NavLogger.PRO_NAV.e("onRouteGuideExplainInfoUpdate show() explainDataBean ${explainDataBean}")
        // Recorded before posting, so the next listener callback compares against this event's
        // lSeq.
        cacheLSeq = explainDataBean?.lSeq ?: 0

        infoHolder.getModel().getExplainData().postValue(explainDataBean)
    }


    /**
     * 是否是小提示打断的路况播报
     */
    private fun isSlaveEvent(eventType: Int) = YellowTipModel.getSlaveEventTypes()
        .contains(eventType.toString())
}
