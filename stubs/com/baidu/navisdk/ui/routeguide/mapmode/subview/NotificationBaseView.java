// Stand-in for the navigation SDK's notification view base (NotificationBaseView): a notification
// of CommonNotifyBuilder, and the listener of its showing and hiding.
package com.baidu.navisdk.ui.routeguide.mapmode.subview;

import com.baidu.navisdk.ui.routeguide.control.CommonNotifyBuilder;

public abstract class NotificationBaseView {
    public interface SubviewListener {
        void onShowStart();

        void onHideStart();

        void onShow(boolean withAnim);

        void onHide(boolean withAnim);

        void onAutoHideStart();

        void onAutoHideCancel();
    }

    protected final CommonNotifyBuilder.Notification notification;

    protected NotificationBaseView(CommonNotifyBuilder.Notification notification) {
        this.notification = notification;
    }

    /** False when a shown notification of the type has a higher priority. */
    public boolean show() {
        return notification.show();
    }
}
