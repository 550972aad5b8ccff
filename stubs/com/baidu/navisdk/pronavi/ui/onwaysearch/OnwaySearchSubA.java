// Stand-in for the navigation SDK's along-route search sub-module A component (OnwaySearchSubA): a sub-module of the along-route search group; a
// route-guide module of the page without views of its own.
package com.baidu.navisdk.pronavi.ui.onwaysearch;

import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.UiContext;

public class OnwaySearchSubA<C extends UiContext> extends RGUiComponent<C> {
    public OnwaySearchSubA(C context) {
        super(context);
    }
}
