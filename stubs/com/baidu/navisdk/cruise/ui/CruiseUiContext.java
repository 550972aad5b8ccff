// Stand-in for the navigation SDK's cruise page context (CruiseUiContext).
package com.baidu.navisdk.cruise.ui;

import android.app.Activity;

import com.baidu.navisdk.pageframe.ui.PageContainer;

public abstract class CruiseUiContext extends PageContainer {
    public CruiseUiContext(Activity activity) {
        super(activity);
    }
}
