// Stand-in for the navigation SDK's logic registry (LogicManager): funcs/services of a frame by
// name, in insertion order.
package com.baidu.navisdk.logicframe;

import com.baidu.navisdk.framework.func.Func;

import java.util.LinkedHashMap;
import java.util.Map;

public class LogicManager<C> {
    private final Map<String, Func<C>> registry = new LinkedHashMap<>();

    public synchronized void put(String name, Func<C> func) {
        registry.put(name, func);
    }

    public synchronized Func<C> get(String name) {
        return registry.get(name);
    }

    public Func<C> getFunc(String name) {
        return get(name);
    }

    public Func<C> findLogicFunc(String name) {
        return get(name);
    }

    public synchronized Map<String, Func<C>> getAll() {
        return new LinkedHashMap<>(registry);
    }

    /** A model of the page the registered funcs run on. */
    public synchronized <T> T getModel(Class<T> clz) {
        for (Func<C> func : registry.values()) {
            if (func.getContext() instanceof com.baidu.navisdk.pageframe.logic.LogicContext) {
                return ((com.baidu.navisdk.pageframe.logic.LogicContext) func.getContext()).getModel(clz);
            }
        }
        return null;
    }

    public synchronized void clear() {
        registry.clear();
    }
}
