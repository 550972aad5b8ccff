// Stand-in for the navigation SDK's simple-guide continue button component (RGNewSimpleContinueComponent): the continue button of simple guidance; a
// route-guide module of the page without views of its own.
package com.baidu.navisdk.pronavi.ui.newnavi.component;

import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.UiContext;

public class RGNewSimpleContinueComponent<C extends UiContext> extends RGUiComponent<C> {
    public RGNewSimpleContinueComponent(C context) {
        super(context);
    }
}
