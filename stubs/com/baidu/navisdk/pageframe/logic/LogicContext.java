// Stand-in for the navigation SDK's logic context (LogicContext): the page-side host of logic
// frames, keeping one instance of each logic model class.
package com.baidu.navisdk.pageframe.logic;

import com.baidu.navisdk.framework.AoiHost;
import com.baidu.navisdk.framework.data.model.LogicModel;

import java.util.HashMap;
import java.util.Map;

public abstract class LogicContext implements AoiHost {
    private final Map<Class<?>, LogicModel<?>> models = new HashMap<>();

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
}
