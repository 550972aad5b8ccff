/*
 * Abstract binding for the post_address_list_item layout, exposing three images, a LinearLayout
 * and three TextViews as public final fields. Every static inflate and bind overload ends in a
 * ViewDataBinding call tied to R.layout.post_address_list_item. The concrete instance comes from a
 * subclass through the constructor.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;

public abstract class PostAddressListItemBinding extends ViewDataBinding {

    public final ImageView imgAdd;
    public final ImageView imgDel;
    public final ImageView imgPhoto;
    public final LinearLayout llItem;
    public final TextView txtAddressDetail;
    public final TextView txtName;
    public final TextView txtPerson;

    /**
     * Views must be passed in this alphabetical order of field name; each is stored as given.
     */
    public PostAddressListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgAdd, ImageView imgDel, ImageView imgPhoto
        , LinearLayout llItem, TextView txtAddressDetail, TextView txtName, TextView txtPerson
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAdd = imgAdd;
        this.imgDel = imgDel;
        this.imgPhoto = imgPhoto;
        this.llItem = llItem;
        this.txtAddressDetail = txtAddressDetail;
        this.txtName = txtName;
        this.txtPerson = txtPerson;
    }

    /**
     * Delegates to the deprecated overload with a null component.
     */
    public static PostAddressListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent, so the result is not attached anywhere.
     */
    public static PostAddressListItemBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static PostAddressListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on inflateInternal returning the binding made for
        // R.layout.post_address_list_item.
        return (PostAddressListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.post_address_list_item, root, attachToRoot, component);
    }

    @Deprecated
    public static PostAddressListItemBinding inflate(LayoutInflater inflater, Object component) {
        return (PostAddressListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.post_address_list_item, null, false, component);
    }

    /**
     * Wraps an existing view from post_address_list_item instead of inflating a new one.
     */
    public static PostAddressListItemBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static PostAddressListItemBinding bind(View view, Object component) {
        // The lookup is tied to R.layout.post_address_list_item, so the view is expected to come
        // from that layout.
        return (PostAddressListItemBinding)ViewDataBinding.bind(component, view, R.layout.post_address_list_item);
    }
}
