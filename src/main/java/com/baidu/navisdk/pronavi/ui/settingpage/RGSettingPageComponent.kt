/*
 * Wraps one setting panel controller and passes this component's API requests, lifecycle
 * callbacks, activity results and state-machine events on to it. The controller is created on
 * first use and released and cleared on destroy. Every call to it uses a null-safe call, so events
 * that arrive before creation or after destroy do nothing. Showing or hiding the panel also sets
 * the setting-page showing flag on BottomBarViewModel. The separate hideSettingPage path only asks
 * that view model to hide, without touching the controller. createView must run first, because the
 * panel is attached to the root view group it captures.
 */
package com.baidu.navisdk.pronavi.ui.settingpage

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.api.assets.bean.SkinInfo
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.module.newguide.settings.SettingPanelController
import com.baidu.navisdk.module.pronavi.ProNaviState
import com.baidu.navisdk.pronavi.data.vm.BottomBarViewModel
import com.baidu.navisdk.pronavi.data.vm.ConvoyViewModel
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.module.convoy.ConvoyConstants
import com.baidu.navisdk.util.common.NavLogger

/**
 * Module Desc: 设置多态面板
 */
class RGSettingPageComponent<C : UiContext>(uiContext: C) : RGUiComponent<C>(uiContext) {

    /**
     * Returns null instead of inflating a view, because the panel attaches itself to the captured
     * root; if rootView is not a ViewGroup, mRootViewGroup becomes null.
     */
    override fun createView(containerId: Int, rootView: View?): ViewGroup? {
        super.createView(containerId, rootView)
        mRootViewGroup = rootView as? ViewGroup
        // A naviState of 2 hides the panel; any other value shows it, which also creates the
        // controller here.
        if (ProNaviState.naviState == 2) hideSettingPanel() else showSettingPanel()
        return null
    }

    /**
     * The controller is released and then cleared, so later forwarded calls are skipped and a
     * later show builds a fresh controller.
     */
    override fun onDestroy() {
        super.onDestroy()
        settingPanel?.release()
        settingPanel = null
    }

    /**
     * Hides through BottomBarViewModel rather than the controller; back handling and state-machine
     * entry both use this path.
     */
    private fun hideSettingPage(withAnim: Boolean) {
        if (NavLogger.PRO_NAV.isEnabled()) NavLogger.PRO_NAV.debug(tag, "hideSettingPage: $withAnim")
        uiContext.getViewModel(BottomBarViewModel::class.java).hideSettingPage(withAnim)
    }

    /**
     * Most ids return null. 10004 returns a Boolean that is false when no controller exists. The
     * voice ids return a result whose asr_c_show_panel_key is false. Unknown ids fall through to
     * the base class.
     */
    override fun handleApi(apiRequest: ApiRequest): ApiResult? {
        when (apiRequest.getApiId()) {
            10001 -> {
                closeConvoyPanel()
                return null
            }
            10002 -> {
                showSettingPanel() // 展示设置面板
                return null
            }
            10003 -> {
                hideSettingPanel() // 隐藏设置面板
                return null
            }
            10004 -> {
                return ApiResult.create().setResult(settingPanel?.isShowing() ?: false) // 判断设置面板是否在显示
            }
            10005 -> {
                showMenuMoreView(apiRequest.getInt("paramA")) // 展示多态面板
                return null
            }
            10006 -> { //隐藏多态面板
                hideSettingPage(apiRequest.getBoolean("paramA"))
                return null
            }
            10009 -> {
                dismissPanel()
                return null
            }
            10013 -> {
                refreshPanel()
                return null
            }
            10014 -> {
                // paramA must hold a SkinInfo; a missing or differently typed value makes the cast
                // throw.
                applySkin(apiRequest.get("paramA") as SkinInfo)
                return null
            }
            10010 -> {
                // The result is still returned when there is no controller and the call is
                // skipped.
                settingPanel?.asrOpenLight()
                return ApiResult.create().put("asr_c_show_panel_key", false)
            }
            10011 -> {
                settingPanel?.asrOpenWeather()
                return ApiResult.create().put("asr_c_show_panel_key", false)
            }
            10012 -> {
                settingPanel?.asrOpenAvoid()
                return ApiResult.create().put("asr_c_show_panel_key", false)
            }
            10016 -> {
                settingPanel?.asrOpenVolume()
                return ApiResult.create().put("asr_c_show_panel_key", false)
            }
            10015 -> {
                settingPanel?.asrOpenMore()
                return ApiResult.create().put("asr_c_show_panel_key", false)
            }
            10007 -> {
                // paramA is read as a Boolean and passed straight to the controller as its
                // browse-mode flag.
                settingPanel?.setBrowseMode(apiRequest.getBoolean("paramA"))
                return null
            }
            10008 -> {
                settingPanel?.enterNormalMode()
                return null
            }
            else -> return super.handleApi(apiRequest)
        }
    }

