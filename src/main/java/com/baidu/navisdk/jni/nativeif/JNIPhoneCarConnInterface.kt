/*
 * Bridges the phone-to-car connection to native code and keeps the one callback that native
 * responses are dispatched to. Every outgoing call goes through initIfNeeded, which does nothing
 * until ModuleInitChecker reports initialization and the engine address is non-zero. On its first
 * success it runs native init once. Calls made before that point are dropped without error.
 */
package com.baidu.navisdk.jni.nativeif

import android.os.Bundle

import com.baidu.navisdk.module.init.ModuleInitChecker

class JNIPhoneCarConnInterface : JniInterface {

    /**
     * Set before native init runs and never reset, so init is attempted at most once per instance.
     */
    private var inited = false

    private var responseCallback: IPhoneCarConnCallback? = null

    constructor(jniEngineAddr: Long) : super(jniEngineAddr) {
        initIfNeeded()
    }

    fun getPhoneCarConnCallBack(): IPhoneCarConnCallback? {
        return responseCallback
    }

    fun register(callback: IPhoneCarConnCallback) {
        if (!initIfNeeded()) {
            return
        }
        register(jniEngineAddr)
        responseCallback = callback
    }

    fun request(ntype: Int, bundle: Bundle) {
        if (!initIfNeeded()) {
            return
        }
        // These writes go into the caller's own bundle, so they overwrite any keys of the same
        // name and stay after the call. The native Boolean result is discarded.
        bundle.putInt("ntype", ntype)
        bundle.putInt("platform", 2)
        bundle.putBoolean("bTestEnvironment", true)
        request(jniEngineAddr, bundle)
    }

    fun setBduss(bduss: String) {
        if (!initIfNeeded()) {
            return
        }
        setBduss(jniEngineAddr, bduss)
    }

    fun setRoutePushInfo(enable: Boolean, routeId: Long, selectPathIndex: Long) {
        if (!initIfNeeded()) {
            return
        }
        setRoutePushInfo(jniEngineAddr, enable, routeId, selectPathIndex)
    }

    fun enablePushLocation(enable: Boolean, locType: Int) {
        if (!initIfNeeded()) {
            return
        }
        enablePushLocation(jniEngineAddr, enable, locType)
    }

    fun unRegister() {
        if (!initIfNeeded()) {
            return
        }
        // The native side is unregistered and responseCallback is cleared, so
        // getPhoneCarConnCallBack returns null afterwards.
        unRegister(jniEngineAddr)
        responseCallback = null
    }

    private fun initIfNeeded(): Boolean {
        if (!ModuleInitChecker.isInited() || jniEngineAddr == 0L) {
            return false
        }
        if (!inited) {
            inited = true
            init(jniEngineAddr)
        }
        return true
    }

    /**
     * 将原生层的响应分发给已注册的回调
     */
    fun dispatchResponse(bundle: Bundle) {
        // Bundle.getInt gives 0 when "type" is absent. This path skips initIfNeeded, and with no
        // callback set the response is dropped.
        val type = bundle.getInt("type")
        responseCallback?.onResponseCallBack(type, bundle)
    }

    private external fun init(jniEngineAddr: Long)
    private external fun register(jniEngineAddr: Long)
    private external fun unRegister(jniEngineAddr: Long)
    private external fun request(jniEngineAddr: Long, data: Bundle?): Boolean
    private external fun setBduss(jniEngineAddr: Long, bduss: String): Boolean
    private external fun setRoutePushInfo(jniEngineAddr: Long, enable: Boolean, routeId: Long, selectPathIndex: Long): Boolean
    private external fun enablePushLocation(jniEngineAddr: Long, enable: Boolean, locType: Int): Boolean

    companion object {
        private const val TAG = "JNIPhoneCarConnInterface"
    }

    interface IPhoneCarConnCallback {
        fun onResponseCallBack(type: Int, data: Bundle?)
    }
}
