// Stand-in for the navigation SDK's cruise lane line view (TLCruiseLaneLineView): one image per
// lane of the coming junction, drawn from the lane's type.
package com.baidu.navisdk.trafficlightcruise.ui.component.laneline

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import com.baidu.navisdk.trafficlightcruise.ui.TLCruiseContext
import com.baidu.navisdk.ui.util.ViewUtils2

class TLCruiseLaneLineView(page: TLCruiseContext, isICar: Boolean, context: Context) : LinearLayout(context) {
    fun update(lanes: List<Int>?, selected: Any?) {
        removeAllViews()
        lanes?.forEach { type ->
            addView(ImageView(context).apply { setImageDrawable(ViewUtils2.getDrawableByType(type)) })
        }
    }
}
