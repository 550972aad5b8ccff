// Stand-in for the navigation SDK's bottom-bar road condition component (RGNewRoadConditionComponent): the road condition buttons of the new bottom bar; a
// route-guide module of the page without views of its own.
package com.baidu.navisdk.pronavi.ui.newnavi.component;

import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.UiContext;

public class RGNewRoadConditionComponent<C extends UiContext> extends RGUiComponent<C> {
    public RGNewRoadConditionComponent(C context) {
        super(context);
    }
}
