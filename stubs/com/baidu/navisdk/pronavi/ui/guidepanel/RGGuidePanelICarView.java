// Stand-in for the navigation SDK's in-car guide panel view (RGGuidePanelICarView): the next
// manoeuvre's distance and road, the lane line's visibility and the exit explain layout.
package com.baidu.navisdk.pronavi.ui.guidepanel;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.data.vm.routeguide.classic.ClassicGuideData;
import com.baidu.navisdk.pronavi.ui.guidepanel.helper.GuidePanelHelper;

public class RGGuidePanelICarView extends LinearLayout implements GuidePanel {
    private final TextView distance;
    private final TextView road;
    private final FrameLayout explainLayout;
    private GuidePanelHelper helper;
    private boolean laneVisible;
    private int topMapHeight;

    public RGGuidePanelICarView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        distance = new TextView(context);
        road = new TextView(context);
        explainLayout = new FrameLayout(context);
        explainLayout.setId(R.id.bn_rg_exit_guide_explain_layout);
        addView(distance);
        addView(road);
        addView(explainLayout);
    }

    @Override
    public void updateGuideView(ClassicGuideData data) {
        distance.setText(data.getDistance());
        road.setText(data.getRoadName());
    }

    @Override
    public void setLaneLineVisible(boolean visible) {
        laneVisible = visible;
    }

    @Override
    public void updateOrientation(int orientation) {
        refreshLayout();
    }

    @Override
    public void setExpandRate(float rate) {
        explainLayout.setVisibility(rate > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setHelper(GuidePanelHelper helper) {
        this.helper = helper;
    }

    @Override
    public void refreshLayout() {
        requestLayout();
    }

    /** The map shown above the panel takes height px of its top. */
    @Override
    public void setTopMapHeight(int height, boolean mapOnly) {
        topMapHeight = height;
        setPadding(getPaddingLeft(), height, getPaddingRight(), getPaddingBottom());
    }

    @Override
    public void resetTopMapHeight() {
        setTopMapHeight(0, false);
    }
}
