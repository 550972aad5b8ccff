// Stand-in for the navigation SDK's guide panel (GuidePanel): the panel showing the next
// manoeuvre.
package com.baidu.navisdk.pronavi.ui.guidepanel;

import com.baidu.navisdk.pronavi.data.vm.routeguide.classic.ClassicGuideData;

public interface GuidePanel {
    void updateGuideView(ClassicGuideData data);

    void setLaneLineVisible(boolean visible);

    void setAlpha(float alpha);

    void updateOrientation(int orientation);

    void setExpandRate(float rate);

    default void updateGuideInfo(ClassicGuideData data) {
        updateGuideView(data);
    }

    default void setLaneVisible(boolean visible) {
        setLaneLineVisible(visible);
    }

    /** The in-car panel's parts; other panels have none of them. */
    default void setHelper(com.baidu.navisdk.pronavi.ui.guidepanel.helper.GuidePanelHelper helper) {
    }

    default void refreshLayout() {
    }

    default void setTopMapHeight(int height, boolean mapOnly) {
    }

    default void resetTopMapHeight() {
    }

    default void setSupportAnimator(boolean support) {
    }
}
