/*
 * Connects the guidance logic context to the speech-recognition engine. API actions register the
 * callback, reset or flag the shared AsrStateHelper, push results into AsrViewModel, or stop
 * recognition. On creation it requests a recommendation panel from the server and requests it
 * again whenever DigitalHumanModel.statusLive changes, writing each parsed panel into
 * recommendLive. It also watches stateLive so that a REJECT state becomes RELISTEN after
 * RELISTEN_DELAY milliseconds, through the shared worker task.
 */
package com.baidu.navisdk.pronavi.logic.service.asr

import com.baidu.navisdk.api.location.LocationApiHolder
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.asr.AsrManager
import com.baidu.navisdk.asr.i.AsrCallback
import com.baidu.navisdk.comapi.tts.TtsManager
import com.baidu.navisdk.framework.FrameworkEvents
import com.baidu.navisdk.framework.FrameworkUtils
import com.baidu.navisdk.model.asr.AsrResult
import com.baidu.navisdk.module.routeresultbase.view.support.module.msg.bean.RecommendPanelBean
import com.baidu.navisdk.pronavi.data.model.AsrViewModel
import com.baidu.navisdk.pronavi.data.model.DigitalHumanModel
import com.baidu.navisdk.pronavi.logic.base.LogicContext
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.framework.lifecycle.NavLiveData
import com.baidu.navisdk.ui.routeguide.asr.AsrStateHelper
import com.baidu.navisdk.ui.routeguide.asr.viewmodel.AsrUiState
import com.baidu.navisdk.ui.routeguide.asr.viewmodel.AsrUiStatus
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.common.SystemInfo
import com.baidu.navisdk.util.http.ServerUrlConfig
import com.baidu.navisdk.util.http.center.HttpCallback
import com.baidu.navisdk.util.http.center.HttpCenter
import com.baidu.navisdk.util.http.center.HttpParam
import com.baidu.navisdk.util.http.center.HttpParamUtils
import com.baidu.navisdk.util.worker.lite.LiteWorker
import com.baidu.navisdk.util.worker.lite.WorkerTask

import java.io.UnsupportedEncodingException
import java.util.Date
import java.util.HashMap

class RGAsrService<C : LogicContext>(context: C) : RGBaseLogicService<C>(context) {

    /**
     * RELISTEN_DELAY is in milliseconds and is converted to Long when passed to LiteWorker.post in
     * onCreate.
     */
    companion object {
        /**
         * 重新拉起的延迟时间
         */
        val RELISTEN_DELAY = 3000
    }

    /**
     * This is fetched from the context at construction, so the context must already hold an
     * AsrViewModel by then.
     */
    private val asrViewModel: AsrViewModel = context.get(AsrViewModel::class.java)

    private val dataModel: DigitalHumanModel = context.get(DigitalHumanModel::class.java)

    /**
     * 专做唤醒反馈的延迟拉起
     */
    private val worker = object : WorkerTask("BNWorkerCenter") {
        // The status is checked when the task runs rather than when it was posted. If the state
        // has moved on from REJECT during the delay, nothing is written.
        override fun run() {
            val state = asrViewModel.stateLive.value
            if (state?.status == AsrUiStatus.REJECT) {
                // Writing stateLive fires the onCreate observer again. RELISTEN is not REJECT, so
                // the worker is posted at once, and that run leaves the state alone.
                asrViewModel.stateLive.value = AsrUiState(AsrUiStatus.RELISTEN)
            }
        }
    }

    /**
     * 监听asr内核的回调
     */
    private val asrCallback = object : AsrCallback {}

    /**
     * Dispatches on the numeric action code. Unknown codes are ignored, and every branch returns
     * null, so callers never get a result object.
     */
    override fun handleApiRequest(api: ApiRequest): ApiResult? {
        when (api.action) {
            1 -> {
                AsrManager.getInstance().removeCallback(asrCallback)
                AsrManager.getInstance().addCallback(asrCallback)
                FrameworkEvents.getInstance().post(15, 16)
            }
            2 -> {
                AsrStateHelper.getInstance().reset()
            }
            3 -> {
                val result = api.getParam<AsrResult>("paramA")
                asrViewModel.resultLive.value = result
            }
            4 -> {
                AsrManager.getInstance().stop()
            }
            5 -> {
                // Defaults to true when paramA is absent.
                val param = api.getParam<Boolean>("paramA", true)
                AsrStateHelper.getInstance().setFlag(8, param)
            }
        }
        return null
    }

