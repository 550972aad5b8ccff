// Stand-in for the navigation SDK's in-car split-map sizes (pronavi.icar.ui.multimap.MultiMapAdapter):
// the split-map sizes of the page's screen, with the in-car backgrounds.
package com.baidu.navisdk.pronavi.icar.ui.multimap

import android.content.Context
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.multimap.MultiMapShadowConfig

class MultiMapAdapter(val uiContext: UiContext, context: Context, portraitBg: Int, landscapeBg: Int) :
    MultiMapShadowConfig(context, portraitBg, landscapeBg)
