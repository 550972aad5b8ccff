// Stand-in for the navigation SDK's traffic-light cruise page context (TLCruiseContext): the
// activity hosting the cruise page, which inflates its layouts and tells whether the horizontal
// layout applies.
package com.baidu.navisdk.trafficlightcruise.ui;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.navisdk.cruise.ui.CruiseUiContext;

public class TLCruiseContext extends CruiseUiContext {
    public TLCruiseContext(Activity activity) {
        super(activity);
    }

    public boolean supportsHorizontalLayout() {
        return getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public boolean isHorizontalLayoutEnabled() {
        return supportsHorizontalLayout();
    }

    public View inflate(int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(getActivity()).inflate(layoutId, root, attachToRoot);
    }
}
