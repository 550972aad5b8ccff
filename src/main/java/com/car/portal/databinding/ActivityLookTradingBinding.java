/*
 * Exposes the activity_look_trading layout's title view, RecyclerView and SmartRefreshLayout as
 * public final fields and holds an optional click listener. The subclass fills the fields in its
 * constructor and implements setClickListener. The static inflate overloads and bind are the entry
 * points, and each one ends in a ViewDataBinding call with R.layout.activity_look_trading.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;
import com.car.portal.view.BaseTitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityLookTradingBinding extends ViewDataBinding {
    @NonNull
    public final BaseTitleView baseTitleView;
    @NonNull
    public final RecyclerView rvLook;
    @NonNull
    public final SmartRefreshLayout srlLook;
    /**
     * Null until setClickListener is called, and returned unchanged by getClickListener.
     */
    protected View.OnClickListener mClickListener;

    /**
     * _localFieldCount is forwarded to ViewDataBinding; the subclass passes 0.
     */
    public ActivityLookTradingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseTitleView baseTitleView
        , RecyclerView rvLook
        , SmartRefreshLayout srlLook
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseTitleView = baseTitleView;
        this.rvLook = rvLook;
        this.srlLook = srlLook;
    }

    /**
     * The generated subclass implements this by assigning mClickListener.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ActivityLookTradingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static ActivityLookTradingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under root, attaching it only if attachToRoot is true, and returns
        // the typed binding.
        return ViewDataBinding.<ActivityLookTradingBinding>inflateInternal(inflater, R.layout.activity_look_trading, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLookTradingBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Reaches the two-argument overload, which passes a null root and attachToRoot false.
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static ActivityLookTradingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Used when there is no parent, so the caller must add the returned root view to a
        // hierarchy itself.
        return ViewDataBinding.<ActivityLookTradingBinding>inflateInternal(inflater, R.layout.activity_look_trading, null, false, component);
    }
    public static ActivityLookTradingBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Binds an existing view, forwarding a null component.
        return bind(view, null);
    }
    @Deprecated
    public static ActivityLookTradingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is taken to be the root of activity_look_trading; the cast relies on that.
        return (ActivityLookTradingBinding)bind(component, view, R.layout.activity_look_trading);
    }
}
