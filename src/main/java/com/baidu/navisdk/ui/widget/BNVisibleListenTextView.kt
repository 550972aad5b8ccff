/*
 * Forwards view-visibility and window-visibility callbacks to one optional listener, after the
 * normal TextView handling has run.
 */
package com.baidu.navisdk.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

class BNVisibleListenTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * Only one listener is held, and setting a new one or null replaces the old one.
     */
    private var visibleListener: VisibleListener? = null
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // changedView may be this view or an ancestor whose visibility changed.
        visibleListener?.onVisibilityChanged(changedView, visibility)
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        visibleListener?.onWindowVisibilityChanged(visibility)
    }

    fun setVisibleListener(visibleListener: VisibleListener?) {
        this.visibleListener = visibleListener
    }

    /**
     * Both methods have empty default bodies, so an implementer overrides only the callback it
     * needs.
     */
    interface VisibleListener {
        fun onVisibilityChanged(changedView: View, visibility: Int) {
        }

        fun onWindowVisibilityChanged(visibility: Int) {
        }
    }
}
