// Stand-in for the navigation SDK's fade helper under its other name (AlphaAnimationHelper): the
// same fade as AlphaAnimHelper.
package com.baidu.navisdk.ui.alphaanim;

import android.view.View;
import android.view.ViewGroup;

public class AlphaAnimationHelper extends AlphaAnimHelper {
    public AlphaAnimationHelper(ViewGroup parent, View target) {
        super(parent, target);
    }

    public void startShow() {
        startShowAnim();
    }

    public void startHide() {
        startHideAnim();
    }
}
