// Stand-in for the navigation SDK's bottom-bar ETA component (RGNewEtaComponent): the remaining time, distance and arrival time in the new bottom bar; a
// route-guide module of the page without views of its own.
package com.baidu.navisdk.pronavi.ui.newnavi.component;

import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.UiContext;

public class RGNewEtaComponent<C extends UiContext> extends RGUiComponent<C> {
    public RGNewEtaComponent(C context) {
        super(context);
    }
}
