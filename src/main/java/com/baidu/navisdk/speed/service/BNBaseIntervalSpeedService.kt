/*
 * A base service that asks for a fixed set of guidance message ids and turns them into calls on
 * IntervalSpeedModel. Route-change messages call onDrivingRouteChange. The interval-camera overlay
 * messages call the show, update and hide methods, and show also receives SpeedModel's speed data.
 * The model is looked up from the LogicContext on first use.
 */
package com.baidu.navisdk.speed.service

import android.os.Message
import com.baidu.navisdk.base.service.BNModuleBaseService
import com.baidu.navisdk.pageframe.logic.LogicContext
import com.baidu.navisdk.speed.model.IntervalSpeedModel
import com.baidu.navisdk.speed.model.SpeedModel
import com.baidu.navisdk.util.common.NavLogger

/**
 * 区间测速基类，事件分发
 */
open class BNBaseIntervalSpeedService<C : LogicContext> protected constructor() :
    BNModuleBaseService<C>(null) {

    /**
     * The lookup runs on first use, so context must be set by the time the first handled message
     * arrives.
     */
    private val intervalSpeedModelLazy = lazy {
        (context as LogicContext).getComponent(IntervalSpeedModel::class.java)
    }
    private fun getIntervalSpeedModel() = intervalSpeedModelLazy.value
    override fun getServiceName(): String {
        return "BNIntervalSpeedService"
    }

    /**
     * 需要监听的引导消息
     */
    override fun getHandledMessageIds(): IntArray {
        // Lists exactly the ids that the when in handleGuideMessage handles. An id handled there
        // belongs here as well.
        return intArrayOf(
            4172,
            4432,
            4383,
            4384,
            4385
        )
    }

    override fun handleGuideMessage(msg: Message) {
        // The base handling runs first, before any model call.
        super.handleGuideMessage(msg)
        when (msg.what) {
            // 导航算路更新路线
            4432 -> {
                if (NavLogger.PRO_NAV.isEnabled) {
                    NavLogger.PRO_NAV.log(
                        tag,
                        "handleRouteGuideMsg: MSG_NAVI_Type_DrivingRouteChange"
                    )
                }
                getIntervalSpeedModel().onDrivingRouteChange()
            }
            // 换路执行结果
            4172 -> {
                // For 4172, arg1 picks the outcome. 0 counts only when arg2 is 1, while 6 and 11
                // always count. For example, arg1=0 with arg2=0 does nothing, and any other arg1
                // is ignored.
                val arg1 = msg.arg1
                when (arg1) {
                    0 -> {
                        if (msg.arg2 == 1) {
                            if (NavLogger.PRO_NAV.isEnabled) {
                                NavLogger.PRO_NAV.log(
                                    tag,
                                    "handleRouteGuideMsg: CHECK_OTHER_ROUTE_SWITCH_SUCCESS"
                                )
                            }
                            getIntervalSpeedModel().onDrivingRouteChange()
                        }

                    }
                    6, 11 -> {
                        if (NavLogger.PRO_NAV.isEnabled) {
                            NavLogger.PRO_NAV.log(
                                tag,
                                "handleRouteGuideMsg: CHECK_OTHER_ROUTE_FORCE_SWITCH_SUCESS or CHECK_OTHER_ROUTE_STATUS_offline_to_online_suc"
                            )
                        }
                        getIntervalSpeedModel().onDrivingRouteChange()
                    }
                    else -> {
                    }
                }
            }

            // 触发出区间测速覆盖物
            4383 -> {
                if (NavLogger.PRO_NAV.isEnabled) {
                    NavLogger.PRO_NAV.log(
                        tag,
                        "handleRouteGuideMsg: MSG_NAVI_TYPE_INTERVAL_CAMERA_OUT_MAP_SHOW"
                    )
                }
                // SpeedModel is fetched anew on each 4383 message rather than cached. Its
                // speedData goes along with the unchanged arg1 and arg2.
                val speedModel =
                    (context as LogicContext).getComponent(SpeedModel::class.java)
                getIntervalSpeedModel().onCameraOutMapShow(
                    msg.arg1,
                    msg.arg2,
                    speedModel.speedData
                )
            }
            4384 -> {
                if (NavLogger.PRO_NAV.isEnabled) {
                    NavLogger.PRO_NAV.log(
                        tag,
                        "handleRouteGuideMsg: MSG_NAVI_TYPE_INTERVAL_CAMERA_OUT_MAP_UPDATE"
                    )
                }
                // arg1 and arg2 are passed on exactly as received.
                getIntervalSpeedModel().onCameraOutMapUpdate(msg.arg1, msg.arg2)
            }
            4385 -> {
                if (NavLogger.PRO_NAV.isEnabled) {
                    NavLogger.PRO_NAV.log(
                        tag,
                        "handleRouteGuideMsg: MSG_NAVI_TYPE_INTERVAL_CAMERA_OUT_MAP_HIDE"
                    )
                }
                // Hiding needs no message arguments.
                getIntervalSpeedModel().onCameraOutMapHide()
            }
        }
    }
}
