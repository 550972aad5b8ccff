/*
 * A RecyclerView whose measure pass swallows any Throwable raised by the superclass, so that a
 * failure while measuring does not propagate out of onMeasure.
 */
package com.baidu.navisdk.ui.widget.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.baidu.navisdk.util.common.NavLogger

/**
 * 封装下recyclerView, 捕获onMeasure中的异常
 */
class BNRecyclerView : RecyclerView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        try {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } catch (e: Throwable) {
            e.printStackTrace()
            if (NavLogger.COMMON_UI.isEnabled()) {
                NavLogger.COMMON_UI.printException("BNRecyclerView", e)
            }
        }
    }
}
