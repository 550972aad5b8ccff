// Stand-in for the navigation SDK's traffic-light cruise page data (TLCruiseData): which parts of
// the cruise page show; the page's content fills the top area when it has any.
package com.baidu.navisdk.trafficlightcruise.data;

public class TLCruiseData {
    private final boolean content;
    private final boolean partsVisible;

    public TLCruiseData(boolean content, boolean partsVisible) {
        this.content = content;
        this.partsVisible = partsVisible;
    }

    public boolean hasContent() {
        return content;
    }

    public boolean isDetailVisible() {
        return partsVisible;
    }

    public boolean isShowing() {
        return partsVisible;
    }

    public boolean isBackBtnVisible() {
        return partsVisible;
    }

    public boolean isDivideLineVisible() {
        return partsVisible;
    }

    public boolean isCommonAddrVisible() {
        return partsVisible;
    }

    public boolean isSearchVisible() {
        return partsVisible;
    }

    public boolean isNoticeVisible() {
        return partsVisible;
    }

    public boolean isVoiceVisible() {
        return partsVisible;
    }

    public boolean isLaneLineVisible() {
        return partsVisible;
    }

    public boolean isLocateVisible() {
        return partsVisible;
    }

    public boolean isLevelVisible() {
        return partsVisible;
    }
}
