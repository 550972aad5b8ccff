// Stand-in for the navigation SDK's button collection logic (ButtonCollectLogic): folds the page's
// side buttons away while a panel tip shows, and back.
package com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic;

import com.baidu.navisdk.pronavi.ui.base.UiContext;

public class ButtonCollectLogic {
    public void show(UiContext context) {
        context.getApiCenter().newRequest("RGBucketGroupComponent").api(2001).param(false).call();
    }

    public void dismiss(UiContext context) {
        context.getApiCenter().newRequest("RGBucketGroupComponent").api(2001).param(true).call();
    }
}
