// Stand-in for the navigation SDK's guide panel contract (GuidePanelComponent): the panel group's
// guide panel, and whether it uses the two-line style.
package com.baidu.navisdk.pronavi.ui.guidepanel.component.contract;

public interface GuidePanelComponent extends com.baidu.navisdk.pronavi.ui.guidepanel.component.interfaces.GuidePanelComponent {
    boolean useGuidePanelTwoLineStyle();
}
