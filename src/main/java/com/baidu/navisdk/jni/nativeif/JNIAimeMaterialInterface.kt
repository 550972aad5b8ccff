/*
 * Links material requests to the native engine at engineAddr and sends its responses back to the
 * listener of each request. Native init runs at most once and lazily. Each (type, refreshVal) pair
 * is registered before its first pending request and unregistered when its last response is
 * dispatched. requestCallBackMap is guarded by lock and shared between request and
 * dispatchResponse; it maps each pair to its listeners, keyed by the request id the engine
 * returned.
 */
package com.baidu.navisdk.jni.nativeif

import android.os.Bundle
import com.baidu.navisdk.module.init.ModuleInitChecker
import com.baidu.navisdk.util.common.NavLogger

class JNIAimeMaterialInterface(engineAddr: Long) : JniInterface(engineAddr) {
    /**
     * Written only while holding lock, so concurrent callers run native init only once.
     */
    private var inited = false
    private val TAG = "JNIAimeMaterialInterface"
    /**
     * An inner map stays in place, possibly empty, after its last response, which is why request
     * treats an empty map the same as a missing one.
     */
    private val requestCallBackMap: HashMap<RequestType, HashMap<Long, IAimeMaterialRequestCallback?>?> =
        HashMap()
    private val lock = Any()

    /**
     * This may fail here if the module or engine address is not ready yet; every request tries
     * again.
     */
    init {
        initIfNeeded()
    }

    /**
     * Data class equality lets a freshly built key find the stored entry.
     */
    data class RequestType(val type: Int, val refreshVal: String)

    interface IAimeMaterialRequestCallback {
        fun onResult(type: Int, refreshVal: String?, bundle: Bundle?)
    }

    private external fun init(engineAddr: Long): Unit

    private fun initIfNeeded(): Boolean {
        // With a zero engine address or an uninitialised module, no native call is made and
        // requests are dropped.
        if (!ModuleInitChecker.isInitialized() || getJniEngineAddr() == 0L){
            return false
        }
        synchronized(lock) {
            if (!inited) {
                init(getJniEngineAddr())
                inited = true
            }
        }
        return true
    }

    /**
     * 注册
     */
    private external fun register(engineAddr: Long, type: Int, refreshVal: String?): Boolean

    /**
     * 禁用
     */
    private external fun unRegister(engineAddr: Long, type: Int, refreshVal: String?): Boolean

    /**
     * 刷新/获取
     */
    private external fun refresh(engineAddr: Long, type: Int, refreshVal: String?): Boolean

    /**
     * 获取
     */
    private external fun request(
        engineAddr: Long,
        type: Int,
        refreshVal: String?,
        extraParam: Bundle?
    ): Long

    /**
     * 请求素材
     * @param type
     * @param refreshVal
     * @param extraParam
     * @param aimeMaterialRequestListener
     */
    fun request(
        type: Int,
        refreshVal: String,
        extraParam: Bundle,
        aimeMaterialRequestListener: IAimeMaterialRequestCallback
    ) {
        if (!initIfNeeded()) {
            return
        }
        synchronized(lock) {
            val currentMap = requestCallBackMap[RequestType(type, refreshVal)]
            // Example: two requests for (1, "a") register only once. The first response leaves one
            // listener, so nothing is unregistered; the second response empties the map and
            // unregisters.
            if (currentMap == null || currentMap.isEmpty()) {
                val registerSuccess = register(getJniEngineAddr(), type, refreshVal)
                if (NavLogger.B4NAV.isEnabled()) {
                    NavLogger.B4NAV.e(TAG, "request: registerSuccess = $registerSuccess")
                }
            }
            val requestId = request(getJniEngineAddr(), type, refreshVal, extraParam)
            var requestIdMap = requestCallBackMap[RequestType(type, refreshVal)]
            if (requestIdMap == null) {
                requestIdMap = HashMap()
                requestCallBackMap[RequestType(type, refreshVal)] = requestIdMap
            }
            // If the engine returns an id already present for this key, the earlier listener is
            // replaced.
            requestIdMap[requestId] = aimeMaterialRequestListener
            if (NavLogger.B4NAV.isEnabled()) {
                NavLogger.B4NAV.e(TAG, "requestMaterial: requestIdMap = $requestIdMap")
            }
        }
    }

    /**
     * 接收定向投放响应结果
     *
     * @param type：唯一标识符，标识定向投放类目
     * @param refreshVal ：唯一标识符，标识定向投放类目，value
     * @param requestId ： 本次请求的唯一标识
     * @param bundle：定向投放的回包，需要解析
     */
    fun dispatchResponse(type: Int, refreshVal: String, requestId: Long, bundle: Bundle?) {
        if (NavLogger.B4NAV.isEnabled()) {
            synchronized(lock) {
                NavLogger.B4NAV.e(
                    TAG,
                    "dispatchResponse,type=" + type + ", refreshVal=" + refreshVal + ", requestCallBackMap = " + requestCallBackMap + ", bundle=" + bundle
                )
            }
        }
        var callback: IAimeMaterialRequestCallback?
        synchronized(lock) {
            val requestIdMap = requestCallBackMap[RequestType(type, refreshVal)]
            callback = requestIdMap?.get(requestId)
            requestIdMap?.remove(requestId)
            // This also runs for a key that was never requested, so a stray response still calls
            // unRegister.
            if (requestIdMap == null || requestIdMap.isEmpty()) {
                val unRegisterSuccess = unRegister(getJniEngineAddr(), type, refreshVal)
                if (NavLogger.B4NAV.isEnabled()) {
                    NavLogger.B4NAV.e(TAG, "dispatchResponse: unRegister = $unRegisterSuccess")
                }
            }
        }
        // The listener is called after the lock is released. An unknown request id gives a null
        // callback, and nothing is called.
        callback?.onResult(type, refreshVal, bundle)
    }
}
