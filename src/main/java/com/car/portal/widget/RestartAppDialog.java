/*
 * A prompt asking whether to restart now; confirm closes it and then runs the listener, while the
 * other button only closes it.
 */
package com.car.portal.widget;

import android.content.Context;

import com.car.portal.dialog.PromptDialog;

/**
 * 字体大小改变后提示重启应用生效
 */
public class RestartAppDialog extends PromptDialog {

    public interface OnOperationClickListener {
        void onOperation();
    }

    private OnOperationClickListener onOperationClickListener;

    public RestartAppDialog(Context context) {
        super(context);
        // The listener field is read at click time, so it may be set after construction; with none
        // set, confirm only dismisses.
        bind("重启提示", "设置需要重启应用后生效，是否立即重启？", "立即重启", "稍后", v -> {
            dismiss();
            if (onOperationClickListener != null) {
                onOperationClickListener.onOperation();
            }
        }, v -> dismiss());
    }

    public void setOnOperationClickListener(OnOperationClickListener onOperationClickListener) {
        this.onOperationClickListener = onOperationClickListener;
    }
}
