// Stand-in for the navigation SDK's guide panel animation helper (LottieAnimHelper): no animation
// player here; it shows or hides the animation's view in the panel.
package com.baidu.navisdk.pronavi.ui.guidepanel.lottie;

import android.view.View;

import com.baidu.navisdk.pronavi.data.vm.LottieStateViewModel;

public class LottieAnimHelper {
    private final View animView;

    public LottieAnimHelper(View container, int animViewId, boolean smallScreen) {
        animView = container == null ? null : container.findViewById(animViewId);
    }

    public void refreshSize(View container, int orientation) {
        if (animView != null) animView.requestLayout();
    }

    public void show(LottieStateViewModel.LottieState state) {
        if (animView != null) animView.setVisibility(View.VISIBLE);
    }

    public void hide() {
        if (animView != null) animView.setVisibility(View.GONE);
    }
}
