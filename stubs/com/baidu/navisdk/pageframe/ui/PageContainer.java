// Stand-in for the navigation SDK's page container (PageContainer): the page that hosts UI
// frames, giving them its activity and its screen adapters.
package com.baidu.navisdk.pageframe.ui;

import android.app.Activity;
import android.content.res.Configuration;

import com.baidu.navisdk.ui.adapter.AdapterHelper;

public abstract class PageContainer {
    public interface ConfigAdapter {
        void onConfigurationChanged(Activity activity, Configuration configuration);
    }

    private final Activity activity;

    public PageContainer(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public ConfigAdapter getConfigAdapter() {
        return null;
    }

    public AdapterHelper getAdapterHelper() {
        return null;
    }

    /** The page's model of that class. */
    public abstract <T> T getModel(Class<T> cls);
}
