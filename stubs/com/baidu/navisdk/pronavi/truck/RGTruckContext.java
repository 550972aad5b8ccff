// Stand-in for the navigation SDK's truck page context (RGTruckContext): the route-guide UI
// context of a truck's guidance, in full or simple mode.
package com.baidu.navisdk.pronavi.truck;

import android.app.Activity;

import com.baidu.navisdk.pronavi.ui.base.UiContext;

public class RGTruckContext extends UiContext {
    private boolean simpleMode;

    public RGTruckContext(Activity activity) {
        super(activity);
    }

    public boolean isSimpleMode() {
        return simpleMode;
    }

    public void setSimpleMode(boolean simpleMode) {
        this.simpleMode = simpleMode;
    }
}
