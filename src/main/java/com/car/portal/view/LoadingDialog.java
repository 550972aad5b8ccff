/*
 * Small modal "loading" dialog: a spinner and a text, shown while an upload or request runs.
 * Screens create it in field initializers, before the activity has its context, so the window
 * is made on the first show.
 */
package com.car.portal.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingDialog {
    private final Context context;
    private Dialog dialog;

    public LoadingDialog(Context context) {
        this.context = context;
    }

    public void show() {
        if (dialog == null) {
            dialog = new Dialog(context);
            LinearLayout root = new LinearLayout(context);
            root.setGravity(Gravity.CENTER_VERTICAL);
            root.setBackgroundColor(Color.WHITE);
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            root.setPadding(pad, pad, pad, pad);
            root.addView(new ProgressBar(context));
            TextView text = new TextView(context);
            text.setText("加载中...");
            text.setPadding(pad, 0, 0, 0);
            root.addView(text);
            dialog.setContentView(root);
            dialog.setCancelable(false);
        }
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }
}
