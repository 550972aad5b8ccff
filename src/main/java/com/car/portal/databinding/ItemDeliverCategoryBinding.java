/*
 * Declares the root LinearLayout and CheckBox of item_deliver_category plus a
 * CarTypeCheckBoxEntity data variable, along with the static inflate and bind entry points for
 * that layout. The public overloads call DataBindingUtil.getDefaultComponent() without using its result. They
 * forward a null component to the deprecated overloads, which call ViewDataBinding with
 * R.layout.item_deliver_category. Subclasses implement setData. getData returns the stored entity,
 * which is null until set.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;
import com.car.portal.entity.CarTypeCheckBoxEntity;

public abstract class ItemDeliverCategoryBinding extends ViewDataBinding {
    public final LinearLayout llType;
    public final CheckBox txtType;
    protected CarTypeCheckBoxEntity mData;

    /**
     * The views arrive already mapped by the subclass; the base only keeps them.
     */
    public ItemDeliverCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llType, CheckBox txtType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llType = llType;
        this.txtType = txtType;
    }
    public abstract void setData(CarTypeCheckBoxEntity data);

    public CarTypeCheckBoxEntity getData() {
        return mData;
    }

    public static ItemDeliverCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static ItemDeliverCategoryBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }


    @Deprecated
    public static ItemDeliverCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only when this layout inflates to an ItemDeliverCategoryBinding.
        return (ItemDeliverCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_deliver_category, root, attachToRoot, component);
    }
    @Deprecated
    public static ItemDeliverCategoryBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemDeliverCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_deliver_category, null, false, component);
    }
    public static ItemDeliverCategoryBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static ItemDeliverCategoryBinding bind(View view, Object component) {
        // The view must belong to item_deliver_category for the cast to succeed.
        return (ItemDeliverCategoryBinding)bind(component, view, R.layout.item_deliver_category);
    }
}
