/*
 * Shows the UGC event detail panel for traffic-light cruise and highlights the matching jam on the
 * map. The root view's visibility follows the detail flag in TrafficLightModel's cruise data.
 * showUgcPanel builds one UgcPanel when needed, loads it and shows it. UgcDataListener turns the
 * panel's load and clear callbacks into highlightJam calls on the map controller. Lifecycle
 * callbacks pass pause, resume and activity results on to the panel, destroy it on stop, and
 * rebuild it on a configuration change while it is showing.
 */
package com.baidu.navisdk.trafficlightcruise.ui.component.ugc

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.baidu.navisdk.comapi.mapcontrol.BNMapController
import com.baidu.navisdk.comapi.ugc.UgcBound
import com.baidu.navisdk.comapi.ugc.UgcListener
import com.baidu.navisdk.cruise.logic.func.mapevent.MapEventAdapter
import com.baidu.navisdk.cruise.ui.component.CruiseComponent
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.trafficlightcruise.data.TLCruiseData
import com.baidu.navisdk.trafficlightcruise.model.TrafficLightModel
import com.baidu.navisdk.trafficlightcruise.ui.TLCruiseContext
import com.baidu.navisdk.ugc.UgcCallbacks.UgcPanelCallback
import com.baidu.navisdk.ugc.external.UgcPanel
import com.baidu.navisdk.ui.util.ViewUtils2
import com.baidu.navisdk.util.common.LogUtil
import com.baidu.navisdk.util.worker.lite.LiteWorker
import com.baidu.navisdk.util.worker.lite.WorkerTask

