// Stand-in for the navigation SDK's engine init listener (InitListener).
package com.baidu.navisdk.framework.interfaces;

public interface InitListener {
    void initStart();

    void initSuccess(boolean hasUpdate);

    void initFailed(int errCode);
}
