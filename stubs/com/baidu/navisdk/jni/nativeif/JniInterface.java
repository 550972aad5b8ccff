// Stand-in for the navigation SDK's native interface base (JniInterface): holds the native engine
// address; 0 means no native engine is loaded, and the interfaces then skip their native calls.
package com.baidu.navisdk.jni.nativeif;

public abstract class JniInterface {
    private final long jniEngineAddr;

    public JniInterface(long jniEngineAddr) {
        this.jniEngineAddr = jniEngineAddr;
    }

    public long getJniEngineAddr() {
        return jniEngineAddr;
    }
}
