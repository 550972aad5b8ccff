/*
 * Exposes the activity_map_driver_list layout's twelve views as public final fields: a ListView,
 * text views, images and containers. It also holds an optional click listener. The generated
 * subclass passes the views in constructor order and implements setClickListener. Instances come
 * from the inflate overloads, which end in inflateInternal with R.layout.activity_map_driver_list,
 * or from bind.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;

public abstract class ActivityMapDriverListBinding extends ViewDataBinding {
    @NonNull
    public final ListView driverListListView;
    @NonNull
    public final TextView driverSltLength;
    @NonNull
    public final TextView driverSltLength2;
    @NonNull
    public final RelativeLayout driverType;
    @NonNull
    public final LinearLayout focusComTitle;
    @NonNull
    public final ImageView imgDay;
    @NonNull
    public final ImageView imgFoundReturn;
    @NonNull
    public final LinearLayout lineTitle;
    @NonNull
    public final TextView textFindaddress;
    @NonNull
    public final TextView tvCityName;
    @NonNull
    public final TextView txtNoData;
    @NonNull
    public final TextView txtType;
    /**
     * Null until the subclass's setClickListener assigns it; getClickListener returns it as is.
     */
    protected View.OnClickListener mClickListener;

    /**
     * The twelve views must arrive in exactly this parameter order. Each is stored once in a final
     * field, so none can be replaced after construction.
     */
    public ActivityMapDriverListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ListView driverListListView
        , TextView driverSltLength
        , TextView driverSltLength2
        , RelativeLayout driverType
        , LinearLayout focusComTitle
        , ImageView imgDay
        , ImageView imgFoundReturn
        , LinearLayout lineTitle
        , TextView textFindaddress
        , TextView tvCityName
        , TextView txtNoData
        , TextView txtType
    ) {
        // The superclass is initialised before any field is set; the subclass passes 0 as the
        // local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.driverListListView = driverListListView;
        this.driverSltLength = driverSltLength;
        this.driverSltLength2 = driverSltLength2;
        this.driverType = driverType;
        this.focusComTitle = focusComTitle;
        this.imgDay = imgDay;
        this.imgFoundReturn = imgFoundReturn;
        this.lineTitle = lineTitle;
        this.textFindaddress = textFindaddress;
        this.tvCityName = tvCityName;
        this.txtNoData = txtNoData;
        this.txtType = txtType;
    }

    /**
     * Also reachable through setVariable with BR.clickListener.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ActivityMapDriverListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMapDriverListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root, attaching only when attachToRoot is true, and returns the typed
        // binding for this layout.
        return ViewDataBinding.<ActivityMapDriverListBinding>inflateInternal(inflater, R.layout.activity_map_driver_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMapDriverListBinding inflate(@NonNull LayoutInflater inflater) {
        // Reaches the two-argument overload, which uses a null parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMapDriverListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the caller must place the returned root view itself.
        return ViewDataBinding.<ActivityMapDriverListBinding>inflateInternal(inflater, R.layout.activity_map_driver_list, null, false, component);
    }
    public static ActivityMapDriverListBinding bind(@NonNull View view) {
        // Forwards with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMapDriverListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the view is the root of activity_map_driver_list.
        return (ActivityMapDriverListBinding)bind(component, view, R.layout.activity_map_driver_list);
    }
}
