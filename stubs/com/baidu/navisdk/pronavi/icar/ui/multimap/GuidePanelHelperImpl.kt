// Stand-in for the navigation SDK's in-car guide panel helper (pronavi.icar.ui.multimap.GuidePanelHelperImpl):
// the guide panel helper handed out by the in-car multi-map component for its page.
package com.baidu.navisdk.pronavi.icar.ui.multimap

import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.guidepanel.helper.GuidePanelHelper

class GuidePanelHelperImpl(component: RGUiComponent<*>) : GuidePanelHelper(component.getUiContext())
