// Stand-in for the navigation SDK's multi-route tab strip (pronavi.ui.multiRoute.MultiRouteTabView):
// one tab per route on offer, the selected one marked; tapping a tab reports it to the listener.
package com.baidu.navisdk.pronavi.ui.multiRoute

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.baidu.navisdk.api.routeguide.multiroute.data.MultiRouteItem

class MultiRouteTabView(context: Context) : LinearLayout(context) {
    /** The orientation the tabs are laid out for. */
    var mCurOrientation = Configuration.ORIENTATION_PORTRAIT
    private var listener: ((Int, MultiRouteItem) -> Unit)? = null
    private var isDay = true

    fun setTabItemSelectChangeListener(listener: (Int, MultiRouteItem) -> Unit) {
        this.listener = listener
    }

    fun updateData(items: List<MultiRouteItem>, selectedIndex: Int) {
        removeAllViews()
        items.forEachIndexed { index, item ->
            addView(TextView(context).apply {
                text = "方案" + (index + 1)
                gravity = Gravity.CENTER
                setTypeface(null, if (index == selectedIndex) Typeface.BOLD else Typeface.NORMAL)
                setTextColor(if (index == selectedIndex) Color.parseColor("#3385FF") else textColor())
                setOnClickListener { listener?.invoke(index, item) }
            }, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
    }

    private fun textColor() = if (isDay) Color.DKGRAY else Color.LTGRAY

    fun onDayNightChanged(isDay: Boolean) {
        this.isDay = isDay
        for (i in 0 until childCount) {
            val tab = getChildAt(i) as TextView
            if (tab.typeface?.isBold != true) tab.setTextColor(textColor())
        }
    }

    fun onOrientationChanged(orientation: Int) {
        mCurOrientation = orientation
    }

    fun destroy() {
        listener = null
        removeAllViews()
    }
}
