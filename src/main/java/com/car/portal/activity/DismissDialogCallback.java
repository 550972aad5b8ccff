/*
 * Button handler that only dismisses the MaterialDialog it is attached to;
 * LegalerImgUploadCallback uses it as the confirm action of the ID-card recognition dialog and
 * passes itself in.
 */
package com.car.portal.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public class DismissDialogCallback implements MaterialDialog.SingleButtonCallback{
    final LegalerImgUploadCallback legalerCallback;
    public DismissDialogCallback(LegalerImgUploadCallback legalerCallback) {
        this.legalerCallback = legalerCallback;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
    }
}
