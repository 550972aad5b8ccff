// Stand-in for the navigation SDK's 2D guide panel view (RGGuidePanel2DView): shows the distance
// to the next manoeuvre and the road after it.
package com.baidu.navisdk.pronavi.ui.guidepanel;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.navisdk.pronavi.data.vm.routeguide.classic.ClassicGuideData;

public class RGGuidePanel2DView extends LinearLayout implements GuidePanel {
    private final TextView distanceView;
    private final TextView roadView;
    private final View laneLine;
    private boolean carPointShow;
    private float expandRate;

    public RGGuidePanel2DView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        distanceView = new TextView(context);
        roadView = new TextView(context);
        laneLine = new View(context);
        addView(distanceView);
        addView(roadView);
        addView(laneLine);
    }

    @Override
    public void updateGuideView(ClassicGuideData data) {
        if (data == null) {
            return;
        }
        carPointShow = data.getShowType() == 2 || data.getShowType() == 3;
        distanceView.setText(data.getDistance());
        roadView.setText(data.getRoadName());
    }

    public boolean isCarPointShow() {
        return carPointShow;
    }

    public CharSequence getDistanceText() {
        return distanceView.getText();
    }

    public CharSequence getRoadText() {
        return roadView.getText();
    }

    @Override
    public void setLaneLineVisible(boolean visible) {
        laneLine.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void updateOrientation(int orientation) {
        requestLayout();
    }

    @Override
    public void setExpandRate(float rate) {
        expandRate = rate;
    }
}
