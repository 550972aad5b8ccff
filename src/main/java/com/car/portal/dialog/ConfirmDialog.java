/*
 * The app's confirm dialog: a title, a content text and one or two buttons. updateAndShow fills
 * them and shows it; a null or empty cancel text hides the cancel button; either button closes it.
 * toast/clear show and cancel one shared toast for forms that validate inside such a dialog.
 */
package com.car.portal.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public class ConfirmDialog extends Dialog {
    /**
     * One toast shared by all instances; toast() cancels the previous one first, so at most one
     * toast from here is on screen.
     */
    private static Toast toast;

    public TextView title;
    public TextView contact;
    private final Button btnCancel;
    private final Button btnConfirm;

    public ConfirmDialog(Context context) {
        super(context);
        // The content is built in code: a white vertical column holding the title, the text and a
        // row of two buttons, with 16 dp padding.
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int pad = dp(16);
        root.setPadding(pad, pad, pad, pad);
        title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setGravity(Gravity.CENTER);
        contact = new TextView(context);
        contact.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        contact.setPadding(0, pad, 0, pad);
        LinearLayout buttons = new LinearLayout(context);
        btnCancel = new Button(context);
        btnConfirm = new Button(context);
        // Width 0 with weight 1 splits the row evenly; once cancel is GONE, confirm takes the
        // whole row.
        LinearLayout.LayoutParams weight = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        buttons.addView(btnCancel, weight);
        // A copy of the params, so each button owns its own LayoutParams object.
        buttons.addView(btnConfirm, new LinearLayout.LayoutParams(weight));
        root.addView(title);
        root.addView(contact);
        root.addView(buttons);
        setContentView(root);
        if (getWindow() != null) {
            // A transparent window background leaves only the white column visible.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    private int dp(int value) {
        // Converts dp to pixels, truncated: at density 2.75, dp(16) is 44.
        return (int) (value * getContext().getResources().getDisplayMetrics().density);
    }

    public void updateAndShow(String titleText, String content, String confirmText, String cancelText,
                              View.OnClickListener confirm, View.OnClickListener cancel) {
        // Each call sets texts, listeners and visibility anew, so one instance can be reused for
        // different prompts.
        title.setText(titleText);
        // An empty or null title removes the title row.
        title.setVisibility(TextUtils.isEmpty(titleText) ? View.GONE : View.VISIBLE);
        contact.setText(content);
        btnConfirm.setText(confirmText);
        btnConfirm.setOnClickListener(closing(confirm));
        btnCancel.setText(cancelText);
        btnCancel.setOnClickListener(closing(cancel));
        btnCancel.setVisibility(TextUtils.isEmpty(cancelText) ? View.GONE : View.VISIBLE);
        show();
    }

    /**
     * A button closes the dialog before its listener runs, so a listener may show it again.
     */
    private View.OnClickListener closing(View.OnClickListener listener) {
        return v -> {
            dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        };
    }

    public void updateAndShow(String titleText, String content, String confirmText, View.OnClickListener confirm) {
        // Single-button form: the null cancel text hides the cancel button.
        updateAndShow(titleText, content, confirmText, null, confirm, null);
    }

    /**
     * No title; the one button gets the given background.
     */
    public void updateAndShow(String content, String confirmText, int confirmBackground, View.OnClickListener confirm) {
        // This background stays on the confirm button for later updateAndShow calls too, since no
        // overload resets it.
        btnConfirm.setBackgroundResource(confirmBackground);
        updateAndShow(null, content, confirmText, null, confirm, null);
    }

    public void setBtnCancelText(String text) {
        btnCancel.setText(text);
    }

    public void setCancelEnable(boolean enable) {
        // The enabled state also carries across calls, because updateAndShow does not reset it.
        btnCancel.setEnabled(enable);
    }

    public static void toast(String message) {
        clear();
        // Built on Utils.getApp(), the application object, so it works without any dialog or
        // activity context.
        toast = Toast.makeText(Utils.getApp(), message, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void clear() {
        if (toast != null) {
            toast.cancel();
            // Dropping the reference makes a second clear() do nothing.
            toast = null;
        }
    }
}
