/*
 * Prompt dialog that sends the user to the system notification settings, with its text chosen by
 * status. Its settings button dismisses the dialog, then opens the app's notification page on
 * Android 8.0 and later, or the app details page on earlier versions.
 */
package com.car.portal.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

/**
 * 通知权限说明：20 通知已关闭，去打开通知；31 通知已开但悬浮通知未开，去通知设置里打开悬浮通知
 */
public class NotificationPermissionDialog extends PromptDialog {

    public NotificationPermissionDialog(Context context, int status) {
        super(context);
        // Only 20 selects the notifications-off text; every other status, not just 31, gets the
        // banner text.
        String content = status == 20
                ? "通知权限已关闭，将收不到订单和货源消息，请在设置中允许通知"
                : "请在通知设置中打开悬浮通知（横幅），以便及时看到新消息";
        bind("通知权限", content, "去设置", "取消", v -> {
            dismiss();
            Intent intent = new Intent();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, getContext().getPackageName());
            } else {
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(android.net.Uri.fromParts("package", getContext().getPackageName(), null));
            }
            // NEW_TASK lets startActivity work when the dialog's context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        }, v -> dismiss());
    }
}
