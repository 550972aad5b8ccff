/*
 * Gives a static entry point to the phone-to-car connection bridge. It reads the interface from
 * DefaultJniNavControl.sInstance on every call and silently does nothing when that interface is
 * null.
 */
package com.baidu.navisdk.jni.nativeif

import android.os.Bundle

import com.baidu.navisdk.jni.nativecontrol.DefaultJniNavControl

object JNIPhoneCarConnControl {

    /**
     * This is a getter, not a stored value, so each access sees the current instance.
     */
    private val phoneCarInterface: JNIPhoneCarConnInterface?
        get() = DefaultJniNavControl.sInstance.phoneCarConnInterface

    /**
     * 注册接收车机回调
     */
    fun registerPhoneMsgCallback(connCallback: JNIPhoneCarConnInterface.IPhoneCarConnCallback) {
        val phoneCarConnInterface = phoneCarInterface
        // Registration happens only while no callback is held, so a later call with a different
        // callback is ignored.
        if (phoneCarConnInterface?.getPhoneCarConnCallBack() == null) {
            phoneCarInterface?.register(connCallback)
        }
    }

    /**
     * 请求发送接口
     */
    fun request(ntype: Int, bundle: Bundle) {
        phoneCarInterface?.request(ntype, bundle)
    }

    /**
     * 发送bduss
     */
    fun setBduss(bduss: String) {
        phoneCarInterface?.setBduss(bduss)
    }

    /**
     * 设置路线推送
     */
    fun setRoutePushInfo(enable: Boolean, routeId: Long, selectPathIndex: Long) {
        phoneCarInterface?.setRoutePushInfo(enable, routeId, selectPathIndex)
    }

    /**
     * 设置定位数据推送
     */
    fun enablePushLocation(enable: Boolean, locType: Int) {
        phoneCarInterface?.enablePushLocation(enable, locType)
    }
}
