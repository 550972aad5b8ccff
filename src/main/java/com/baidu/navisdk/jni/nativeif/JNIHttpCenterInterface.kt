/*
 * Connects Kotlin callers to a native HTTP center and routes each native response back to the
 * callback that started it. Native setup runs only once the module checker reports ready and the
 * engine address is nonzero, and is retried on every request until then. A request registers its
 * (type, subType) pair with native when that pair has no pending callbacks, sends the request, and
 * stores the callback under the returned request id. A dispatched response removes that callback
 * and unregisters the pair once nothing is pending. The callback then runs outside the lock. The
 * flag and the callback map are shared state guarded by one lock.
 */
package com.baidu.navisdk.jni.nativeif

import com.baidu.navisdk.module.init.ModuleInitChecker
import com.baidu.navisdk.util.common.NavLogger
import com.google.protobuf.micro.InvalidProtocolBufferMicroException

/*
    BNHttpCenter相关JNI
 */
class JNIHttpCenterInterface(jniEngineAddr: Long) : JniInterface(jniEngineAddr) {

    companion object {
        private const val TAG = "JNIHttpCenterInterface"
    }

    /**
     * Checked before and again inside the lock, so native init runs at most once.
     */
    private var inited = false

    // Key:注册Type和子Type  Value:(Key:requestId,请求Id Value:回调接口)
    private val requestCallBackMap =
        HashMap<RequestCallbackType, HashMap<Int, IHttpCenterResponseCallback>>()

    /**
     * Guards both the one-time init and every read or write of requestCallBackMap.
     */
    private val lock = Any()

    init {
        // If the module or engine is not ready yet, init is deferred to the first request that
        // finds them ready.
        initIfNeeded()
    }

    private external fun init(engineAddr: Long)

    private fun initIfNeeded(): Boolean {
        if (!ModuleInitChecker.isInitialized() || getJniEngineAddr() == 0L) {
            return false
        }
        if (!inited) {
            synchronized(lock) {
                if (!inited) {
                    init(getJniEngineAddr())
                    inited = true
                }
            }
        }
        return true
    }

    /**
     * A data class compares by value, so a freshly built RequestCallbackType(1, 2) finds the map
     * entry stored under an earlier (1, 2).
     */
    data class RequestCallbackType(val type: Int, val subType: Int)

    /**
     * 服务注册
     *
     * @param type    服务type
     * @param subType 服务子type
     * @return true success false fail
     */
    private external fun register(engineAddr: Long, type: Int, subType: Int): Boolean

    /**
     * 服务反注册
     *
     * @param type    服务type
     * @param subType 服务子type
     * @return true success false fail
     */
    private external fun unRegister(engineAddr: Long, type: Int, subType: Int): Boolean

    /**
     * 发起请求
     *
     * @param extraParamsJsonString 传入参数json
     * @return 请求Id,响应时用于查找回调
     */
    private external fun request(
        engineAddr: Long,
        type: Int,
        subType: Int,
        extraParamsJsonString: String
    ): Int

    /**
     * Returns silently without calling back if init is still impossible.
     */
    fun request(
        type: Int,
        subType: Int,
        extraParamsJsonString: String,
        httpCenterRequestListener: IHttpCenterResponseCallback
    ) {
        if (!initIfNeeded()) {
            return
        }
        synchronized(lock) {
            val subTypeRequestMap =
                requestCallBackMap[RequestCallbackType(type, subType)] ?: HashMap()
            // Registers on the first request for a pair, or after dispatch has drained its map.
            // The result is only logged, and the request is sent either way.
            if (subTypeRequestMap.isEmpty()) {
                val registerSuccess = register(getJniEngineAddr(), type, subType)
                if (NavLogger.HTTP_CENTER.isLoggable()) {
                    NavLogger.HTTP_CENTER.e(TAG, "request: registerSuccess = $registerSuccess")
                }
            }
            if (NavLogger.HTTP_CENTER.isLoggable()) {
                NavLogger.HTTP_CENTER.e(
                    TAG,
                    "request: extraParamsJsonString = $extraParamsJsonString"
                )
            }
            // The native id becomes the key, so a repeated id would replace the earlier callback.
            val requestId =
                request(getJniEngineAddr(), type, subType, extraParamsJsonString)
            val requestIdMap =
                requestCallBackMap[RequestCallbackType(type, subType)] ?: HashMap<Int, IHttpCenterResponseCallback>()
                    .also { requestCallBackMap[RequestCallbackType(type, subType)] = it }
            requestIdMap[requestId] = httpCenterRequestListener
            if (NavLogger.HTTP_CENTER.isLoggable()) {
                NavLogger.HTTP_CENTER.e(
                    TAG,
                    "request: requestIdMap = $requestIdMap"
                )
            }
        }
    }

    /**
     * 请求响应分发
     *
     * @param type                 服务type
     * @param subType              服务子type
     * @param status               响应状态,0:成功 其他:失败
     * @param responseTaskId       请求taskId
     * @param extraParamsJsonBytes 响应数据
     */
    @Throws(InvalidProtocolBufferMicroException::class)
    fun dispatchResponse(
        type: Int, subType: Int, status: Int,
        responseTaskId: Int, extraParamsJsonBytes: ByteArray?
    ) {
        if (NavLogger.HTTP_CENTER.isLoggable()) synchronized(lock) {
            NavLogger.HTTP_CENTER.e(
                TAG,
                "dispatchResponse,type=$type, subType=$subType, status= $status," +
                        " requestCallBackMap = $requestCallBackMap," +
                        " responseTaskId = $responseTaskId," +
                        " length=${extraParamsJsonBytes?.size}"
            )
        }
        // The callback is taken inside the lock and invoked after it, so callback code never runs
        // while holding the lock.
        var httpCenterRequestLister: IHttpCenterResponseCallback? = null
        synchronized(lock) {
            val requestIdMap = requestCallBackMap[RequestCallbackType(type, subType)]
            httpCenterRequestLister = requestIdMap?.get(responseTaskId)
            requestIdMap?.remove(responseTaskId)
            // With ids 5 and 6 pending, response 5 leaves {6}, so no unregister happens. Response
            // 6 empties the map and triggers unregister. An unknown pair (null map) also
            // unregisters.
            if (requestIdMap.isNullOrEmpty()) {
                val unRegisterSuccess = unRegister(getJniEngineAddr(), type, subType)
                if (NavLogger.HTTP_CENTER.isLoggable()) {
                    NavLogger.HTTP_CENTER.e(TAG, "dispatchResponse:  unRegister = $unRegisterSuccess")
                }
            }
        }
        // An id with no stored callback yields null, and the response is dropped.
        httpCenterRequestLister?.apply {
            if (status == 0) {
                onSuccess(type, subType, extraParamsJsonBytes)
            } else {
                onFail(type, subType)
            }
        }
    }

    /**
     * HttpCenter   请求回调
     */
    interface IHttpCenterResponseCallback {
        /**
         * An exception here leaves dispatchResponse after the entry is already removed.
         */
        @Throws(InvalidProtocolBufferMicroException::class)
        fun onSuccess(type: Int, subType: Int, data: ByteArray?)
        fun onFail(type: Int, subType: Int)
    }
}
