// Stand-in for the navigation SDK's host callback service (B4NavCallbackService): a host that
// registers one inits the engine itself.
package com.baidu.navisdk.b4nav

import android.app.Application
import com.baidu.navisdk.api.common.data.RoutePlanNode
import com.baidu.navisdk.framework.interfaces.InitListener

interface B4NavCallbackService {
    fun initUseCallback(application: Application?, listener: InitListener)

    /** Whether the page is shown again (after going back or after navigation), whether it is not
     *  built yet; told of a way point added and asked to redraw its route. */
    fun isBackOrNav(): Boolean

    fun isNotBuilt(): Boolean

    fun onApproachNodeAdded(node: RoutePlanNode)

    fun onRouteRefresh()
}
