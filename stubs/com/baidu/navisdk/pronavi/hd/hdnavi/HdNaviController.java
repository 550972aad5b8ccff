// Stand-in for the navigation SDK's HD (lane-level) guidance controller (pronavi.hd.hdnavi.HdNaviController):
// no HD engine runs here; it keeps whether HD guidance is entered and its overheat callback.
package com.baidu.navisdk.pronavi.hd.hdnavi;

import com.baidu.navisdk.framework.interfaces.pronavi.hd.HdOverheatCallback;

public class HdNaviController {
    private HdOverheatCallback callback;
    private boolean entered;

    public void setCallback(HdOverheatCallback callback) {
        this.callback = callback;
    }

    public void onEnter() {
        entered = true;
    }

    public void onExit() {
        entered = false;
    }

    public void release() {
        entered = false;
        callback = null;
    }
}
