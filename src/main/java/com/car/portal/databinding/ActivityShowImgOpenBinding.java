/*
 * Wraps one inflated activity_show_img_open layout, whose root is a FrameLayout, and looks up its
 * image view and close icon once, when constructed.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.car.portal.R;

/**
 * Binding for layout activity_show_img_open: the views found by id in the inflated layout.
 */
public final class ActivityShowImgOpenBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView imgShow;
    @NonNull
    public final ImageView icClose;

    /**
     * Both lookups search the whole tree under rootView and take the first view with each id.
     */
    private ActivityShowImgOpenBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        this.imgShow = rootView.findViewById(R.id.img_show);
        this.icClose = rootView.findViewById(R.id.ic_close);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShowImgOpenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShowImgOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so parent only provides layout params. The view is added below when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_show_img_open, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast requires a FrameLayout root, and getRoot returns this same view.
        return new ActivityShowImgOpenBinding((FrameLayout) root);
    }
}
