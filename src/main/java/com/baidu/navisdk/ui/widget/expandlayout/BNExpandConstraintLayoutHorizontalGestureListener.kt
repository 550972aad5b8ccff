/*
 * Turns horizontal flings on a BNExpandConstraintLayout into open or close calls, and flags large
 * sideways scroll steps. A fling whose x moved right by more than 120 pixels opens the layout with
 * animation and reports OPEN. One that moved left by more than 120 closes it and reports CLOSE.
 */
package com.baidu.navisdk.ui.widget.expandlayout

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs

/**
 * @Description: 水平方向手势监听
 */
class BNExpandConstraintLayoutHorizontalGestureListener(private val layout: BNExpandConstraintLayout) : GestureDetector.SimpleOnGestureListener() {

    override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        val SLIDE_LENGTH = 120
        val start = e1.x
        val end = e2.x
        //向右滑动
        if (end - start > SLIDE_LENGTH && abs(velocityX) > 0) {
            layout.open(true)
            layout.notifyOnFlingStatusChange(BNExpandConstraintLayout.State.OPEN)
            return true
        }
        //向左滑动
        if (start - end > SLIDE_LENGTH  && abs(velocityX) > 0) {
            layout.close(true)
            layout.notifyOnFlingStatusChange(BNExpandConstraintLayout.State.CLOSE)
            return true
        }
        return false
    }

    override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        // A scroll step under 150 in x is consumed but leaves mHasScroll unchanged.
        if (abs(distanceX) < 150) {
            return true
        }
        layout.mHasScroll = true
        return true
    }

}
