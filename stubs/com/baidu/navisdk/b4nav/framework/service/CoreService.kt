// Stand-in for the navigation SDK's before-navigation service base (CoreService): a logic service
// built without a context, which the page attaches before creating it; it finds the page's models
// and funcs through that context.
package com.baidu.navisdk.b4nav.framework.service

import com.baidu.navisdk.b4nav.B4NavContext
import com.baidu.navisdk.b4nav.model.B4NavModel
import com.baidu.navisdk.b4nav.service.load.LoadModel
import com.baidu.navisdk.pageframe.logic.BNLogicService
import com.baidu.navisdk.service.routeplan.RoutePlanState

abstract class CoreService<C : B4NavContext> : BNLogicService<C>(null) {
    inline fun <reified T : Any> lazyFind(): Lazy<T> = lazy { getContext().getService(T::class.java) }

    @Suppress("UNCHECKED_CAST")
    fun <T> getFunc(name: String): T? = getContext().getService(name) as T?

    open fun onRouteIndexChanged(newRouteIndex: Int, forceNotify: Boolean) {}

    /** The page this service runs on, as its host. */
    val mHost: C
        get() = getContext()

    /** The page's func or service registered under the name, null without one. */
    fun findFunc(name: String): Any? = getContext().getService(name)

    /** The page's load, page and route-plan state. */
    fun loadModel(): LoadModel = getContext().getModel(LoadModel::class.java)

    fun b4NavModel(): B4NavModel = getContext().getModel(B4NavModel::class.java)

    fun routePlanState(): RoutePlanState = getContext().getModel(RoutePlanState::class.java)

    /** Init runs first when the service is created; the page then has it parse its bundle, load
     *  and search, in that order. */
    override fun onPrepare() = onInit()

    open fun onInit() {}

    open fun onParseBundle() {}

    open fun onHandleLoad() {}

    open fun onHandleSearch() {}
}
