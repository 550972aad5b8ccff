/*
 * Exposes the activity_logistics_line layout's views as public final fields and holds an optional
 * click listener. The generated subclass supplies setClickListener and the dirty-flag handling.
 * Instances come from the static inflate overloads, which all end in inflateInternal with this
 * layout's id, or from bind for a view that has already been inflated.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityLogisticsLineBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout Apptooler;
    @NonNull
    public final ImageView imgFav;
    @NonNull
    public final ImageView ivAddLine;
    @NonNull
    public final RecyclerView recyLogistcsLine;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView txtLogisticsHint;
    /**
     * Stays null until the subclass's setClickListener runs, either directly or through
     * setVariable with BR.clickListener.
     */
    protected View.OnClickListener mClickListener;

    /**
     * The subclass passes these views after it has mapped the view tree. Each one is stored once
     * and is never reassigned, so the fields always refer to views of this root.
     */
    public ActivityLogisticsLineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout Apptooler
        , ImageView imgFav
        , ImageView ivAddLine
        , RecyclerView recyLogistcsLine
        , Toolbar toolbar
        , TextView txtLogisticsHint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.Apptooler = Apptooler;
        this.imgFav = imgFav;
        this.ivAddLine = ivAddLine;
        this.recyLogistcsLine = recyLogistcsLine;
        this.toolbar = toolbar;
        this.txtLogisticsHint = txtLogisticsHint;
    }

    /**
     * Implemented in the generated subclass, which only stores the value in mClickListener.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ActivityLogisticsLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component, so the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static ActivityLogisticsLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The caller's root and attachToRoot values are passed to inflateInternal unchanged,
        // together with R.layout.activity_logistics_line.
        return ViewDataBinding.<ActivityLogisticsLineBinding>inflateInternal(inflater, R.layout.activity_logistics_line, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLogisticsLineBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Goes through the two-argument overload, which inflates with a null parent and
        // attachToRoot set to false.
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static ActivityLogisticsLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLogisticsLineBinding>inflateInternal(inflater, R.layout.activity_logistics_line, null, false, component);
    }
    public static ActivityLogisticsLineBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component to the overload below.
        return bind(view, null);
    }
    @Deprecated
    public static ActivityLogisticsLineBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the view belongs to activity_logistics_line, which is why that
        // layout id is passed along with the view.
        return (ActivityLogisticsLineBinding)bind(component, view, R.layout.activity_logistics_line);
    }
}
