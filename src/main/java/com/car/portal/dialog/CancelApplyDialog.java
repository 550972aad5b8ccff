/*
 * Dialog that shows a cancel request's title, time and text, with an optional remark field and two
 * optional buttons; update fills it, and getRemark reads the typed remark. The two buttons do not
 * close the dialog themselves; only the close button does.
 */
package com.car.portal.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.car.portal.R;
import com.car.portal.databinding.DialogApplyOrderCancelBinding;

/**
 * 取消订单申请的查看/处理：标题、时间、理由，备注输入框，两个可选按钮（文字为空则隐藏）。
 */
public class CancelApplyDialog extends Dialog {
    private final DialogApplyOrderCancelBinding binding;

    public CancelApplyDialog(Context context) {
        super(context, R.style.dialog);
        binding = DialogApplyOrderCancelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnClose.setOnClickListener(v -> dismiss());
    }

    public void update(String title, String time, String content, String okText, String cancelText,
                       View.OnClickListener okListener, View.OnClickListener cancelListener) {
        binding.txtTitle.setText(title);
        binding.txtTime.setText(time);
        binding.txtContent.setText(content);
        setButton(binding.btnOk, okText, okListener);
        setButton(binding.btnCancel, cancelText, cancelListener);
        // 备注只在有操作按钮时可填
        binding.editText.setVisibility(okText == null ? View.GONE : View.VISIBLE);
    }

    private void setButton(android.widget.TextView button, String text, View.OnClickListener listener) {
        // The button is hidden only for null text; an empty string leaves an empty, visible
        // button.
        button.setVisibility(text == null ? View.GONE : View.VISIBLE);
        button.setText(text);
        button.setOnClickListener(listener);
    }

    public String getRemark() {
        // The text is trimmed, so a remark of only spaces comes back as an empty string.
        return binding.editText.getText().toString().trim();
    }
}
