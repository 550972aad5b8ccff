/*
 * Base for cruise UI components that exposes the content view and changes one margin per call on
 * its MarginLayoutParams. Side codes 0–3 write a margin and mark a change, and code 5 passes the
 * params to applyLayoutParams once per batch of changes.
 */
package com.baidu.navisdk.cruise.ui.component

import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.cruise.ui.CruiseUiContext
import com.baidu.navisdk.uiframe.state.UiStateModule
import com.baidu.navisdk.util.common.NavLogger

/**
 * module : 巡航模块
 */
abstract class CruiseComponent<C: CruiseUiContext>(context: C) : UiStateModule<C>(context) {
    /**
     * sdk view的margin更新范围是right   left   top    bottom 四个
     */
    private var marginPending = true

    override fun getView(): View? = contentView

    /**
     * margin picks the side (0 right, 1 left, 2 bottom, 3 top) and top is the value written; flag
     * is not read. With a null view or params that are not margin params, every branch does
     * nothing.
     */
    open fun setMargin(flag: Int, margin: Int, top: Int) {
        val view: View? = getView()
        val layoutParams: ViewGroup.LayoutParams? = view?.layoutParams
        val marginLayoutParams: ViewGroup.MarginLayoutParams? =
            layoutParams as? ViewGroup.MarginLayoutParams
        when (margin) {
            0 -> {
                if (marginLayoutParams?.rightMargin != top) {
                    marginLayoutParams?.rightMargin = top
                }
                marginPending = false
            }
            1 -> {
                if (marginLayoutParams?.leftMargin != top) {
                    marginLayoutParams?.leftMargin = top
                }
                marginPending = false
            }
            2 -> {
                if (marginLayoutParams?.bottomMargin != top) {
                    marginLayoutParams?.bottomMargin = top
                }
                marginPending = false
            }
            3 -> {
                if (marginLayoutParams?.topMargin != top) {
                    marginLayoutParams?.topMargin = top
                }
                marginPending = false
            }
            // For example, setMargin(_, 0, 20) followed by setMargin(_, 5, _) calls
            // applyLayoutParams once and sets the flag back. A repeated code 5 does nothing until
            // another side is written, and so does a first code 5, because marginPending starts as
            // true.
            5 -> {
                if (!marginPending) {
                    applyLayoutParams(marginLayoutParams)
                    marginPending = true
                }
            }
        }
        // This runs for every code, unknown codes included, and reassigns the params and requests
        // a layout pass.
        marginLayoutParams?.apply {
            view?.layoutParams = this
            view?.requestLayout()
        }
    }

    open fun applyLayoutParams(params: ViewGroup.MarginLayoutParams?) {}

    open fun onUpdateStyle(isNight: Boolean) {
        if (NavLogger.CRUISE.isEnabled()) {
            NavLogger.CRUISE.e(tag, "xyztest onUpdateStyle:")
        }
    }

}
