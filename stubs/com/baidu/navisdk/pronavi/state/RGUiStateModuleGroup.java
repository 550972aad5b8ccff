// Stand-in for the navigation SDK's state module group (RGUiStateModuleGroup): a route-guide
// module group that may start hidden, refreshes its view on configuration changes and names the
// views that cover the map.
package com.baidu.navisdk.pronavi.state;

import android.content.res.Configuration;
import android.view.View;

import com.baidu.navisdk.pronavi.ui.base.RGUiModuleGroup;
import com.baidu.navisdk.pronavi.ui.base.UiContext;

public abstract class RGUiStateModuleGroup<C extends UiContext> extends RGUiModuleGroup<C> {
    public RGUiStateModuleGroup(C context) {
        super(context);
    }

    public boolean isDefaultVisible() {
        return true;
    }

    /** The page context the group's views are made in. */
    public C getFrameworkContext() {
        return getUiContext();
    }

    /** The views of the group that cover the map. */
    public View[] getVisibleRegionViews() {
        return new View[0];
    }

    public void onViewRefresh() {
    }

    @Override
    public void onAttach() {
        super.onAttach();
        if (!isDefaultVisible() && getContentView() != null) {
            getContentView().setVisibility(View.GONE);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        onViewRefresh();
    }
}
