/*
 * Requests parking-lot and parking-space data for a destination from the IndoorParkService host.
 * Both public methods build the same kind of parameter map through getReqParams, send it with
 * HttpCenter to their own path, and pass the response to handleIndoorParkResponse. That method
 * calls ParkInfoListener.onSuccess with the data object or onFailure with the raw response text,
 * and the isIndoorStall flag tells the listener which request answered: false for parking info,
 * true for stall info. requestIndoorParkInfo also records the destination in IndoorParkControl
 * before sending, which requestStallInfo does not.
 */
package com.baidu.navisdk.pronavi.logic.func.indoorpark

import android.os.Bundle
import android.text.TextUtils
import com.baidu.navisdk.api.common.data.RoutePlanNode
import com.baidu.navisdk.comapi.routeguide.BNRouteGuider
import com.baidu.navisdk.jni.nativeif.JNIGuidanceControl
import com.baidu.navisdk.model.modelfactory.ModelFactory
import com.baidu.navisdk.model.modelfactory.RoutePlanModel
import com.baidu.navisdk.pronavi.logic.base.LogicContext
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicFunc
import com.baidu.navisdk.ui.routeguide.control.IndoorParkControl
import com.baidu.navisdk.util.common.CoordUtils
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.http.HttpParams
import com.baidu.navisdk.util.http.ServerUrlConfig
import com.baidu.navisdk.util.http.center.HttpCallback
import com.baidu.navisdk.util.http.center.HttpCenter
import com.baidu.navisdk.util.logic.NaviDataManager
import org.json.JSONObject
import java.math.BigDecimal

/**
 * 统一室内外停车信息请求功能
 * @param C LogicContext
 */
