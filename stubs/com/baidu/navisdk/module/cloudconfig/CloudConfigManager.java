// Stand-in for the navigation SDK's cloud configuration (CloudConfigManager): no config server
// here, so no key has been received and every read gives the caller's default.
package com.baidu.navisdk.module.cloudconfig;

import java.util.HashMap;
import java.util.Map;

public class CloudConfigManager {
    private static final CloudConfigManager INSTANCE = new CloudConfigManager();
    private final Map<String, Object> values = new HashMap<>();

    public static CloudConfigManager getInstance() {
        return INSTANCE;
    }

    public int getInt(String key, int def) {
        Object v = values.get(key);
        return v instanceof Integer ? (Integer) v : def;
    }

    public boolean getBoolean(String key, boolean def) {
        Object v = values.get(key);
        return v instanceof Boolean ? (Boolean) v : def;
    }

    public String getString(String key, String def) {
        Object v = values.get(key);
        return v instanceof String ? (String) v : def;
    }
}
