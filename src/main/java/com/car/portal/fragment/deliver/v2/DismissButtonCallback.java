/*
 * MaterialDialog button callback that only dismisses the dialog it is attached to; GoodsTypeFm
 * uses it as the negative action of its custom-type input.
 */
package com.car.portal.fragment.deliver.v2;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/** 点击按钮时关闭对话框 */
public class DismissButtonCallback implements MaterialDialog.SingleButtonCallback {
    final GoodsTypeFm fragment;

    public DismissButtonCallback(GoodsTypeFm fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        dialog.dismiss();
    }
}
