// Stand-in for the navigation SDK's route-guide logic context under its pronavi.logic name: the
// same class as pronavi.logic.base.LogicContext.
package com.baidu.navisdk.pronavi.logic

typealias LogicContext = com.baidu.navisdk.pronavi.logic.base.LogicContext
