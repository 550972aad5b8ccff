// Stand-in for the navigation SDK's 3D car logo panel component (RG3DCarLogoPanelComponent): the panel to choose the 3D car logo; no 3D map draws the logo here; a
// route-guide module of the page without views of its own.
package com.baidu.navisdk.pronavi.ui.carlogo;

import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.UiContext;

public class RG3DCarLogoPanelComponent<C extends UiContext> extends RGUiComponent<C> {
    public RG3DCarLogoPanelComponent(C context) {
        super(context);
    }
}
