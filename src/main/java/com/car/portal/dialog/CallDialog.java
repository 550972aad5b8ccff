/*
 * Dialog with a title, a text, a call button and a close button. update fills these and wires the
 * call button, which closes the dialog before running the caller's listener. Call update before
 * showing, since the call button has no listener until then.
 */
package com.car.portal.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.car.portal.R;
import com.car.portal.databinding.DialogCallBinding;

/**
 * 拨号提示：标题、号码或说明，一个拨号按钮和关闭按钮。
 */
public class CallDialog extends Dialog {
    private final DialogCallBinding binding;

    public CallDialog(Context context) {
        super(context, R.style.dialog);
        binding = DialogCallBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnClose.setOnClickListener(v -> dismiss());
    }

    public void update(String title, String content, String callText, View.OnClickListener callListener) {
        binding.txtTitle.setText(title);
        binding.txtContent.setText(content);
        binding.btnCall.setText(callText);
        binding.btnCall.setOnClickListener(v -> {
            dismiss();
            callListener.onClick(v);
        });
    }
}
