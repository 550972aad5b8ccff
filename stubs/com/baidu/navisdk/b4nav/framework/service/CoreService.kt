// Stand-in for the navigation SDK's before-navigation service base (CoreService): a logic service
// built without a context, which the page attaches before creating it; it finds the page's models
// and funcs through that context.
package com.baidu.navisdk.b4nav.framework.service

import com.baidu.navisdk.b4nav.B4NavContext
import com.baidu.navisdk.pageframe.logic.BNLogicService

abstract class CoreService<C : B4NavContext> : BNLogicService<C>(null) {
    inline fun <reified T : Any> lazyFind(): Lazy<T> = lazy { getContext().getService(T::class.java) }

    @Suppress("UNCHECKED_CAST")
    fun <T> getFunc(name: String): T? = getContext().getService(name) as T?

    open fun onRouteIndexChanged(newRouteIndex: Int, forceNotify: Boolean) {}
}
