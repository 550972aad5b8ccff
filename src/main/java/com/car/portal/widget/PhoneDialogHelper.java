/*
 * Shows the number in a confirm dialog and, on confirm, opens the dialer with that number filled
 * in; ACTION_DIAL leaves placing the call to the user.
 */
package com.car.portal.widget;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

/**
 * 拨号确认：确定后打开拨号盘
 */
public class PhoneDialogHelper {

    public static void ShowTelPhone(Activity activity, String tel) {
        new AlertDialog.Builder(activity)
                .setTitle("拨打电话")
                .setMessage(tel)
                .setPositiveButton("呼叫", (dialog, which) ->
                        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel))))
                .setNegativeButton("取消", null)
                .show();
    }
}
