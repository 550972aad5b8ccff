/*
 * Declares the typed view fields and factory methods for the car-track layout, whose concrete
 * subclass fills the fields and stores the click listener. Each bind or inflate overload without a
 * component argument forwards a null component to the deprecated overload. That overload calls the
 * base class with the car-track layout id and casts the result.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.car.portal.R;

public abstract class ActivityCarTrackBinding extends ViewDataBinding {

    /**
     * Written only through the subclass's setClickListener and read back by getClickListener.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    public final MytoolerBinding includedView;

    public final com.baidu.mapapi.map.MapView map;

    public static ActivityCarTrackBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static ActivityCarTrackBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ActivityCarTrackBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ActivityCarTrackBinding)bind(bindingComponent, view, R.layout.activity_car_track);
    }

    @Deprecated
    public static ActivityCarTrackBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityCarTrackBinding)inflateInternal(inflater, R.layout.activity_car_track, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    public static ActivityCarTrackBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ActivityCarTrackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivityCarTrackBinding)inflateInternal(inflater, R.layout.activity_car_track, null, false, bindingComponent);
    }

    /**
     * The subclass calls this with views already located; the local field count sets how many
     * observed fields the base class tracks.
     */
    public ActivityCarTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MytoolerBinding includedView, MapView map) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedView = includedView;
        this.map = map;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
