// Stand-in for the navigation SDK's floating guide view component (RGFloatViewComponent): the floating guide window shown outside the app; not shown here; a
// route-guide module of the page without views of its own.
package com.baidu.navisdk.pronavi.ui.floatguide;

import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.UiContext;

public class RGFloatViewComponent<C extends UiContext> extends RGUiComponent<C> {
    public RGFloatViewComponent(C context) {
        super(context);
    }
}
