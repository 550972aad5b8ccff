/*
 * Drives one ScaleLogoView that shows the map scale and logo during route guidance. It reacts to
 * lifecycle callbacks, API requests and navigation state changes. The view is built lazily by
 * initScaleLogoView, and only once a container exists, so most paths call that method before
 * updateScale. Every other call goes through the nullable reference and does nothing until the
 * view exists. Scale, nearby-search and view-mode changes go both to the view and to the shared
 * ScaleViewModel. The last scale mode from the API is kept and applied again after configuration
 * changes.
 */
package com.baidu.navisdk.pronavi.ui.logo

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.vm.view.ScaleViewModel
import com.baidu.navisdk.ui.routeguide.asr.AsrStateHelper
import com.baidu.navisdk.ui.routeguide.mapmode.subview.ScaleLogoView
import com.baidu.navisdk.ui.routeguide.model.RGModelManager
import com.baidu.navisdk.util.common.NavLogger.PRO_NAV

/**
 *  比例尺和LOGO组件
 *
 */
class RGScaleLogoComponent<C : UiContext>(context: C) :
    RGUiComponent<C>(context) {

    // logo和比例尺view
    private var scaleLogoView: ScaleLogoView? = null
    /**
     * Last scale mode received through API code 10003; it starts at 0 and is applied again in
     * onConfigurationChanged, so the value survives a rebind of the view.
     */
    private var scaleMode = 0

    override fun createContainerView(containerId: Int, parentView: View?): ViewGroup? {
        super.createContainerView(containerId, parentView)
        // The parent itself is used as the container when it is a ViewGroup; any other parent
        // yields null.
        return if (parentView is ViewGroup) {
            parentView
        } else null
    }

    override fun onStart() {
        super.onStart()
        // Order matters: the view must exist before updateScale, which otherwise only refreshes
        // the view model.
        initScaleLogoView()
        updateScale()
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // After a configuration change the view is rebound to the current container and params,
        // then given the stored scale mode.
        scaleLogoView?.bind(containerView, params)
        scaleLogoView?.setScaleMode(scaleMode)
        // BrowseMap状态下，需要重新设置ViewMode
        if (context.hasAnyState("BrowseMap")) {
            // This restores view mode 2, the same mode onStateChanged sets on entering BrowseMap.
            switchScaleViewMode(2)
        }
    }

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        scaleLogoView?.setVisible(visible)
    }

    override fun handleApi(api: ApiRequest): ApiResult? {
        if (PRO_NAV.isEnabled) {
            PRO_NAV.log(logTag, "execute: $api")
        }
        // Codes 1000001 and 1000002 both make sure the view exists and then refresh it, and 10001
        // only refreshes. The remaining codes read an int from "paramA", and unknown codes go to
        // the base class.
        when (api.code) {
            1000001 -> {
                initScaleLogoView()
                updateScale()
            }

            1000002 -> {
                initScaleLogoView()
                updateScale()
            }

            10001 -> {
                updateScale()
            }

            10002 -> {
                switchNearbySearchMode(
                    api.getIntParam(
                        "paramA"
                    )
                )
            }

            10003 -> {
                scaleMode = api.getIntParam(
                    "paramA"
                )
                scaleLogoView?.setScaleMode(scaleMode)
            }

            10004 -> {
                switchScaleViewMode(
                    api.getIntParam(
                        "paramA"
                    )
                )
            }

            else -> return super.handleApi(api)
        }
        // Every handled code returns null.
        return null
    }

    // 判断是否是BrowseMap状态下的不需要处理的消息
    private fun shouldIgnoreBrowseMap(scope: String?, params: Bundle?): Boolean {
        // 仅横竖屏切换或退出语音态时需要处理
        return "BrowseMap" == scope &&
                (params == null || (!params.containsKey("orientation_change")
                        && params.getString("run_event", "") != "\u9000\u51fa\u8bed\u97f3\u6001"))
    }

    // 隐藏BrowseMap比例尺和logo
    private fun hideScaleAndLogo() {
        if (PRO_NAV.isEnabled) {
            PRO_NAV.log(logTag, "hideScaleLevelAndLogo ")
        }
        // Only hides the view; the instance is kept, so a later updateScale works on the same
        // view.
        scaleLogoView?.hide()
    }

    private fun initScaleLogoView() {
        val container = containerView
        // Without a container the view can't be built, so scaleLogoView stays null and later calls
        // through it are skipped.
        if (container == null) {
            PRO_NAV.log(logTag, "initScaleLogoView: mContainerView == null")
            return
        }

        // Created once and reused, so repeated API codes and state changes never build a second
        // view.
        if (scaleLogoView == null) {
            scaleLogoView = ScaleLogoView(
                context.appContext,
                context,
                container
            )
        }
    }

    private fun updateScale() {
        if (PRO_NAV.isEnabled) {
            PRO_NAV.log(logTag, "updateScale: ")
        }
        scaleLogoView?.update()
        // The view model is refreshed even while the view doesn't exist yet.
        context.getViewModel(ScaleViewModel::class.java).refresh()
    }

    private fun switchNearbySearchMode(viewMode: Int) {
        if (PRO_NAV.isEnabled) {
            PRO_NAV.log(logTag, "nearbySearchSwitchMode: $viewMode")
        }
        scaleLogoView?.setNearbySearchMode(viewMode)
        // The view and the view model get the same mode, so both stay in step.
        context.getViewModel(ScaleViewModel::class.java).setNearbySearchMode(viewMode)
    }

    private fun switchScaleViewMode(viewMode: Int) {
        if (PRO_NAV.isEnabled) {
            PRO_NAV.log(logTag, "switchScaleViewMode: $viewMode")
        }
        scaleLogoView?.setViewMode(viewMode)
        context.getViewModel(ScaleViewModel::class.java).setViewMode(viewMode)
    }

    // 根据导航状态切换比例尺和LOGO的显示模式，并刷新比例尺数值
    override fun onStateChanged(scope: String?, state: String?, params: Bundle?) {
        super.onStateChanged(scope, state, params)
        when (state) {
            "NaviReady",
            "Voice",
            "SimpleGuide" -> {
                // These states make sure the view exists, refresh the scale and switch to view
                // mode 1, while Highway refreshes without changing the mode.
                initScaleLogoView()
                updateScale()
                switchScaleViewMode(1)
            }

            "Highway" -> {
                initScaleLogoView()
                updateScale()
            }

            "ArriveDest",
            "IndoorPark" -> {
                hideScaleAndLogo()
            }

            "DynamicLayer" -> {
                switchScaleViewMode(2)
                hideScaleAndLogo()
            }

            "BrowseMap" -> {
                // A BrowseMap-scoped change is skipped when params is null, or when it has no
                // orientation_change key and a run_event other than the one compared in
                // shouldIgnoreBrowseMap. For example, params holding orientation_change passes and
                // switches the view mode to 2.
                if (shouldIgnoreBrowseMap(scope, params)) {
                    return
                }
                switchScaleViewMode(2)
                // The scale is refreshed only while AsrStateHelper reports nearby as active.
                if (AsrStateHelper.getInstance().isNearbyActive) {
                    updateScale()
                }
            }
            "Colladamap" -> {
                // The scale is skipped while the nav state is NAV_STATE_OPERATE; EnlargeRoadmap
                // switches to view mode 1 either way.
                if ("NAV_STATE_OPERATE" != RGModelManager.getInstance().navState) {
                    updateScale()
                }
            }
            "NearbySearch" -> {
                switchScaleViewMode(2)
                if (AsrStateHelper.getInstance().isNearbyActive) {
                    updateScale()
                }
            }

            "EnlargeRoadmap" -> {
                if ("NAV_STATE_OPERATE" != RGModelManager.getInstance().navState) {
                    updateScale()
                }
                switchScaleViewMode(1)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released and then nulled, so a later initScaleLogoView call builds a fresh view.
        scaleLogoView?.release()
        scaleLogoView = null
    }

    override fun getComponentName(): String = "RGScaleLogoComponent"

}
