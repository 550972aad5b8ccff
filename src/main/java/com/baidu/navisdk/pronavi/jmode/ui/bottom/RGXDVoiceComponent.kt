/*
 * Hosts the voice operation panel and the ASR view as a UI state module group, and answers panel
 * API requests. initPanelIfNeeded creates the RGJPanelView lazily under a lock and is called from
 * handleApi and onContentViewCreate. onCreate, onConfigurationChanged and the lifecycle methods
 * then work on that panel, so onCreate's casts rely on the content view having been created first.
 * onCreate builds the AsrView once and adds it to the voice panel layout. VoicePanelView is
 * reported as the visible region, and its global rect follows the voice button state held in
 * JModePanelViewModel.
 */
package com.baidu.navisdk.pronavi.jmode.ui.bottom

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.interfaces.ApiHandler
import com.baidu.navisdk.pronavi.jmode.asr.VoiceBtnState
import com.baidu.navisdk.pronavi.jmode.asr.view.AsrView
import com.baidu.navisdk.pronavi.jmode.panel.JModePanelView
import com.baidu.navisdk.pronavi.jmode.panel.JModePanelViewModel
import com.baidu.navisdk.pronavi.jmode.panel.RGJPanelView
import com.baidu.navisdk.pronavi.state.RGUiStateModuleGroup
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.util.ViewUtils2
import com.baidu.navisdk.util.common.NavLogger

/**
 * @Description 小度语音组件 包含语音操作面板、语音识别动效界面及语音识别相关方法
 */
class RGXDVoiceComponent<C : UiContext>(context: C) : RGUiStateModuleGroup<C>(context), ApiHandler {

    override fun getName(): String {
        return "RGXDVoiceComponent"
    }

    override fun getViewId() = R.id.bn_rg_xd_view

    override fun isDefaultVisible() = false

    /**
     * The field is typed as JModePanelView, but the casts expect RGJPanelView, which is the only
     * type initPanelIfNeeded assigns.
     */
    private var panel: JModePanelView? = null
    private val panelLock = Any()
    private var asrView: AsrView? = null

    /**
     * Created the first time getVisibleRegionViews runs; NONE mode does no locking, unlike the
     * panel's synchronized creation.
     */
    private val voicePanelViewLazy: Lazy<VoicePanelView> =
        lazy(LazyThreadSafetyMode.NONE) {
            VoicePanelView(
                context
            )
        }
    private val voicePanelView: VoicePanelView
        get() = voicePanelViewLazy.value

    /**
     * When config is null, orientation falls back to portrait.
     */
    override fun onConfigurationChanged(config: Configuration?) {
        super.onConfigurationChanged(config)
        (panel as RGJPanelView).updateOrientation(config?.orientation ?: Configuration.ORIENTATION_PORTRAIT)
    }

    override fun handleApi(api: ApiRequest): ApiResult? {
        // Runs before the id is matched, so every branch below sees a panel built if one did not
        // yet exist.
        initPanelIfNeeded()
        when (api.getApiId()) {
            1111 -> {
                panel.run {
                    if (this != null) {
                        (this as RGJPanelView).onAsrOff()
                    }
                }
            }

            // 语音模块
            1112 -> {
                val onClick = api.getParam<View.OnClickListener>("close_click_listener")
                panel.run {
                    if (this != null) {
                        (this as RGJPanelView).setCloseClickListener(onClick)
                    }
                }
            }

            // Returns the panel layout under resultA, or puts null under resultA so the caller
            // still gets a result object instead of null.
            2222 -> {
                return if (panel != null) {
                    ApiResult.obtain().put(
                        "resultA",
                        (panel as RGJPanelView).getLayout()
                    )
                } else {
                    ApiResult.obtain().put("resultA", null)
                }
            }

            // Same pattern as 2222, but it returns the panel selector.
            4444 -> {
                return if (panel != null) {
                    ApiResult.obtain().put("resultA", (panel as RGJPanelView).getSelector())
                } else {
                    ApiResult.obtain().put("resultA", null)
                }
            }

            3333 -> {
                // Acts only when the voice button state is ONLY_ACTION; in any other state the
                // panel is left as it is.
                if (uiContext.getViewModel(JModePanelViewModel::class.java)
                        .getVoiceBtnState().value == VoiceBtnState.ONLY_ACTION
                ) {
                    panel.run {
                        if (this != null) {
                            (this as RGJPanelView).onlyShowAction()
                        }
                    }
                }
            }

            else -> return super<RGUiStateModuleGroup>.handleApi(api)
        }
        // Handled ids return null here; unknown ids returned the base class result above.
        return null
    }

