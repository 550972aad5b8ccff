/*
 * Hosts the enlarged lane-line view inside the container view given by the base component.
 * createView records that container, then onViewBound asks NewGuideViewFactory for the view, but
 * only when shouldShowEnlargeLane allows it. onConfigurationChanged checks the same condition
 * again, creating or disposing the view, and then passes orientation and style to whatever view
 * remains. Other components reach it through execute by api id to read the lane count, push lane
 * images or toggle visibility, and release disposes it.
 */
package com.baidu.navisdk.pronavi.ui.lane

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.module.newguide.NewGuideViewFactory
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.util.ProNaviUtils
import com.baidu.navisdk.ui.routeguide.mapmode.subview.RGMMLaneLineView
import com.baidu.navisdk.util.common.LogUtil
import com.baidu.navisdk.util.common.NavLogger

/**
 * @Description: 巨幅车道线组件
 */
class RGEnlargeLaneLineComponent<C : UiContext>(context: C) :
    RGUiComponent<C>(context) {

    /**
     * Null whenever shouldShowEnlargeLane was false at the last bind or configuration change, so
     * every use goes through a safe call and the matching API requests do nothing.
     */
    private var enlargeLaneView: RGMMLaneLineView? = null

    override fun createView(index: Int, view: View?): View? {
        // Must be set before onViewBound, which hands containerView to the factory; a view that is
        // not a ViewGroup leaves it null.
        containerView = view as? ViewGroup
        return super.createView(index, view)
    }


    override fun release() {
        super.release()
        enlargeLaneView?.dispose()
        enlargeLaneView = null
    }

    override fun onConfigurationChanged(configuration: Configuration?) {
        super.onConfigurationChanged(configuration)
        // Checked on every configuration change, so leaving or entering the allowed state builds
        // or tears down the view; an existing view is reused, not recreated.
        if (shouldShowEnlargeLane()) {
            if (enlargeLaneView == null) {
                enlargeLaneView = NewGuideViewFactory.getInstance().createEnlargeLaneLineView(
                    uiContext.getContext(), containerView, uiContext.getViewStyle()
                )
            }
        } else {
            enlargeLaneView?.dispose()
            enlargeLaneView = null
        }
        // Runs after the create-or-dispose step, so only a surviving view gets the new
        // orientation; a null configuration is treated as portrait.
        enlargeLaneView?.onOrientationChanged(containerView, configuration?.orientation ?: Configuration.ORIENTATION_PORTRAIT, 100)
        enlargeLaneView?.updateStyle(uiContext.getViewStyle())
    }

    private fun setEnlargeLaneShow(show: Boolean) {
        if (NavLogger.PRO_NAV.isOpen()) {
            NavLogger.PRO_NAV.e(this.tag, "setEnlargeLaneShow: $show")
        }
        if (show) {
            enlargeLaneView?.show()
        } else {
            enlargeLaneView?.hide()
        }
    }

    override fun execute(api: ApiRequest): ApiResult? {
        return when (api.getApiId()) {
            10001 -> {
                // Answers with the lane count of the enlarged view, or 0 when there is no view.
                ApiResult.obtain().withResult(getSelectedLane())
            }

            10002 -> {
                // paramA is cast to a list of drawable ids; null is passed through to the view
                // unchanged.
                updateEnlargeLaneLineImage(api.get("paramA") as ArrayList<Int>?)
                null
            }

            10003 -> {
                setEnlargeLaneShow(api.get("paramA") as Boolean)
                null
            }

            else -> {
                super.execute(api)
            }
        }
    }

    private fun updateEnlargeLaneLineImage(drawableList: ArrayList<Int>?) {
        try {
            // Exceptions from the view are logged and swallowed, so a bad image list never escapes
            // execute.
            enlargeLaneView?.updateLaneImages(drawableList)
        } catch (e: Exception) {
            LogUtil.e(this.tag, "Exception - updateEnlargeLaneLineImage,$e")
        }
    }

    private fun getSelectedLane(): Int {
        return enlargeLaneView?.getLaneCount() ?: 0
    }

    private fun shouldShowEnlargeLane() : Boolean {
        // True in portrait, when not in split screen, or in split screen when
        // ProNaviUtils.isEnlargeLaneSupported(); e.g. landscape in split screen without
        // support gives false, so no view is built.
        return  Configuration.ORIENTATION_PORTRAIT == orientation || !isSplitScreen() || isSplitScreen() && ProNaviUtils.isEnlargeLaneSupported()
    }

    override fun onViewBound(index: Int, view: View?): View? {
        super.onViewBound(index, view)
        // Assigns the view from the display check on every bind and returns null after calling
        // super.
        enlargeLaneView = if (shouldShowEnlargeLane()) {
            NewGuideViewFactory.getInstance().createEnlargeLaneLineView(uiContext.getContext(), containerView, uiContext.getViewStyle())
        } else {
            null
        }
        return null
    }

    override fun onPause() {
        super.onPause()
        enlargeLaneView?.onPause()
    }

    override fun getComponentName() = "RGEnlargeLaneLineComponent"

    override fun isPersistent() = false

}
