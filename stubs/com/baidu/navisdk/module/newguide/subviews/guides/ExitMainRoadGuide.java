// Stand-in for the navigation SDK's exit-main-road guide panel view (ExitMainRoadGuide): the
// common guide panel's distance and road.
package com.baidu.navisdk.module.newguide.subviews.guides;

import android.app.Activity;
import android.view.View;

import com.baidu.navisdk.pronavi.ui.base.UiContext;

public class ExitMainRoadGuide extends CommonGuide {
    public ExitMainRoadGuide(UiContext context, Activity activity, View root, boolean night) {
        super(activity, root, night);
    }
}
