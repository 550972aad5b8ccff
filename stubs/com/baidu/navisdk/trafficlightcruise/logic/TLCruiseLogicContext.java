// Stand-in for the navigation SDK's traffic-light cruise logic context (TLCruiseLogicContext): the
// cruise page's logic host, the activity that shows the page.
package com.baidu.navisdk.trafficlightcruise.logic;

import android.app.Activity;
import android.widget.Toast;

import com.baidu.navisdk.cruise.logic.CruiseLogicContext;

public class TLCruiseLogicContext extends CruiseLogicContext {
    private final Activity activity;
    private final String pageName;

    public TLCruiseLogicContext(Activity activity, String pageName) {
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