    override fun onContentViewCreate(index: Int, view: View?): View? {
        val logger = NavLogger.PRO_NAV
        if (logger.isLoggable()) {
            logger.log(logTag, "onContentViewCreate ")
        }
        // The index argument is passed on as the panel orientation.
        initPanelIfNeeded()
        (panel as RGJPanelView).updateOrientation(index)
        return panel!!.getView()
    }

    override fun getVisibleRegionViews(): Array<View> {
        return arrayOf(voicePanelView)
    }

    /**
     * Double-checked creation: the outer null test skips the lock once a panel exists, and the
     * inner test stops two callers from each building one.
     */
    private fun initPanelIfNeeded() {
        if (panel == null) {
            synchronized(panelLock) {
                if (panel == null) {
                    val panelView = RGJPanelView(
                        this, uiContext.getActivity(),
                        getFrameworkContext() as UiContext
                    )
                    // Binds the panel to the framework context's lifecycle owner before it is
                    // stored in panel.
                    panelView.setLifecycleOwner((getFrameworkContext() as UiContext).getLifecycleOwner())
                    panel = panelView
                }
            }
        }
    }

    override fun onViewRefresh() {
        super.onViewRefresh()

        // Uses an is-check instead of a cast, so a refresh before the panel exists does nothing.
        panel.run {
            if (this is RGJPanelView) {
                this.updateOrientation(this@RGXDVoiceComponent.orientation)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        (panel as RGJPanelView).updateOrientation(orientation)
        (panel as RGJPanelView).applyOrientation(orientation)
        // An existing AsrView is reused; a new one spans the parent's width and wraps its own
        // height.
        if (asrView == null) {
            asrView = AsrView(
                this, uiContext.getActivity(),
                getFrameworkContext() as UiContext
            )
            val layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            asrView!!.layoutParams = layoutParams
        }
        (asrView!!.parent as? ViewGroup)?.removeView(asrView)
        contentView.findViewById<RelativeLayout>(R.id.bnav_rg_voice_panel_layout).addView(asrView)
        asrView!!.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        panel?.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        panel?.onPause()
    }

    override fun onResume() {
        super.onResume()
        panel?.onResume()
    }

    @SuppressLint("ViewConstructor")
    class VoicePanelView(val uiContext: UiContext) : View(uiContext.getContext()) {

        /**
         * Both rects span the full screen width and end at the screen bottom, and each is refreshed
         * from the current screen size on every use. Their tops sit 156dp or 198dp above the
         * bottom. For example, with a screen height of 2000 and 156dp = 468px, asrRect runs from
         * top 1532 to bottom 2000.
         */
        private val asrRectLazy: Lazy<Rect> = lazy(LazyThreadSafetyMode.NONE) {
            Rect().apply {
                left = 0
                right = uiContext.getScreenWidth()
                bottom = uiContext.getScreenHeight()
                top = bottom - ViewUtils2.getDimensionPixelSize(R.dimen.navi_dimens_156dp)
            }
        }
        private val notificationRectLazy: Lazy<Rect> = lazy(LazyThreadSafetyMode.NONE) {
            Rect().apply {
                left = 0
                right = uiContext.getScreenWidth()
                bottom = uiContext.getScreenHeight()
                top = bottom - ViewUtils2.getDimensionPixelSize(R.dimen.navi_dimens_198dp)
            }
        }
        private val asrRect: Rect
            get() {
                return asrRectLazy.value.apply {
                    right = uiContext.getScreenWidth()
                    bottom = uiContext.getScreenHeight()
                    top = bottom - ViewUtils2.getDimensionPixelSize(R.dimen.navi_dimens_156dp)
                }
            }

        private val notificationRect: Rect
            get() {
                return notificationRectLazy.value.apply {
                    right = uiContext.getScreenWidth()
                    bottom = uiContext.getScreenHeight()
                    top = bottom - ViewUtils2.getDimensionPixelSize(R.dimen.navi_dimens_198dp)
                }
            }

        /**
         * Ignores globalOffset and returns true whenever r is not null. SHOW_NOTIFICATION yields
         * the taller notification rect. IN_ASR yields the notification rect while a notification
         * is showing and the ASR rect otherwise. Any other state yields an empty Rect.
         */
        override fun getGlobalVisibleRect(r: Rect?, globalOffset: Point?): Boolean {
            if (r == null) return false

            val state =
                uiContext.getViewModel(JModePanelViewModel::class.java).getVoiceBtnState().value

            r.set(
                when (state) {
                    // 当前显示语音播报面板
                    VoiceBtnState.SHOW_NOTIFICATION -> {
                        notificationRect
                    }

                    // 当前显示ASR面板
                    VoiceBtnState.IN_ASR -> {
                        if (uiContext.getViewModel(JModePanelViewModel::class.java).getNotificationShowing().value == true) {
                            notificationRect
                        } else {
                            asrRect
                        }
                    }

                    else -> {
                        Rect()
                    }
                }
            )
            return true
        }
    }
}
