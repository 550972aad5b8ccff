// Stand-in for the navigation SDK's guide factory (NewGuideFactory): makes the enlarged road map
// view of the route-guide page in the container it is given.
package com.baidu.navisdk.module.newguide;

import android.content.Context;
import android.view.ViewGroup;

import com.baidu.navisdk.pronavi.ui.enlarge.RGMMEnlargeRoadMapView;

public class NewGuideFactory {
    private static final NewGuideFactory INSTANCE = new NewGuideFactory();

    public static NewGuideFactory getInstance() {
        return INSTANCE;
    }

    public RGMMEnlargeRoadMapView createEnlargeView(Context context, ViewGroup container, Object listener) {
        return new RGMMEnlargeRoadMapView(context, container);
    }
}
