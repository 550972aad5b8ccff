/*
 * Wraps one inflated activity_pass_list layout, whose root is a LinearLayout, and binds its
 * included toolbar and the driver_login_pass and driver_pay_pass text views once, at construction.
 * Both inflate overloads end in the private constructor.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.car.portal.R;

/**
 * Binding for layout activity_pass_list: the views found by id in the inflated layout.
 */
public final class ActivityPassListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MytoolerBinding includedView;
    @NonNull
    public final TextView driverLoginPass;
    @NonNull
    public final TextView driverPayPass;

    private ActivityPassListBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // The include is found by its include id and passed to MytoolerBinding.bind, and the
        // result is kept as the toolbar binding.
        this.includedView = MytoolerBinding.bind(rootView.findViewById(R.id.included_view));
        this.driverLoginPass = rootView.findViewById(R.id.driver_login_pass);
        this.driverPayPass = rootView.findViewById(R.id.driver_pay_pass);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPassListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so parent only supplies layout params. Attaching
        // happens below, and parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_pass_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast requires the layout's root to be a LinearLayout; otherwise it throws
        // ClassCastException.
        return new ActivityPassListBinding((LinearLayout) root);
    }
}
