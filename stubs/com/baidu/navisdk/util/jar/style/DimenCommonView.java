// Stand-in for the navigation SDK's dimension resolver of styled views (DimenCommonView): turns a
// dimension attribute into pixels, through the screen's config adapter when it has one.
package com.baidu.navisdk.util.jar.style;

import android.util.TypedValue;

import com.baidu.navisdk.ui.adapter.AdapterHelper;
import com.baidu.navisdk.util.jar.JarUtils;

public class DimenCommonView {
    public static float getTargetDimen(DimenAttr attr, AdapterHelper.ConfigAdapter adapter, String scene) {
        if (attr == null) {
            return 0f;
        }
        if (attr.getMId() > 0) {
            Integer size = adapter == null ? null : adapter.getDimen(attr.getMId());
            return size != null ? size : JarUtils.getResources().getDimension(attr.getMId());
        }
        int unit = attr.getMValueType() == 1 ? TypedValue.COMPLEX_UNIT_DIP
                : attr.getMValueType() == 2 ? TypedValue.COMPLEX_UNIT_SP : TypedValue.COMPLEX_UNIT_PX;
        return TypedValue.applyDimension(unit, attr.getMSize(), JarUtils.getResources().getDisplayMetrics());
    }
}