    private fun dismissPanel() {
        settingPanel?.dismiss()
    }

    private fun applySkin(skinInfo: SkinInfo) {
        settingPanel?.applySkin(skinInfo, false)
    }

    /**
     * The view-model flag is cleared even when no controller exists.
     */
    private fun hideSettingPanel() {
        settingPanel?.hide()
        uiContext.getViewModel(BottomBarViewModel::class.java).setSettingPageShowing(false)
    }

    private fun refreshPanel() {
        settingPanel?.refresh()
    }

    /**
     * The convoy state is set to closed whether or not a controller exists.
     */
    private fun closeConvoyPanel() {
        settingPanel?.closeConvoyPanel()
        uiContext.getViewModel(ConvoyViewModel::class.java).setConvoyState(ConvoyConstants.STATE_CLOSE)
    }

    /**
     * Reuses the existing controller. The current landscape flag and root are read at each call,
     * so a null root is passed through unchecked here.
     */
    private fun showSettingPanel() {
        if (settingPanel == null) {
            settingPanel = SettingPanelController()
        }
        settingPanel?.show(uiContext.getContext(), uiContext, mRootViewGroup, uiContext.isLandscape())
        uiContext.getViewModel(BottomBarViewModel::class.java).setSettingPageShowing(true)
    }

    /**
     * Unlike showSettingPanel, this needs a non-null root and returns early, only logging, when
     * the root is missing.
     */
    private fun showMenuMoreView(panelType: Int) {
        if (mRootViewGroup == null) {
            NavLogger.PRO_NAV.error("Common: ", "showMenuMoreView mRootViewGroup is null")
            return
        }
        if (settingPanel == null) {
            settingPanel = SettingPanelController()
        }
        // For type 2 a second request is dropped while the menu is already showing; every other
        // type is always forwarded.
        if (panelType == 2) {
            val isShow = settingPanel?.isMenuMoreShowing()
            if (isShow == true)
                return
        }
        settingPanel?.showMenuMoreView(uiContext.getActivity(), uiContext, mRootViewGroup, uiContext.isLandscape(), panelType)
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Passes the base-class isHorizontal flag together with the same captured root.
        settingPanel?.onConfigurationChanged(mRootViewGroup, isHorizontal)
    }

    /**
     * 只把设置面板发起的请求结果转交给设置面板
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only these request codes reach the controller; other codes stop at the base class.
        when (requestCode) {
            3001,
            3006,
            4101,
            4104 -> {
                settingPanel?.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // A visible panel consumes back by hiding with animation. Otherwise the controller
        // decides, and the result is false when there is no controller.
        if (settingPanel?.isShowing() == true) {
            hideSettingPage(true)
            return true
        }
        return settingPanel?.onBackPressed() ?: false
    }

    override fun onResume() {
        super.onResume()
        settingPanel?.onResume()
    }

    override fun onStop() {
        super.onStop()
        settingPanel?.onStop()
    }

    override fun onNavPageToTop(bundle: Bundle?) {
        super.onNavPageToTop(bundle)
        // fromPage stays null when the bundle is null or lacks the key.
        var fromPage: String? = null
        if (bundle != null && bundle.containsKey("from_page")) {
            fromPage = bundle.getString("from_page")
        }
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.debug(tag, "onNavPageToTop: $fromPage")
        }
        settingPanel?.onNavPageToTop(fromPage)
    }

    override fun onEnterFSM(fromState: String?, newState: String?, args: Bundle?) {
        super.onEnterFSM(fromState, newState, args)
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.debug(tag, "onEnterFSM: ${newState}  ")
        }

        //退出设置页面
        if (newState == "EnlargeRoadmap"
            || newState == "Colladamap"){
            hideSettingPage(true)
        }
    }

    override fun onLeaveFSM(fromState: String?, newState: String?, args: Bundle?) {
        super.onLeaveFSM(fromState, newState, args)
        // Only leaving the Voice state notifies the panel; the flag passed is always true.
        if(fromState == "Voice"){
            // 离开语音面板 通知设置面板
            settingPanel?.onLeaveVoice(true)
        }
    }

    override fun onHide() {
        super.onHide()
        settingPanel?.onHide()
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        super.onVisibilityChanged(isVisible)
        settingPanel?.onVisibilityChanged(isVisible)
    }

    override fun onPause() {
        super.onPause()
        settingPanel?.onPause()
    }

    override fun isOverlay(): Boolean {
        return false
    }

    override fun name(): String {
        return RGSettingPageComponent.TAG
    }

    companion object {
        private const val TAG = "RGSettingPageComponent"
    }

    /**
     * Null until the first show and again after onDestroy.
     */
    private var settingPanel: SettingPanelController? = null
}
