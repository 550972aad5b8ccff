/*
 * Rotates a single-line text view through a list of strings, fading between entries.
 * setMarqueeData clears any running cycle, stores the list and calls showNextItem. showNextItem
 * shows the entry at currentIndex, advances the index and posts startFade after displayDuration on
 * a main-thread handler. The fade takes alpha from 1 to 0, swaps the text through refreshText,
 * then goes back from 0 to 1. When it ends it calls showNextItem again, so the loop repeats until
 * stopMarquee or resetMarquee drops the pending post and cancels the animators.
 */
package com.baidu.navisdk.pronavi.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * 只支持淡入淡出动效的多轮换展示的文本
 */
class BNMarqueeFadeTextView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private val marqueeContents: MutableList<CharSequence> = mutableListOf()
    /**
     * Once showNextItem runs, this already points one past the visible entry, so refreshText shows
     * the following entry.
     */
    private var currentIndex: Int = 0

    // --- 布局和动画参数 ---
    private var displayDuration = 5000L
    private var fadeDuration = 500L

    private val handler = Handler(Looper.getMainLooper())

    // --- 动画对象 ---
    var animatorSet: AnimatorSet? = null
    var fadeIn: ObjectAnimator? = null
    var fadeOut: ObjectAnimator? = null

    // --- 初始化 ---
    init {
        setSingleLine(true)
        ellipsize = android.text.TextUtils.TruncateAt.END
        gravity = Gravity.LEFT // 不居中显示，从左侧开始
        setHorizontallyScrolling(true) // 允许文本水平滚动

        // 计算像素密度单位
        val density = resources.displayMetrics.density
    }


    private fun showNextItem() {
        if (marqueeContents.isEmpty()) return
        text = marqueeContents[currentIndex]
        // An empty entry ends the cycle here, because the index is not advanced and no fade is
        // posted.
        if (TextUtils.isEmpty(text)) return
        // Wraps around, so with 3 entries an index of 2 becomes (2 + 1) % 3 = 0.
        currentIndex = (currentIndex + 1) % marqueeContents.size
        handler.postDelayed({
            startFade()
        }, displayDuration)
    }

    fun stopMarquee() {
        // A null token removes every pending callback on this handler, including a queued
        // startFade.
        handler.removeCallbacksAndMessages(null)
        resetMarquee()
    }

    fun refreshText() {
        if (marqueeContents.isEmpty()) return
        text = marqueeContents[currentIndex]
    }

    private fun startFade() {
        startFadeAnimation()
    }

    @Synchronized
    private fun startFadeAnimation() {
        fadeOut = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f).apply {
            duration = fadeDuration
        }
        fadeOut?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // The text is swapped while the view is fully transparent, before fadeIn starts.
                refreshText()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        fadeIn = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f).apply {
            duration = fadeDuration
        }
        fadeIn?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // Starting the display timer again closes the loop.
                showNextItem()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        animatorSet = AnimatorSet().apply {
            playSequentially(fadeOut, fadeIn)
        }
        animatorSet?.start()
    }



    fun cancelAnimators() {
        // The child listeners are removed before the child cancel calls, so those calls do not
        // reach refreshText or showNextItem.
        fadeIn?.removeAllListeners()
        fadeOut?.removeAllListeners()
        animatorSet?.cancel()
        animatorSet?.removeAllListeners()
        fadeIn?.cancel()
        fadeOut?.cancel()
        fadeIn = null
        fadeOut = null
        animatorSet = null
    }

    fun resetMarquee() {
        handler.removeCallbacksAndMessages(null)
        cancelAnimators()
        clearAnimation()
        alpha = 1f
    }

    fun setMarqueeData(contents: List<CharSequence>) {
        // An empty list is ignored, and any running cycle continues.
        if (contents.isEmpty()) return
        resetMarquee()
        marqueeContents.clear()
        marqueeContents.addAll(contents)
        // The first entry is shown at once, without a fade.
        currentIndex = 0
        showNextItem()
    }
}
