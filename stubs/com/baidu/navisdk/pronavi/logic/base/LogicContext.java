// Stand-in for the navigation SDK's route-guide logic context (pronavi LogicContext): the
// route-guide page's LogicContext.
package com.baidu.navisdk.pronavi.logic.base;

public abstract class LogicContext extends com.baidu.navisdk.pageframe.logic.LogicContext {
    /** The page's funcs are ready once it has its host. */
    public boolean isReady() {
        return getHost() != null;
    }

    /** Whether the engine has a calculated route. */
    public boolean hasCalcRoute() {
        return com.baidu.navisdk.adapter.impl.NaviEngine.get().hasRoute();
    }

    public <T> T get(Class<T> clz) {
        return getComponent(clz);
    }
}
