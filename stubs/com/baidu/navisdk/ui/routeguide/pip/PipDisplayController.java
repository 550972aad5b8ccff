// Stand-in for the navigation SDK's picture-in-picture display (PipDisplayController): asks the
// host activity for picture-in-picture mode and keeps the small guide it would show.
package com.baidu.navisdk.ui.routeguide.pip;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.navisdk.pronavi.data.vm.routeguide.classic.SimpleGuideInfo;

import java.util.List;

public class PipDisplayController {
    public interface PipDisplayListener {
    }

    private View mapView;
    private ViewGroup container;
    private PipDisplayListener listener;
    private boolean showing;
    private int pipMode;
    private SimpleGuideInfo simpleGuide;
    private Double carProgress;
    private List<?> roadCondition;

    public void bind(View mapView, ViewGroup container) {
        this.mapView = mapView;
        this.container = container;
    }

    public void setListener(PipDisplayListener listener) {
        this.listener = listener;
    }

    /** Enters picture-in-picture for the host view's activity. */
    public void show(int mode, View hostView) {
        if (hostView != null && hostView.getContext() instanceof Activity) {
            Activity activity = (Activity) hostView.getContext();
            showing = activity.enterPictureInPictureMode(new PictureInPictureParams.Builder().build());
            pipMode = showing ? mode : 0;
        }
    }

    /** Leaves picture-in-picture. */
    public void applyPipMode(View hostView, boolean enterFirstLayer) {
        // The stub only resets its own flags; both arguments are ignored and the activity is not
        // asked to leave picture-in-picture.
        showing = false;
        pipMode = 0;
    }

    public boolean isPipShowing() {
        return showing;
    }

    /**
     * The guide, progress and road condition are only stored; nothing in this stub draws them.
     */
    public void updateSimpleGuide(SimpleGuideInfo info) {
        simpleGuide = info;
    }

    public void updateCarProgress(Double progress) {
        carProgress = progress;
    }

    public void updateRoadCondition(List<?> condition) {
        roadCondition = condition;
    }

    public void onOrientationChanged(int orientation) {
        if (container != null) {
            container.requestLayout();
        }
    }

    public void stop() {
        showing = false;
    }

    public void release() {
        stop();
        mapView = null;
        container = null;
        listener = null;
    }
}
