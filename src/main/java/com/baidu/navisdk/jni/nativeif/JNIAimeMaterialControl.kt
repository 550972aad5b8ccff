/*
 * Static entry point for material requests. On every call it looks up the native interface from
 * DefaultJniNavControl.sInstance and forwards the request with its callback.
 */
package com.baidu.navisdk.jni.nativeif

import android.os.Bundle
import com.baidu.navisdk.jni.nativecontrol.DefaultJniNavControl

/**
 * module : aime素材获取
 */
object JNIAimeMaterialControl {

    private val aimeMaterialInterface: JNIAimeMaterialInterface?
        get() = DefaultJniNavControl.sInstance.aimeMaterialInterface

    /**
     * 请求素材
     * @param type
     * @param refreshVal
     * @param extraParam
     * @param aimeMaterialRequestListener
     */
    fun requestAimeMaterial(
        type: Int,
        refreshVal: String,
        extraParam: Bundle,
        aimeMaterialRequestListener: JNIAimeMaterialInterface.IAimeMaterialRequestCallback
    ) {
        // When no interface is available, the request is dropped without notice and the listener
        // is never called.
        val aimeMaterialInterface = aimeMaterialInterface ?: return
        aimeMaterialInterface.request(type, refreshVal, extraParam, aimeMaterialRequestListener)
    }

}
