/*
 * Base UI module that receives size-change notifications from its BNUiModuleGroup and routes them
 * to the overridable onSizeChanged hook. It reports no child views by returning null.
 */
package com.baidu.navisdk.pageframe.ui

import android.view.View

import com.baidu.navisdk.framework.interfaces.ApiHandler
import com.baidu.navisdk.uiframe.state.UiStateModule
import com.baidu.navisdk.util.common.NavLogger

abstract class BNUiModule<Context: PageContainer>(context: Context): UiStateModule<Context>(context), ApiHandler {

    open fun onSizeChanged() {}

    fun notifySizeChanged() {
        if (NavLogger.COMMON.isLoggable()) NavLogger.COMMON.e(LTAG, "sizeChanged!")
        onSizeChanged()
    }

    override fun getChildViews(): Array<View>? {
        return null
    }

}
