// Stand-in for the navigation SDK's road-level fuzzy guide panel (RoadFuzzyGuidePanel): the
// common guide panel's distance and road.
package com.baidu.navisdk.pronavi.ui.guidepanel.fuzzy;

import android.app.Activity;
import android.view.View;

import com.baidu.navisdk.module.newguide.subviews.guides.CommonGuide;

public class RoadFuzzyGuidePanel extends CommonGuide {
    public RoadFuzzyGuidePanel(Activity activity, View root) {
        super(activity, root, false);
    }
}
