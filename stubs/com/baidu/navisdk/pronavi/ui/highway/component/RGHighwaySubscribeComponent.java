// Stand-in for the navigation SDK's highway subscription component (RGHighwaySubscribeComponent): the highway service-area subscription panel; no highway data here; a
// route-guide module of the page without views of its own.
package com.baidu.navisdk.pronavi.ui.highway.component;

import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.UiContext;

public class RGHighwaySubscribeComponent<C extends UiContext> extends RGUiComponent<C> {
    public RGHighwaySubscribeComponent(C context) {
        super(context);
    }
}
