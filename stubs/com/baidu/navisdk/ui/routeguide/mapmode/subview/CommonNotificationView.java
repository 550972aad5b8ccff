// Stand-in for the navigation SDK's common notification (CommonNotificationView): an icon and a
// title shown for a while.
package com.baidu.navisdk.ui.routeguide.mapmode.subview;

import android.graphics.drawable.Drawable;

import com.baidu.navisdk.ui.routeguide.control.CommonNotifyBuilder;

public class CommonNotificationView extends NotificationBaseView {
    public CommonNotificationView(int type) {
        super(CommonNotifyBuilder.getInstance().newCommonNotification(type));
    }

    public CommonNotificationView setPriority(int priority) {
        notification.setPriority(priority);
        return this;
    }

    public CommonNotificationView setAutoHideTime(int ms) {
        notification.setAutoHideTime(ms);
        return this;
    }

    public CommonNotificationView setIcon(Drawable icon) {
        notification.setIcon(icon);
        return this;
    }

    public CommonNotificationView setMainTitle(String text) {
        notification.setMainTitle(text);
        return this;
    }
}
