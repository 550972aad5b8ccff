/*
 * Shows the remaining time and distance to the destination, plus the arrival time, in the simple
 * navigation bottom bar. When a valid via-point ETA arrives, it also alternates between the
 * destination block and a via-point block every 5000 ms. A loop handler posts message 0x01, and
 * each message runs a pair of switch animations and schedules the next one. The via-point views
 * are inflated lazily from a ViewStub on first use. One style applier is registered with
 * StyleManager under "RGCommonWidget" in show() and unregistered in dispose(). reset(), rebuild()
 * and dispose() tear down the cycle to different depths.
 */
package com.baidu.navisdk.pronavi.ui.newnavi.bottom

import android.content.Context
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewStub
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.widget.TextView

import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.DestEtaInfo
import com.baidu.navisdk.pronavi.data.ViaEtaInfo
import com.baidu.navisdk.pronavi.style.StyleManager
import com.baidu.navisdk.pronavi.style.StyleWidget
import com.baidu.navisdk.pronavi.style.i.StyleApplier
import com.baidu.navisdk.framework.AppContextHolder
import com.baidu.navisdk.ui.util.ViewUtils2
import com.baidu.navisdk.ui.widget.BNFrameLayout
import com.baidu.navisdk.util.common.LogUtil
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.jar.JarUtils
import com.baidu.navisdk.util.worker.loop.LoopHandler

import java.util.regex.Pattern

class RGNewSimpleEtaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    style: Int = 0
) : BNFrameLayout(context, attrs, style) {

    /**
     * Created lazily by ensureHandler and set back to null by dispose, so the next via update
     * builds a fresh handler; its only message is 0x01, the switch trigger.
     */
    private var handler: Handler? = null

    /**
     * The in and out animations are loaded once and shared by the two containers; reset and
     * dispose null all three, so the next switch reloads them.
     */
    private var switchInAnim: Animation? = null
    private var switchOutAnim: Animation? = null
    private var animSet: AnimationSet? = null

    private var remainTimeDistView: TextView? = null
    private var arriveTimeView: TextView? = null
    /**
     * Outer ETA container: show() makes it visible and dispose() hides it.
     */
    private var getBottomLayout: View? = null
    /**
     * Destination block that trades places with viaLayout during the switch animation.
     */
    private var getRemainTimeDistView: View? = null
    private var simpleBottomLayout: View? = null
    private var viaRemainTimeDistView: TextView? = null
    private var viaArriveTitleView: TextView? = null

    /**
     * Built once by registerWidget; the same instance is passed to StyleManager in show() and
     * dispose().
     */
    private var styleApplier: StyleApplier? = null

    //经停点eta信息
    private var viaLayout: View? = null

    init {
        init()
    }

    fun init() {
        // Inflates with attach set to true, so the layout's children become children of this view
        // before findViews looks them up.
        ViewUtils2.inflate(context, R.layout.nsdk_layout_rg_simple_bottom, this, true)
        findViews()
        registerWidget()
    }

    private fun findViews() {
        simpleBottomLayout = findViewById(R.id.bn_rg_simple_bottom_ly)
        getBottomLayout = this.findViewById(R.id.bnav_rg_simple_eta_ly)
        getRemainTimeDistView = this.findViewById(R.id.bnav_rg_main_eta_details_layout)
        remainTimeDistView = findViewById(R.id.bnav_rg_toolbox_remain_time_and_dist)
        arriveTimeView = findViewById(R.id.bnav_rg_toolbox_arrive_time)
    }

    /**
     * Runs on every style change; the via views are null-checked because they exist only after the
     * ViewStub has been inflated.
     */
    private fun applyColors() {
        simpleBottomLayout?.let {
            ViewUtils2.setBackground(it, R.drawable.bnav_rg_route_name_bg)
        }
        remainTimeDistView?.let {
            ViewUtils2.setTextColor(it, R.color.nsdk_cl_text_b_mm_title)
        }
        arriveTimeView?.let {
            ViewUtils2.setTextColor(it, R.color.nsdk_cl_text_c_mm)
        }
        viaArriveTitleView?.let {
            ViewUtils2.setTextColor(it, R.color.nsdk_cl_text_b_mm_title)
        }
        viaRemainTimeDistView?.let {
            ViewUtils2.setTextColor(it, R.color.nsdk_cl_text_b_mm_title)
        }
    }


    /**
     * After the first inflation the stub is gone from the hierarchy, so findViewById returns null
     * and later calls skip inflation. Any exception is logged and swallowed, which can leave
     * viaLayout null.
     */
    private fun initViaViews() {
        try {
            val viewStub = findViewById<ViewStub>(R.id.bnav_rg_toolbox_via_time_dist_ly_stub)
            if (viewStub != null) {
                ViewUtils2.inflate(viewStub)
            }
        } catch (e: Exception) {
            if (NavLogger.PRO_NAV.isLogEnabled()) {
                NavLogger.PRO_NAV.log("RGNewSimpleEtaView", "initViaPointView ViewStub exception: $e")
            }
            if (NavLogger.PRO_NAV.isExceptionLogEnabled()) {
                NavLogger.PRO_NAV.logException("load initViaPointView exception", e)
            }
        }
        viaLayout = findViewById(R.id.bnav_rg_toolbox_via_time_and_dist_ly)
        viaLayout?.let {
            viaRemainTimeDistView = it.findViewById(R.id.bnav_rg_toolbox_via_remain_time_and_dist)
            viaArriveTitleView = it.findViewById(R.id.bnav_rg_toolbox_via_arrive_title)
            // A freshly inflated via block starts hidden; startViaEtaAnim makes it visible when it
            // builds the animations.
            hideViaLayout()
            // Passes true so the late-arriving via views get the current style straight away, not
            // only on the next style change.
            applyStyles(true)
        }

    }

    /**
     * With false, called from onCollectViews, it only collects views; with true it also applies
     * the "RGCommonWidget" style.
     */
    private fun applyStyles(isEnd: Boolean) {
        styleApplier?.let { applier ->
            viaArriveTitleView?.let { applier.addStyleView(it) }
            viaRemainTimeDistView?.let { applier.addStyleView(it) }
            if (isEnd) applier.applyStyle("RGCommonWidget")
        }
    }

    private fun registerWidget() {
        // The null check keeps rebuild from creating and registering a second applier.
        if (styleApplier == null) {
            styleApplier = object : StyleWidget() {
                override fun onCollectViews() {
                    addStyleView(remainTimeDistView)
                    addStyleView(arriveTimeView)
                    addStyleView(simpleBottomLayout)
                    applyStyles(false)
                }

                override fun onStyleChange(modeKey: String?) {
                    applyColors()
                }

                override fun getName(): String {
                    return "RGSimpleEtaView"
                }

            }.also {
                StyleManager.register("RGCommonWidget", it)
            }
        }
    }

    private fun ensureHandler() {
        if (handler == null) {
            // Runs on a LoopHandler named after this view; the via cycle depends on message 0x01
            // being re-posted after each switch.
            handler = object : LoopHandler("RGNewSimpleEtaView") {
                override fun onMessage(msg: Message) {
                    // 定时切换终点与途经点eta的显示
                    if (msg.what == 0x01) {
                        startViaEtaAnim()
                    }
                }
            }
        }
    }

    private fun startViaEtaAnim() {
        if (LogUtil.LOGGABLE) {
            LogUtil.e("RGNewSimpleEtaView VIA_ETA", "startViaEtaAnim")
        }
        if (viaLayout == null) {
            // Lets the timer path work even if no via update has inflated the stub yet.
            initViaViews()
        }
        val tempLeftContainer = getRemainTimeDistView
        val tempRightContainer = viaLayout
        tempLeftContainer?.let { left ->
            tempRightContainer?.let { right ->
                if (animSet == null || switchInAnim == null || switchOutAnim == null) {
                    animSet = AnimationSet(true).apply {
                        fillAfter = true
                    }
                    switchInAnim =
                        AnimationUtils.loadAnimation(AppContextHolder.getInstance().getContext(),
                            R.anim.nsdk_anim_toolbox_eta_switch_in)
                    switchOutAnim =
                        AnimationUtils.loadAnimation(AppContextHolder.getInstance().getContext(),
                            R.anim.nsdk_anim_toolbox_eta_switch_out)
                    animSet?.addAnimation(switchInAnim)
                    animSet?.addAnimation(switchOutAnim)
                    right.visibility = View.VISIBLE
                    animSet?.setAnimationListener(AnimationLogListener())
                }
                // If the via block currently holds switchInAnim, it is on screen, so it slides out
                // and the destination slides in. On the first call right.animation is null, so the
                // destination slides out and the via block slides in.
                if (right.animation != null
                    && right.animation != switchOutAnim
                ) {
                    left.clearAnimation()
                    right.clearAnimation()
                    right.animation = switchOutAnim
                    left.animation = switchInAnim
                } else {
                    left.clearAnimation()
                    right.clearAnimation()
                    left.animation = switchOutAnim
                    right.animation = switchInAnim
                }
                animSet?.start()
                ensureHandler()
                handler?.let {
                    // Clears any pending 0x01 before posting, so only one switch is ever queued
                    // and the period stays 5000 ms.
                    if (it.hasMessages(0x01)) {
                        it.removeMessages(0x01)
                    }
                    it.sendEmptyMessageDelayed(0x01, 5000)
                }
            }
        }
    }

    /**
     * Always returns true.
     */
    fun show(): Boolean {
        getBottomLayout?.visibility = View.VISIBLE
        StyleManager.register("RGCommonWidget", styleApplier)
        return true
    }

    fun updateDestinationEta(eta: DestEtaInfo?) {
        // A null ETA only logs; the views keep their last text.
        if (eta == null) {
            if (NavLogger.PRO_NAV.isInfoEnabled()) {
                NavLogger.PRO_NAV.info("RGNewSimpleEtaView", "updateDestinationEtaInfo: destEtaInfo == null ")
            }
            return
        }
        if (NavLogger.PRO_NAV.isLogEnabled()) {
            NavLogger.PRO_NAV.log("RGNewSimpleEtaView", "updateDestinationEtaInfo: $getRemainTimeDistView")
        }
        remainTimeDistView?.let { distView ->
            distView.text = eta.remainTimeAndDist()
            if (!TextUtils.isEmpty(eta.remainTimeAndDist())) {
                val remainTimeDistText = eta.remainTimeAndDist()
                val times = remainTimeDistText.length
                // Text longer than 6 characters drops to 18dp, otherwise 20dp; for example "1h20m
                // 35km" has 10 characters, so it gets 18dp. Empty text also gets 20dp.
                if (times > 6) {
                    distView.setTextSize(TypedValue.COMPLEX_UNIT_PX, JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_18dp).toFloat())
                } else {
                    distView.setTextSize(TypedValue.COMPLEX_UNIT_PX, JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_20dp).toFloat())
                }
            } else {
                distView.setTextSize(TypedValue.COMPLEX_UNIT_PX, JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_20dp).toFloat())
            }
        }
        arriveTimeView?.let { arriveView ->
            arriveView.text = eta.arriveTime()
            // Text whose first character is a digit, such as "18:30", gets 18dp; text starting
            // with anything else gets 15dp.
            if (!startsWithDigit(eta.arriveTime())) {
                arriveView.setTextSize(TypedValue.COMPLEX_UNIT_PX, JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_15dp).toFloat())
            } else {
                arriveView.setTextSize(TypedValue.COMPLEX_UNIT_PX, JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_18dp).toFloat())
            }
        }
    }

    private fun startsWithDigit(query: String): Boolean {
        // Matches only the first character against the digit pattern; an empty string returns
        // false before query[0] is read.
        return !TextUtils.isEmpty(query) && Pattern.compile("[0-9]*").matcher("" + query[0]).matches()
    }

    /**
     * Pass true to also drop a pending switch. Clearing the destination block's animation removes
     * its fillAfter state, and nulling the animations forces startViaEtaAnim to rebuild them.
     */
    fun reset(needProcessHandler: Boolean) {
        if (needProcessHandler) {
            handler?.removeMessages(0x01)
        }
        hideViaLayout()
        getRemainTimeDistView?.clearAnimation()
        switchInAnim = null
        switchOutAnim = null
        animSet = null
    }

    private fun hideViaLayout() {
        if (NavLogger.PRO_NAV.isLogEnabled()) {
            NavLogger.PRO_NAV.log("RGNewSimpleEtaView", "hideViaLayout: $viaLayout")
        }
        viaLayout?.let {
            it.clearAnimation()
            it.visibility = View.GONE
        }
    }

    fun rebuild() {
        // Passes false, so a queued 0x01 survives and may fire after the views are re-inflated.
        reset(false)
        // Cleared so the next via update or switch looks up the stub again after init re-inflates
        // the layout in place of the old children.
        viaLayout = null
        removeAllViews()
        init()
    }

    /**
     * Attached to the animation set only for logging start and end.
     */
    class AnimationLogListener : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {
            if (NavLogger.PRO_NAV.isLogEnabled()) {
                NavLogger.PRO_NAV.log("RGNewSimpleEtaView", "onAnimationStart: ")
            }
        }

        override fun onAnimationEnd(animation: Animation) {
            if (NavLogger.PRO_NAV.isLogEnabled()) {
                NavLogger.PRO_NAV.log("RGNewSimpleEtaView", "onAnimationEnd: ")
            }
        }

        override fun onAnimationRepeat(animation: Animation) {}
    }

    fun updateViaEta(viaEtaInfo: ViaEtaInfo?) {
        // Invalid or null via data stops the cycle and hides the via block through reset(true).
        if (viaEtaInfo != null && viaEtaInfo.isValid()) {
            if (viaLayout == null) {
                initViaViews()
            }
            // The non-null assertions assume initViaViews found both via views.
            viaArriveTitleView!!.text = viaEtaInfo.arriveTitle()
            viaRemainTimeDistView!!.text = viaEtaInfo.remainTimeAndDist()
            ensureHandler()
            handler?.let {
                // Posts only if nothing is pending, so frequent via updates do not keep pushing
                // the first switch back.
                if (!it.hasMessages(0x01)) {
                    it.sendEmptyMessageDelayed(0x01, 5000)
                }
            }
        } else {
            reset(true)
        }
    }

    fun dispose() {
        if (NavLogger.PRO_NAV.isLogEnabled()) {
            NavLogger.PRO_NAV.log("RGNewSimpleEtaView", "dispose: ")
        }
        handler?.let {
            // Removes every pending message; setting handler to null makes ensureHandler create a
            // new one on the next use.
            it.removeCallbacksAndMessages(null)
            handler = null
        }
        hideViaLayout()
        getRemainTimeDistView?.let {
            it.clearAnimation()
            // Restores the destination block in case the last switch left it animated out.
            it.visibility = View.VISIBLE
        }
        // The next switch rebuilds them and so shows the via block hidden above again.
        switchInAnim = null
        switchOutAnim = null
        animSet = null
        getBottomLayout?.visibility = View.GONE
        StyleManager.unregister("RGCommonWidget", styleApplier)
    }

}
