/*
 * Reusable two-button prompt. bind fills the title, content and both button texts and sets both
 * click handlers, and updateAndShow calls it and then shows the dialog only if hidden, so one
 * instance can be refilled while open. Button clicks do not dismiss the dialog unless the given
 * handler does.
 */
package com.car.portal.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.car.portal.R;
import com.car.portal.databinding.DialogUserWarnBinding;

/**
 * 提示对话框：标题、内容和确定/取消两个按钮
 */
public class PromptDialog extends Dialog {

    /**
     * Protected so subclasses can reach the views, as bind is protected so they can override it.
     */
    protected final DialogUserWarnBinding binding;

    public PromptDialog(Context context) {
        super(context, R.style.dialog);
        binding = DialogUserWarnBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
    }

    public void updateAndShow(String title, CharSequence content, String okText, String refuseText,
                              View.OnClickListener okListener, View.OnClickListener refuseListener) {
        bind(title, content, okText, refuseText, okListener, refuseListener);
        if (!isShowing()) {
            show();
        }
    }

    /**
     * Passing null for a listener clears that button's earlier handler.
     */
    protected void bind(String title, CharSequence content, String okText, String refuseText,
                        View.OnClickListener okListener, View.OnClickListener refuseListener) {
        binding.txtTitle.setText(title);
        binding.txtContent.setText(content);
        binding.btnOk.setText(okText);
        binding.btnRefuse.setText(refuseText);
        binding.btnOk.setOnClickListener(okListener);
        binding.btnRefuse.setOnClickListener(refuseListener);
    }
}
