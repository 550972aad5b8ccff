/*
 * Records each app-side TTS speech while it plays and reports it to the native statistics engine
 * when it finishes. onCreate registers ttsListener. For speech ids without "NaviEngine-",
 * onPlayStart stores a BroadcastData keyed by speech id, holding the spoken text, the current
 * location and the route guider's addDist. onPlayEnd then looks that record up, sends it through
 * JNIStatisticsControl and removes it from the map. onDestroy clears the map before unregistering,
 * so speeches that started but never ended are dropped unreported.
 */
package com.baidu.navisdk.pronavi.logic.service.brocast

import android.text.TextUtils
import com.baidu.navisdk.api.location.LocationApiHolder
import com.baidu.navisdk.comapi.routeguide.BNRouteGuider
import com.baidu.navisdk.comapi.tts.TTSPlayerControl
import com.baidu.navisdk.jni.nativeif.JNIStatisticsControl
import com.baidu.navisdk.pronavi.logic.base.LogicContext
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.pronavi.logic.service.brocast.data.BroadcastData
import com.baidu.navisdk.util.common.NavLogger

/*
 * 创建RGBroadcastCollectService 时候进行播报监听，开启service 时，注册tts 播报
 */
class RGBroadcastCollectService<C : LogicContext>(context: C) : RGBaseLogicService<C>(context) {

    // 当前播报bean
    private val broadcastMap: MutableMap<String, BroadcastData> = mutableMapOf()

    override fun getServiceName(): String = "RGCollectBroadcastService"

    /**
     * 开始执行service
     */
    override fun onCreate() {
        super.onCreate()
        // 注册 监听tts播报状态信息
        TTSPlayerControl.addTTSPlayStateListener(ttsListener)
    }

    /**
     * 停止service
     */
    override fun onDestroy() {
        super.onDestroy()
        broadcastMap.clear()
        unregisterTtsListener()
    }

    /**
     * 移除播报监听
     */
    private fun unregisterTtsListener() {
        ttsListener.also {
            TTSPlayerControl.removeTTSPlayStateListener(it)
        }
    }

    /**
     * 监听器
     * 1. tts 开始播报时，开始记录数据； 2. 当播报结束时，上传本次播报数据到引擎
     */
    private val ttsListener: TTSPlayerControl.TTSPlayStateListener = object : TTSPlayerControl.TTSPlayStateAdapter() {
        override fun onPlayStart(speechId: String) {
            // The text is read from the player's current speech at start time, so the stored
            // record holds what is being spoken at that moment.
            val ttsSpeech = TTSPlayerControl.getTTSPlayerListener().getCurTTSSpeech();  //播报内容
            if (NavLogger.PRO_NAV.isDebugEnabled()) {
                NavLogger.PRO_NAV.debug(logTag, "onPlayStart speechId=$speechId  content: $ttsSpeech ")
            }
            convertToBroadCastData(speechId, ttsSpeech)
        }

        override fun onPlayEnd(speechId: String) {
            if (NavLogger.PRO_NAV.isDebugEnabled()) {
                NavLogger.PRO_NAV.debug(logTag, "onPlayEnd speechId=$speechId")
            }
            // Speech ids containing "NaviEngine-" are never stored by convertToBroadCastData, so
            // returning here skips a lookup that could only miss.
            if (speechId.contains("NaviEngine-")) { //引擎
                if (NavLogger.PRO_NAV.isDebugEnabled()) {
                    NavLogger.PRO_NAV.debug(logTag, "onPlayEnd return speechId=NaviEngine-")
                }
                return
            }
            addDataToEngine(speechId)
        }
    }

    /**
     * 开始播报时转化数据
     */
    private fun convertToBroadCastData(speechId: String, content: String) {
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.info(logTag, "convertToBroadCastData speechId= $speechId")
        }
        if (broadcastMap == null) {
            if (NavLogger.PRO_NAV.isDebugEnabled()) {
                NavLogger.PRO_NAV.debug(logTag, "convertToBroadCastData mutableMap= null")
            }
            return
        }
        if (TextUtils.isEmpty(speechId)) {
            if (NavLogger.PRO_NAV.isDebugEnabled()) {
                NavLogger.PRO_NAV.debug(logTag, "onPlayEnd return speechId = null")
            }
            return
        }
        if (speechId.contains("NaviEngine-")) { //引擎
            if (NavLogger.PRO_NAV.isDebugEnabled()) {
                NavLogger.PRO_NAV.debug(logTag, "onPlayEnd return speechId=NaviEngine-")
            }
            return
        }
        val broadCastBean = BroadcastData().apply {  //构建播报bean
            this.setSpeechId(speechId)
            this.setContent(content)
            // Without a location fix, longitude and latitude stay at whatever BroadcastData
            // defaults to, and the record still goes through the isValid check below.
            val geoLocation = LocationApiHolder.holder.getLocationApi().getCurLocation()
            if (geoLocation != null) {
                this.setLongitude(geoLocation.longitude)
                this.setLatitude(geoLocation.latitude)
            }
            this.setAddDist(BNRouteGuider.getInstance().addDist)
        }
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.debug(logTag, "convertToBroadCastData broadCastBean=" + broadCastBean.toString())
        }
        val data = broadCastBean.build()
        // Only the first start of a given id is kept, so a repeated start does not overwrite the
        // location or distance captured first. Records that fail isValid are never stored and so
        // are never reported.
        if (!broadcastMap.containsKey(speechId) && data.isValid()) {
            broadcastMap[speechId] = data
        }
    }

    /**
     * 播报结束 移除从map 并上报引擎
     */
    private fun addDataToEngine(speechId: String) {
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.debug(logTag, "addDataToEngine speechId= $speechId")
        }
        if (broadcastMap.isEmpty()) {
            if (NavLogger.PRO_NAV.isDebugEnabled()) {
                NavLogger.PRO_NAV.debug(logTag, "addDataToEngine mutableMap= null")
            }
            return
        }
        val broadCastBean: BroadcastData? = broadcastMap[speechId]
        broadCastBean?.takeIf { it.isValid() }?.run {
            val text: String = this.getContent() ?: ""
            // The id's last dash-separated part is the value sent. For example, "tts-42" gives
            // "42" and is reported as "android|42"; an id without a dash is sent whole.
            val split = speechId.split("-").last()
            val resultCode: Int =
                JNIStatisticsControl.sInstance.setTTSTextPlayCollectResult(
                    "android|$split",
                    "Success",
                    text,
                    this.getLongitude(),
                    this.getLatitude(),
                    this.getAddDist()
                )
            // The entry is removed after the report whatever resultCode is, so a second onPlayEnd
            // for the same id finds nothing and reports nothing.
            if (broadcastMap.containsKey(speechId)) {
                broadcastMap.remove(speechId)
                if (NavLogger.PRO_NAV.isDebugEnabled()) {
                    NavLogger.PRO_NAV.debug(
                        logTag,
                        "addDataToEngine remove: speechId = $speechId +  broadCastBean= ${this.toString()}"
                    )
                }
            }
            if (NavLogger.PRO_NAV.isDebugEnabled()) {
                NavLogger.PRO_NAV.debug(
                    logTag,
                    "addDataToEngine end resultCode: $resultCode" + " splitSpeechId = $split" +" +  broadCastBean= ${this.toString()}"
                )
            }
        }?: kotlin.run {
            if (NavLogger.PRO_NAV.isDebugEnabled()) {
                NavLogger.PRO_NAV.debug(
                    logTag,
                    "addDataToEngine broadCastBean= null"
                )
            }
        }
    }

}
