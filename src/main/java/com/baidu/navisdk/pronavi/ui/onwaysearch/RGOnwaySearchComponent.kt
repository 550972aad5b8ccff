/*
 * Runs the on-way search screen during route guidance as an empty full-size container that drives
 * a home component and a result component through the API center, instead of holding their views
 * itself. API calls and the data model's exit event lead to entry or exit. Entry runs a scene when
 * the UI is not yet in the "OnWaySearch" state, then asks the home or result component to show and
 * makes the container visible. State-change callbacks hide or restore dynamic map overlays, record
 * statistics and hide both child components. Margins are recomputed on configuration and layout
 * changes, depending on orientation.
 */
package com.baidu.navisdk.pronavi.ui.onwaysearch

import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.comapi.mapcontrol.BNDynamicOverlay
import com.baidu.navisdk.comapi.mapcontrol.BNMapController
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.model.OnWaySearchDataModel
import com.baidu.navisdk.pronavi.ui.base.RGUiModuleGroup
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.userop.onwaysearch.OnWaySearchUserOp
import com.baidu.navisdk.pronavi.util.ProNaviUtils
import com.baidu.navisdk.ui.routeguide.mapmode.subview.MapModeSubview
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtils
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics
import com.baidu.voicesquare.coupling.copy.foundationworker.BNWorkerCenter
import com.baidu.voicesquare.coupling.copy.foundationworker.BNWorkerConfig
import com.baidu.voicesquare.coupling.copy.foundationworker.BNWorkerNormalTask
import java.util.HashMap
import org.json.JSONObject

/**
 * The data model and the dynamic overlay are both held in lazies, so neither is looked up until
 * its first access after construction.
 */
class RGOnwaySearchComponent<C : UiContext>(context: C) : RGUiModuleGroup<C>(context) {

    private val dataModelLazy: Lazy<OnWaySearchDataModel> = lazy(DataModelProvider(context))

    private val dynamicOverlayLazy: Lazy<BNDynamicOverlay> = lazy(DynamicOverlayProvider.instance)

    override fun getComponentName(): String = "OnwaySearchComponent"

    override fun getLayoutId(): Int {
        return R.id.navi_rg_on_way_talos_layout
    }

    /**
     * The parent must be non-null. The container starts as a bare FrameLayout and gets its size
     * and margins later from updateLayoutParams.
     */
    override fun createView(id: Int, parent: View?): View {
        return FrameLayout(parent!!.context)
    }

    override fun onStateChanged(fromState: String?, toState: String?, extData: Bundle?) {
        super.onStateChanged(fromState, toState, extData)
        // Only a real crossing of the state boundary acts here. A change between two other states,
        // or a repeated OnWaySearch-to-OnWaySearch notice, takes neither branch, so overlays are
        // never hidden or restored twice.
        if ("OnWaySearch" != fromState && "OnWaySearch" == toState) {
            // Overlay layers that are hidden while the on-way search view is shown
            dynamicOverlay.hideAll(1005)
            dynamicOverlay.hideAll(974)
            dynamicOverlay.hideAll(959)
            dynamicOverlay.hideAll(994)
        } else if ("OnWaySearch" == fromState && "OnWaySearch" != toState) {
            // Leaving restores exactly the layers hidden on entry, before exitSearchState hides
            // the child components and the container.
            dynamicOverlay.showAll(1005)
            dynamicOverlay.showAll(974)
            dynamicOverlay.showAll(959)
            dynamicOverlay.showAll(994)
            exitSearchState(extData)
            BNWorkerCenter.getInstance().submitNormalTask(object : BNWorkerNormalTask<String, String>("back-from-onway-refresh-subscribe", null) {}, BNWorkerConfig(99, 0))
        }
    }

