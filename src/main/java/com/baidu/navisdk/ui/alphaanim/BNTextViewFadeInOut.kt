/*
 * Rotates a list of texts through one text view on a fixed interval, fading each change out and
 * in. Rotation runs only when it has been started, the view is visible (unless visibility is not
 * required) and the user is present. Every input updates a flag and funnels into updateRunning,
 * which schedules or cancels a self-repeating worker; the inputs are attach state, window
 * visibility, screen-off and unlock broadcasts, and content changes. A text change runs the hide
 * animation and then the show animation, whose listeners write the new text. updateTextView binds
 * the views, and release undoes that binding.
 */
package com.baidu.navisdk.ui.alphaanim

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import com.baidu.navisdk.ui.widget.BNVisibleListenTextView
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.worker.lite.LiteWorker
import com.baidu.navisdk.util.worker.lite.WorkerTask

class BNTextViewFadeInOut(private val context: Context) {
    /**
     * Guards initViews so listeners and the animation helper are attached only once per bound view
     * pair.
     */
    private var initialized = false
    private var parentView: ViewGroup? = null
    private var textView: BNVisibleListenTextView? = null
    /**
     * True after each content reset, so the first text shown is set directly instead of faded.
     */
    private var firstTime = true
    private var visible = false
    private var started = false
    /**
     * Whether the worker is currently scheduled; updateRunning compares against it to act only on
     * transitions.
     */
    private var running = false
    /**
     * Cleared on screen-off and set again on unlock.
     */
    private var userPresent = true
    private var intervalMillis = 5000L
    private var contentIndex = 0
    private val contents = ArrayList<CharSequence>()
    private var textAnimationHelper: AlphaAnimHelper? = null

    /**
     * 是否需要可见生命周期才触发渐显动画
     */
    private var needVisibleStartAnim = true

    /**
     * One shared instance, so that LiteWorker.cancel(worker) targets the same task that was
     * scheduled.
     */
    private val worker: WorkerTask by lazy {
        WorkerTaskImpl(this)
    }

    private class WorkerTaskImpl(private val out: BNTextViewFadeInOut) : WorkerTask("from-BNTextViewFadeInOut") {
        override fun execute() {
            // 轮播中则切换到下一条内容并继续定时
            if (out.running) {
                // Wraps around the list: with 3 items, index 2 becomes 3 and resets to 0.
                out.contentIndex++
                if (out.contentIndex >= out.contents.size) {
                    out.contentIndex = 0
                }
                out.changeText(true)
                // Reschedules itself, so one tick per interval continues until running turns
                // false.
                LiteWorker.executeDelayed(this, out.intervalMillis)
            }
        }
    }

    /**
     * Stops flipping first so the pending worker is cancelled, then unbinds the listeners and
     * drops the helper and views. Contents are kept.
     */
    fun release() {
        stopFlipping()
        if (parentView?.isAttachedToWindow == true) {
            onDetached()
        }
        initialized = false
        textView?.setVisibleListener(null)
        parentView?.removeOnAttachStateChangeListener(attachListener)
        textAnimationHelper?.release()
        textAnimationHelper = null
        parentView = null
        textView = null
    }

