// Stand-in for the navigation SDK's notification controller (RGNotificationController): the
// notifications of CommonNotifyBuilder by type; hiding one tells its listener.
package com.baidu.navisdk.ui.routeguide.control;

public class RGNotificationController {
    private static final RGNotificationController INSTANCE = new RGNotificationController();

    public static RGNotificationController getInstance() {
        return INSTANCE;
    }

    public boolean isNotificationShowing(int type) {
        return CommonNotifyBuilder.getInstance().isShowing(type);
    }

    public void hideNotification(int type) {
        CommonNotifyBuilder.getInstance().dismiss(type, null);
    }

    public void hideAllNotifications(boolean withAnim) {
        CommonNotifyBuilder.getInstance().dismissAll();
    }
}
