/*
 * Cycles a button's label through a list of texts at a fixed interval, fading between them.
 * Rotation runs only while three flags all hold: the caller has started it, the window is visible
 * and the screen is on. updateRotation compares that result with rotating and either schedules or
 * cancels the self-rescheduling cycleTask. A broadcast receiver registered on attach and
 * unregistered on detach keeps the screen flag current. Text changes go through refreshText, which
 * either sets the text at once or starts a hide fade whose end starts a show fade, and the show
 * listeners write the current text.
 */
package com.baidu.navisdk.pronavi.widget

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.ui.alphaanim.AlphaAnimHelper
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.worker.lite.LiteWorker
import com.baidu.navisdk.util.worker.lite.WorkerTask

/**
 * 按固定间隔轮播显示多段文字的按钮
 */
class RGSwitcherBtm @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0,
    bgRes: Int = R.drawable.bnav_rg_btn_new_transparency_bg
) : RGImageTextBtn(context, attributeSet, defStyle, bgRes) {
    /**
     * curText reads this modulo the list size, so an index left over from a longer list still maps
     * to an item; for example, 4 with three items shows item 1.
     */
    private var curIndex = 0
    private var contents: List<CharSequence> = ArrayList()
    private var alphaAnim: AlphaAnimHelper? = null

    /** 当前是否在执行轮播  */
    private var rotating = false
    /** 调用方是否启用 */
    private var enabled = false
    /** 当前是否在window上  */
    private var windowVisible = false
    private var receiverRegistered = false

    private var intervalMs: Long = 5000
    // 标示当前widget是否为第一次调用 如果是 则不执行动画  直接刷新文字
    private var initial = true
    /**
     * Starts true so rotation can begin before any broadcast arrives; it is cleared by screen-off
     * and set again by user-present.
     */
    private var screenOn = true

    /**
     * 启用轮播
     */
    fun start() {
        enabled = true
        updateRotation(restart = true)
    }

    /**
     * 停止轮播
     */
    fun stop() {
        enabled = false
        updateRotation(restart = true)
    }

    /**
     * Advances to the next text and reschedules itself after intervalMs, so one scheduling keeps
     * the cycle going. The rotating check ends the chain if a run was already queued when rotation
     * stopped. With three items, index 2 becomes 3, wraps to 0 and shows the first text; with an
     * empty list it wraps to 0 and curText gives an empty string.
     */
    private val cycleTask: WorkerTask = object : WorkerTask("") {
        override fun run() {
            if (!rotating) {
                return
            }
            curIndex++
            if (curIndex >= contents.size) {
                curIndex = 0
            }
            refreshText(true)
            LiteWorker.executeDelayed(this, intervalMs)
        }
    }

    /**
     * User-present resumes with restart false, so the resumed text is set directly instead of
     * faded in.
     */
    private val screenReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (Intent.ACTION_SCREEN_OFF == action) {
                screenOn = false
                updateRotation(true)
            } else if (Intent.ACTION_USER_PRESENT == action) {
                screenOn = true
                updateRotation(false)
            }
        }
    }

    /**
     * Chains the fade: the end of hide starts show, and show writes curText at its start and end,
     * so the new text appears as it fades back in and reflects curIndex at that moment.
     */
    private fun setupAnimListeners() {
        alphaAnim?.setShowListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                if (NavLogger.PRO_NAV.isEnabled()) {
                    NavLogger.PRO_NAV.info("RGFullViewBtn", "textAnimationHelper show start")
                }
                setTextContent(curText())
            }

            override fun onAnimationEnd(animation: Animation) {
                setTextContent(curText())
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        alphaAnim?.setHideListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                if (NavLogger.PRO_NAV.isEnabled()) {
                    NavLogger.PRO_NAV.info("RGFullViewBtn", "textAnimationHelper hide start")
                }
            }

            override fun onAnimationEnd(animation: Animation) {
                alphaAnim?.show()
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
    }

    /**
     * Nothing happens unless the wanted state differs from rotating, so repeated calls never
     * schedule cycleTask twice. Fading applies only to restart calls after the first refresh; for
     * example, start() after setContents sets the text instantly because initial is true.
     */
    private fun updateRotation(restart: Boolean = false) {
        val should = windowVisible && enabled && screenOn
        val animText: Boolean = restart && !initial
        if (should != rotating) {
            if (should) {
                refreshText(animText)
                LiteWorker.executeDelayed(cycleTask, intervalMs)
            } else {
                LiteWorker.cancelTask(cycleTask)
            }
            rotating = should
        }
    }

    /**
     * Cancels any running fade first so a half-finished hide or show can't overwrite the new text.
     * It fades only when asked to and the label actually changes, and otherwise sets the text
     * directly.
     */
    private fun refreshText(animText: Boolean) {
        //处理上一次动画状态
        alphaAnim?.cancel()
        val newText = curText()
        val sameText = text.text == newText
        if (animText && !sameText) {
            alphaAnim?.hide()
        } else {
            setTextContent(newText)
        }
        initial = false
    }

    private fun curText(): CharSequence {
        return if (contents.isNotEmpty()) {
            contents[curIndex % contents.size]
        } else ""
    }

    override fun inflateAndInitView(context: Context) {
        super.inflateAndInitView(context)
        alphaAnim = AlphaAnimHelper(this, text)
        setupAnimListeners()
    }

    /**
     * Enabling here does not yet rotate, because rotation waits until window visibility reports
     * VISIBLE.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF)
        intentFilter.addAction(Intent.ACTION_USER_PRESENT)
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(screenReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                context.registerReceiver(screenReceiver, intentFilter)
            }
        } catch (ignored: Throwable) {
        }
        receiverRegistered = true
        start()
    }

    /**
     * Unregisters the receiver only once, then lets updateRotation cancel the pending cycleTask.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        windowVisible = false
        if (receiverRegistered) {
            receiverRegistered = false
            try {
                context.unregisterReceiver(screenReceiver)
            } catch (ignored: Throwable) {
            }
        }
        updateRotation(true)
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // Passes restart false, so when rotation resumes on becoming visible the current text
        // appears without fading.
        windowVisible = visibility == View.VISIBLE
        updateRotation()
    }

    /**
     * Restarts from the first item: stop cancels the pending step, and initial being true makes
     * the first text appear without fading.
     */
    fun setContents(contents: List<CharSequence>) {
        stop()
        alphaAnim?.cancel()
        initial = true
        this.contents = contents
        curIndex = 0
        start()
    }

    /**
     * Swaps the list without resetting curIndex, the schedule or the label, so the new texts
     * appear from the next cycle step.
     */
    fun setContentsNotRestart(contents: List<CharSequence>) {
        this.contents = contents
    }


    companion object Factory {
        fun create(
            context: Context,
            iconRes: Int,
            contents: List<CharSequence>,
            iconWidth: Int,
            bgRes: Int,
            top: Int,
            bottom: Int,
            textColor: Int
        ): RGSwitcherBtm {
            // The view is not attached yet, so setContents only stores the texts; rotation and the
            // first text wait until the view becomes visible.
            val rgSwitcherBtm = RGSwitcherBtm(context, null, 0, bgRes)
            rgSwitcherBtm.orientation = 0
            rgSwitcherBtm.setIconLayout(iconWidth, top, bottom)
            rgSwitcherBtm.setContents(contents)
            rgSwitcherBtm.setIcon(iconRes)
            rgSwitcherBtm.setTextColor(textColor)
            return rgSwitcherBtm
        }

    }
}
