/*
 * Declares the view holder for the dialog_search_location_new layout and exposes fourteen of its
 * views as final, non-null fields: image views, two list views, layout containers, one EditText
 * and several TextViews. Nothing is bound from data; callers work with the fields directly. Every
 * static factory resolves to R.layout.dialog_search_location_new. The short overloads forward a
 * null component to the deprecated ones, which call ViewDataBinding.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public abstract class DialogSearchLocationNewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgMap;
    @NonNull
    public final ImageView ivClean;
    @NonNull
    public final ListView listSearch;
    @NonNull
    public final ListView listSearchSub;
    @NonNull
    public final LinearLayout llAddress;
    @NonNull
    public final LinearLayout llProvinces;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvSelectMap;
    @NonNull
    public final EditText txtAddress;
    @NonNull
    public final TextView txtConfirm;
    @NonNull
    public final TextView txtListTitle;
    @NonNull
    public final TextView txtProvinces;
    @NonNull
    public final TextView txtTitle;

    /**
     * Views arrive in alphabetical field order, which differs from their slot order in
     * DialogSearchLocationNewBindingImpl. A caller must line up each array slot with the matching
     * parameter, or a view lands in the wrong field or a cast fails.
     */
    public DialogSearchLocationNewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgMap, ImageView ivClean, ListView listSearch, ListView listSearchSub, LinearLayout llAddress, LinearLayout llProvinces, RelativeLayout rlTitle, TextView tvCancel, TextView tvSelectMap, EditText txtAddress, TextView txtConfirm, TextView txtListTitle, TextView txtProvinces, TextView txtTitle) {
        // _localFieldCount is the number of observable fields watched. The subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgMap = imgMap;
        this.ivClean = ivClean;
        this.listSearch = listSearch;
        this.listSearchSub = listSearchSub;
        this.llAddress = llAddress;
        this.llProvinces = llProvinces;
        this.rlTitle = rlTitle;
        this.tvCancel = tvCancel;
        this.tvSelectMap = tvSelectMap;
        // txtAddress is typed EditText, unlike the other txt fields, which are TextViews. A layout
        // that uses another class at that id would break the cast in the subclass.
        this.txtAddress = txtAddress;
        this.txtConfirm = txtConfirm;
        this.txtListTitle = txtListTitle;
        this.txtProvinces = txtProvinces;
        this.txtTitle = txtTitle;
    }


    @NonNull
    public static DialogSearchLocationNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The value from DataBindingUtil.getDefaultComponent() is not kept, and null is passed on as the
        // component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static DialogSearchLocationNewBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates without a parent, so the returned root is attached to nothing.
        return inflate(inflater, null);
    }
    public static DialogSearchLocationNewBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Binds a view that already exists rather than inflating a new one.
        return bind(view, null);
    }
    @NonNull
    @Deprecated
    public static DialogSearchLocationNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is also added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_search_location_new, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static DialogSearchLocationNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_search_location_new, null, false, component);
    }
    @NonNull
    @Deprecated
    public static DialogSearchLocationNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id, not the view, selects what is built, so the view must come from this
        // layout for the cast to hold.
        return (DialogSearchLocationNewBinding)bind(component, view, R.layout.dialog_search_location_new);
    }
}
