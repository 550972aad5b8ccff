/*
 * Sets up the second map on top of RGMultiMapComponent. The second map is always enabled, and a
 * MultiMapAdapter installed at construction supplies its width, height, margins and background.
 * applyLandscapeLayout pins the container to the top-left using the adapter's margins, a
 * background and equal padding on all sides. handleApi answers two ids. 30002 records the tunnel
 * guide panel visibility and, in landscape, recomputes the container's height and top
 * margin. 30001 returns a lazily created GuidePanelHelperImpl bound to this component. Other ids
 * go to the superclass.
 */
package com.baidu.navisdk.pronavi.icar.ui.multimap

import android.content.res.Configuration
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.util.PanelVisibilityState
import com.baidu.navisdk.pronavi.logic.func.multimap.params.MultiMapParams
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.guidepanel.helper.GuidePanelHelper
import com.baidu.navisdk.pronavi.ui.multimap.RGMultiMapComponent
import com.baidu.navisdk.ui.util.ViewUtils2
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.jar.JarUtils

/**
 * 多地图 Frame
 *
 */
class RGICarMultiMapComponent<C : UiContext>(uiContext: C) : RGMultiMapComponent<C>(uiContext) {

    /**
     * Created with true; API 30002 calls setState with key 2 and the inverse of the reported
     * visibility.
     */
    private var panelVisibility = PanelVisibilityState(true)
    override fun handleApi(apiRequest: ApiRequest): ApiResult? {
        return when (apiRequest.getApiId()) {
            // tunnel guide panel visibility changed
            30002 -> {
                val visible = apiRequest.getBoolean("paramA")
                val navLogger = NavLogger.PRO_NAV
                if (navLogger.isEnabled()) {
                    navLogger.log(logTag, "ICAR_TUNNEL_GUIDE_PANEL_VISIBLE_CHANGE: $visible")
                }
                // Stored negated: a visible tunnel panel writes false for key 2.
                panelVisibility.setState(2, !visible)
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    updateSecondMapHeight()
                }
                // The caller gets a null result for this id.
                null
            }

            // guide panel helper request
            30001 -> {
                // The explicit return leaves handleApi directly, and every request receives the
                // same lazily created helper instance.
                return ApiResult.create().setResult(guidePanelHelper)
            }

            else -> super.handleApi(apiRequest)
        }
    }

    /**
     * Picks an offset of guideHeight plus either the expanded or the collapsed height, then asks
     * the adapter for the height and top margin at that offset. For example, expanded 120,
     * collapsed 60, guide 40 and isExpand true give an offset of 160.
     */
    private fun changeSecondMapContainerHeight(
        expandHeight: Int,// 展开状态轨道高度
        collapseHeight: Int,//缩起状态轨道高度
        guideHeight: Int,// 引导栏高度
        isExpand: Boolean,//当前导航栏展开状态
    ) {
        val navLogger = NavLogger.PRO_NAV
        if (navLogger.isEnabled()) {
            navLogger.log(logTag, "changeSecondMapViewContainerHeight: from=$expandHeight, to=$collapseHeight, value=$guideHeight, expand=$isExpand")
        }

        // The local copy lets the null check smart-cast the property; if the container is null or
        // its params are not FrameLayout params, nothing changes.
        val secondMapContainer = secondMapContainer
        if (secondMapContainer != null) {
            val secondMapParams = secondMapContainer.layoutParams
            if (secondMapParams is FrameLayout.LayoutParams) {
                val offset = if (isExpand) {
                    (expandHeight + guideHeight)
                } else {
                    (collapseHeight + guideHeight)
                }
                val mapHeight = secondMapSize.getHeight(false, offset)
                secondMapParams.height = mapHeight
                if (navLogger.isEnabled()) {
                    navLogger.log(logTag, "changeSecondMapViewContainerHeight: height=${secondMapParams.height}")
                }
                val mapTopMargin = secondMapSize.getTopMargin(offset)
                secondMapParams.topMargin = mapTopMargin
                this.secondMapContainer?.requestLayout()
            }
        }
    }


    private val guidePanelHelper: GuidePanelHelper by lazy {
        GuidePanelHelperImpl(this)
    }

    /**
     * Installs the adapter with two drawable resources; every size, margin and background later
     * read from secondMapSize comes from this adapter.
     */
    init {
        secondMapSize = (
            MultiMapAdapter(
                uiContext, getUiContext().getContext(),
                R.drawable.nsdk_rg_hd_view_shadow, R.drawable.bnav_icar_map_view_land_bg
            )
        )
    }

    fun isSecondMapEnabled(): Boolean {
        return true
    }

    /**
     * Reports the adapter's map width and height at the time of the call.
     */
    override fun getSecondMapParams(): MultiMapParams {
        return MultiMapParams(
            secondMapSize.getMapWidth(), secondMapSize.getMapHeight()
        )
    }

    private fun updateSecondMapHeight() {
        val navLogger = NavLogger.PRO_NAV
        if (navLogger.isEnabled()) {
            navLogger.log(logTag, "changeSecondMapViewHeight: ${secondMapContainer?.visibility}")
        }
        // A hidden or missing container keeps its old layout. Unlike
        // changeSecondMapContainerHeight, this uses the adapter's default height and top margin
        // with no offset.
        if (secondMapContainer?.visibility != View.VISIBLE) {
            return
        }

        val secondMapParams = secondMapContainer?.layoutParams
        if (secondMapParams is FrameLayout.LayoutParams) {
            secondMapParams.height = secondMapSize.getHeight(false)
            secondMapParams.topMargin = secondMapSize.getTopMargin()
            secondMapContainer?.requestLayout()
            if (navLogger.isEnabled()) {
                navLogger.log(logTag, "changeSecondMapViewHeight: ${secondMapParams.height}")
            }
        }
    }

    /**
     * Edits the existing params object in place, then sets the background and padding and requests
     * one layout pass; params of any other type leave the container untouched.
     */
    override fun applyLandscapeLayout() {
        val secondMapParams = secondMapContainer?.layoutParams
        if (secondMapParams is FrameLayout.LayoutParams) {
            secondMapParams.width = secondMapSize.getWidth(false)
            secondMapParams.height = secondMapSize.getHeight(false)
            secondMapParams.gravity = Gravity.START or Gravity.TOP
            secondMapParams.bottomMargin = 0
            secondMapParams.topMargin = secondMapSize.getTopMargin()
            secondMapParams.leftMargin = secondMapSize.getLeftMargin()


            secondMapContainer?.run {
                ViewUtils2.setBackground(this, secondMapSize.getBackgroundRes(false))
                val padding = JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_7dp)
                setPadding(padding, padding, padding, padding)
            }
            secondMapContainer?.requestLayout()
            val navLogger = NavLogger.PRO_NAV
            if (navLogger.isEnabled()) {
                navLogger.log(logTag, "setLandSecondMapLayout: ${secondMapParams.height}")
            }
        }
    }

}
