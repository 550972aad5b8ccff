/*
 * Exposes the activity_map_driver layout's Baidu MapView and QueryTitleView as public final
 * fields. Unlike the other bindings here, it declares no click listener or other variable. The
 * inflate overloads and bind all lead to ViewDataBinding with R.layout.activity_map_driver.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.baidu.mapapi.map.MapView;
import com.car.portal.R;
import com.car.portal.view.QueryTitleView;

public abstract class ActivityMapDriverBinding extends ViewDataBinding {
    @NonNull
    public final MapView bmapView;
    @NonNull
    public final QueryTitleView titleQuery;

    /**
     * The subclass passes the two views after mapping the tree; both fields are final and are set
     * only here.
     */
    public ActivityMapDriverBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MapView bmapView
        , QueryTitleView titleQuery
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bmapView = bmapView;
        this.titleQuery = titleQuery;
    }

    @NonNull
    public static ActivityMapDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component, so the overload below does the inflating.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static ActivityMapDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed through with this layout's id.
        return ViewDataBinding.<ActivityMapDriverBinding>inflateInternal(inflater, R.layout.activity_map_driver, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMapDriverBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Goes through the overload below with a null root and attachToRoot false.
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static ActivityMapDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMapDriverBinding>inflateInternal(inflater, R.layout.activity_map_driver, null, false, component);
    }
    public static ActivityMapDriverBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Forwards to the two-argument bind with a null component.
        return bind(view, null);
    }
    @Deprecated
    public static ActivityMapDriverBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view is the root of activity_map_driver.
        return (ActivityMapDriverBinding)bind(component, view, R.layout.activity_map_driver);
    }
}
