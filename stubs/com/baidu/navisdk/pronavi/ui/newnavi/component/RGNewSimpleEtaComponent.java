// Stand-in for the navigation SDK's simple-guide ETA component (RGNewSimpleEtaComponent): the ETA panel of simple guidance; a
// route-guide module of the page without views of its own.
package com.baidu.navisdk.pronavi.ui.newnavi.component;

import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.UiContext;

public class RGNewSimpleEtaComponent<C extends UiContext> extends RGUiComponent<C> {
    public RGNewSimpleEtaComponent(C context) {
        super(context);
    }
}
