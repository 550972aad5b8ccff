/*
 * Maps vertical flings on a BNExpandConstraintLayout to opening or closing it, and logs each fling
 * and scroll when PRO_NAV logging is on. Upward means e2.y is smaller than e1.y. For example, a
 * fling from y 500 to y 300 moves 200, which is over 120, so the layout opens with animation and
 * reports OPEN. A downward move of more than 120 closes it and reports CLOSE.
 */
package com.baidu.navisdk.ui.widget.expandlayout

import android.view.GestureDetector
import android.view.MotionEvent

import com.baidu.navisdk.util.common.NavLogger
import kotlin.math.abs

/**
 * @Description: 竖直方向滑动监听
 */
class BNExpandConstraintLayoutSimpleGestureListener(private val layout: BNExpandConstraintLayout) : GestureDetector.SimpleOnGestureListener() {

    override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        if(NavLogger.PRO_NAV.isLoggable()) NavLogger.PRO_NAV.e("ExpandConstraintLayout", ": onFling velocityY:$velocityY, velocityX:$velocityX, isFixationOpenStatus:${layout.isFixationOpenStatus}, e1:$e1, e2:$e2")
        val SLIDE_LENGTH = 120
        val start = e1.y
        val end = e2.y
        //向上滑动
        if (start - end > SLIDE_LENGTH && (abs(velocityY) > 0)) {
            layout.open(true)
            layout.notifyOnFlingStatusChange(BNExpandConstraintLayout.State.OPEN)
            return true
        }
        //向下滑动
        if (end - start > SLIDE_LENGTH && (abs(velocityY) > 0)) {
            layout.close(true)
            layout.notifyOnFlingStatusChange(BNExpandConstraintLayout.State.CLOSE)
            return true
        }
        return false
    }

    override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        if(NavLogger.PRO_NAV.isLoggable()) NavLogger.PRO_NAV.e("ExpandConstraintLayout", "onScroll distanceY:$distanceY, mHasScroll: ${layout.mHasScroll}, isFixationOpenStatus:${layout.isFixationOpenStatus}, e1:$e1, e2:$e2: ")
        // This check uses the horizontal distanceX, not distanceY. A step under 150 in x returns
        // true without setting mHasScroll.
        if (abs(distanceX) < 150) {
            return true
        }
        layout.mHasScroll = true
        return true
    }

}
