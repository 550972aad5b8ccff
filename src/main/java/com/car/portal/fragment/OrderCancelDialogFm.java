/*
 * Shows a full-width bottom dialog where the user picks a cancellation reason from a radio group,
 * or types one with the check_6 option, and hands the chosen text to a registered
 * OrderCancelSubmitListener. onCreateDialog builds the window and only then calls initView, which
 * wires the radio group, the close button and the confirm button through the same dialog field. On
 * confirm the choice and text are checked before onRemark is called and the dialog dismissed. show
 * does nothing when the FragmentManager is missing or destroyed.
 */
package com.car.portal.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.car.portal.R;
import com.car.portal.util.Click;
import com.car.portal.util.ToastUtil;

public class OrderCancelDialogFm extends DialogFragment {

    /**
     * Receives the reason text on confirm and stays null until setOrderCancelSubmitListener is
     * called; while it is null, a valid confirm neither reports the text nor dismisses.
     */
    OrderCancelSubmitListener listener;
    /**
     * Assigned in onCreateDialog before initView runs, because every findViewById in this class
     * looks views up through it.
     */
    Dialog dialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity(), R.style.GoogsTypeBottomDialog);
        dialog.setContentView(R.layout.dialog_order_cancel_fm);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Anchors the dialog to the bottom edge and stretches it across the full window width.
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        initView();
        return dialog;
    }

    private void initView() {
        EditText editText = dialog.findViewById(R.id.edit_text);
        // Caps typed input at 120 characters, the same limit the confirm handler checks.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(120)});
        RadioGroup radioGroup = dialog.findViewById(R.id.rg);
        // Only the check_6 option shows the free-text box, and switching to it clears any earlier
        // text; any other choice hides the box again.
        radioGroup.setOnCheckedChangeListener((radioGroup1, i) -> {
            if (i == R.id.check_6) {
                dialog.findViewById(R.id.edit_text).setVisibility(View.VISIBLE);
                EditText eText = dialog.findViewById(R.id.edit_text);
                eText.setText("");
            } else {
                dialog.findViewById(R.id.edit_text).setVisibility(View.GONE);
            }
        });
        dialog.findViewById(R.id.btn_close).setOnClickListener(view -> dismiss());
        dialog.findViewById(R.id.btn_sure).setOnClickListener(view -> {
            // Taps for which Click.isFastClick returns true are ignored entirely.
            if (!Click.isFastClick()) {
                int checkId = radioGroup.getCheckedRadioButtonId();
                // getCheckedRadioButtonId returns -1 when nothing is selected, so any id of zero
                // or below means no reason was chosen.
                if (checkId <= 0) {
                    ToastUtil.show("请选择取消订单的原因！");
                    return;
                }
                String text;
                // For a preset reason the text is the radio button's own label; for check_6 it is
                // whatever was typed.
                if (checkId != R.id.check_6) {
                    RadioButton radioButton = dialog.findViewById(checkId);
                    text = (String) radioButton.getText();
                } else {
                    EditText editText1 = dialog.findViewById(R.id.edit_text);
                    text = editText1.getText().toString();
                }
                // An empty reason gets a different toast depending on whether a preset option or
                // the free-text option was selected.
                if (TextUtils.isEmpty(text)) {
                    if (checkId != R.id.check_6) {
                        ToastUtil.show("请选择取消订单的原因！");
                    } else {
                        ToastUtil.show("请备注取消订单的原因！");
                    }
                    return;
                }
                if (text.length() > 120) {
                    ToastUtil.show("输入太多文字了！");
                    return;
                }
                if (listener != null) {
                    listener.onRemark(text);
                    dismiss();
                }
            }
        });
    }

    public void setOrderCancelSubmitListener(OrderCancelSubmitListener listener1) {
        this.listener = listener1;
    }

    public interface OrderCancelSubmitListener {
        void onRemark(String remark);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Returns early when there is no manager or it is destroyed, because committing the
        // fragment transaction would then fail.
        if (manager == null || manager.isDestroyed()) {
            return;
        }
        // Exceptions from show or from flushing pending transactions are printed and swallowed, so
        // a failed show leaves no dialog and no crash.
        try {
            super.show(manager, tag);
            // 立即执行挂起的事务
            manager.executePendingTransactions();

        } catch (Exception e) {
            e.printStackTrace();

        }
    }
}
