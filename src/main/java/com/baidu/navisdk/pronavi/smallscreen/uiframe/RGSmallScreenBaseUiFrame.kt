/*
 * Serves as the abstract small-screen UI frame, registered under the name "RGSmallScreenUi".
 * Construction immediately runs either car or phone module setup through open hooks. Every module
 * is wrapped in a module group whose container is the module's own view and whose fallback is the
 * frame's shared root view. On initialize the frame registers itself as page interceptor and
 * dispatches onCreate, and API type 10002 dispatches the events named by its "module" parameter.
 * rootView is recreated by each createRootView call and is released again when any module group
 * clears.
 */
package com.baidu.navisdk.pronavi.smallscreen.uiframe

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.logic.interceptor.PageInterceptor
import com.baidu.navisdk.pronavi.ui.base.RGUiFrame
import com.baidu.navisdk.pronavi.ui.base.RGUiModuleGroup
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.widget.RGRootViewFrameLayout
import com.baidu.navisdk.uiframe.UiModuleGroup
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.common.ViewUtils2
import com.baidu.navisdk.util.jar.JarUtils

/**
 * 智能小屏：UiFrame
 * 按车机版、手机版分别进行模块初始化。
 */
abstract class RGSmallScreenBaseUiFrame<C : UiContext> : RGUiFrame<C>, PageInterceptor {
    constructor(context: C, view: View?) : super("RGSmallScreenUi", context, view, false)

    /**
     * Holds the last inflated root, shared by every module group this frame creates.
     */
    private var rootView: RGRootViewFrameLayout? = null

    /**
     * The base constructor calls these open hooks, so subclass overrides run before the subclass's
     * own property initializers and must not rely on its fields.
     */
    init {
        initModules()
    }

    override fun createModuleRoot(moduleView: View?, moduleName: String): UiModuleGroup<C> {
        // Init and create events are both "onCreate", so the onCreate dispatch in onInitialize
        // drives module setup.
        return object : RGUiModuleGroup<C>(uiContext) {
            override fun getInitEvents(): Array<String> {
                return arrayOf("onCreate")
            }

            override fun getCreateEvents(): Array<String> {
                return arrayOf("onCreate")
            }

            override fun createContainerView(naviMode: Int, view: View?): ViewGroup {
                // moduleView must be a non-null ViewGroup, or this cast throws.
                return moduleView as ViewGroup
            }

            override fun createFallbackView(naviMode: Int, view: View?): View {
                // Reuses an existing root and inflates one only when none exists. createRootView
                // stores the result, so later calls share it.
                return this@RGSmallScreenBaseUiFrame.rootView
                    ?: this@RGSmallScreenBaseUiFrame.createRootView(uiContext.getHostContext(),
                        naviMode)
            }

            override fun clearRootView() {
                super.clearRootView()
                // Releases the frame's shared root and clears the field, so the next fallback
                // inflates a new root.
                this@RGSmallScreenBaseUiFrame.rootView?.let { ViewUtils2.release(it) }
                this@RGSmallScreenBaseUiFrame.rootView = null
            }

            override fun getModuleName(): String {
                // An empty name such as "" becomes "RGSmallScreenUiModular".
                return moduleName.ifEmpty { "RGSmallScreenUiModular" }
            }
        }
    }

    override fun handleApi(api: ApiRequest): ApiResult? {
        // Type 10002 is always consumed here with a null result, even when "module" is empty.
        // Other types go to super.
        if (api.getType() == 10002) {
            val trigger = api.getParam<String>("module")
            if (!TextUtils.isEmpty(trigger)) {
                dispatchEvents(trigger)
            }
            return null
        }
        return super.handleApi(api)
    }

    override fun createRootView(context: Context?, naviMode: Int): ViewGroup {
        super.createRootView(context, naviMode)
        if (NavLogger.PRO_NAV.isEnabled) NavLogger.PRO_NAV.log(TAG,
            "loadUiFrameRootView:$naviMode")
        // The old root is released and emptied before a new one is inflated. Errors are printed
        // and ignored, so inflation still proceeds.
        try {
            rootView?.let {
                ViewUtils2.release(it)
                it.removeAllViews()
                rootView = null
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // The root is inflated without a parent or attachment. The layout's root must be an
        // RGRootViewFrameLayout, or the cast throws.
        rootView = JarUtils.preloadInflate(
            context, getRootLayoutId(naviMode),
            null, false
        ) as RGRootViewFrameLayout
        return rootView!!
    }

    private fun initModules() {
        onPreInit()
        // Exactly one setup hook runs, chosen once from isCarMode at construction.
        if (uiContext.isCarMode) {
            initCarModuleOnly()
        } else {
            initPhoneModuleOnly()
        }
    }

    open fun onPreInit() {}

    open fun initCarModuleOnly() {
        if (NavLogger.PRO_NAV.isEnabled) {
            NavLogger.PRO_NAV.log(TAG, "initOnlyICarModule: ")
        }
    }

    open fun initPhoneModuleOnly() {
        if (NavLogger.PRO_NAV.isEnabled) {
            NavLogger.PRO_NAV.log(TAG, "initOnlyPhoneModule: ")
        }
    }

    /**
     * naviMode is ignored, so every mode uses the same layout.
     */
    fun getRootLayoutId(naviMode: Int): Int {
        return R.layout.nsdk_layout_rg_small_screen_root_view
    }

    override fun isInterceptBackEnabled(): Boolean {
        return false
    }

    override fun onInitialize() {
        super.onInitialize()
        // Registered here and removed in onDestroy, so the interceptor lives only between these
        // calls.
        uiContext.getInterceptorManager()?.setInterceptor(this)
        // 这儿是ui的入口,所以派发的是onCreate事件.
        dispatchEvents(uiContext.getNaviMode(),
            "onCreate",
            "normal")
        // Rendering is disabled when the navi mode equals 2 and enabled for every other mode.
        uiContext.getMapRenderController()?.setRenderEnabled(uiContext.getNaviMode() != 2)
    }

    override fun onDestroy() {
        super.onDestroy()
        uiContext.getInterceptorManager()?.removeInterceptor(this)
    }
}
