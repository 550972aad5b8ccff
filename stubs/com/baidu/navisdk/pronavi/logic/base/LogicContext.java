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

    /** Sends api id with its parameter to the func registered under target. */
    public com.baidu.navisdk.apicenter.ApiResult dispatchApi(String target, int id, Object param) {
        return getApiCenter().target(target).api(id).param(param).call();
    }

    public com.baidu.navisdk.apicenter.ApiCenter apiCenter() {
        return getApiCenter();
    }

    public android.app.Activity getActivity() {
        return getHost() instanceof android.app.Activity ? (android.app.Activity) getHost() : null;
    }

    public android.content.Context getContext() {
        return getAndroidContext();
    }

    /** The route-guide page's state-machine state. */
    public String getCurrentFsmState() {
        return com.baidu.navisdk.ui.routeguide.RouteGuideManager.getInstance().currentState();
    }

    public boolean isFsmStateIn(String state) {
        return state != null && state.equals(getCurrentFsmState());
    }

    public <T> T obtainModel(Class<T> clz) {
        return getModel(clz);
    }

    /** Guidance can start once the engine has a route. */
    public boolean isReadyToGuide() {
        return hasCalcRoute();
    }

    /** The page's logic can run once guidance can start. */
    public boolean isLogicReady() {
        return isReadyToGuide();
    }

    /** Whether a route state means route planning has begun (1) and the route will change. */
    public boolean isStateActive(int state) {
        return state == 1;
    }

    /** The stand-in engine plans and re-plans at once, so it is never calculating or re-routing. */
    public boolean isCalculating() {
        return isPlanning();
    }

    public boolean isRerouting() {
        return isPlanning();
    }

    /** Whether a route is being planned (the stand-in engine plans at once). */
    public boolean isPlanning() {
        return false;
    }

    public boolean isSimulating() {
        return isMockNavi();
    }

    /** Whether a route state ends route planning (2 built, 3 failed, 4 cancelled). */
    public boolean isEndState(int state) {
        return state == 2 || state == 3 || state == 4;
    }

    public boolean isFuncReady() {
        return isReady();
    }

    /** Whether a route-change message says the driven route changed (arg1 1 to 5). */
    public boolean isDrivingRouteChange(android.os.Message msg) {
        return msg != null && msg.arg1 >= 1 && msg.arg1 <= 5;
    }

    /** The navigation mode: 1 guidance; 2 and 3 (cruise, light navigation) do not run here. */
    public int getNavMode() {
        return 1;
    }

    public void logMessage(String msg) {
        log(getPageName(), msg);
    }

    /** Sends request [id] with [param] to the func or service registered as [target]. */
    public void sendEvent(String target, int id, Object param) {
        getApiCenter().target(target).api(id).param(param).call();
    }

    public void callService(String target, int id, Object param) {
        sendEvent(target, id, param);
    }

    /** The stand-in engine runs no simulated (mock) navigation. */
    public boolean isMockNavi() {
        return false;
    }

    public <T> T get(Class<T> clz) {
        return getComponent(clz);
    }
}
