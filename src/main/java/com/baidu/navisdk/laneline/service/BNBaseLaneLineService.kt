/*
 * Keeps the lane-line model and its repository in step with route guidance. It registers lane-line
 * and road-change listeners with the route-guide API, and for the two message ids it subscribes to
 * it can hide the simulated lane line. The listener implementations are created lazily and receive
 * this service. The reset path and hideSimulate both finish by clearing the repository and turning
 * the model's visibility off.
 */
package com.baidu.navisdk.laneline.service

import android.os.Message
import com.baidu.navisdk.api.routeguide.RouteGuideApi
import com.baidu.navisdk.api.routeguide.laneline.interfaces.LaneLineListener
import com.baidu.navisdk.api.routeguide.roadchange.RoadChangeListener
import com.baidu.navisdk.base.service.BNModuleBaseService
import com.baidu.navisdk.laneline.model.LaneLineModel
import com.baidu.navisdk.laneline.repository.LaneLineRepository
import com.baidu.navisdk.laneline.test.LaneLineTestSwitch
import com.baidu.navisdk.pageframe.logic.LogicContext
import com.baidu.navisdk.util.common.NavLogger

class BNBaseLaneLineService<C : LogicContext> constructor(context: C) :
    BNModuleBaseService<C>(context) {
    /**
     * Taken from the context once at construction, so the repository and every hide or reset path
     * below act on this same model instance.
     */
    private val laneLineModel: LaneLineModel = context.getModel(LaneLineModel::class.java)

    private val laneLineRepository: LaneLineRepository = LaneLineRepository(laneLineModel)

    /**
     * Built on first access, which happens at registration; the same instance is then passed to
     * removal, so add and remove refer to one object.
     */
    private val laneLineListenerHolder = lazy { LaneLineListenerImpl(this) }
    private val laneLineListener: LaneLineListener get() = laneLineListenerHolder.value

    private val roadChangeListenerHolder = lazy { RoadChangeListenerImpl(this) }
    private val roadChangeListener: RoadChangeListener get() = roadChangeListenerHolder.value

    override fun getServiceName(): String =
        "BNBaseLaneLineService"

    /**
     * Only these two ids reach onRouteGuideMessage, so a new case in the when below also needs its
     * id added here.
     */
    override fun getMessageIds(): IntArray {
        return intArrayOf(
            4172,
            4100
        )
    }

    override fun onAttach() {
        super.onAttach()

    }

    /**
     * Besides clearing the repository, the current lane-line data object, when present, is marked
     * hidden and not simulated, and then the model itself is hidden.
     */
    override fun onReset() {
        super.onReset()
        laneLineRepository.clear()
        laneLineModel.getLaneLineData().value?.apply {
            setVisible(false)
            setSimulated(false)
        }
        laneLineModel.setVisible(false)
    }

    override fun onRegisterListeners() {
        super.onRegisterListeners()

        RouteGuideApi.provider.apply {
            getApi().addLaneLineListener(laneLineListener)
            getApi().addRoadChangeListener(roadChangeListener)
        }

    }

    override fun onUnregisterListeners() {
        super.onUnregisterListeners()

        RouteGuideApi.provider.apply {
            getApi().removeLaneLineListener(laneLineListener)
            getApi().removeRoadChangeListener(roadChangeListener)
        }
    }

    override fun onRouteGuideMessage(msg: Message) {
        super.onRouteGuideMessage(msg)
        // The log subtracts 4096 from msg.what, so message 4172 is logged as 76 and 4100 as 4.
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.debug(
                tag,
                "handleRouteGuideMsg: onMessage ${msg.what - 4096}, ${msg.arg1}, ${msg.arg2}"
            )
        }
        // Test-only path: with debug logging and the test switch both on, any message that arrives
        // while the repository holds no entries hides the simulation.
        if (NavLogger.PRO_NAV.isDebugEnabled() && LaneLineTestSwitch.isEnabled()) {
            if (laneLineRepository.getCount() <= 0)
                hideSimulate()
        }
        when (msg.what) {
            4100 -> {
                if (NavLogger.PRO_NAV.isDebugEnabled() && LaneLineTestSwitch.isEnabled()) {
                    if (laneLineRepository.getCount() <= 0)
                        hideSimulate()
                }
            }

            4172 -> {
                // For message 4172, an arg1 of 6 or 11 always hides the simulation, an arg1 of 0
                // hides it only when arg2 is 1, and any other arg1 does nothing.
                when (msg.arg1) {
                    0 -> {
                        if (msg.arg2 == 1) {
                            hideSimulate()
                        }
                    }

                    6 -> {
                        hideSimulate()
                    }

                    11 -> {
                        hideSimulate()
                    }
                }
            }
        }
    }

    /**
     * The model's simulate and visible flags are switched off first, and only then is the
     * repository emptied.
     */
    private fun hideSimulate() {
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.debug(tag, "handleSimulateHide")
        }
        laneLineModel.setSimulateVisible(false)
        laneLineModel.setVisible(false)
        laneLineRepository.clear()
    }
}
