// Stand-in for the navigation SDK's test UI adapter (pronavi.test.uiadapter.RGTestUiAdapter): a
// view that shows which screen adapter it was last fitted with.
package com.baidu.navisdk.pronavi.test.uiadapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.navisdk.ui.adapter.AdapterHelper;

public class RGTestUiAdapter {
    private final TextView view;

    public RGTestUiAdapter(Activity activity) {
        view = new TextView(activity);
    }

    public View initView(Activity activity, ViewGroup container, AdapterHelper adapter) {
        if (view.getParent() == null && container != null) {
            container.addView(view);
        }
        updateUiAdapter(adapter);
        return view;
    }

    public void updateUiAdapter(AdapterHelper adapter) {
        if (adapter != null) {
            adapter.applyConfig();
        }
        view.setText(String.valueOf(adapter));
    }
}
