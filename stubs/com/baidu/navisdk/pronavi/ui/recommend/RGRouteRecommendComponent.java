// Stand-in for the navigation SDK's route recommendation component (RGRouteRecommendComponent): the better-route recommendation panel; no alternative routes are pushed here; a
// route-guide module of the page without views of its own.
package com.baidu.navisdk.pronavi.ui.recommend;

import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.UiContext;

public class RGRouteRecommendComponent<C extends UiContext> extends RGUiComponent<C> {
    public RGRouteRecommendComponent(C context) {
        super(context);
    }
}
