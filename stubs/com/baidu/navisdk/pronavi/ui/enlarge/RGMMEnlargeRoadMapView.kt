// Stand-in for the navigation SDK's enlarged road map view (RGMMEnlargeRoadMapView): a panel put
// into the page's container that shows the enlarged map's title, a plain map area, the route name
// and the follow-up guide; no map engine draws the junction picture.
package com.baidu.navisdk.pronavi.ui.enlarge

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.baidu.navisdk.api.routeguide.enlarge.data.EnlargeShowData
import com.baidu.navisdk.pronavi.logic.service.recommend.accident.data.AccidentData
import com.baidu.navisdk.ui.routeguide.mapmode.subview.MapModeSubview2

class RGMMEnlargeRoadMapView(private val context: Context, private var container: ViewGroup?) {
    private var panel: LinearLayout? = null
    private var titleView: TextView? = null
    private var mapView: View? = null
    private var routeNameView: TextView? = null
    private var followView: TextView? = null
    private var pageName: String? = null
    private var data: EnlargeShowData? = null
    private var accident: AccidentData? = null
    private var fullscreen = false
    private var orientation = Configuration.ORIENTATION_PORTRAIT

    /** Makes the panel, hidden, in the container. */
    fun init() {
        val box = LinearLayout(context)
        box.orientation = LinearLayout.VERTICAL
        box.visibility = View.GONE
        titleView = TextView(context).also { box.addView(it) }
        mapView = View(context).also {
            it.setBackgroundColor(Color.DKGRAY)
            box.addView(it, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
        routeNameView = TextView(context).also { box.addView(it) }
        followView = TextView(context).also {
            it.visibility = View.GONE
            box.addView(it)
        }
        panel = box
        container?.addView(box, layoutParams())
    }

    private fun layoutParams() = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            if (fullscreen) ViewGroup.LayoutParams.MATCH_PARENT else context.resources.displayMetrics.heightPixels / 2)

    fun setPageName(name: String?) {
        pageName = name
    }

    fun onCreate() {
    }

    fun onResume() {
    }

    fun onPause() {
    }

    fun prepare() {
        refresh()
    }

    /** Shows new data at once. */
    fun showData(data: EnlargeShowData?) {
        this.data = data
        refresh()
        show()
    }

    fun updateData(data: EnlargeShowData?) {
        this.data = data
        refresh()
    }

    fun showAccidentData(data: AccidentData) {
        accident = data
        refresh()
        show()
    }

    fun getEnlargeData() = data

    fun refresh() {
        titleView?.text = data?.detail?.title ?: accident?.page ?: pageName
    }

    fun canShow() = data != null || accident != null

    /** Shows the panel when it has something to show. */
    fun show() {
        panel?.visibility = if (canShow()) View.VISIBLE else View.GONE
    }

    fun hide() {
        panel?.visibility = View.GONE
    }

    fun isEnlargeShown() = panel?.visibility == View.VISIBLE

    /** Leaves the accident map; the normal map stays. */
    fun exit() {
        accident = null
        refresh()
        if (!canShow()) hide()
    }

    fun dismiss() {
        data = null
        accident = null
        hide()
    }

    fun stop() {
        hide()
    }

    /** No dynamic (3D) map is drawn here. */
    fun destroyDynamic() {
    }

    fun release() {
        (panel?.parent as? ViewGroup)?.removeView(panel)
        panel = null
    }

    fun setMapVisible(visible: Boolean) {
        mapView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setFullscreen(fullscreen: Boolean) {
        this.fullscreen = fullscreen
        panel?.layoutParams = layoutParams()
    }

    /** Moves the panel into the container for the new orientation. */
    fun adjustLayout(container: ViewGroup?, orientation: Int) {
        this.orientation = orientation
        val box = panel ?: return
        if (container != null && box.parent != container) {
            (box.parent as? ViewGroup)?.removeView(box)
            container.addView(box, layoutParams())
            this.container = container
        }
    }

    fun setRouteName(name: String?) {
        routeNameView?.text = name
    }

    fun setFollowViewVisibility(visibility: Int) {
        followView?.visibility = visibility
    }

    fun getSpannableText() = titleView?.text?.let { SpannableString(it) }

    fun getPortraitType() = MapModeSubview2.getPortraitType()

    fun getLandscapeType() = MapModeSubview2.getLandscapeType()

    fun getCurrentType() = if (orientation == Configuration.ORIENTATION_LANDSCAPE) getLandscapeType() else getPortraitType()
}
