// Stand-in for the navigation SDK's logic context (LogicContext): the page-side host of logic
// frames, keeping one instance of each logic model class.
package com.baidu.navisdk.pageframe.logic;

import android.content.Context;

import com.baidu.navisdk.apicenter.ApiCenter;
import com.baidu.navisdk.framework.AoiHost;
import com.baidu.navisdk.framework.data.model.LogicModel;
import com.baidu.navisdk.util.common.NavLogger;

import java.util.HashMap;
import java.util.Map;

public abstract class LogicContext implements AoiHost {
    private static final Map<Class<?>, Object> globalModels = new HashMap<>();
    private final Map<Class<?>, LogicModel<?>> models = new HashMap<>();
    private final Map<Class<?>, Object> components = new HashMap<>();
    private final ApiCenter apiCenter = new ApiCenter();

    @SuppressWarnings("unchecked")
    public synchronized <T extends LogicModel<?>> T findLogicModel(Class<T> clz) {
        LogicModel<?> model = models.get(clz);
        if (model == null) {
            try {
                model = clz.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("cannot create " + clz, e);
            }
            models.put(clz, model);
        }
        return (T) model;
    }

    /** Models and helpers of the page, one instance of each class. */
    public <T> T getComponent(Class<T> clz) {
        synchronized (components) {
            return clz.cast(components.computeIfAbsent(clz, LogicContext::newInstance));
        }
    }

    public <T> T getModel(Class<T> clz) {
        return getComponent(clz);
    }

    public <T> T getService(Class<T> clz) {
        return getComponent(clz);
    }

    /** The func or service registered on this page under the name. */
    public Object getService(String name) {
        return apiCenter.getHandler(name);
    }

    /** Models shared by all pages. */
    public <T> T getGlobalModel(Class<T> clz) {
        synchronized (globalModels) {
            return clz.cast(globalModels.computeIfAbsent(clz, LogicContext::newInstance));
        }
    }

    private static Object newInstance(Class<?> clz) {
        try {
            return clz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot create " + clz, e);
        }
    }

    /** The page's services by name, as the API center reaches them. */
    public ApiCenter getServiceManager() {
        return apiCenter;
    }

    /** The page's API center: requests reach the funcs created on this context by name. */
    public ApiCenter getApiCenter() {
        return apiCenter;
    }

    public void log(String tag, String msg) {
        NavLogger.COMMON.log(tag, msg);
    }

    public String getPageName() {
        return null;
    }

    public String getKeyword() {
        return null;
    }

    public Context getAndroidContext() {
        return getHost() instanceof Context ? (Context) getHost() : null;
    }

    public Context getAppContext() {
        Context context = getAndroidContext();
        return context == null ? null : context.getApplicationContext();
    }
}
