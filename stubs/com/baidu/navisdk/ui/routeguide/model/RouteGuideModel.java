// Stand-in for the navigation SDK's route-guide model (RouteGuideModel): whether the opening guide
// message of guidance has been handled.
package com.baidu.navisdk.ui.routeguide.model;

public class RouteGuideModel {
    private static final RouteGuideModel INSTANCE = new RouteGuideModel();
    private boolean guideFlag;

    public static RouteGuideModel getInstance() {
        return INSTANCE;
    }

    public void setGuideFlag(boolean flag) {
        guideFlag = flag;
    }

    public boolean getGuideFlag() {
        return guideFlag;
    }

    /** Clears the guide state for a new start. */
    public void resetGuide() {
        guideFlag = false;
    }
}
