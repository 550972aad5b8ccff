/*
 * Declares the check-goods layout's typed view fields (text views, two LinearLayout rows, and a
 * RecyclerView inside a SwipeRefreshLayout) plus the factory methods that produce a concrete
 * binding. There is no included layout, so every field is a plain view. The overloads without a
 * component argument forward a null component to deprecated ones, which call the base class with
 * the check-goods layout id.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.car.portal.R;

public abstract class ActivityCheckGoodsBinding extends ViewDataBinding {

    /**
     * Stored by the subclass's setClickListener and returned by getClickListener; nothing here
     * applies it to a view.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    public final TextView custom;

    public final TextView end;

    public final LinearLayout lineRadius;

    public final LinearLayout lineRadius2;

    public final RecyclerView recyclerView;

    public final TextView start;

    public final SwipeRefreshLayout swipeLayoutGoods;

    public final TextView textRadius;

    public final TextView textRadius2;

    public static ActivityCheckGoodsBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static ActivityCheckGoodsBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ActivityCheckGoodsBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ActivityCheckGoodsBinding)bind(bindingComponent, view, R.layout.activity_check_goods);
    }

    @Deprecated
    public static ActivityCheckGoodsBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityCheckGoodsBinding)inflateInternal(inflater, R.layout.activity_check_goods, root, attachToRoot, bindingComponent);
    }

    /**
     * Uses no parent and does not attach, leaving placement to the caller.
     */
    public static ActivityCheckGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ActivityCheckGoodsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivityCheckGoodsBinding)inflateInternal(inflater, R.layout.activity_check_goods, null, false, bindingComponent);
    }

    /**
     * Parameters follow field order, and the subclass passes its mapped slots in this order; for
     * example, custom comes from slot 7.
     */
    public ActivityCheckGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView custom, TextView end, LinearLayout lineRadius, LinearLayout lineRadius2,
        RecyclerView recyclerView, TextView start, SwipeRefreshLayout swipeLayoutGoods,
        TextView textRadius, TextView textRadius2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.custom = custom;
        this.end = end;
        this.lineRadius = lineRadius;
        this.lineRadius2 = lineRadius2;
        this.recyclerView = recyclerView;
        this.start = start;
        this.swipeLayoutGoods = swipeLayoutGoods;
        this.textRadius = textRadius;
        this.textRadius2 = textRadius2;
    }

    /**
     * Abstract, so the concrete binding decides how the listener is stored.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
