// Stand-in for the navigation SDK's 3D guide panel view (RGGuidePanel3DView): the 2D panel's
// distance, road and lane line, moved by its offset.
package com.baidu.navisdk.pronavi.ui.guidepanel;

import android.content.Context;

import com.baidu.navisdk.pronavi.data.vm.routeguide.classic.ClassicGuideData;
import com.baidu.navisdk.pronavi.data.vm.routeguide.classic.ClassicGuideModel;

public class RGGuidePanel3DView extends RGGuidePanel2DView {
    public RGGuidePanel3DView(Context context) {
        super(context);
    }

    public void updateGuideView(ClassicGuideModel model) {
        if (model != null) {
            updateGuideView(new ClassicGuideData(model.getSpecialRoadType(), model.distance, model.roadName));
        }
    }

    public void setOffset(float offset) {
        setTranslationY(offset);
    }

    public void onOrientationChanged() {
        requestLayout();
    }
}
