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
}
