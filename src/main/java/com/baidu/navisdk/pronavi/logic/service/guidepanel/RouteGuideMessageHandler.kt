/*
 * Turns route-guide lifecycle messages into GuideModel changes for RGRouteGuideService, which
 * exposes this handler through getGuideCallback. Each override calls super first and then sets
 * panel flags. Yawing start, end and fail share applyYawingState, with start passing isFake true.
 * A change of navigation view refetches the first-guide snapshot from the engine and applies it
 * through updateFirstGuideData.
 */
package com.baidu.navisdk.pronavi.logic.service.guidepanel

import android.os.Message
import com.baidu.navisdk.api.routeguide.RouteGuideApi
import com.baidu.navisdk.api.routeguide.guidance.data.GuideMode
import com.baidu.navisdk.pronavi.logic.base.LogicBase
import com.baidu.navisdk.util.common.NavLogger

class RouteGuideMessageHandler(private val service: RGRouteGuideService) : LogicBase() {

    /**
     * Hides the lane, simple and expand boards, stops animation and enables guidance without
     * notifying; observers learn of the change through a later notification.
     */
    override fun onEnterGuide(msg: Message?) {
        super.onEnterGuide(msg)
        service.guideModel.let {
            it.setLaneVisible(false, false)
            it.setSimpleBoardVisible(false, false)
            it.setExpandBoardVisible(false, false)
            it.setAnimating(false)

            it.setGuideEnabled(true)
        }

    }

    /**
     * Shows the guide board, hides the lanes and notifies the HIDE_GUIDE mode unconditionally.
     */
    override fun onExitGuide(msg: Message?) {
        super.onExitGuide(msg)
        service.guideModel.let {
            it.setGuideBoardVisible(true, false)
            it.setLaneVisible(false, false)
            it.switchMode(GuideMode.HIDE_GUIDE)
            it.notifyModeChanged()

        }
    }

    override fun onYawingStart(msg: Message?) {
        super.onYawingStart(msg)
        service.applyYawingState(msg, true)
    }

    override fun onYawingEnd(msg: Message?) {
        super.onYawingEnd(msg)
        // Only the end path hides the expand board before the shared yawing handling.
        service.guideModel.setExpandBoardVisible(false)
        service.applyYawingState(msg, false)
    }

    override fun onYawingFail(msg: Message?) {
        super.onYawingFail(msg)
        service.applyYawingState(msg, false)
    }

    override fun onNaviSightChanged(msg: Message?) {
        super.onNaviSightChanged(msg)
        // The flag is true only when arg2 is 5 and arg1 is not 11. For example, arg2=5 with arg1=3
        // gives true, arg1=11 gives false, and a null message gives false.
        var isCurviseOrOrbit = false
        if (null != msg) {
            val naviSight = msg.arg2
            isCurviseOrOrbit = naviSight == 5 && msg.arg1 != 11
        }
        // An arg1 of 6 returns before any refetch, so the panel keeps its current data.
        val isChangeLane = msg != null && msg.arg1 == 6
        if (isChangeLane) {
            return
        }
        val logger = NavLogger.PRO_NAV
        if (logger.isInfoEnabled()) {
            logger.info(service.tag, "getFirstGuideInfo --> getFirstRouteGuideInfo bundle = start from onNaviSightChanged")
        }
        // A null snapshot is only logged, and neither the model nor its observers are touched.
        val bundle = RouteGuideApi.PROVIDER.get().getFirstGuideData(1, isCurviseOrOrbit)
        if (bundle != null) {
            service.updateFirstGuideData(bundle)
        } else {
            if (logger.isInfoEnabled()) {
                logger.info(service.tag, "getFirstGuideInfo --> getFirstRouteGuideInfo bundle rgFirstGuideData is null")
            }
        }
    }

    override fun onPauseGuide(msg: Message?) {
        super.onPauseGuide(msg)
        // Pause and resume both show the expand board.
        service.guideModel.setExpandBoardVisible(true)
    }

    override fun onResumeGuide(msg: Message?) {
        super.onResumeGuide(msg)
        service.guideModel.setExpandBoardVisible(true)
    }
}
