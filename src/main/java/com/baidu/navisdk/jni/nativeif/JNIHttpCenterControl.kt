/*
 * Static front for the SDK's HTTP request feature. Each call fetches the current interface from
 * DefaultJniNavControl.sInstance and passes type, subType, the JSON extras and the callback
 * through as they are.
 */
package com.baidu.navisdk.jni.nativeif

import com.baidu.navisdk.jni.nativecontrol.DefaultJniNavControl

/**
 * module : 导航sdk的http网络能力
 */
object JNIHttpCenterControl {
    private val httpCenterInterface: JNIHttpCenterInterface?
        get() = DefaultJniNavControl.sInstance.httpCenterInterface

    /**
     * 请求方案
     * @param type
     * @param subType
     * @param extraParamsJsonString
     * @param httpCenterResponseCallback
     */
    fun request(
        type: Int, subType: Int, extraParamsJsonString: String,
        httpCenterResponseCallback: JNIHttpCenterInterface.IHttpCenterResponseCallback
    ) {
        // When no interface is available, the call returns at once and the callback is never
        // called.
        val httpCenterInterface = httpCenterInterface ?: return
        httpCenterInterface.request(type, subType, extraParamsJsonString, httpCenterResponseCallback)
    }
}
