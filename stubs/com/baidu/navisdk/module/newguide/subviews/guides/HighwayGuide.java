// Stand-in for the navigation SDK's highway guide panel view (HighwayGuide): the common guide
// panel's distance and road.
package com.baidu.navisdk.module.newguide.subviews.guides;

import android.app.Activity;
import android.view.View;

public class HighwayGuide extends CommonGuide {
    public HighwayGuide(Activity activity, View root, boolean night) {
        super(activity, root, night);
    }
}
