package com.baidu.navisdk.pageframe.logic

import com.baidu.navisdk.logicframe.LogicFunc

/**
 * [LogicFunc] 的子类
 *
 * @param C [LogicContext]
 */
abstract class BNLogicFunc<C : LogicContext>(context: C) : LogicFunc<C>(context) {
}
