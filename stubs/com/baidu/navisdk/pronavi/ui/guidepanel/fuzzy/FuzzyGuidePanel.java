// Stand-in for the navigation SDK's fuzzy guide panel (FuzzyGuidePanel): the common guide panel's
// distance and road, for guidance without a clear manoeuvre.
package com.baidu.navisdk.pronavi.ui.guidepanel.fuzzy;

import android.app.Activity;
import android.view.View;

import com.baidu.navisdk.module.newguide.subviews.guides.CommonGuide;

public class FuzzyGuidePanel extends CommonGuide {
    public FuzzyGuidePanel(Activity activity, View root) {
        super(activity, root, false);
    }
}
