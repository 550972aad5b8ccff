/*
 * Base frame that runs subclass setup for logic models, then for logic funcs, and fetches models
 * from its context by class.
 */
package com.baidu.navisdk.pageframe.logic

import com.baidu.navisdk.framework.data.model.LogicModel
import com.baidu.navisdk.logicframe.LogicFrame

/**
 * 模块内 Frame
 * 读取 [LogicModel]
 * [C] LogicContext
 */
abstract class BNLogicFrame<C : LogicContext>(context: C) : LogicFrame<C>(context) {

    /**
     * Runs during base construction, before subclass property initialisers, so overrides must not
     * rely on subclass fields.
     */
    init {
        initLogicModels()
        initLogicFuncs()
    }

    // For subclass
    open fun initLogicModels() {
    }

    // For subclass
    open fun initLogicFuncs() {
    }

    fun <T : LogicModel<*>> getLogicModel(logicModelClz: Class<T>): T {
        return context.findLogicModel(logicModelClz)
    }
}
