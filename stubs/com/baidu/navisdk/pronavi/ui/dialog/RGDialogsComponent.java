// Stand-in for the navigation SDK's route-guide dialogs component (RGDialogsComponent): the holder of the guidance page's dialogs; none opens here; a
// route-guide module of the page without views of its own.
package com.baidu.navisdk.pronavi.ui.dialog;

import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.UiContext;

public class RGDialogsComponent<C extends UiContext> extends RGUiComponent<C> {
    public RGDialogsComponent(C context) {
        super(context);
    }
}
