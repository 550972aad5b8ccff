// Stand-in for the navigation SDK's voice recognition callback (AsrCallback): every event has an
// empty default, a listener overrides what it needs.
package com.baidu.navisdk.asr.i;

public interface AsrCallback {
    default void onResult(Object result) {
    }
}
