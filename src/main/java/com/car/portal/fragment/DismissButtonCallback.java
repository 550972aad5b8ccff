/*
 * Negative-button callback for GoodsInfoFm's custom-name MaterialDialog. It dismisses only that
 * input dialog and leaves the fragment's own dialog open.
 */
package com.car.portal.fragment;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public class DismissButtonCallback implements MaterialDialog.SingleButtonCallback {

    final GoodsInfoFm fragment;

    public DismissButtonCallback(GoodsInfoFm fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        dialog.dismiss();
    }
}
