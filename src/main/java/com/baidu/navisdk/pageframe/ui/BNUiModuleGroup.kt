/*
 * Module group that forwards size-change notifications down its tree. It calls its own
 * onSizeChanged hook, then recurses into each child module or nested group, skipping null entries
 * and children still below CREATED.
 */
package com.baidu.navisdk.pageframe.ui

import android.view.View

import androidx.lifecycle.Lifecycle

import com.baidu.navisdk.uiframe.state.UiStateModuleGroup
import com.baidu.navisdk.util.common.NavLogger

abstract class BNUiModuleGroup(context: PageContainer, rootView: View?): UiStateModuleGroup<PageContainer>(context, rootView) {

    open fun onSizeChanged() {}

    // Notifies this group and every child module that has reached at least CREATED.
    fun notifySizeChanged() {
        if (NavLogger.COMMON.isLoggable()) NavLogger.COMMON.e(LTAG, "sizeChanged!")
        onSizeChanged()
        moduleMap.values.forEach {
            // Children that are neither BNUiModule nor BNUiModuleGroup are ignored, even once
            // created.
            if (it != null && it.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                if (it is BNUiModule<*>) it.notifySizeChanged()
                else if (it is BNUiModuleGroup) it.notifySizeChanged()
            }
        }
    }

}
