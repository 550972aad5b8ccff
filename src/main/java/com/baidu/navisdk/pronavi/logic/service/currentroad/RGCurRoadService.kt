/*
 * Copies current-road details into RoadModel from two sources: numbered route guide messages and a
 * CurRoadNameListener registered in onCreate and removed in onDestroy. Both sources write the same
 * model fields, so whichever arrives last wins. API commands only switch the current-road display
 * on or off, and its starting value comes from the common settings.
 */
package com.baidu.navisdk.pronavi.logic.service.currentroad

import android.os.Message
import com.baidu.navisdk.api.routeguide.RouteGuideApi
import com.baidu.navisdk.api.routeguide.curroadname.CurRoadNameApi
import com.baidu.navisdk.api.routeguide.curroadname.interfaces.CurRoadNameListener
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.comapi.setting.BNCommSettingManager
import com.baidu.navisdk.pronavi.data.model.RoadModel
import com.baidu.navisdk.pronavi.logic.base.LogicContext
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.util.common.LogUtil
import com.baidu.navisdk.util.common.NavLogger

class RGCurRoadService(context: LogicContext) : RGBaseLogicService<LogicContext>(context) {

    /**
     * Resolved eagerly when the service is built, so the context must already hold a RoadModel.
     */
    private val roadModel: RoadModel = context.getModel(RoadModel::class.java)

    private var curRoadNameListener: CurRoadNameListener? = null

    companion object {
        const val TAG = "RGCurRoadService"
    }

    override fun handleApi(api: ApiRequest): ApiResult? {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(Companion.TAG, "execute api ${api.getCommand()}")
        }
        when(api.getCommand()) {
            // Command 11111 turns the flag on and 22222 turns it off. Any other command is ignored
            // here rather than passed to the base class, and every command returns null.
            11111 -> {
                roadModel.curRoadEnabled = true
            }
            22222 -> {
                roadModel.curRoadEnabled = false
            }
        }
        return null
    }


    override fun handleRouteGuideMsg(msg: Message) {
        // The base class handles the message first; after that, message numbers not listed below
        // change nothing.
        super.handleRouteGuideMsg(msg)
        when (msg.what) {
            //当前道路名
            4100 -> {
                val bundle = getMessageBundle(msg)
                // The name is updated only when the key is present, and a null value becomes an
                // empty string.
                if (bundle != null && bundle.containsKey("cur_road_name")) {
                    roadModel.roadName = bundle.getString("cur_road_name") ?: ""
                }
            }
            4431 -> roadModel.gpsState = msg.arg1
            4445 -> {
                // The quality is always 0 for this message.
                roadModel.setLocationState(msg.arg1, 0)
                VdrStateStatistics.report()
                LogUtil.out(null, "vdr state change LostGps:" + msg.arg1)
            }
            4498 -> {
                // A quality of 2 or more is stored with state 100, so 3 gives (100, 3), while 0 or
                // 1 gives (-1, -1).
                if(msg.arg1 >= 2) {
                    roadModel.setLocationState(100, msg.arg1)
                } else {
                    roadModel.setLocationState(-1, -1)
                }
                VdrStateStatistics.report()
                LogUtil.out(null, "vdr state change LOC_QUALITY:" + msg.arg1)
            }
            4485 -> roadModel.roadType = msg.arg1
            // Unlike 4100, a missing bundle or key still overwrites the name, clearing it to an
            // empty string.
            4108 -> roadModel.roadName = getMessageBundle(msg)?.getString("road_name") ?: ""
        }
    }

    override fun getNotifyTypes(): IntArray {
        // Returns no notify types.
        return intArrayOf()
    }

    override fun onCreate() {
        super.onCreate()
        // Sets the starting flag from settings before any command can toggle it.
        roadModel.curRoadEnabled = BNCommSettingManager.getInstance().isShowCurrentRoad
        curRoadNameListener = object : CurRoadNameListener {
            override fun onRoadNameChanged(roadName: String) {
                roadModel.roadName = roadName
            }

            override fun onGpsStateChanged(gpsState: Int) {
                roadModel.gpsState = gpsState
            }

            override fun onRoadTypeChanged(roadType: Int) {
                roadModel.roadType = roadType
            }

            override fun onLocationStateChanged(
                locationState: Int,
                locationQuality: Int
            ) {
                roadModel.setLocationState(locationState, locationQuality)
            }

        }
        (RouteGuideApi.api as CurRoadNameApi).registerListener(curRoadNameListener!!)
    }

    override fun onDestroy() {
        super.onDestroy()
        curRoadNameListener?.let { RouteGuideApi.provider.get().removeListener(it) }
    }

    override fun getServiceName(): String {
        return Companion.TAG
    }
}
