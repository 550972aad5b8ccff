// Stand-in for the navigation SDK's 3D guide panel view (RGGuidePanel3DView): the 2D panel's
// distance, road and lane line, moved by its offset, with the containers that the 3D speed
// (stopwatch) and lane (car) components put their views in.
package com.baidu.navisdk.pronavi.ui.guidepanel;

import android.content.Context;
import android.widget.FrameLayout;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.data.vm.routeguide.classic.ClassicGuideData;
import com.baidu.navisdk.pronavi.data.vm.routeguide.classic.ClassicGuideModel;

public class RGGuidePanel3DView extends RGGuidePanel2DView {
    public RGGuidePanel3DView(Context context) {
        super(context);
        for (int id : new int[]{R.id.bn_rg_main_guide_stopwatch_container, R.id.bn_rg_main_guide_car_container}) {
            FrameLayout container = new FrameLayout(context);
            container.setId(id);
            addView(container);
        }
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
