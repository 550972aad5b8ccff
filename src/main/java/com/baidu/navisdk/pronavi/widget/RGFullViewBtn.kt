/*
 * A map navigation button that shows the full-view toggle, reflecting a MultiRouteViewModel's
 * full-view state, search state, title and route count. While the view is attached it observes
 * that model's LiveData, and it drops those observers on detach. Each change is turned into an
 * icon, title, text color and a numeric badge, where full view takes precedence over searching and
 * searching over the default. When the icon or text must change, an alpha helper fades it out. The
 * end of the hide starts the show, and the start of the show applies whatever the getters return
 * at that moment.
 */
package com.baidu.navisdk.pronavi.widget

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.baidu.navisdk.config.NavConfig
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.vm.multiroute.MultiRouteViewModel
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.util.ProNaviUtils
import com.baidu.navisdk.ui.alphaanim.AlphaAnimationHelper
import com.baidu.navisdk.ui.routeguide.BNavigator
import com.baidu.navisdk.ui.util.BNStyleManager
import com.baidu.navisdk.util.common.LogModule
import com.bumptech.glide.Glide
import java.lang.ref.WeakReference

class RGFullViewBtn : RGImageTextBtn {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, satelliteBg: Int = R.drawable.bnav_rg_btn_new_transparency_bg) : super(
        context, attrs, defStyleAttr, satelliteBg
    )

    private var isFull: Boolean = false
    /**
     * Set only by setSearchState, where the value 1 means searching and any other value clears it.
     */
    private var isSearch: Boolean = false
    private var subscriptView: TextView? = null
    /**
     * The badge is shown only when this is above zero and the button is neither in full view nor
     * searching.
     */
    private var routeNum: Int = 0
    /**
     * These are created in inflateAndInitView. Until then every ?. call on them does nothing, so a
     * state change before inflation animates nothing.
     */
    private var iconAnimHelper: AlphaAnimationHelper? = null
    private var textAnimHelper: AlphaAnimationHelper? = null
    /**
     * Held weakly so the view does not keep the UI context or the lifecycle owner alive. If either
     * has been collected, bindData returns without observing and unbindData removes nothing.
     */
    private var uiContextRef: WeakReference<UiContext?>? = null
    private var ownerRef: WeakReference<LifecycleOwner?>? = null

    /**
     * These are the day and night animated icons that setIcon loads through Glide when it receives
     * the sentinel id.
     */
    private val iconUrlDay: String =
        "https://cdn.example/base/online/20230406141653/route_exploring_day@3x.gif"
    private val iconUrlNight: String =
        "https://cdn.example/base/online/20230406164553/route_exploring_night@3x.gif"

    /**
     * Kept as fields so unbindData can remove the very same instances that bindData registered; a
     * fresh lambda would not match.
     */
    private val fullStateObserver = Observer<Boolean> { setFullState(it) }
    private val searchObserver = Observer<Int> { setSearchState(it) }
    private val titleObserver = Observer<String> { updateTitle(it) }
    private val routeNumObserver = Observer<Int> { setRouteNum(it) }
    /**
     * Registers on statusFlag but ignores every value it receives.
     */
    private val noOpObserver = Observer<Boolean> { }

    /**
     * Links each hide animation to a following show. The new content is read when the show starts,
     * not when the hide starts, so a state change made during the fade still wins. This must run
     * after both helpers exist, which inflateAndInitView ensures.
     */
    fun setupAnimations() {
        iconAnimHelper?.setShowListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                if (LogModule.PRO_NAV.isLoggable()) {
                    LogModule.PRO_NAV.e(TAG, "iconAnimationHelper show start")
                }
                setIcon(btnIcon)
            }

            override fun onAnimationEnd(animation: Animation?) {
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })

        iconAnimHelper?.setHideListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                if (LogModule.PRO_NAV.isLoggable()) {
                    LogModule.PRO_NAV.e(TAG, "iconAnimationHelper hide start")
                }
            }

            override fun onAnimationEnd(animation: Animation?) {
                // This listener was only registered because iconAnimHelper was non-null, and
                // nothing shown sets it back to null.
                iconAnimHelper!!.startShow()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })

        textAnimHelper?.setShowListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                if (LogModule.PRO_NAV.isLoggable()) {
                    LogModule.PRO_NAV.e(TAG, "textAnimationHelper show start")
                }
                // The title and color are computed now from isFull and isSearch, after the old
                // text has faded out.
                setTextContent(btnTitle)
                setTextColor(titleColor)
            }

            override fun onAnimationEnd(animation: Animation?) {
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })

        textAnimHelper?.setHideListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                if (LogModule.PRO_NAV.isLoggable()) {
                    LogModule.PRO_NAV.e(TAG, "textAnimationHelper hide start")
                }
            }

            override fun onAnimationEnd(animation: Animation?) {
                textAnimHelper!!.startShow()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
    }

    /**
     * Stores the flag, refreshes the icon and text, and refreshes the badge.
     */
    private fun setFullState(isFull: Boolean) {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e(TAG, "onUpdateFullState to $isFull")
        }
        this.isFull = isFull
        refreshIconAndTitle()
        updateSubscriptVisibility()
    }

    /**
     * iconResId is the last id passed to setIcon, including the sentinel, so an unchanged icon is
     * re-applied instead of animated; a differing icon or title fades out first, and the show
     * listener then writes it.
     */
    private fun refreshIconAndTitle() {
        if (btnIcon != iconResId) {
            iconAnimHelper?.startHide()
        } else {
            setIcon(btnIcon)
        }
        if (btnTitle != text.getText()) {
            textAnimHelper?.startHide()
        } else {
            setTextContent(btnTitle)
            setTextColor(titleColor)
        }
    }

    /**
     * The observed value is only logged. The shown text comes from btnTitle, which reads
     * fullViewTitle from the view model reached through BNavigator.
     */
    private fun updateTitle(title: String) {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e(TAG, "ResultContent onChanged to $title")
        }
        // A differing title fades out first, and the show listener then writes it. An equal title
        // is rewritten at once with its color and no animation.
        if (btnTitle != text.getText()) {
            textAnimHelper?.startHide()
        } else {
            setTextContent(btnTitle)
            setTextColor(titleColor)
        }
    }

    /**
     * Suppose the button is not in full view, the shown icon is the full-view mode drawable and
     * the value 1 arrives. btnIcon becomes -100, which differs from iconResId, so the icon fades
     * out and the show start then calls setIcon(-100). In full view, starting a search leaves the
     * icon and text as they are. Clearing a search refreshes only the icon.
     */
    private fun setSearchState(isSearch: Int) {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e(TAG, "onUpdateSearchState to $isSearch")
        }
        if (isSearch == 1) {
            this.isSearch = true
            if (!isFull) {
                refreshIconAndTitle()
            }
        } else {
            this.isSearch = false
            if (btnIcon != iconResId) {
                iconAnimHelper?.startHide()
            } else {
                setIcon(btnIcon)
            }
        }
        updateSubscriptVisibility()
    }

    private fun setRouteNum(num: Int) {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e(TAG, "RouteNum onChanged to $num")
        }
        this.routeNum = num
        setSubscriptText(num)
        updateSubscriptVisibility()
    }

    /**
     * For example, with isFull false, isSearch false and routeNum 3, the badge is visible and
     * reads "3". If routeNum is 0, or either flag is true, it is gone.
     */
    fun updateSubscriptVisibility() {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e(
                TAG,
                "updateSubScriptVisibility isFull = $isFull isSearch = $isSearch preferRouteNum = $routeNum"
            )
        }
        if (isFull || isSearch || routeNum <= 0) {
            subscriptView?.visibility = GONE
        } else {
            subscriptView?.visibility = VISIBLE
        }
    }

    /**
     * The text is written even while the badge is hidden, so it is already current when the badge
     * becomes visible.
     */
    fun setSubscriptText(num: Int) {
        subscriptView?.text = num.toString()
    }

    // -100 marks the animated "route exploring" icon loaded in setIcon
    private val btnIcon: Int
        get() {
            if (LogModule.PRO_NAV.isLoggable()) {
                LogModule.PRO_NAV.e(TAG, "getBtnIcon isFull = $isFull isSearch = $isSearch")
            }
            // Full view always shows the exit icon, whatever the search state.
            if (isFull) {
                return R.drawable.nsdk_drawable_common_ic_fullview_exit
            }

            return if (isSearch) {
                -100
            } else R.drawable.nsdk_drawable_common_ic_fullview_mode
        }

    private val btnTitle: String
        get() {
            if (LogModule.PRO_NAV.isLoggable()) {
                LogModule.PRO_NAV.e(TAG, "getBtnTitle isFull = $isFull isSearch = $isSearch")
            }
            if (isFull) {
                return BNStyleManager.getString(R.string.nsdk_string_btn_over_view_exit)
            }

            // While searching, the label depends on the language setting rather than on the view
            // model.
            if (isSearch) {
                return if (NavConfig.getInstance().isEnglish()) "Searching" else if (NavConfig.getInstance()
                        .isEnglish()
                ) "Detect" else "探测路线"
            }

            // Falls back to the default overview string when BNavigator, its UI context, the view
            // model or fullViewTitle is null, or when the title is empty.
            return BNavigator.getInstance()?.getUiContext()
                ?.getViewModel(MultiRouteViewModel::class.java)?.fullViewTitle()
                ?.let {
                    if (it.isNullOrEmpty()) {
                        BNStyleManager.getString(R.string.nsdk_string_btn_over_view)
                    } else {
                        it
                    }
                } ?: BNStyleManager.getString(R.string.nsdk_string_btn_over_view)
        }

    /**
     * Returns color resource ids, which setTextColor receives.
     */
    private val titleColor: Int
        get() {
            if (LogModule.PRO_NAV.isLoggable()) {
                LogModule.PRO_NAV.e(TAG, "getTitleColor isFull = $isFull isSearch = $isSearch")
            }
            if (isFull) {
                return R.color.nsdk_exit_full_view_btn_text_color
            }

            return if (isSearch) {
                R.color.nsdk_full_view_btn_search_text_color
            } else R.color.nsdk_cl_text_h
        }

    private fun setOwner(owner: LifecycleOwner?) {
        ownerRef = WeakReference(owner)
    }

    private fun setUiContext(uiContext: UiContext?) {
        uiContextRef = WeakReference(uiContext)
    }

    /**
     * Removes the same five observer instances that bindData added. Observers added with
     * observe(owner) are also removed by LiveData once the owner is destroyed.
     */
    override fun unbindData() {
        super.unbindData()
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e(TAG, "unBindData")
        }
        uiContextRef?.get()?.getViewModel(MultiRouteViewModel::class.java)?.apply {
            fullState().removeObserver(fullStateObserver)
            searchState().removeObserver(searchObserver)
            resultContent().removeObserver(titleObserver)
            routeNum().removeObserver(routeNumObserver)
            statusFlag().removeObserver(noOpObserver)
        }
    }

    /**
     * Needs setOwner and setUiContext to have been called first, as create does; otherwise it
     * silently observes nothing. LiveData sends each active observer the current value, so the
     * button catches up with the existing state on attach.
     */
    fun bindData() {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e(TAG, "bindData")
        }
        val owner = ownerRef?.get() ?: return
        val uiContext = uiContextRef?.get() ?: return
        val multiRouteVM = uiContext.getViewModel(MultiRouteViewModel::class.java) ?: return
        multiRouteVM.fullState().observe(owner, fullStateObserver)
        multiRouteVM.searchState().observe(owner, searchObserver)
        multiRouteVM.resultContent().observe(owner, titleObserver)
        multiRouteVM.routeNum().observe(owner, routeNumObserver)
        multiRouteVM.statusFlag().observe(owner, noOpObserver)
    }

    /**
     * The order matters. The layout must be inflated before findViewById, and the icon and text
     * views must be set before the helpers are built around them and setupAnimations registers the
     * listeners.
     */
    override fun inflateAndInitView(context: Context) {
        setICar(ProNaviUtils.isICar())
        initStyle()
        BNStyleManager.inflate(
            context,
            R.layout.nsdk_layout_rg_image_text_full_btn, this, true
        )
        setIcon(findViewById<ImageView>(R.id.bn_img_txt_btn_icon))
        setText(findViewById<TextView>(R.id.bn_img_txt_btn_text))

        subscriptView =
            findViewById<TextView>(R.id.bn_img_txt_btn_subscript)
        iconAnimHelper = AlphaAnimationHelper(this, icon)
        textAnimHelper = AlphaAnimationHelper(this, text)
        setupAnimations()
    }

    /**
     * bindData and unbindData run as a pair on attach and detach, so re-attaching the view
     * observes again without leaving duplicate registrations behind.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e(TAG, "onAttachedToWindow")
        }
        bindData()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e(TAG, "onDetachedFromWindow")
        }
        unbindData()
    }

    /**
     * iconResId is stored before loading so later comparisons see this id. For the sentinel, the
     * day or night image is chosen at call time, and the route-search drawable is shown if loading
     * fails.
     */
    override fun setIcon(resId: Int) {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e(TAG, "setIcon resID = $resId")
        }
        this.iconResId = resId
        if (resId == -100) {
            Glide.with(context)
                .load(if (BNStyleManager.isDayStyle()) iconUrlDay else iconUrlNight)
                .error(R.drawable.nsdk_drawable_common_ic_route_search).into(icon)
        } else {
            BNStyleManager.setImageResource(icon, resId)
        }
    }

    companion object {
        /**
         * The references are set before the view is attached, so bindData can find them. t goes to
         * the constructor's satelliteBg, while l, r and b go to applyLayout. The given icon, text
         * and color show until the observers first fire on attach.
         */
        fun create(
            context: Context,
            resId: Int,
            content: CharSequence,
            l: Int,
            t: Int,
            r: Int,
            b: Int,
            uiContext: UiContext?,
            owner: LifecycleOwner?,
            splitColor: Int
        ): RGImageTextBtn {
            if (LogModule.PRO_NAV.isLoggable()) {
                LogModule.PRO_NAV.e(TAG, "create RGFullViewBtn")
            }
            return RGFullViewBtn(
                context,
                satelliteBg = t
            ).apply {
                setUiContext(uiContext)
                setOwner(owner)
                orientation = LinearLayout.HORIZONTAL
                applyLayout(l, r, b)
                setTextContent(content)
                setIcon(resId)
                setTextColor(splitColor)
            }
        }

        private const val TAG = "RGFullViewBtn"
    }
}
