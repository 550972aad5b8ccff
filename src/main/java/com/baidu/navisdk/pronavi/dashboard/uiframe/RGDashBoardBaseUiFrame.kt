/*
 * Base UI frame for the dashboard screen. It inflates one root layout and wraps it in the module
 * group used as the frame's module root, and it adds modules both at creation and on request.
 * Construction calls initComponents, and onCreate then adds the modules for the current
 * orientation and sets the map's portrait mode. The inflated layout is shared by createRootView,
 * getOrCreateView and onRelease.
 */
package com.baidu.navisdk.pronavi.dashboard.uiframe

import android.content.Context
import android.content.res.Configuration
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.ui.base.RGUiFrame
import com.baidu.navisdk.pronavi.ui.base.RGUiModuleGroup
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.widget.RGRootViewFrameLayout
import com.baidu.navisdk.uiframe.UiModuleGroup
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.common.ViewUtils2
import com.baidu.navisdk.util.jar.JarUtils

abstract class RGDashBoardBaseUiFrame<C : UiContext>(context: C, view: View?) :
    RGUiFrame<C>("RGDashBoardUi", context, view, false) {

    /**
     * Single inflated root layout. It is null until createRootView runs, reused by
     * getOrCreateView, and replaced on every later createRootView.
     */
    private var rootViewFrameLayout: RGRootViewFrameLayout? = null

    override fun createModuleRoot(rootView: View?, moduleName: String): UiModuleGroup<C> {
        return object : RGUiModuleGroup<C>(
            uiContext
        ) {
            override fun getListenedEvents(): Array<String> {
                return arrayOf("onCreate")
            }

            override fun getHandledEvents(): Array<String> {
                return arrayOf("onCreate")
            }

            override fun getRootView(frameType: Int, container: View?): ViewGroup {
                return rootView as ViewGroup
            }

            override fun getOrCreateView(frameType: Int, container: View?): View {
                // Reuses the layout already inflated, so frameType only matters on the first call,
                // while rootViewFrameLayout is still null.
                return rootViewFrameLayout ?: createRootView(uiContext.getContext(),frameType)
            }

            override fun onRelease() {
                super.onRelease()
                // Detaches the layout but keeps the reference, so getOrCreateView can hand the
                // same instance back afterwards.
                rootViewFrameLayout?.let {
                    ViewUtils2.removeFromParent(it)
                }
            }

            override fun getModuleName(): String {
                return if (moduleName.isEmpty()) {
                    "RGHiCarBaseScreenUiModule"
                } else {
                    moduleName
                }
            }

        }
    }

    open fun initComponents() {

    }

    /**
     * Runs during base construction, so an override executes before the subclass's own property
     * initializers.
     */
    init {
        initComponents()
    }

    override fun isOverlayEnabled(): Boolean {
        return false
    }

    override fun onCreate() {
        super.onCreate()
        addModulesForOrientation(
            uiContext.getOrientation(),
            "onCreate",
            "normal"
        )
        uiContext.getMapController()?.setPortraitMode(uiContext.getOrientation() != Configuration.ORIENTATION_LANDSCAPE)
    }

    override fun handleApi(api: ApiRequest): ApiResult? {
        return when(api.getApiId()) {
            // 按需添加指定模块
            10002 -> {
                val moduleName = api.getParam<String>("module")
                // A missing or empty module parameter is ignored, and the request returns null
                // either way.
                if(!TextUtils.isEmpty(moduleName)) {
                    addModules(moduleName)
                }
                null
            }
            else -> super.handleApi(api)
        }
    }

    override fun createRootView(context: Context?, frameType: Int): ViewGroup {
        super.createRootView(context, frameType)
        NavLogger.PRO_NAV.takeIf { it.isEnabled() }?.printLog(TAG, "loadUiFrameRootView:$frameType")

        try {
            // Detaches and empties any earlier layout before inflating a new one. A failure here
            // is only printed, so inflation still proceeds.
            rootViewFrameLayout?.let {
                ViewUtils2.removeFromParent(it)
                it.removeAllViews()
                rootViewFrameLayout = null
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        rootViewFrameLayout = JarUtils.preloadInflate(
            context, getLayoutRes(frameType), null,
            false
        ) as RGRootViewFrameLayout

        return rootViewFrameLayout!!
    }

    private fun getLayoutRes(frameType: Int): Int {
        // Ignores frameType, so every frame type gets the same layout.
        return R.layout.nsdk_layout_rg_dash_board_root_view
    }
}
