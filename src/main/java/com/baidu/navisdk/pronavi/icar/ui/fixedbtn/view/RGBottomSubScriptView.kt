/*
 * Shows a bottom subscript label whose text and visibility follow the LiveData states of a
 * MultiRouteViewModel. setOwner and setUiContext must be called before bindData, which registers
 * four observers; unbindData removes the same instances. Every full, search or content change goes
 * through updateVisibility, which reads the cached flags and text. A content change also restarts
 * an alpha animation on the label. That animation loops through its end listener, and on each
 * helper update AnimCallback rewrites the label with the cached content.
 */
package com.baidu.navisdk.pronavi.icar.ui.fixedbtn.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.vm.multiroute.MultiRouteViewModel
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.alphaanim.AlphaAnimHelper
import com.baidu.navisdk.util.common.NavLogger
import java.lang.ref.WeakReference

class RGBottomSubScriptView : ConstraintLayout {

    /**
     * Weak references do not keep the UI context or lifecycle owner alive, so both may become null
     * before bindData or unbindData runs.
     */
    private var uiContext: WeakReference<UiContext?>? = null

    private var owner: WeakReference<LifecycleOwner?>? = null

    private var subScriptText: TextView? = null

    private var alphaAnimHelper: AlphaAnimHelper? = null

    private var content: String = ""

    private var isFull: Boolean = false

    private var isSearch: Boolean = false
    private var preferRouteNum: Int = 0

    private val fullObserver: Observer<Boolean> = Observer {
        if (NavLogger.PRO_NAV.isLoggable()) NavLogger.PRO_NAV.log(
            "RGBottomSubScriptView",
            "onUpdateFullState to $it"
        )
        isFull = it
        updateVisibility()
    }
    /**
     * The search state is an Int; only the value 1 counts as searching, and any other value clears
     * the flag.
     */
    private val searchObserver: Observer<Int> = Observer {
        if (NavLogger.PRO_NAV.isLoggable()) NavLogger.PRO_NAV.log(
            "RGBottomSubScriptView",
            "onUpdateSearchState to $it"
        )
        isSearch = it == 1
        updateVisibility()
    }

    // Observed alongside the other states, but its value is not used here.
    private val readyObserver: Observer<Boolean> = Observer {
    }

    private val contentObserver: Observer<String> = Observer {
        if (NavLogger.PRO_NAV.isLoggable()) NavLogger.PRO_NAV.log(
            "RGBottomSubScriptView",
            "ResultContent onChanged to $it"
        )
        // The cached text is stored before updateVisibility runs, so the visibility checks below
        // see the new text.
        content = it
        updateVisibility()
        // Stopping before the text changes and starting again after it means a running animation
        // restarts with the new text, but only while the label is shown.
        if (subScriptText?.visibility == VISIBLE) {
            alphaAnimHelper?.stopAnim()
        }
        setContent(it)
        if (subScriptText?.visibility == VISIBLE) {
            alphaAnimHelper?.startAnim()
        }
    }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context)
            .inflate(R.layout.bnav_rg_icar_bottom_subscript_layout, this, true)

        subScriptText = findViewById(R.id.bn_img_txt_btn_subscript)
        // The animation helper exists only if the layout contains the label; otherwise every
        // animation call here does nothing.
        subScriptText?.let {
            alphaAnimHelper = AlphaAnimHelper(this, it)
        }
        initAnimation()
    }


    fun setContent(content: String) {
        subScriptText?.text = content
    }

    fun setOwner(owner: LifecycleOwner?) {
        this.owner = WeakReference(owner)
    }

    fun setUiContext(ctx: UiContext?) {
        uiContext = WeakReference(ctx)
    }

    fun bindData() {
        if (NavLogger.PRO_NAV.isLoggable()) NavLogger.PRO_NAV.log(
            "RGBottomSubScriptView",
            "bindData"
        )
        // Binding is skipped if no owner was set or it has already been collected.
        val safeOwner = owner?.get() ?: return
        // With no UiContext or no view model, nothing is observed and the label keeps its current
        // state.
        val mrVm = uiContext?.get()?.getViewModel(MultiRouteViewModel::class.java)

        mrVm?.also {
            mrVm.fullState().observe(safeOwner, fullObserver)
            mrVm.searchState().observe(safeOwner, searchObserver)
            mrVm.resultContent().observe(safeOwner, contentObserver)
            mrVm.readyState().observe(safeOwner, readyObserver)
        }
    }

    fun unbindData() {
        if (NavLogger.PRO_NAV.isLoggable()) NavLogger.PRO_NAV.log(
            "RGBottomSubScriptView",
            "unBindData"
        )
        // If the UiContext has been collected by now, the view model cannot be reached and the
        // observers stay registered.
        val mrVm = uiContext?.get()?.getViewModel(MultiRouteViewModel::class.java)
        mrVm?.also {
            mrVm.fullState().removeObserver(fullObserver)
            mrVm.searchState().removeObserver(searchObserver)
            mrVm.resultContent().removeObserver(contentObserver)
            mrVm.readyState().removeObserver(readyObserver)
        }
    }


    fun updateVisibility() {
        if (NavLogger.PRO_NAV.isLoggable()) NavLogger.PRO_NAV.log(
            "RGBottomSubScriptView",
            "updateSubScriptVisibility isFull = $isFull isSearch = $isSearch preferRouteNum = $preferRouteNum content = $content"
        )

        // Example: not full, not searching, preferRouteNum 0 and content "" gives GONE; the same
        // flags with content "2" give VISIBLE. A full or search state hides the label whatever the
        // content is.
        if (isFull || isSearch || (preferRouteNum <= 0 && content.isEmpty())) {
            if (NavLogger.PRO_NAV.isLoggable()) NavLogger.PRO_NAV.log(
                "RGBottomSubScriptView",
                "updateSubScriptVisibility GONE"
            )
            subScriptText?.visibility = GONE
        } else {
            if (NavLogger.PRO_NAV.isLoggable()) NavLogger.PRO_NAV.log(
                "RGBottomSubScriptView",
                "updateSubScriptVisibility VISIBLE"
            )
            subScriptText?.visibility = VISIBLE
        }

    }

    fun initAnimation() {
        // The callback holds this view weakly, so the helper does not keep the layout alive.
        alphaAnimHelper?.setCallback(AnimCallback(this))
        alphaAnimHelper?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                // Restarting on every end makes the animation loop until stopAnim is called. The
                // listener is only registered when the helper exists, so the non-null assertion
                // holds here.
                alphaAnimHelper!!.startAnim()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

        })
    }

    internal class AnimCallback constructor(layout: RGBottomSubScriptView) :
        AlphaAnimHelper.Callback {
        private val rgSubscriptLayout: WeakReference<RGBottomSubScriptView> = WeakReference(layout)

        override fun onUpdate() {
            val get = rgSubscriptLayout.get()
            // Writes the latest cached content, not the text captured when the animation started;
            // if the view has been collected, nothing is written.
            get?.subScriptText?.text = get?.content
        }
    }
}
