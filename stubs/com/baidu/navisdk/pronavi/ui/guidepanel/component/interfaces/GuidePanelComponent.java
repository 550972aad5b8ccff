// Stand-in for the navigation SDK's guide panel interface (GuidePanelComponent): a guide panel the
// panel group shows or hides.
package com.baidu.navisdk.pronavi.ui.guidepanel.component.interfaces;

public interface GuidePanelComponent {
    /** The component type of guide panels. */
    int TYPE_GUIDE_PANEL = 1;

    void showGuidePanel(boolean refresh);

    void hideGuidePanel(boolean refresh);

    /** 0 when the panel does not know its height. */
    default int getGuidePanelHeight() {
        return 0;
    }

    default int getComponentType() {
        return TYPE_GUIDE_PANEL;
    }
}