class TLCruiseUgcComponent(
    context: TLCruiseContext
) : CruiseComponent<TLCruiseContext>(context) {

    /**
     * Null whenever no panel exists. showUgcPanel creates a panel only when this is null, and
     * closing, stopping, back-press and configuration changes reset it.
     */
    private var ugcPanel: UgcPanel? = null

    /**
     * Passed back to showUgcPanel when the panel is rebuilt after a configuration change.
     */
    private var currentTag: String? = null

    private var ugcBundle: Bundle? = null

    private val dataListener = UgcDataListener()

    private val mapEventListener = MapEventListener()

    override fun createView(id: Int, parentView: View?): View {
        return getContext().inflate(R.layout.nsdk_layout_ugc_detail_panel, null, false)
    }

    private fun updateMapController(
        isEnable: Boolean, jamIndex: Int, jamVersion: Int,
        eventId: String?, routeMD5: String?
    ) {
        // Does nothing while the map controller is null, so a highlight or clear request made
        // before the map exists is dropped.
        if (BNMapController.getInstance().mapController != null) {
            BNMapController.getInstance().mapController.highlightJam(
                isEnable, jamIndex,
                jamVersion, eventId, routeMD5
            )
        }
    }

    private fun updateDetailVisibility(model: TLCruiseData) {
        if (!model.isDetailVisible()) {
            rootView?.visibility = View.GONE
        } else {
            rootView?.visibility = View.VISIBLE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request codes the panel claims are forwarded; others are ignored here.
        if (ugcPanel?.canHandle(requestCode) == true) {
            ugcPanel?.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only a panel that is showing gets rebuilt. The reference is cleared so showUgcPanel
        // creates a new panel for the new layout, with isOrientationChanged set to true.
        if (ugcPanel != null && ugcPanel!!.isShowing) {
            ugcPanel?.destroy()
            ugcPanel = null
        } else {
            return
        }
        LiteWorker.submitTask(object : WorkerTask("BNWorkerCenter::onConfigurationChanged") {
            override fun run() {
                showUgcPanel(currentTag, ugcBundle, true, dataListener)
            }
        })
    }

    private fun showUgcPanel(
        tag: String?,
        bundle: Bundle?,
        isOrientationChanged: Boolean,
        listener: UgcListener?
    ) {
        // With a null bundle the orientation flag is not recorded.
        bundle?.putBoolean("isOrientationChange", isOrientationChanged)
        // An existing panel is neither rebuilt nor reloaded; it only has its menu layout adjusted
        // and is shown again.
        if (ugcPanel == null) {
            ugcPanel = UgcPanel(mContext.activity, rootView as ViewGroup?, object : UgcPanelCallback {
                override fun onCommand(command: Int, data: Bundle) {}

                override fun getActivity(): Activity {
                    return mContext.activity
                }

                override fun getStyle(): Int {
                    return 0
                }

                override fun isCancelable(): Boolean {
                    return true
                }

                override fun isDismissOnTouchOutside(): Boolean {
                    return true
                }

                // Closing from the panel releases it and clears the reference, so the next
                // showUgcPanel builds a new one.
                override fun onClose() {
                    ugcPanel?.release()
                    ugcPanel = null
                }
            }).also { it.setListener(listener) }
            ugcPanel?.load(tag, bundle)
        }
        adjustMenuLayout()
        ugcPanel?.show()
    }

    override fun onBind() {
        super.onBind()
        // 详情可见状态
        mContext.getModel(TrafficLightModel::class.java)?.cruiseData?.observe(this, { updateDetailVisibility(it) })
    }

    override fun getComponentName(): String  = "CruiseUgcComponent"

    /**
     * Consumes the back press only while the panel is showing; otherwise the event is left for
     * other handlers.
     */
    override fun onBackPressed(): Boolean {
        if (ugcPanel != null && ugcPanel!!.isShowing) {
            ugcPanel?.hide()
            ugcPanel?.destroy()
            ugcPanel = null
            return true
        }
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ugcPanel = null
    }

    override fun onPause() {
        super.onPause()
        ugcPanel?.onPause()
        // This removal pairs with the add in onResume, so the map listener is attached only while
        // the component is resumed.
        getContext().removeMapEventListener(mapEventListener)
    }

    override fun onResume() {
        super.onResume()
        getContext().addMapEventListener(mapEventListener)
        ugcPanel?.onResume()
    }

    override fun onStop() {
        super.onStop()
        releasePanel()
    }

    override fun getContainerId(): Int = R.id.ugc_event_container

    private fun releasePanel() {
        // A panel that exists but is not showing is left alone and keeps its reference.
        if (ugcPanel != null && ugcPanel!!.isShowing) {
            ugcPanel?.destroy()
            ugcPanel = null
        }
    }

    private fun adjustMenuLayout() {
        val menuContainer = rootView?.findViewById<View>(R.id.bnav_rg_ugc_detail_menu_container)
        val layoutParams = menuContainer?.layoutParams
        // Also returns when the menu container is missing or its parent is not a RelativeLayout.
        if (layoutParams == null || layoutParams !is RelativeLayout.LayoutParams) {
            return
        }
        // Example: a compact layout in landscape gives the menu the fixed search width and left
        // margin from dimens. Any other case stretches it to full width with no margin.
        if (mContext.isCompactLayout() && orientation == Configuration.ORIENTATION_LANDSCAPE) {
            layoutParams.width = ViewUtils2.getDimen(R.dimen.nsdk_rg_icar_tl_cruise_search_width)
            layoutParams.leftMargin =
                ViewUtils2.getDimen(R.dimen.nsdk_rg_icar_tl_cruise_search_margin_left)
        } else {
            layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT
            layoutParams.leftMargin = 0
        }
    }

    private inner class UgcDataListener : UgcListener {
        override fun onLoadDataDone(data: Bundle?, bound: UgcBound?) {
            if (LogUtil.LOGGABLE) {
                LogUtil.e(
                    logTag,
                    "onLoadDataDone: $data, bound: $bound"
                )
            }
            if (data != null) {
                // A missing isHighlightedState key counts as true, so data without that key still
                // highlights the jam.
                val isHighlightedState = data.getBoolean("isHighlightedState", true)
                if (isHighlightedState) {
                    updateMapController(
                        true, data.getInt("jamIndex"),
                        data.getInt("jamVersion"),
                        data.getString("event_id"),
                        data.getString("routeMD5")
                    )
                }
            }
        }

        override fun onLoadDataCleared(data: Bundle?) {
            if (data != null) {
                val isHighlightedState =
                    data.getBoolean("isHighlightedState", true)
                if (isHighlightedState) {
                    // Turns the highlight off by passing false, with index and version -1, an
                    // empty event id and no route hash.
                    updateMapController(false, -1, -1, "", null)
                }
            }
        }
    }

    /**
     * Declares no overrides of MapEventAdapter; this is the listener that onResume adds and
     * onPause removes.
     */
    private inner class MapEventListener : MapEventAdapter()

}
