// Stand-in for the navigation SDK's dashboard lane line view (LaneLineBucketView): a row with
// one mark per lane of the coming junction.
package com.baidu.navisdk.pronavi.dashboard.bucket.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.navisdk.pronavi.ui.base.UiContext;

import java.util.List;

public class LaneLineBucketView extends LinearLayout {
    public LaneLineBucketView(UiContext context, boolean fromFsmData, Context activity) {
        super(activity);
    }

    public void updateLaneLine(List<Integer> lanes, Object info) {
        removeAllViews();
        if (lanes == null) {
            return;
        }
        for (Integer lane : lanes) {
            TextView mark = new TextView(getContext());
            mark.setText(String.valueOf(lane));
            addView(mark);
        }
    }
}
