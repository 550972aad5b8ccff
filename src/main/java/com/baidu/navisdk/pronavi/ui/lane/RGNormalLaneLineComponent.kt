/*
 * Hosts the normal lane-line view, which onViewBound creates once and keeps until release. Other
 * components drive it through execute by api id: they query visibility, lane count and bounds,
 * show or hide it, push lane images, and expand or collapse it. Showing and hiding also notify the
 * api center. RGLandGuideBelowBucketComponent is told to refresh its lower-left items, and a
 * successful show also triggers RGBucketGroupComponent. Lane images go both to this view and to a
 * second lane view that RGLandGuideBelowBucketComponent returns, so the two stay in step.
 */
package com.baidu.navisdk.pronavi.ui.lane

import android.content.res.Configuration
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.framework.interfaces.ApiHandler
import com.baidu.navisdk.module.newguide.NewGuideViewFactory
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.mapmode.subview.RGMMLaneLineView
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtils
import com.baidu.navisdk.util.common.LogUtil
import com.baidu.navisdk.util.common.NavLogger

/**
 * @Description: 普通车道线组件
 */
class RGNormalLaneLineComponent<C : UiContext>(context: C) :
    RGUiComponent<C>(context), ApiHandler {

    /**
     * Created on first bind and only cleared by release, so api calls before binding or after
     * release fall through safe calls.
     */
    private var laneLineView: RGMMLaneLineView? = null

    override fun createView(index: Int, view: View?): View? {
        containerView = view as? ViewGroup
        return super.createView(index, view)
    }

    override fun execute(api: ApiRequest): ApiResult? {
        if (NavLogger.PRO_NAV.isOpen()) {
            NavLogger.PRO_NAV.e(this.tag, "execute: $api")
        }
        return when (api.getApiId()) {
            10001 -> {
                // Reports false when no view exists, not only when it is hidden.
                ApiResult.obtain().withResult(laneLineView?.isShowing() ?: false)
            }

            10002 -> {
                ApiResult.obtain().withResult(getLaneLineCount())
            }

            10003 -> {
                showLaneLineView()
                null
            }

            10004 -> {
                hideLaneLine()
                null
            }

            10005 -> {
                updateLaneLineImage(api.get("paramA") as ArrayList<Int>?)
                null
            }

            10006 -> {
                // Null when no view exists.
                ApiResult.obtain().withResult(getLaneLineRect())
            }

            10008 -> {
                laneLineView?.expand()
                null
            }

            10009 -> {
                laneLineView?.collapse()
                null
            }

            else -> {
                super.execute(api)
            }
        }
    }

    override fun onConfigurationChanged(configuration: Configuration?) {
        super.onConfigurationChanged(configuration)
        // A null configuration is treated as portrait; the style is reapplied on every change.
        laneLineView?.onOrientationChanged(containerView, configuration?.orientation ?: Configuration.ORIENTATION_PORTRAIT, 101)
        laneLineView?.updateStyle(uiContext.getViewStyle())
    }

    private fun updateLaneLineImage(drawableList: ArrayList<Int>?) {
        try {
            laneLineView?.updateLaneImages(drawableList)
        } catch (e: Exception) {
            LogUtil.e(this.tag, "Exception - updateLaneLineImage,$e")
        }
        // Each view is updated in its own try block, so a failure in this component's view still
        // lets the below-guide view get the images, and the reverse.
        getBelowGuideLaneView()?.let {
            try {
                it.updateLaneImages(drawableList)
            } catch (e: Exception) {
                LogUtil.e(this.tag, "Exception - updateLaneLineImage BelowGuide,$e")
            }
        }
    }

    private fun getBelowGuideLaneView(): RGMMLaneLineView? {
        // Asks RGLandGuideBelowBucketComponent through api 122661 and casts its "resultA" to a
        // lane view; a missing result or key gives null.
        val result = uiContext.getApiCenter()
            .request("RGLandGuideBelowBucketComponent").withApiId(122661).call()
        if (result?.get("resultA") != null) {
            return result.get("resultA") as RGMMLaneLineView
        }
        return null
    }

    private fun getLaneLineCount(): Int {
        // A view that is expanded while uiContext.canExpandLane() is false is mapped to null, so
        // the count becomes 0. For example, an expanded view with expansion disallowed reports 0
        // even if it holds 4 lanes.
        laneLineView?.let {
            if (it.isExpanded() && !uiContext.canExpandLane()) {
                null
            } else {
                it
            }
        }?.also {
            return it.getLaneCount()
        }
        return 0
    }

    private fun getLaneLineRect(): Rect? {
        laneLineView?.also {
            return it.getLaneRect()
        }
        return null
    }

    private fun hideLaneLine() {
        if (NavLogger.PRO_NAV.isOpen()) {
            NavLogger.PRO_NAV.e(this.tag, "hideLaneLine: ")
        }
        // Hide and show both refresh the lower-left group with the same value 111.
        laneLineView?.hide()
        refreshLeftBucketItemVisible(111)
    }

    private fun showLaneLineView() {
        // Both early returns also skip the lower-left refresh, so nothing is notified when showing
        // is refused.
        if (uiContext.isCurrentSubGuidePanel(1, 2)) {
            if (NavLogger.PRO_NAV.isOpen()) {
                NavLogger.PRO_NAV.e(this.tag, "showLaneLineView: isCurrentSubGuidePanel")
            }
            return
        }
        if (uiContext.is3DMapNavi()) {
            if (NavLogger.PRO_NAV.isOpen()) {
                NavLogger.PRO_NAV.e(this.tag, "showLaneLineView: is3DMapNavi")
            }
            return
        }
        // RGBucketGroupComponent api 2022 is called only when a view actually exists and was
        // shown, while the refresh below runs either way.
        laneLineView?.let {
            it.show()
            uiContext.getApiCenter().request("RGBucketGroupComponent")?.withApiId(2022)?.call()
        }
        refreshLeftBucketItemVisible(111)
    }

    /**
     * 刷新左下元素的组合状态
     */
    private fun refreshLeftBucketItemVisible(itemVisibleApi: Int) {
        if (NavLogger.PRO_NAV.isOpen()) {
            NavLogger.PRO_NAV.e(this.tag, "refreshLeftBucketItemVisible: ${RouteGuideUtils.describeApi(itemVisibleApi)}")
        }

        // Sent with post and the result is never read.
        uiContext.getApiCenter()
            .request("RGLandGuideBelowBucketComponent")?.withApiId(1017)
            ?.withParam(itemVisibleApi)?.post()
    }

    override fun onViewBound(index: Int, view: View?): View? {
        // Guarded so a repeated bind keeps the existing view; unlike showing, creation has no
        // panel or 3D-map condition.
        if (laneLineView == null) {
            laneLineView = NewGuideViewFactory.getInstance().createLaneLineView(uiContext.getContext(), containerView, uiContext.getViewStyle())
        }
        return super.onViewBound(index, view)
    }

    override fun getLaneLineViews(): Array<View>? {
        // Exposes the view's lane views to the base component, or null before bind and after
        // release.
        return laneLineView?.getLaneViews()
    }

    override fun onPause() {
        super.onPause()
        laneLineView?.onPause()
    }

    override fun release() {
        super.release()
        // super runs first, then the view is disposed and cleared so later api calls do nothing.
        laneLineView?.dispose()
        laneLineView = null
    }

    override fun getComponentName() = "RGNormalLaneLineComponent"

    override fun isPersistent() = false
}
