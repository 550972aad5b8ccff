// Stand-in for the navigation SDK's route-guide view control (RouteGuideControl2): no engine
// draws way points here; it counts the way-point view refreshes it is asked for.
package com.baidu.navisdk.ui.routeguide.control;

public class RouteGuideControl2 {
    private static final RouteGuideControl2 INSTANCE = new RouteGuideControl2();
    private int viaNodeUpdates;

    public static RouteGuideControl2 getInstance() {
        return INSTANCE;
    }

    /** The views of the guidance controls that cover the map; no engine control views here. */
    public com.baidu.navisdk.module.viewbound.ViewBoundManager.Handler getViewBoundHandler() {
        return () -> new android.view.View[0];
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

    public boolean isNotificationShowing(int type) {
        return isShowing(type);
    }

    public void hideNotification(int type) {
        hide(type);
    }

    public void removeNotification(int type) {
        hide(type);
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

    /** The stand-in's notification type of the local avoidance panel. */
    private static final int PART_AVOIDANCE = 151;

    public boolean isPartAvoidanceNotificationShowing() {
        return isShowing(PART_AVOIDANCE);
    }

    /** The local avoidance panel: its close button runs the click listener; showing and hiding are told. */
    public void showPartAvoidanceNotification(String title, String road, String content, android.view.View.OnClickListener click,
                                              final com.baidu.navisdk.ui.routeguide.mapmode.subview.MapModeSubview2.SubviewShowListener listener) {
        CommonNotifyBuilder.getInstance().newCommonNotification(PART_AVOIDANCE).setMainTitleText(title).setSubTitle(road + " " + content)
                .setShowCloseIcon(true).setCloseClickListener(click)
                .setNotificationListener(new com.baidu.navisdk.ui.routeguide.mapmode.subview.MapModeSubview3.NotificationListener() {
                    public void onShow() {
                        listener.onShow(true);
                    }

                    public void onHide(android.os.Bundle bundle) {
                        listener.onHide(true);
                    }

                    public void onAutoHide() {
                        listener.onHide(true);
                    }
                }).show();
    }

    public void hidePartAvoidanceNotification() {
        CommonNotifyBuilder.getInstance().dismiss(PART_AVOIDANCE, null);
    }

    /** One operable notification at a time. */
    public boolean allowOperableNotificationShow(int type) {
        return !CommonNotifyBuilder.getInstance().hasOperableNotification();
    }

    /** The guide panel shown over the page (-1: none; 1: the main panel). */
    private int panelState = -1;
    private int guideState;
    private boolean gotoRoute;

    public int getPanelState() {
        return panelState;
    }

    public boolean isPanelShowing(int panel) {
        return panelState == panel;
    }

    public void resetPanel() {
        panelState = -1;
    }

    /** Shows the main guide panel again. */
    public void refreshPanel() {
        panelState = 1;
    }

    /** The guidance state (1: guiding) and whether it was opened from the route page. */
    public void setGuideState(int state, boolean gotoRoute) {
        guideState = state;
        this.gotoRoute = gotoRoute;
    }

    /** A yellow-bar tip of the engine ("title"), shown as a notification of its tip id. */
    public void showYellowTip(android.os.Bundle tip) {
        CommonNotifyBuilder.getInstance().newCommonNotification(tip.getInt("tipId")).setMainTitleText(tip.getString("title")).show();
    }

    public void showGuideTip(android.os.Bundle tip) {
        showYellowTip(tip);
    }

    /** A list tip: the main tip; its child tips are its lines. */
    public void showGuideTipList(android.os.Bundle tip, java.util.List<android.os.Bundle> children) {
        StringBuilder text = new StringBuilder(String.valueOf(tip.getString("title")));
        for (android.os.Bundle child : children) {
            text.append('\n').append(child.getString("title"));
        }
        CommonNotifyBuilder.getInstance().newCommonNotification(tip.getInt("tipId")).setMainTitleText(text.toString()).show();
    }

    /** The voice assistant's opening notice: the stand-in has no voice assistant to offer. */
    public void showVoiceNotify() {
    }
}
