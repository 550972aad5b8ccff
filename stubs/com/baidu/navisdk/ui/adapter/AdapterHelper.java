// Stand-in for the navigation SDK's screen adapter helper (AdapterHelper): on a configuration
// change the page refreshes it (updateConfig) and applies it (applyConfig) to its listeners.
package com.baidu.navisdk.ui.adapter;

import android.content.Context;
import android.content.res.Configuration;

public class AdapterHelper {
    /** Screen-specific dimensions; null where the screen has none of its own. */
    public interface ConfigAdapter {
        Integer getDimen(int id);
    }

    private final Context context;
    private Configuration config;

    public AdapterHelper(Context context) {
        this.context = context;
    }

    /** The stand-in screens have no dimensions of their own. */
    public ConfigAdapter getConfigAdapter() {
        return null;
    }

    public void updateConfig() {
        config = new Configuration(context.getResources().getConfiguration());
    }

    public void applyConfig() {
        if (config == null) {
            updateConfig();
        }
    }
}
