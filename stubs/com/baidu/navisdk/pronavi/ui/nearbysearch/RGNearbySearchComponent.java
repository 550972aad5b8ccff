// Stand-in for the navigation SDK's nearby search component (RGNearbySearchComponent): the search around the car during guidance; no search panel here; a
// route-guide module of the page without views of its own.
package com.baidu.navisdk.pronavi.ui.nearbysearch;

import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.UiContext;

public class RGNearbySearchComponent<C extends UiContext> extends RGUiComponent<C> {
    public RGNearbySearchComponent(C context) {
        super(context);
    }
}
