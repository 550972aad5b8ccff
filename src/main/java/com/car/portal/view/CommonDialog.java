/*
 * Message dialog built with CommonDialog.Builder: title, message, a status word ("accept" /
 * "refuse") shown under the title, and one button.
 */
package com.car.portal.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Has no layout of its own; all of its content is built and set by Builder.create.
 */
public class CommonDialog extends Dialog {

    public CommonDialog(Context context) {
        super(context);
    }

    /**
     * Collects the texts and one listener; nothing is built until create, and each create makes a
     * new dialog from the values set so far.
     */
    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private String status;
        private String negativeText;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setStatus(String status) {
            this.status = status;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        /**
         * Stacks title, optional status, message and button on a white panel padded by 16dp, for
         * example 48 px at density 3.
         */
        public CommonDialog create() {
            CommonDialog dialog = new CommonDialog(context);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            root.setPadding(pad, pad, pad, pad);
            TextView titleView = new TextView(context);
            titleView.setText(title);
            root.addView(titleView);
            // The status row is added only for a non-empty status; the title and message rows are
            // always added and stay blank when their text is null.
            if (!TextUtils.isEmpty(status)) {
                TextView statusView = new TextView(context);
                statusView.setText(status);
                root.addView(statusView);
            }
            TextView messageView = new TextView(context);
            messageView.setText(message);
            root.addView(messageView);
            Button button = new Button(context);
            button.setText(negativeText);
            // The button is hidden only when setNegativeButton was never called or got null text;
            // an empty string still shows an empty button.
            button.setVisibility(negativeText == null ? View.GONE : View.VISIBLE);
            // The click hands the dialog and BUTTON_NEGATIVE to the listener but does not dismiss
            // the dialog, so closing it is up to the listener.
            button.setOnClickListener(v -> {
                if (negativeListener != null) {
                    negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                }
            });
            root.addView(button);
            dialog.setContentView(root);
            return dialog;
        }
    }
}