    /**
     * Screen-off stops rotation. Unlock resumes it with flipNow false, so the first text after
     * unlocking is set directly rather than faded.
     */
    private val screenReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (Intent.ACTION_SCREEN_OFF == action) {
                userPresent = false
                refreshRunning()
            } else if (Intent.ACTION_USER_PRESENT == action) {
                userPresent = true
                updateRunning(false)
            }
        }
    }

    /**
     * The modulo keeps the index in range if the list has shrunk. An empty list yields an empty
     * string.
     */
    private val currentContent: CharSequence
        get() = if (contents.isNotEmpty()) {
            contents[contentIndex % contents.size]
        } else {
            ""
        }

    /**
     * An equal list is ignored, so resending the same texts does not restart the rotation from the
     * first item.
     */
    fun updateContents(contents: List<CharSequence>, intervalMillis: Long) {
        if (this.contents == contents) {
            if (NavLogger.PRO_NAV.isInfoEnabled()) {
                NavLogger.PRO_NAV.info(TAG, "updateContents: contents is equals")
            }
            return
        }
        if (NavLogger.PRO_NAV.isInfoEnabled()) {
            NavLogger.PRO_NAV.info(TAG, "updateContents: $contents")
        }
        updateContentInner(contents, intervalMillis)
    }

    /**
     * Rebinding the same pair is a no-op. Otherwise the old bindings are torn down as in release,
     * the new views are bound, and the kept contents are re-applied to them.
     */
    fun updateTextView(parentView: ViewGroup, textView: BNVisibleListenTextView, needVisibleStartAnim: Boolean) {
        if (parentView == this.parentView && textView == this.textView) {
            if (NavLogger.PRO_NAV.isInfoEnabled()) {
                NavLogger.PRO_NAV.info(TAG, "updateTextView: parentView or textView not change")
            }
            return
        }

        if (NavLogger.PRO_NAV.isInfoEnabled()) {
            NavLogger.PRO_NAV.info(TAG, "updateTextView: parentView or textView change, $needVisibleStartAnim")
        }

        stopFlipping()
        this.needVisibleStartAnim = needVisibleStartAnim
        initialized = false
        this.textView?.setVisibleListener(null)
        this.parentView?.removeOnAttachStateChangeListener(attachListener)
        textAnimationHelper?.release()
        textAnimationHelper = null
        this.parentView = parentView
        this.textView = textView
        initViews()
        if (contents.isNotEmpty()) {
            // Passes a copy because updateContentInner clears this.contents before adding; passing
            // the same list would leave it empty.
            updateContentInner(ArrayList(contents), intervalMillis)
        }
    }

    private fun updateRunning(flipNow: Boolean) {
        if (NavLogger.PRO_NAV.isInfoEnabled()) {
            NavLogger.PRO_NAV.info(TAG, "updateRunning: flipNow=" + flipNow + ", mVisible="
                    + visible + ", mStarted=" + started + ", mUserPresent="
                    + userPresent + ", mFirstTime=" + firstTime
                    + ", mRunning=" + running
                    + ", isNeedVisibleStartAnim=" + needVisibleStartAnim)
        }

        // Fades only when the caller asks for it and a text has already been shown since the last
        // content reset.
        val filp = flipNow && !firstTime

        // 可见（或无需可见触发）、已开始且用户在场时才轮播
        val running =
            (visible || !needVisibleStartAnim) && started && userPresent
        // Acting only on changes keeps repeated calls from scheduling the worker twice.
        if (running != this.running) {
            if (running) {
                if (NavLogger.PRO_NAV.isInfoEnabled()) {
                    NavLogger.PRO_NAV.info(TAG, "updateRunning running: $running")
                }
                this.running = running
                // Shows the current item immediately, then the worker advances to the next one
                // after one interval.
                changeText(filp)
                LiteWorker.executeDelayed(worker, intervalMillis)
            } else {
                LiteWorker.cancel(worker)
                if (NavLogger.PRO_NAV.isInfoEnabled()) {
                    NavLogger.PRO_NAV.info(TAG, "updateRunning running: $running")
                }
                this.running = running
            }
        }
    }

    private fun updateContentInner(contents: List<CharSequence>, intervalMillis: Long) {
        if (NavLogger.PRO_NAV.isInfoEnabled()) {
            NavLogger.PRO_NAV.info(TAG, "updateContentInner: $contents, $intervalMillis")
        }

        // Cancels any pending tick before the list and interval change.
        stopFlipping()
        this.intervalMillis = intervalMillis

        textAnimationHelper?.cancel()

        // The index restarts at 0 and the next text is set without fading.
        firstTime = true
        this.contents.clear()
        this.contents.addAll(contents)
        contentIndex = 0
        if (null == textView) {
            if (NavLogger.PRO_NAV.isInfoEnabled()) {
                NavLogger.PRO_NAV.info(TAG, "updateContents: mTextView == null")
            }
        } else {
            if (NavLogger.PRO_NAV.isInfoEnabled()) NavLogger.PRO_NAV.info(TAG, "updateContents contents size: " + this.contents.size)
            // Only more than one item rotates. A single item is set once, and an empty list sets
            // an empty string; in both cases started stays false.
            if (this.contents.size > 1) {
                initViews()
                startFlipping()
            } else {
                textView?.let {
                    it.text = currentContent
                }
            }
        }
    }

    /**
     * Lazy single instance, so the same object can be set and later removed.
     */
    private val visibleListener: BNVisibleListenTextView.VisibleListener by lazy {
        object : BNVisibleListenTextView.VisibleListener {
            override fun onWindowVisibilityChanged(visibility: Int) {
                if (NavLogger.PRO_NAV.isInfoEnabled()) {
                    NavLogger.PRO_NAV.info(TAG, "onWindowVisibilityChanged: $visibility")
                }
                // Any visibility other than VISIBLE counts as hidden.
                visible = visibility == View.VISIBLE
                updateRunning(false)
            }
        }
    }

    /**
     * Cancels the fade in progress first, so animations do not overlap.
     */
    private fun changeText(filp: Boolean) {
        if (NavLogger.PRO_NAV.isInfoEnabled()) {
            NavLogger.PRO_NAV.info(TAG, "changeText: $filp")
        }
        textAnimationHelper?.cancel()
        val textContent = currentContent
        val equals = textView?.text == textContent

        // Fades only when asked and the text really differs; otherwise, for example on first
        // display or for the same text, it is set directly. Text set by a fade is written later by
        // the show listener.
        if(filp && !equals) {
            textAnimationHelper?.startHideAnim()
        } else {
            setTextContent(textContent)
        }

        firstTime = false
    }

    private fun setTextContent(content: CharSequence) {
        if (NavLogger.PRO_NAV.isInfoEnabled()) {
            NavLogger.PRO_NAV.info(TAG, "setTextContent: $content")
        }
        textView?.text = content
    }


    /**
     * Needs a bound text view. Registers the attach and visibility listeners and creates the
     * animation helper once per binding.
     */
    private fun initViews() {
        if (!initialized) {
            if (textView != null) {
                if (NavLogger.PRO_NAV.isInfoEnabled()) {
                    NavLogger.PRO_NAV.info(TAG, "init: start")
                }
                initialized = true
                parentView?.addOnAttachStateChangeListener(attachListener)
                textView?.setVisibleListener(visibleListener)

                if (null == textAnimationHelper && textView != null) {

                    if (NavLogger.PRO_NAV.isInfoEnabled()) {
                        NavLogger.PRO_NAV.info(TAG, "init: create")
                    }

                    textAnimationHelper = AlphaAnimHelper(parentView!!, textView!!)
                    setupAnimationListeners()

                    // Seeds visible from isShown so running can be computed before any visibility
                    // callback arrives.
                    visible = textView?.isShown ?: false
                    if (NavLogger.PRO_NAV.isInfoEnabled()) {
                        NavLogger.PRO_NAV.info(TAG, "init:mTextView: $visible ")
                    }


                }
            }
        }
    }

    /**
     * Chains the fade: when hide ends, show starts. Show writes the current text at its start, so
     * the new text fades in, and writes it again at its end.
     */
    private fun setupAnimationListeners() {
        textAnimationHelper?.setShowAnimListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                if(NavLogger.PRO_NAV.isInfoEnabled()) {
                    NavLogger.PRO_NAV.info(TAG, "textAnimationHelper show start")
                }

                setTextContent(currentContent)
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                if(NavLogger.PRO_NAV.isInfoEnabled()) {
                    NavLogger.PRO_NAV.info(TAG, "textAnimationHelper show end")
                }

                setTextContent(currentContent)
            }
        })
        textAnimationHelper?.setHideAnimListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                if(NavLogger.PRO_NAV.isInfoEnabled()) {
                    NavLogger.PRO_NAV.info(TAG, "textAnimationHelper hide start")
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                if(NavLogger.PRO_NAV.isInfoEnabled()) {
                    NavLogger.PRO_NAV.info(TAG, "textAnimationHelper hide end")
                }
                textAnimationHelper?.startShowAnim()
            }
        })
    }

    private val attachListener: View.OnAttachStateChangeListener by lazy {
        object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {
                onAttached()
            }

            override fun onViewDetachedFromWindow(v: View) {
                if (NavLogger.PRO_NAV.isInfoEnabled()) {
                    NavLogger.PRO_NAV.info(TAG, ":onViewDetachedFromWindow ")
                }
                onDetached()
            }
        }
    }

    /**
     * Attaching registers for screen-off and unlock broadcasts, then marks rotation started.
     */
    private fun onAttached() {
        if (NavLogger.PRO_NAV.isInfoEnabled()) {
            NavLogger.PRO_NAV.info(TAG, "onAttachedToWindow: ")
        }
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        filter.addAction(Intent.ACTION_USER_PRESENT)
        // From API 33, a runtime receiver must declare whether it is exported; here it is not.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(screenReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(screenReceiver, filter)
        }
        startFlipping()
    }

    private fun onDetached() {
        if (NavLogger.PRO_NAV.isInfoEnabled()) {
            NavLogger.PRO_NAV.info(TAG, "onDetachedFromWindow: ")
        }
        visible = false
        // Unregistering a receiver that is not registered throws, so the failure is only logged.
        try {
            context.unregisterReceiver(screenReceiver)
        } catch (e: Exception) {
            if (NavLogger.PRO_NAV.isInfoEnabled()) {
                NavLogger.PRO_NAV.info(TAG, "receiver not registed: error = ${e.message}")
            }
        }
        // With visible now false, this stops rotation whenever visibility is required.
        refreshRunning()
    }


    private fun startFlipping() {
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.debug(TAG, "startFlipping: ")
        }
        started = true
        refreshRunning()
    }

    private fun stopFlipping() {
        if (NavLogger.PRO_NAV.isInfoEnabled()) {
            NavLogger.PRO_NAV.info(TAG, "stopFlipping: ")
        }
        started = false
        refreshRunning()
    }

    /**
     * Passes flipNow true, so a resumed rotation fades its first change unless firstTime is set.
     */
    private fun refreshRunning() {
        updateRunning(true)
    }

    companion object {
        private const val TAG = "BNTextViewFadeInOut"
    }
}
