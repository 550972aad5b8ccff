// Stand-in for the navigation SDK's frame event callback (EventCallback).
package com.baidu.navisdk.framework.interfaces;

public interface EventCallback {
    void onEvent();
}
