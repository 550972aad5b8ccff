// Stand-in for the navigation SDK's service area panel helper (highway ServiceDynaUtils): what a
// service area item shows.
package com.baidu.navisdk.ui.routeguide.mapmode.subview.highway;

import com.baidu.navisdk.api.common.data.servicearea.ServiceAreaInfo;

public class ServiceDynaUtils {
    /** Colours are resource ids; iconRes < 0 means no icon. */
    public static class Model {
        public boolean visible;
        public int bgColor;
        public int textColor;
        public String text;
        public int iconRes = -1;
    }

    public static Model createModel(ServiceAreaInfo info, boolean isStart) {
        if (info == null) {
            return null;
        }
        Model model = new Model();
        model.visible = true;
        model.bgColor = isStart ? android.R.color.holo_blue_dark : android.R.color.white;
        model.textColor = isStart ? android.R.color.white : android.R.color.black;
        model.text = info.getName() + " " + info.getRemainDist() + "米";
        return model;
    }
}
