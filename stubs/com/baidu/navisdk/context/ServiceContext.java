// Stand-in for the navigation SDK's service context (context.ServiceContext): an Android context
// with the services registered under their names.
package com.baidu.navisdk.context;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class ServiceContext {
    private final Context context;
    private final Map<String, Object> services = new HashMap<>();

    public ServiceContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    @SuppressWarnings("unchecked")
    public <T> T getService(String name) {
        return (T) services.get(name);
    }

    public void putService(String name, Object service) {
        services.put(name, service);
    }
}
