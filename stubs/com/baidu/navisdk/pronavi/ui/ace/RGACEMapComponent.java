// Stand-in for the navigation SDK's ACE map scene component (RGACEMapComponent): the ACE scene map; no scene engine here; a
// route-guide module of the page without views of its own.
package com.baidu.navisdk.pronavi.ui.ace;

import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.UiContext;

public class RGACEMapComponent<C extends UiContext> extends RGUiComponent<C> {
    public RGACEMapComponent(C context) {
        super(context);
    }
}
