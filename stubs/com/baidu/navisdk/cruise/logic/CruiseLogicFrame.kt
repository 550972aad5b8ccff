// Stand-in for the navigation SDK's cruise logic frame (CruiseLogicFrame): a logic frame whose
// subclasses register their funcs and services in initFunc and initService.
package com.baidu.navisdk.cruise.logic

import com.baidu.navisdk.logicframe.LogicFunc
import com.baidu.navisdk.logicframe.LogicService
import com.baidu.navisdk.pageframe.logic.BNLogicFrame

@Suppress("UNCHECKED_CAST")
abstract class CruiseLogicFrame<C : CruiseLogicContext>(context: C) : BNLogicFrame<C>(context) {
    override fun initLogicFuncs() {
        initFunc()
        initService()
    }

    open fun initFunc() {}

    open fun initService() {}

    fun addFunc(func: LogicFunc<*>) = addLogicFunc(func as LogicFunc<C>)

    fun addService(service: LogicService<*>) = addLogicService(service as LogicService<C>)
}
