// Stand-in for the navigation SDK's frame-ready callback (FrameCallback).
package com.baidu.navisdk.framework.interfaces;

public interface FrameCallback {
    void onFrame();
}
