// Stand-in for the navigation SDK's engine manager interface (IBaiduNaviManager).
package com.baidu.navisdk.adapter;

import android.content.Context;

public interface IBaiduNaviManager {
    interface INaviInitListener {
        void initSuccess();

        void initFailed(int errCode);
    }

    void init(Context context, String appFolderName, INaviInitListener listener);

    boolean isInited();
}
