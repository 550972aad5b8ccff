// Stand-in for the navigation SDK's VDR (dead reckoning) component (RGVdrComponent): the dead-reckoning hint in tunnels; no sensors here; a
// route-guide module of the page without views of its own.
package com.baidu.navisdk.pronavi.ui.vdr;

import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.UiContext;

public class RGVdrComponent<C extends UiContext> extends RGUiComponent<C> {
    public RGVdrComponent(C context) {
        super(context);
    }
}
