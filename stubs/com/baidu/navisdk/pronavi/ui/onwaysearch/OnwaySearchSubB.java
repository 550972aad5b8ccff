// Stand-in for the navigation SDK's along-route search sub-module B component (OnwaySearchSubB): a sub-module of the along-route search group; a
// route-guide module of the page without views of its own.
package com.baidu.navisdk.pronavi.ui.onwaysearch;

import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.UiContext;

public class OnwaySearchSubB<C extends UiContext> extends RGUiComponent<C> {
    public OnwaySearchSubB(C context) {
        super(context);
    }
}
