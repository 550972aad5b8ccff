/*
 * Defines a navigation engine base whose three start phases all return isSupported(), which is
 * false unless a subclass overrides it. Engine setup goes through a callback service when the
 * context holds one under "b4nav_callback_service", and otherwise through
 * FrameworkUtils.initialize, with the same listener in both cases.
 */
package com.baidu.navisdk.b4nav.framework

import com.baidu.navisdk.b4nav.B4NavCallbackService
import com.baidu.navisdk.b4nav.framework.context.EngineContext
import com.baidu.navisdk.framework.FrameworkUtils
import com.baidu.navisdk.framework.interfaces.InitListener
import com.baidu.navisdk.pageframe.logic.BNLogicFrame

open class B4NavEngine<C : EngineContext>
protected constructor(context: C) : BNLogicFrame<C>(context) {

    open fun isSupported() = false
    override fun initLogicModels() {}
    override fun initLogicFuncs() {}
    /**
     * All three intercept phases return the same isSupported() value, so a subclass changes them
     * together by overriding that one method.
     */
    override fun interceptPreReallyStart() = isSupported()
    override fun interceptReallyStart() = isSupported()
    override fun interceptPostReallyStart() = isSupported()

    override fun initEngine(listener: InitListener) {
        val service = context.get<B4NavCallbackService>("b4nav_callback_service")
        // With no callback service registered, initialization falls back to FrameworkUtils with
        // the same application and listener.
        if(service != null) {
            service.initUseCallback(context.application, listener)
        }else {
            FrameworkUtils.initialize(context.application, (listener))
        }
    }

}
