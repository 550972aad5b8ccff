// Stand-in for the navigation SDK's screen adapter helper (AdapterHelper): on a configuration
// change the page refreshes it (updateConfig) and applies it (applyConfig) to its listeners.
package com.baidu.navisdk.ui.adapter;

import android.content.Context;
import android.content.res.Configuration;

public class AdapterHelper {
    private final Context context;
    private Configuration config;

    public AdapterHelper(Context context) {
        this.context = context;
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
