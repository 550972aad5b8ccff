/*
 * View binding of the activity_splash layout (the launch screen: logo and app name); inflate
 * creates the layout and getRoot returns its FrameLayout.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.car.portal.R;

public final class ActivitySplashBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    /**
     * Only the inflate factories create instances, each wrapping the layout's FrameLayout root.
     */
    private ActivitySplashBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does no attaching, so the caller places getRoot itself, e.g. through
        // setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater so the parent only supplies layout params; when asked, the
        // next line attaches by hand.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) parent.addView(root);
        // The cast holds because activity_splash has a FrameLayout at its root, matching getRoot's
        // return type.
        return new ActivitySplashBinding((FrameLayout) root);
    }
}
