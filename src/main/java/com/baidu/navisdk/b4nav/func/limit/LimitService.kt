/*
 * Wraps the LimitApiManager singleton as a service. The same listener is registered when the
 * service starts and unregistered when it stops. applyLimits and setLimitLevel pass their
 * arguments straight to the manager, and getLimitRect builds a Rect from the context's margins.
 */
package com.baidu.navisdk.b4nav.func.limit

import android.graphics.Rect
import com.baidu.navisdk.api.limit.LimitApiManager
import com.baidu.navisdk.b4nav.B4NavContext
import com.baidu.navisdk.b4nav.framework.service.CoreService

open class LimitService<C : B4NavContext> : CoreService<C>() {

    override fun getName() = "LimitService"
    /**
     * A single listener instance is kept so that the unregister call in onStopHook removes exactly
     * the object that onStartHook added.
     */
    private val listener=LimitListener()

    override fun onCreateHook() {
        super.onCreateHook()
    }

    override fun onStartHook() {
        super.onStartHook()
        LimitApiManager.getInstance().registerListener(listener)
    }

    override fun onStopHook() {
        super.onStopHook()
        LimitApiManager.getInstance().unregisterListener(listener)
    }

    open fun applyLimits(limitIds: ArrayList<String>, isHighLight: Boolean) {
        LimitApiManager.getInstance().showLimits(limitIds, isHighLight)
    }

    open fun resetLimit() {

    }

    open fun setLimitLevel(level: Int) {
        LimitApiManager.getInstance().setLimitLevel(level)
    }

    override fun onDestroyHook() {
        super.onDestroyHook()
    }

    open fun getLimitRect(): Rect {
        // The left value adds the left offset to the left margin, e.g. a margin of 10 and an
        // offset of 5 give left = 15.
        val marginLeft = context.getLeftMargin() + context.getLeftOffset()
        val marginTop = context.getTopMargin()
        val marginBottom = context.getBottomMargin()
        val marginRight = context.getRightMargin()

        val limitRegion = Rect()
        limitRegion.left = marginLeft
        limitRegion.top = marginTop
        // Bottom and right take the bottom and right margin values as they are, with no width or
        // height arithmetic.
        limitRegion.bottom = marginBottom
        limitRegion.right = marginRight
        return limitRegion
    }

}
