// Stand-in for the navigation SDK's guide view factory (NewGuideViewFactory): makes the lane-line
// views of the route-guide page.
package com.baidu.navisdk.module.newguide;

import android.content.Context;
import android.view.ViewGroup;

import com.baidu.navisdk.ui.routeguide.mapmode.subview.RGMMLaneLineView;

public class NewGuideViewFactory {
    private static final NewGuideViewFactory INSTANCE = new NewGuideViewFactory();

    public static NewGuideViewFactory getInstance() {
        return INSTANCE;
    }

    public RGMMLaneLineView createLaneLineView(Context context, ViewGroup container, int style) {
        return new RGMMLaneLineView(context, container, style);
    }

    public RGMMLaneLineView createEnlargeLaneLineView(Context context, ViewGroup container, int style) {
        return new RGMMLaneLineView(context, container, style);
    }
}
