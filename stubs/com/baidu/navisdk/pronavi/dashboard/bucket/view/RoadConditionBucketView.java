// Stand-in for the navigation SDK's road-condition bar bucket view (RoadConditionBucketView).
package com.baidu.navisdk.pronavi.dashboard.bucket.view;

import android.view.View;

public class RoadConditionBucketView {
    private final View view;
    private int height;

    public RoadConditionBucketView(View view) {
        this.view = view;
    }

    public boolean isRoadConditionVisible() {
        return view.getVisibility() == View.VISIBLE;
    }

    public void setRoadConditionHeight(int height) {
        this.height = height;
    }

    public int getRoadConditionHeight() {
        return height;
    }
}