    override fun onDataModelObserved() {
        super.onDataModelObserved()
        // handleExitSceneEvent ignores null and every code except 65.
        dataModel.getExitEvent().observe(this) { code: Int? ->
            handleExitSceneEvent(this, code)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // After a configuration change while the search state is active, the container is forced
        // visible again, then refitted for the new orientation.
        if ("OnWaySearch" == uiContext.getCurrentStateName()) {
            rootView?.visibility = View.VISIBLE
        }
        if (rootView != null) {
            updateLayoutParams()
        }
    }

    override fun handleApiCall(request: ApiRequest): ApiResult? {
        // Every ID returns null except 10010, which reports container visibility. Unknown IDs do
        // nothing and also return null.
        when (request.getApiId()) {
            1001 -> {
                enterHomeSearch()
            }

            1002 -> {
                val paramA = request.getParam<JSONObject>("paramA")
                showSearchResult(paramA)
            }

            1004 -> {
                val paramA = request.getParam("paramA", 0)
                val keyword = HashMap<String, Any>()
                keyword["index"] = paramA
            }

            // Both IDs leave through the scene runner, tagging the bundle with exit scene "4"
            // under the same key that exitSearchState reads.
            1003, 10007 -> {
                val bundle = Bundle()
                bundle.putString("on_way_search_exit_scene", "4")
                getModuleContext().getSceneRunner()?.run("退出沿途搜索V2态", bundle)
            }

            10004 -> {
                val resultData = request.getParam<JSONObject>("paramA")
                showSearchResult(resultData)
            }

            10010 -> {
                return ApiResult.create().withResult(isViewVisible)
            }

            10001 -> {
                enterHomeSearch()
            }

            // Forwards 10009 unchanged to the result component.
            10009 -> {
                getModuleContext().getApiCenter().target("RGOnwaySearchResultComponent").api(10009).call()
            }
        }
        return null
    }

    override fun onLayoutUpdated() {
        super.onLayoutUpdated()
        if (rootView != null) {
            updateLayoutParams()
        }
    }

    private val dynamicOverlay: BNDynamicOverlay
        get() = dynamicOverlayLazy.value

    private val dataModel: OnWaySearchDataModel
        get() = dataModelLazy.value

    private fun openHomeComponent() {
        getModuleContext().getApiCenter().target("RGOnwaySearchHomeComponent").api(10002).call()
    }

    /**
     * False both before any view exists and while the view is hidden or gone.
     */
    private val isViewVisible: Boolean
        get() = rootView != null && (rootView?.visibility == View.VISIBLE)

    /**
     * Statistics are recorded only if the container was visible at exit. Both child components are
     * told to hide in every case, and the container is set GONE last.
     */
    private fun exitSearchState(extData: Bundle?) {
        val logger = NavLogger.PRO_NAV
        if (logger.isEnabled()) {
            logger.e(tag, "exitSearchState: " + extData)
        }
        if (rootView != null && (rootView?.visibility == View.VISIBLE)) {
            // Scene precedence: an explicit on_way_search_exit_scene value wins. If there is none,
            // a run_event equal to the fixed event string gives "1". Otherwise the scene is empty.
            // The value may still be null if the key holds null.
            val scene: String? = if (extData != null && extData.containsKey("on_way_search_exit_scene")) {
                extData.getString("on_way_search_exit_scene")
            } else if (extData != null && TextUtils.equals("收到偏航算路成功消息", extData.getString("run_event"))) {
                "1"
            } else {
                ""
            }

            // "2" when the result component reports resultA true, "1" when it reports false or
            // returns no result at all.
            val success = if (this.hasRouteResult()) "2" else "1"
            UserOpStatistics.getInstance().add("11.0.2.1792", success, scene, OnWaySearchUserOp.toStatisticsValue(getModuleContext().getStatisticsScene()))
        }

        getModuleContext().getApiCenter().target("RGOnwaySearchHomeComponent").api(10003).call()
        getModuleContext().getApiCenter().target("RGOnwaySearchResultComponent").api(10006).call()
        if (rootView == null) {
            return
        }
        rootView?.visibility = View.GONE
    }

    /**
     * Each read makes a fresh API 10008 call to the result component; nothing is cached.
     */
    private val result: ApiResult?
        get() = getModuleContext().getApiCenter().target("RGOnwaySearchResultComponent").api(10008).call()

    private fun hasRouteResult(): Boolean {
        val result: ApiResult? = this.result
        return result != null && result.getBoolean("resultA")
    }

    private fun hideResultComponent() {
        getModuleContext().getApiCenter().target("RGOnwaySearchResultComponent").api(10006).call()
    }

    /**
     * Inside the state, the home component is opened; outside it, the entry scene runs first.
     * Either way the result component then receives the JSON through API 10004, and only after
     * that is the container shown.
     */
    private fun showSearchResult(searchResult: JSONObject) {
        if ("OnWaySearch" == this.uiContext.getCurrentStateName()) {
            openHomeComponent()
        } else {
            val bundle = Bundle()
            getModuleContext().getSceneRunner()?.run("进入沿途搜索V2态", bundle)
        }

        getModuleContext().getApiCenter().target("RGOnwaySearchResultComponent").api(10004).param(searchResult).call()
        if (rootView == null) {
            return
        }
        rootView?.visibility = View.VISIBLE
    }

    /**
     * Inside the state, the result panel is hidden so the home panel from API 10001 shows alone.
     * Outside it, the entry scene runs before the home panel is opened.
     */
    private fun enterHomeSearch() {
        if ("OnWaySearch" == this.uiContext.getCurrentStateName()) {
            this.hideResultComponent()
        } else {
            val bundle = Bundle()
            getModuleContext().getSceneRunner()?.run("进入沿途搜索V2态", bundle)
        }

        getModuleContext().getApiCenter().target("RGOnwaySearchHomeComponent").api(10001).call()
        if (rootView == null) {
            return
        }
        rootView?.visibility = View.VISIBLE
    }

    private fun updateLayoutParams() {
        if (null == rootView) {
            return
        }
        // The parent must supply margin-capable layout params; any other type makes this cast
        // throw ClassCastException.
        val params = rootView!!.layoutParams as ViewGroup.MarginLayoutParams
        // 2 is the landscape orientation
        if (this.uiContext.getOrientation() == 2) {
            val landscapeLeftMargin = RouteGuideUtils.getLandscapeLeftMargin(false, this.uiContext.getLayoutMode())
            val landscapeSideMargin = RouteGuideUtils.getLandscapeSideMargin(false, this.uiContext.getLayoutMode())
            // Width subtracts the left and right margins from the screen width. The left margin
            // adds the left panel width to the landscape left margin.
            params.width = RouteGuideUtils.getScreenWidth() - landscapeLeftMargin -
                MapModeSubview.getInstance().getLeftPanelWidth() - landscapeSideMargin
            params.leftMargin =
                landscapeLeftMargin + MapModeSubview.getInstance().getLeftPanelWidth()
            params.rightMargin = landscapeSideMargin
            params.topMargin = RouteGuideUtils.getLandscapeTopMargin()
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            // Portrait clears all margins, spans the full width and uses the shared portrait panel
            // height instead of filling the parent vertically.
            params.leftMargin = 0
            params.rightMargin = 0
            params.topMargin = 0
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ProNaviUtils.getPortraitPanelHeight()
        }

        rootView!!.layoutParams = params
    }

    /**
     * Implements Function0 so it can feed Kotlin's lazy. It fetches the model from the context
     * captured at construction.
     */
    private class DataModelProvider(private val context: UiContext) : Function0<OnWaySearchDataModel> {
        override fun invoke(): OnWaySearchDataModel {
            return this.context.getModel(OnWaySearchDataModel::class.java)
        }
    }

    private class DynamicOverlayProvider : Function0<BNDynamicOverlay> {
        override fun invoke(): BNDynamicOverlay {
            return BNMapController.getDynamicOverlay()
        }

        companion object {
            /**
             * One shared provider serves every component. Each component's lazy still calls it
             * separately, on that component's first overlay access.
             */
            val instance: DynamicOverlayProvider = DynamicOverlayProvider()
        }
    }

    companion object {
        /**
         * Kept static with the component passed in explicitly. Exit code 65 runs the exit scene
         * tagged "1", which exitSearchState later reads as the scene value.
         */
        private fun handleExitSceneEvent(component: RGOnwaySearchComponent<*>, code: Int?) {
            if (code != null && code == 65) {
                val bundle = Bundle()
                bundle.putString("on_way_search_exit_scene", "1")
                component.getModuleContext().getSceneRunner()?.run("退出沿途搜索V2态", bundle)
            }
        }
    }
}
