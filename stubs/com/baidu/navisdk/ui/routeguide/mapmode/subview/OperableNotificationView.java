// Stand-in for the navigation SDK's operable notification (OperableNotificationView): titles with
// confirm and cancel buttons; its listeners hear of the buttons, the time running out, and the
// notification showing and hiding.
package com.baidu.navisdk.ui.routeguide.mapmode.subview;

import android.os.Bundle;
import android.view.View;

import com.baidu.navisdk.ui.routeguide.control.CommonNotifyBuilder;

public class OperableNotificationView extends NotificationBaseView {
    public static abstract class NotificationListener {
        public void onConfirmClick() {
        }

        public void onCancelClick() {
        }

        public void onAutoHide() {
        }
    }

    private NotificationListener listener;
    private SubviewListener subviewListener;
    private View.OnClickListener cancelClickListener;
    private boolean hideOnConfirm;

    public OperableNotificationView(final int type) {
        super(CommonNotifyBuilder.getInstance().newOperableNotification(type));
        notification.setNotificationListener(new MapModeSubview3.NotificationListener() {
            @Override
            public void onShow() {
                if (subviewListener != null) {
                    subviewListener.onShow(true);
                }
            }

            @Override
            public void onHide(Bundle bundle) {
                if (subviewListener != null) {
                    subviewListener.onHide(true);
                }
            }

            @Override
            public void onAutoHide() {
                if (listener != null) {
                    listener.onAutoHide();
                }
                onHide(null);
            }

            @Override
            public void onConfirm() {
                if (listener != null) {
                    listener.onConfirmClick();
                }
                if (hideOnConfirm) {
                    CommonNotifyBuilder.getInstance().dismiss(type, null);
                }
            }

            @Override
            public void onCancel() {
                if (cancelClickListener != null) {
                    cancelClickListener.onClick(null);
                }
                if (listener != null) {
                    listener.onCancelClick();
                }
            }
        });
    }

    public OperableNotificationView setPriority(int priority) {
        notification.setPriority(priority);
        return this;
    }

    public OperableNotificationView setAutoHideTime(int ms) {
        notification.setAutoHideTime(ms);
        return this;
    }

    public OperableNotificationView setMainTitle(String text) {
        notification.setMainTitle(text);
        return this;
    }

    public OperableNotificationView setSubTitle(String text) {
        notification.setSubTitle(text);
        return this;
    }

    /** A confirm text gives the notification its confirm button. */
    public OperableNotificationView setConfirmText(String text) {
        notification.setConfirmText(text).setShowConfirm(true);
        return this;
    }

    public OperableNotificationView setCancelText(String text) {
        notification.setCancelText(text);
        return this;
    }

    public OperableNotificationView setShowConfirmButton(boolean show) {
        notification.setShowConfirm(show);
        return this;
    }

    public OperableNotificationView setShowCancelButton(boolean show) {
        notification.setShowCancel(show);
        return this;
    }

    public OperableNotificationView setNotificationListener(NotificationListener listener) {
        this.listener = listener;
        return this;
    }

    public OperableNotificationView setSubviewListener(SubviewListener listener) {
        subviewListener = listener;
        return this;
    }

    public OperableNotificationView setOnCancelClickListener(View.OnClickListener listener) {
        cancelClickListener = listener;
        return this;
    }

    public OperableNotificationView setHideOnConfirm(boolean hide) {
        hideOnConfirm = hide;
        return this;
    }

    /** The stand-in draws every notification in one plain style, without a countdown. */
    public OperableNotificationView setStyle(int style) {
        return this;
    }

    public OperableNotificationView setShowCountdown(boolean show) {
        return this;
    }

    public OperableNotificationView setTitleMultiLine(boolean multiLine) {
        return this;
    }

    public OperableNotificationView setSubTitleMultiLine(boolean multiLine) {
        return this;
    }
}
