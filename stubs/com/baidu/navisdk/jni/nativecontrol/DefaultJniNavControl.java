// Stand-in for the navigation SDK's native control (DefaultJniNavControl): builds the native
// interfaces for the engine address it holds. No native engine runs on this platform, so the
// address is 0 and the interfaces do no native work.
package com.baidu.navisdk.jni.nativecontrol;

import com.baidu.navisdk.jni.nativeif.JNIAimeMaterialInterface;
import com.baidu.navisdk.jni.nativeif.JNIHttpCenterInterface;
import com.baidu.navisdk.jni.nativeif.JNIPhoneCarConnInterface;

public class DefaultJniNavControl {
    public static final DefaultJniNavControl sInstance = new DefaultJniNavControl(0L);

    private final long engineAddr;
    private JNIAimeMaterialInterface aimeMaterialInterface;
    private JNIHttpCenterInterface httpCenterInterface;
    private JNIPhoneCarConnInterface phoneCarConnInterface;

    public DefaultJniNavControl(long engineAddr) {
        this.engineAddr = engineAddr;
    }

    public synchronized JNIAimeMaterialInterface getAimeMaterialInterface() {
        if (aimeMaterialInterface == null) {
            aimeMaterialInterface = new JNIAimeMaterialInterface(engineAddr);
        }
        return aimeMaterialInterface;
    }

    public synchronized JNIHttpCenterInterface getHttpCenterInterface() {
        if (httpCenterInterface == null) {
            httpCenterInterface = new JNIHttpCenterInterface(engineAddr);
        }
        return httpCenterInterface;
    }

    public synchronized JNIPhoneCarConnInterface getPhoneCarConnInterface() {
        if (phoneCarConnInterface == null) {
            phoneCarConnInterface = new JNIPhoneCarConnInterface(engineAddr);
        }
        return phoneCarConnInterface;
    }
}