    /**
     * Collects the query fields for the panel request, URL-encoding free-text values as UTF-8. If
     * encoding throws, the catch skips the remaining additions, so the map holds only the fields
     * added before the failure.
     */
    private fun buildRequestParams(): HashMap<String, String> {
        val list = mutableListOf<HttpParam>()
        try {
            list.add(HttpParam("cuid", java.net.URLEncoder.encode(SystemInfo.getCuid(), "utf-8")))
            list.add(HttpParam("tm", "${Date().time}"))
            list.add(HttpParam("os", "Android"))
            list.add(HttpParam("sv", java.net.URLEncoder.encode(SystemInfo.getSysVersion(), "utf-8")))
            // With no last location, loc falls back to 0,0; otherwise it is longitudeE6 then
            // latitudeE6 joined by a comma.
            val geoPoint = LocationApiHolder.getInstance().lastLocation?.geoPoint
            list.add(
                HttpParam(
                    "loc", if (geoPoint == null) "0,0" else "${geoPoint.longitudeE6},${geoPoint.latitudeE6}"
                )
            )
            // The same city id fills both city_id and map_cityid.
            list.add(HttpParam("city_id", "${FrameworkUtils.getCityId()}"))
            list.add(HttpParam("map_cityid", "${FrameworkUtils.getCityId()}"))
            list.add(HttpParam("device", java.net.URLEncoder.encode(SystemInfo.DEVICE, "utf-8")))
            list.add(HttpParam("phone_brand", java.net.URLEncoder.encode(SystemInfo.getPhoneBrand(), "utf-8")))
            list.add(HttpParam("pgtype", "NaviPage"))
            list.add(HttpParam("qt", "wakeup"))
            list.add(HttpParam("j_mode", if (TtsManager.getInstance().isJMode) "1" else "0"))
            list.add(HttpParam("duplex_mode", if (FrameworkUtils.isDuplexMode()) "1" else "0"))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return HttpParamUtils.build(list)
    }

    /**
     * The request is asynchronous. A failure is only logged and leaves recommendLive unchanged,
     * and a body that parse turns into null is dropped the same way.
     */
    private fun fetchRecommendPanel() {
        val url = ServerUrlConfig.getInstance().getUrl("xdRecommendPanel")
        val params = buildRequestParams()
        HttpCenter.getInstance().request(url, params, object : HttpCallback {
            override fun onFailure(code: Int, string: String?, e: Throwable?) {
                if (NavLogger.PRO_NAV.isEnabled) {
                    NavLogger.PRO_NAV.log(getLogTag(), "onFailure, string = $string cose = $code")
                }
            }

            override fun onSuccess(code: Int, responseString: String) {
                if (NavLogger.PRO_NAV.isEnabled) {
                    NavLogger.PRO_NAV.log(getLogTag(), "onSuccess, string = $responseString")
                }
                val bean = RecommendPanelBean.parse(responseString)
                if (bean != null) {
                    asrViewModel.recommendLive.value = bean.panel
                }
            }
        }, null)
    }

    /**
     * The first fetch happens once here. Later fetches come from the addSource hook, which ignores
     * the emitted status value and simply requests again.
     */
    override fun onCreate() {
        super.onCreate()
        fetchRecommendPanel()
        asrViewModel.recommendLive.addSource(dataModel.statusLive) {
            fetchRecommendPanel()
        }
        // Every state change posts the worker. REJECT delays it by RELISTEN_DELAY (3000 ms); any
        // other status posts it without delay.
        asrViewModel.stateLive.observe(object : NavLiveData.NavObserver<AsrUiState> {
            override fun onChanged(state: AsrUiState?) {
                if (state?.status == AsrUiStatus.REJECT) {
                    LiteWorker.post(worker, RELISTEN_DELAY.toLong())
                } else {
                    LiteWorker.post(worker)
                }
            }
        })
    }

    override fun onDestroy() {
        AsrManager.getInstance().removeCallback(asrCallback)
        super.onDestroy()
    }

    override fun getLogTag(): String {
        return "RGAsrService"
    }
}
