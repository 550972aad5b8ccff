// Stand-in for the navigation SDK's route-guide view control (RouteGuideControl2): no engine
// draws way points here; it counts the way-point view refreshes it is asked for.
package com.baidu.navisdk.ui.routeguide.control;

public class RouteGuideControl2 {
    private static final RouteGuideControl2 INSTANCE = new RouteGuideControl2();
    private int viaNodeUpdates;

    public static RouteGuideControl2 getInstance() {
        return INSTANCE;
    }

    public void updateViaNodeView() {
        viaNodeUpdates++;
    }

    public void refreshViaNodeState() {
        viaNodeUpdates++;
    }

    public int getViaNodeUpdates() {
        return viaNodeUpdates;
    }

    /** The types of the local messages shown (2: the yaw message). */
    private final java.util.Set<Integer> localMsgs = new java.util.HashSet<>();

    public boolean hasShowLocalMsg(int type) {
        return localMsgs.contains(type);
    }

    public void showNotification(String message) {
        CommonNotifyBuilder.getInstance().newCommonNotification(112).setMainTitleText(message).show();
    }

    /** Shows the yaw message as a notification; a local message unless it came from the server. */
    public void showYawMessage(String message, boolean local) {
        if (local) {
            localMsgs.add(2);
        }
        CommonNotifyBuilder.getInstance().newCommonNotification(112).setMainTitleText(message).show();
    }

    private long lastInteraction;

    /** The user touched the guidance page's controls. */
    public void onUserInteraction() {
        lastInteraction = android.os.SystemClock.uptimeMillis();
    }

    /** Whether a notification of the type may show: none of it shows yet. */
    public boolean canShow(int type) {
        return !isShowing(type);
    }

    public boolean isShowing(int type) {
        return CommonNotifyBuilder.getInstance().isShowing(type);
    }

    public void hide(int type) {
        CommonNotifyBuilder.getInstance().hide(type);
    }

    /** A short message at the page's bottom. */
    public void showToast(String text, boolean longDuration) {
        android.content.Context context = com.baidu.navisdk.ui.routeguide.RouteGuideManager.getInstance().getContext();
        if (context != null) {
            android.widget.Toast.makeText(context, text, longDuration ? android.widget.Toast.LENGTH_LONG : android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    /** The engine's toast: shown as a notification (type 146) until the engine takes it back. */
    public void showEngineToast(boolean show, String text) {
        if (show) {
            CommonNotifyBuilder.getInstance().newCommonNotification(146).setMainTitleText(text).show();
        } else {
            hide(146);
        }
    }

    /** A panel is about to show over the page: the operable notifications give way. */
    public void onBeforeShowPanel() {
        hideParkNotifications();
    }

    /** Hides the indoor-park notifications (arrived at the stall, bluetooth, park space). */
    public void hideParkNotifications() {
        for (int type : new int[]{128, 129, 130}) {
            CommonNotifyBuilder.getInstance().hide(type);
        }
    }

    /** An event of the guidance hides the notification of its type. */
    public void notifyEvent(int event, android.os.Bundle bundle) {
        CommonNotifyBuilder.getInstance().dismiss(event, bundle);
    }

    public void hideCommonNotification(int type) {
        CommonNotifyBuilder.getInstance().hide(type);
    }

    public void hideOperableNotification(int type) {
        CommonNotifyBuilder.getInstance().hide(type);
    }

    public void showNotification(String message, boolean success) {
        showNotification(message);
    }

    public boolean isOperableNotificationShowing(int type) {
        return CommonNotifyBuilder.getInstance().isShowing(type);
    }

    /** The offline-to-online notification (110, 20 s); onDismiss runs when it is cancelled or times out. */
    public CommonNotifyBuilder.Notification createOfflineToOnlineView(com.baidu.navisdk.ui.routeguide.mapmode.subview.MapModeSubview3.NotificationListener listener, Runnable onDismiss) {
        return CommonNotifyBuilder.getInstance().newOperableNotification(110).setAutoHideTime(20000).setShowCancel(true).setCancelText("取消")
                .setNotificationListener(new com.baidu.navisdk.ui.routeguide.mapmode.subview.MapModeSubview3.NotificationListener() {
                    public void onCancel() {
                        listener.onCancelClick();
                        onDismiss.run();
                    }

                    public void onAutoHide() {
                        onDismiss.run();
                    }
                });
    }

    /** One operable notification at a time. */
    public boolean allowOperableNotificationShow(int type) {
        return !CommonNotifyBuilder.getInstance().hasOperableNotification();
    }
}
