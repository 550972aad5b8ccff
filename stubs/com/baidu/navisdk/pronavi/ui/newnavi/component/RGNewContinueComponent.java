// Stand-in for the navigation SDK's continue-guidance button component (RGNewContinueComponent): the button that goes back to guidance from browsing; a
// route-guide module of the page without views of its own.
package com.baidu.navisdk.pronavi.ui.newnavi.component;

import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.UiContext;

public class RGNewContinueComponent<C extends UiContext> extends RGUiComponent<C> {
    public RGNewContinueComponent(C context) {
        super(context);
    }
}
