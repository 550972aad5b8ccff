// Stand-in for the navigation SDK's frame host (AoiHost): what a logic frame asks of the page
// that holds it.
package com.baidu.navisdk.framework;

public interface AoiHost {
    Object getHost();

    void showToast(String msg);

    void showDebugToast(String msg);

    void onFrameReleased();

    void recordLifecycle(String tag, String group, String event);
}
