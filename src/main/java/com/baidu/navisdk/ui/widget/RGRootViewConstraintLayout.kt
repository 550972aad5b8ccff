/*
 * Registers one weakly held global-layout listener on the view tree when this layout attaches to a
 * window, and removes it on detach.
 */
package com.baidu.navisdk.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.view.ViewTreeObserver.OnGlobalLayoutListener

import androidx.constraintlayout.widget.ConstraintLayout

import java.lang.ref.WeakReference

class RGRootViewConstraintLayout : ConstraintLayout {
    /**
     * The weak reference does not keep the listener alive, and once it has been collected, attach
     * and detach skip registration.
     */
    private var mListener: WeakReference<OnGlobalLayoutListener>? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun addOnGlobalLayoutListener(listener: OnGlobalLayoutListener?) {
        // Only stores the listener, replacing any earlier reference. It is registered at the next
        // onAttachedToWindow, not right away.
        mListener = WeakReference(listener)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (getViewTreeObserver().isAlive() && mListener != null && mListener!!.get() != null) {
            getViewTreeObserver().addOnGlobalLayoutListener(mListener!!.get())
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (getViewTreeObserver().isAlive() && mListener != null && mListener!!.get() != null) {
            getViewTreeObserver().removeGlobalOnLayoutListener(mListener!!.get())
        }
    }
}
