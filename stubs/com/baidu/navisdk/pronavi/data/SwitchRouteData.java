// Stand-in for the navigation SDK's route switch data (SwitchRouteData): the route the engine
// switched to or offers, why, and the texts and icon to show and speak for it.
package com.baidu.navisdk.pronavi.data;

public class SwitchRouteData {
    private final int routeIndex;
    private final int eventType;
    private final boolean needConfirm;
    private final int source;
    private final int switchReason;
    private String title;
    private final String subTitle;
    private final String ttsText;
    private final int asrType;
    private final int displayType;
    private final String iconUrl;

    public SwitchRouteData(int routeIndex, int eventType, boolean needConfirm, int source, int switchReason, String title,
                           String subTitle, String ttsText, int asrType, int displayType, String iconUrl) {
        this.routeIndex = routeIndex;
        this.eventType = eventType;
        this.needConfirm = needConfirm;
        this.source = source;
        this.switchReason = switchReason;
        this.title = title;
        this.subTitle = subTitle;
        this.ttsText = ttsText;
        this.asrType = asrType;
        this.displayType = displayType;
        this.iconUrl = iconUrl;
    }

    public int getRouteIndex() {
        return routeIndex;
    }

    public int getEventType() {
        return eventType;
    }

    public boolean needConfirm() {
        return needConfirm;
    }

    public int getSource() {
        return source;
    }

    public int getSwitchReason() {
        return switchReason;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTtsText() {
        return ttsText;
    }

    public int getAsrType() {
        return asrType;
    }

    public int getDisplayType() {
        return displayType;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
