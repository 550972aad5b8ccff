// Stand-in for the navigation SDK's route-guide page logic context (BaseLogicContext): the
// route-guide page's logic host, the activity that shows the page.
package com.baidu.navisdk.pronavi.logic.base;

import android.app.Activity;
import android.widget.Toast;

public class BaseLogicContext extends LogicContext {
    private final Activity activity;
    private final String pageName;

    public BaseLogicContext(Activity activity, String pageName) {
        this.activity = activity;
        this.pageName = pageName;
    }

    @Override
    public Object getHost() {
        return activity;
    }

    @Override
    public String getPageName() {
        return pageName;
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDebugToast(String msg) {
    }

    @Override
    public void onFrameReleased() {
    }

    @Override
    public void recordLifecycle(String tag, String group, String event) {
    }
}
