// Stand-in for the navigation SDK's guide-panel animation component (RGGuidePanelLottieComponent): the Lottie animation over the guide panel; no animations play here; a
// route-guide module of the page without views of its own.
package com.baidu.navisdk.pronavi.ui.guidepanel.lottie;

import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.UiContext;

public class RGGuidePanelLottieComponent<C extends UiContext> extends RGUiComponent<C> {
    public RGGuidePanelLottieComponent(C context) {
        super(context);
    }
}
