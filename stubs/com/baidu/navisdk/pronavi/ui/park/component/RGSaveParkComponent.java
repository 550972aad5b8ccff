// Stand-in for the navigation SDK's save parking spot component (RGSaveParkComponent): the panel that saves where the car parked; a
// route-guide module of the page without views of its own.
package com.baidu.navisdk.pronavi.ui.park.component;

import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.UiContext;

public class RGSaveParkComponent<C extends UiContext> extends RGUiComponent<C> {
    public RGSaveParkComponent(C context) {
        super(context);
    }
}
