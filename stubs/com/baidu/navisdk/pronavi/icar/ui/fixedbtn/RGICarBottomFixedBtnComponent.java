// Stand-in for the navigation SDK's in-car bottom buttons component (RGICarBottomFixedBtnComponent): the fixed button bar of an in-car screen; a
// route-guide module of the page without views of its own.
package com.baidu.navisdk.pronavi.icar.ui.fixedbtn;

import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.UiContext;

public class RGICarBottomFixedBtnComponent<C extends UiContext> extends RGUiComponent<C> {
    public RGICarBottomFixedBtnComponent(C context) {
        super(context);
    }
}