class RGIndoorParkReqInfoFunc<C : LogicContext> constructor(
    context: C
) : RGBaseLogicFunc<C>(context) {

    /**
     * Appended to the IndoorParkService host for stall requests; parkInfoPath serves parking-lot
     * requests.
     */
    private val stallInfoPath = "/parking/api/navi/rpbyparkingspace"
    private val parkInfoPath = "/parking/api/navi/rpbyparkbid"

    //=================================================================================请求停车场POI数据部分=================================================================================

    /**
     * 请求室内外停车场信息
     */
    fun requestIndoorParkInfo(uid: String, destPoiUid: String?, indoorParkExt: String?, listener: ParkInfoListener) {
        // reqIndoor 0 makes getReqParams set req_distanc to 200 and allows indoorpark_ext from
        // indoorParkExt when destPoiUid matches the route end node.
        val params = getReqParams(uid, 1, 0, destPoiUid, indoorParkExt)
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.debug(tag, "requestIndoorParkInfo->params:$params")
        }
        // Only the UID is set on this node, and IndoorParkControl receives it as the target,
        // together with the indoor-park flag, before the request is sent.
        val destPoi = RoutePlanNode()
        destPoi.setUID(uid)
        val indoorParkControl = IndoorParkControl
        indoorParkControl.setTargetNode(destPoi)
        indoorParkControl.setNeedIndoorPark(true)

        val host = ServerUrlConfig.getInstance().getUrl("IndoorParkService")
        val url = host + parkInfoPath
        HttpCenter.getInstance().request(url, params, object : HttpCallback {
            override fun onFailure(statusCode: Int, responseString: String, throwable: Throwable) {
                if (NavLogger.PRO_NAV.isDebugEnabled()) {
                    NavLogger.PRO_NAV.debug(tag, "requestIndoorParkInfo->onFailure ,statusCode + " + statusCode + "responseString=" + responseString + "," + throwable)
                }
                // Transport failures pass the raw response text to the listener, the same path
                // that parse failures take.
                listener.onFailure(responseString)
            }

            override fun onSuccess(statusCode: Int, responseString: String) {
                if (NavLogger.PRO_NAV.isDebugEnabled()) {
                    NavLogger.PRO_NAV.debug(tag, "requestIndoorParkInfo-> onSuccess! responseString = $responseString")
                }
                handleIndoorParkResponse(responseString, false, listener)
            }
        }, null)
    }

    /**
     * 请求室内外车位信息
     */
    fun requestStallInfo(uid: String, destPoiUid: String?, indoorParkExt: String?, listener: ParkInfoListener) {
        val params = getReqParams(uid, 2, 0, destPoiUid, indoorParkExt)
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.debug(tag, "requestStallInfo->params:$params")
        }

        val host = ServerUrlConfig.getInstance().getUrl("IndoorParkService")
        val url = host + stallInfoPath
        HttpCenter.getInstance().request(url, params, object : HttpCallback {
            override fun onFailure(statusCode: Int, responseString: String, throwable: Throwable) {
                if (NavLogger.PRO_NAV.isDebugEnabled()) {
                    NavLogger.PRO_NAV.debug(tag, "requestStallInfo->onFailure ,statusCode + " + statusCode + "responseString=" + responseString + "," + throwable)
                }
                listener.onFailure(responseString)
            }

            override fun onSuccess(statusCode: Int, responseString: String) {
                if (NavLogger.PRO_NAV.isDebugEnabled()) {
                    NavLogger.PRO_NAV.debug(tag, "requestStallInfo-> onSuccess! responseString = $responseString")
                }
                handleIndoorParkResponse(responseString, true, listener)
            }
        }, null)
    }

    /**
     * 获取网络请求参数（比如起点终点ID、经纬度等）
     * @return HashMap<String, String>
     */
    private fun getReqParams(destUid: String?, reqType: Int, reqIndoor: Int, destPoiUid: String?, indoorParkExt: String?): HashMap<String, String> {
        val params = HttpParams.createParams()
        params.put("uid", destUid)
        params.put("end_uid", destUid)
        // The start point is the last known location converted to Mercator; with no location,
        // start_x and start_y are omitted.
        val startPoi = NaviDataManager.getInstance().getLastLocation()
        if (startPoi != null) {
            val startGeoPoint = CoordUtils.toMercator(startPoi.longitude, startPoi.latitude)
            // Double.toString switches to exponent form at 10^7, so 12958000.0 would print as
            // 1.2958E7; BigDecimal.toPlainString turns it back into 12958000.
            val StartMCx = startGeoPoint.getDouble("MCx_D", 0.0)
            val StartMCy = startGeoPoint.getDouble("MCy_D", 0.0)
            // 防止出现科学计数法，保证double转string精度
            val start_x = BigDecimal(StartMCx.toString()).toPlainString()
            val start_y = BigDecimal(StartMCy.toString()).toPlainString()
            params.put("start_x", start_x)
            params.put("start_y", start_y)
            // start_floor is sent only for reqIndoor 1 with a non-empty floorId.
            if (reqIndoor == 1 && !TextUtils.isEmpty(startPoi.floorId)) {
                params.put("start_floor", startPoi.floorId + "")
            }
        }

        // The end node comes from the shared RoutePlanModel, not from destUid, so end_x, end_y,
        // end_floor, guide_x and guide_y are all omitted when no end node is set.
        val destPoi = (ModelFactory.getInstance().getModel("RoutePlanModel") as RoutePlanModel).getEndNode()
        if (destPoi != null) {
            val destGeoPoint = CoordUtils.e6ToMercator(destPoi.getLongitudeE6(), destPoi.getLatitudeE6())
            val endMCx = destGeoPoint.getDouble("MCx_D", 0.0)
            val endMCy = destGeoPoint.getDouble("MCy_D", 0.0)
            val end_x = BigDecimal(endMCx.toString()).toPlainString()
            val end_y = BigDecimal(endMCy.toString()).toPlainString()
            params.put("end_x", end_x)
            params.put("end_y", end_y)
            if (!TextUtils.isEmpty(destPoi.mFloorId)) {
                params.put("end_floor", destPoi.mFloorId)
            }

            val bundle = Bundle()
            // guide_x and guide_y come from x and y in this bundle after the route info query;
            // missing keys read as 0.0 and are still converted and sent.
            BNRouteGuider.getInstance().getRouteInfoInUniform(38, bundle)
            val preGeoPoint = CoordUtils.toMercator(bundle.getDouble("x", 0.0), bundle.getDouble("y", 0.0))
            val guideMCx = preGeoPoint.getDouble("MCx_D", 0.0)
            val guideMCy = preGeoPoint.getDouble("MCy_D", 0.0)
            val guide_x = BigDecimal(guideMCx.toString()).toPlainString()
            val guide_y = BigDecimal(guideMCy.toString()).toPlainString()
            params.put("guide_x", guide_x)
            params.put("guide_y", guide_y)
        }
        // Callers in this class pass 0, so req_distanc is 200, while 1 would give 100; req_indoor
        // carries the same number as text.
        if (reqIndoor == 0) {
            params.put("req_distanc", "200")
        } else {
            params.put("req_distanc", "100")
        }
        params.put("req_indoor", "" + reqIndoor)
        // indoorParkExt is added only when the caller's destPoiUid equals the end node UID;
        // TextUtils.equals treats two nulls as equal, so a null destPoiUid with a null mUID also
        // passes.
        if (destPoi != null && reqIndoor == 0 && TextUtils.equals(destPoiUid, destPoi.mUID)) {
            try {
                params.put("indoorpark_ext", indoorParkExt)
            } catch (e: Exception) {
                NavLogger.PRO_NAV.error("put indoorpark_ext err:" + e.localizedMessage)
            }
        }
        // 添加室内跨楼层偏航信息中的sessionId
        val resultA = Bundle()
        val retStatus =
            JNIGuidanceControl.getInstance().getIndoorCrossFloorYawInfo(resultA)
        if (!retStatus) {
            if (NavLogger.PRO_NAV.isDebugEnabled()) {
                NavLogger.PRO_NAV.debug(tag, "getReqParams->getIndoorCrossFloorYawInfo false")
            }
        }
        // session_id is sent only when the JNI call returned true and put a non-empty sessionId
        // into resultA.
        val session_id = if (retStatus) {
            resultA.getString("sessionId")
        } else {
            null
        }
        if (!TextUtils.isEmpty(session_id)) {
            params.put("session_id", session_id)
        }
        // A non-empty ext from IndoorParkControl replaces any indoorpark_ext put above, since it
        // is written later under the same key.
        val ext = IndoorParkControl.getIndoorParkExt()
        if (!TextUtils.isEmpty(ext)) {
            params.put("indoorpark_ext", ext)
        }

        // 新能源导航来源
        if (IndoorParkControl.isFromNewEnergy()) {
            params.put("from", "navi_newenergy")
        }

        return params
    }


    /**
     * handle请求信息回调，分别解析数据
     * @param responseString String
     * @param isIndoorStall Boolean true代表室内外车位一体化数据，false代表室内外停车场数据
     */
    private fun handleIndoorParkResponse(responseString: String, isIndoorStall: Boolean, listener: ParkInfoListener) {
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.debug(tag, "handleIndoorParkInfoResponse-> isIndoorStall = $isIndoorStall")
        }
        try {
            // Empty text, an errno other than 0, a missing data object or malformed JSON all fall
            // through to onFailure with the original response string.
            if (!TextUtils.isEmpty(responseString)) {
                val jsonData = JSONObject(responseString)
                val errno = jsonData.getInt("errno")
                if (errno == 0) {
                    val jsonObject = jsonData.getJSONObject("data")
                    if (jsonObject != null) {
                        // The return keeps onFailure from also firing after a successful delivery.
                        listener.onSuccess(jsonObject, isIndoorStall)
                        return
                    }
                }
            }
        } catch (e: Exception) {
            // The exception is printed and logged only when debug logging is on; otherwise it is
            // dropped silently before onFailure.
            if (NavLogger.PRO_NAV.isDebugEnabled()) {
                e.printStackTrace()
                NavLogger.PRO_NAV.debug(tag, "handleIndoorParkInfoResponse-> exception! e = $e")
            }
        }
        listener.onFailure(responseString)
    }

    /**
     * Receives the data object with the request kind, or the raw response text on failure.
     */
    interface ParkInfoListener {
        fun onSuccess(jsonObject: JSONObject, isIndoorStall: Boolean)
        fun onFailure(failReason: String)
    }

    override fun getFuncName(): String {
        return "IndoorParkReqInfoFunc"
    }

}
