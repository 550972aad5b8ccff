// Stand-in for the navigation SDK's fade helper (AlphaAnimHelper): fades a text view in and out
// inside its parent and reports the animations to the given listeners.
package com.baidu.navisdk.ui.alphaanim;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public class AlphaAnimHelper {
    private static final long DURATION_MS = 300;

    private final ViewGroup parent;
    private final View target;
    private Animation.AnimationListener showListener;
    private Animation.AnimationListener hideListener;

    public AlphaAnimHelper(ViewGroup parent, View target) {
        this.parent = parent;
        this.target = target;
    }

    public void setShowAnimListener(Animation.AnimationListener listener) {
        showListener = listener;
    }

    public void setHideAnimListener(Animation.AnimationListener listener) {
        hideListener = listener;
    }

    public void setShowListener(Animation.AnimationListener listener) {
        setShowAnimListener(listener);
    }

    public void setHideListener(Animation.AnimationListener listener) {
        setHideAnimListener(listener);
    }

    public void show() {
        startShowAnim();
    }

    public void hide() {
        startHideAnim();
    }

    public void startShowAnim() {
        start(new AlphaAnimation(0f, 1f), showListener);
    }

    public void startHideAnim() {
        start(new AlphaAnimation(1f, 0f), hideListener);
    }

    private void start(Animation anim, Animation.AnimationListener listener) {
        anim.setDuration(DURATION_MS);
        anim.setFillAfter(true);
        anim.setAnimationListener(listener);
        target.startAnimation(anim);
        parent.invalidate();
    }

    /** Told when a pulse starts, to refresh the faded content. */
    public interface Callback {
        void onUpdate();
    }

    private Callback callback;
    private Animation.AnimationListener pulseListener;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setAnimationListener(Animation.AnimationListener listener) {
        pulseListener = listener;
    }

    /** One fade-in pulse of the target. */
    public void startAnim() {
        if (callback != null) {
            callback.onUpdate();
        }
        start(new AlphaAnimation(0f, 1f), pulseListener);
    }

    public void stopAnim() {
        cancel();
    }

    public void cancel() {
        target.clearAnimation();
    }

    public void release() {
        cancel();
        showListener = null;
        hideListener = null;
    }
}
