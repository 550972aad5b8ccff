// Stand-in for the navigation SDK's yellow tip panel (YellowTipPanel): a tip text over the
// guidance page until dismissed.
package com.baidu.navisdk.pronavi.ui.other;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.navisdk.ui.routeguide.RouteGuideManager;

public class YellowTipPanel {
    private TextView view;

    public void show(String text) {
        Context context = RouteGuideManager.getInstance().getContext();
        ViewGroup content = context instanceof Activity ? ((Activity) context).findViewById(android.R.id.content) : null;
        if (content == null) {
            return;
        }
        dismiss();
        view = new TextView(context);
        view.setText(text);
        view.setOnClickListener(v -> dismiss());
        content.addView(view);
    }

    public void dismiss() {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
    }
}
