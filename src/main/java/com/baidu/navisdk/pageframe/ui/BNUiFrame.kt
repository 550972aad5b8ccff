/*
 * Base UI frame that, on a configuration change, refreshes the page's config adapter and adapter
 * helper before the superclass handles the change. It also fans size-change notifications out from
 * itself to its module groups, which pass them on to their modules.
 */
package com.baidu.navisdk.pageframe.ui

import android.content.res.Configuration
import android.util.Pair
import android.view.View

import com.baidu.navisdk.uiframe.state.UiStateFrame
import com.baidu.navisdk.util.common.NavLogger

abstract class BNUiFrame(name: String, context: PageContainer, view: View?, pairs: Array<Pair<String, View>>? = null) : UiStateFrame(name, context, view, pairs) {

    override fun onConfigurationChanged(configuration: Configuration?) {
        context.getConfigAdapter()?.let {
            // A null configuration falls back to the activity's current resources configuration.
            it.onConfigurationChanged(context.activity, configuration?: context.activity.resources.configuration)
        }

        context.getAdapterHelper()?.run {
            // updateConfig runs before applyConfig, and both run before
            // super.onConfigurationChanged, so the frame's own handling sees the refreshed
            // adapters.
            updateConfig()
            applyConfig()
        }

        super.onConfigurationChanged(configuration)
    }

    open fun onSizeChanged() {}

    // Notifies this frame, its own module group and all other module groups of a size change.
    fun notifySizeChanged() {
        if (NavLogger.COMMON.isLoggable()) NavLogger.COMMON.e(LTAG, "sizeChanged!")
        onSizeChanged()
        this.getModuleGroup()?.let {
            if (it is BNUiModuleGroup)
                it.notifySizeChanged()
        }
        this.getModuleGroupMap().forEach { (_, group) ->
            if (group is BNUiModuleGroup) group.notifySizeChanged()
        }
    }

}
