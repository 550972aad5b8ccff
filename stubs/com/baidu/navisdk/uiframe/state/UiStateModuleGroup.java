// Stand-in for the navigation SDK's lifecycle-driven module group (UiStateModuleGroup): its modules
// find or make their views in the group's view; configuration changes and API calls go on to them.
package com.baidu.navisdk.uiframe.state;

import android.content.res.Configuration;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.baidu.navisdk.apicenter.ApiRequest;
import com.baidu.navisdk.apicenter.ApiResult;
import com.baidu.navisdk.uiframe.UiModuleGroup;

public abstract class UiStateModuleGroup<C> extends UiModuleGroup<C> {
    public UiStateModuleGroup(C context) {
        super(context, null);
    }

    public UiStateModuleGroup(C context, View rootView) {
        super(context, rootView);
    }

    /** Adds a module, brought up to this group's state. */
    public void addModule(UiStateModule<?> module) {
        moduleMap.put(module.getName(), module);
        Lifecycle.State state = getLifecycle().getCurrentState();
        if (state.isAtLeast(Lifecycle.State.CREATED)) {
            module.attachParent(contentView);
            module.create();
        }
        if (state.isAtLeast(Lifecycle.State.STARTED)) {
            module.start();
        }
        if (state.isAtLeast(Lifecycle.State.RESUMED)) {
            module.resume();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        for (UiStateModule<?> m : moduleMap.values()) {
            if (m != null) m.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public ApiResult onApiCall(ApiRequest apiRequest) {
        for (UiStateModule<?> m : moduleMap.values()) {
            ApiResult result = m == null ? null : m.onApiCall(apiRequest);
            if (result != null) {
                return result;
            }
        }
        return null;
    }
}
