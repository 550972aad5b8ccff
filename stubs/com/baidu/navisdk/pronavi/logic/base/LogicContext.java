// Stand-in for the navigation SDK's route-guide logic context (pronavi LogicContext): the
// route-guide page's LogicContext.
package com.baidu.navisdk.pronavi.logic.base;

public abstract class LogicContext extends com.baidu.navisdk.pageframe.logic.LogicContext {
}
