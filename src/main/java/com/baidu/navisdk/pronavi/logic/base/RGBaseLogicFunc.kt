package com.baidu.navisdk.pronavi.logic.base

import com.baidu.navisdk.pageframe.logic.BNLogicFunc

/**
 * 导航逻辑功能基类
 */
abstract class RGBaseLogicFunc<C : LogicContext> constructor(context: C) : BNLogicFunc<C>(context) {
}
