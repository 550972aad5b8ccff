// Stand-in for the navigation SDK's API center of a page (ApiCenter): handlers register under
// their names; a call names its target, id and parameter and gets the target's answer.
package com.baidu.navisdk.apicenter;

import com.baidu.navisdk.framework.interfaces.ApiHandler;

import java.util.HashMap;
import java.util.Map;

public class ApiCenter {
    private final Map<String, ApiHandler> handlers = new HashMap<>();

    public void register(String name, ApiHandler handler) {
        handlers.put(name, handler);
    }

    public void unregister(String name) {
        handlers.remove(name);
    }

    /** Page actions of the bottom bar; the engine stand-in has one route, so these only log. */
    public void switchRoute() {
        com.baidu.navisdk.util.common.NavLogger.PRO_NAV.log("ApiCenter", "switchRoute");
    }

    public void hideRouteSwitch() {
        com.baidu.navisdk.util.common.NavLogger.PRO_NAV.log("ApiCenter", "hideRouteSwitch");
    }

    public void handleAction(int action, int arg1, int arg2, Object obj) {
        com.baidu.navisdk.util.common.NavLogger.PRO_NAV.log("ApiCenter", "handleAction " + action);
    }

    public ApiHandler getHandler(String name) {
        return handlers.get(name);
    }

    public Call target(String name) {
        return new Call(name);
    }

    public Call route(String name) {
        return new Call(name);
    }

    /** The named service, for a logic event sent to it. */
    public Call getService(String name) {
        return target(name);
    }

    public Call setTarget(String name) {
        return target(name);
    }

    public Call component(String name) {
        return target(name);
    }

    public Call newCall(String name) {
        return target(name);
    }

    public Call newApi(String name) {
        return target(name);
    }

    public Call newRequest(String name) {
        return target(name);
    }

    public Call request(String name) {
        return target(name);
    }

    public Call findApi(String name) {
        return target(name);
    }

    /** The named component of the page. */
    public Call getComponent(String name) {
        return target(name);
    }

    /** One request to a named handler. */
    public class Call {
        private final ApiRequest request = new ApiRequest();

        Call(String target) {
            request.to(target);
        }

        public Call api(int id) {
            request.find(id);
            return this;
        }

        public Call getSubApi(int id) {
            return api(id);
        }

        public Call eventId(int id) {
            return api(id);
        }

        public Call addParam(Object value) {
            return param(value);
        }

        /** The request's second value, after addParam's. */
        public Call addExtra(Object value) {
            request.setB(value);
            return this;
        }

        public Call paramA(Object value) {
            return param("paramA", value);
        }

        public Call paramB(Object value) {
            return param("paramB", value);
        }

        public Call paramC(Object value) {
            return param("paramC", value);
        }

        public Call apiId(int id) {
            return api(id);
        }

        public Call setId(int id) {
            return setApiId(id);
        }

        public Call setApiId(int id) {
            return api(id);
        }

        public Call withApiId(int id) {
            return api(id);
        }

        public Call withParam(Object value) {
            return param(value);
        }

        public Call action(int id) {
            return api(id);
        }

        public Call command(int id) {
            return api(id);
        }

        public Call param(Object value) {
            request.setA(value);
            return this;
        }

        public Call createRequest(int id) {
            return api(id);
        }

        public Call setFirstArg(Object value) {
            return paramA(value);
        }

        public Call setSecondArg(Object value) {
            return paramB(value);
        }

        /** The listener the target answers later on. */
        public Call callback(Object callback) {
            request.put("callback", callback);
            return this;
        }

        public Call param(String key, Object value) {
            request.put(key, value);
            return this;
        }

        public Call put(String key, Object value) {
            return param(key, value);
        }

        public Call setParam(Object value) {
            return param(value);
        }

        public Call putParam(String key, Object value) {
            return param(key, value);
        }

        public ApiResult call() {
            ApiHandler handler = handlers.get(request.getTarget());
            return handler == null ? null : handler.handleApi(request);
        }

        public ApiResult send() {
            return call();
        }

        public Call send(int id) {
            return api(id);
        }

        /** Sends the event's id and parameter. */
        public Call withEvent(ApiRequest event) {
            request.find(event.getId());
            request.setA(event.get("paramA"));
            return this;
        }

        public ApiResult dispatch() {
            return call();
        }

        public ApiResult execute() {
            return call();
        }

        /** Delivers the request later on the main thread; its result is not read. */
        public void post() {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(this::call);
        }
    }
}
