// Stand-in for the navigation SDK's small-screen guide panel view (RGGuidePanelSSView).
package com.baidu.navisdk.pronavi.ui.guidepanel;

import com.baidu.navisdk.pronavi.ui.base.UiContext;

public class RGGuidePanelSSView extends RGGuidePanel2DView {
    public RGGuidePanelSSView(UiContext context) {
        super(context.getContext());
    }
}
