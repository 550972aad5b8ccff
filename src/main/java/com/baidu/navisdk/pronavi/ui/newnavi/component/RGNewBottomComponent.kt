/*
 * Hosts the new-navigation settings page at the bottom of the screen, in the bottombar container.
 * Command 5003 creates the page lazily; commands 5001 and 5002 show or hide the container, and
 * 5005 refreshes the settings. Lifecycle calls and changes in the bottom-bar and orientation view
 * models are forwarded to the page, and they do nothing until it has been created.
 */
package com.baidu.navisdk.pronavi.ui.newnavi.component

import android.content.res.Configuration
import android.view.View
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.module.newguide.settings.NewGuideSettings
import com.baidu.navisdk.pronavi.data.vm.BottomBarViewModel
import com.baidu.navisdk.pronavi.data.vm.OrientationViewModel
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext

/**
 * 新导航底部设置页所在的组件
 */
class RGNewBottomComponent<C: UiContext>(context: C) : RGUiComponent<C>(context) {

    /**
     * Null until command 5003; all uses go through a safe call.
     */
    private var settingsPage: NewGuideSettings? = null

    override fun getComponentName(): String = "RGNewBottomComponent"

    override fun getLayoutId(): Int = R.id.bn_rg_bottombar_container

    override fun onEnter() {
        super.onEnter()
        settingsPage?.onEnter()
    }

    override fun observeViewModels() {
        super.observeViewModels()
        with(context.getViewModel(BottomBarViewModel::class.java)) {
            getSettingsShowModel().observe(this@RGNewBottomComponent) { show ->
                if (show != null) {
                    if (show) {
                        settingsPage?.onShow()
                    } else {
                        settingsPage?.onHide()
                    }
                }
            }
            // A null enabled value is ignored, so the page keeps its last enabled state.
            getSettingsEnabledModel().observe(this@RGNewBottomComponent, { isEnabled ->
                if (isEnabled != null) {
                    settingsPage?.setEnabled(isEnabled)
                }
            })
            // True shows the page, while false calls onBottomBarHide rather than a plain hide.
            getBottomBarVisibleModel().observe(this@RGNewBottomComponent) { visible ->
                if (visible) {
                    settingsPage?.show()
                } else {
                    settingsPage?.onBottomBarHide()
                }
            }
        }
        // The emitted value is ignored and currentOrientation is read instead; anything other than
        // landscape, portrait included, passes true.
        context.getViewModel(OrientationViewModel::class.java).getOrientationModel().observe(this) {
            settingsPage?.updateOrientation(currentOrientation != Configuration.ORIENTATION_LANDSCAPE)
        }
    }

    override fun handleApi(api: ApiRequest): ApiResult? {
        when(api.command()) {
            5001 -> {
                getView().visibility = View.VISIBLE
                return null
            }
            5002 -> {
                getView().visibility = View.GONE
                return null
            }
            5003 -> {
                // The page is returned under the key "resultA"; a repeated call returns the same
                // instance.
                return ApiResult.obtain().put("resultA", createSettingsPage())
            }
            5005 -> {
                settingsPage?.onSettingsRefresh()
                return null
            }
        }
        return super.handleApi(api)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Passes this component to the page alongside the activity, context, root view group and
     * action handler.
     */
    private fun createSettingsPage(): NewGuideSettings {
        if (settingsPage == null) {
            settingsPage = NewGuideSettings(context.getActivity(),
                context, context.getRootViewGroup(), context.getActionHandler(), this)
        }
        return settingsPage as NewGuideSettings
    }

}
