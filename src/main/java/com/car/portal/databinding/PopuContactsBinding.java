/*
 * Holds typed references to the views of the popu_contacts layout: a check image, two
 * LinearLayouts, a ListView of contacts and two TextViews. All are set once through the
 * constructor and stay final afterwards. Static inflate and bind methods route every call, with or
 * without a binding component, to inflateInternal or the base bind with R.layout.popu_contacts.
 * The result is then cast to this class.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;

public abstract class PopuContactsBinding extends ViewDataBinding {
	public final ImageView imgCheck;
	public final LinearLayout lineBack;
	public final LinearLayout lineCall;
	public final ListView listContacts;
	public final TextView txtContacts;
	public final TextView txtData;

    /**
     * _localFieldCount goes straight to the base class; PopuContactsBindingImpl passes 0 because
     * its onFieldChange observes nothing.
     */
    public PopuContactsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgCheck, LinearLayout lineBack, LinearLayout lineCall, ListView listContacts, TextView txtContacts, TextView txtData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCheck = imgCheck;
        this.lineBack = lineBack;
        this.lineCall = lineCall;
        this.listContacts = listContacts;
        this.txtContacts = txtContacts;
        this.txtData = txtData;
    }

    public static PopuContactsBinding inflate(LayoutInflater inflater) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, null);
	}
	/**
	 * Fills in a null binding component and defers to the four-argument overload; attachToRoot
	 * decides whether the inflated view is added to root.
	 */
	public static PopuContactsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, root, attachToRoot, null);
	}
	@Deprecated
	public static PopuContactsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
		return (PopuContactsBinding)inflateInternal(inflater, R.layout.popu_contacts, root, attachToRoot, _bindingComponent);
	}
	@Deprecated
	public static PopuContactsBinding inflate(LayoutInflater inflater, @Nullable Object _bindingComponent) {
		return (PopuContactsBinding)inflateInternal(inflater, R.layout.popu_contacts,  null, false, _bindingComponent);
	}
	/**
	 * bind(view, null) resolves to the deprecated two-argument overload, which hands
	 * R.layout.popu_contacts to the base class so it can look up the binding for that layout.
	 */
	public static PopuContactsBinding bind(View view) {
		DataBindingUtil.getDefaultComponent();
		return bind(view, null);
	}

    @Deprecated
    public static PopuContactsBinding bind(View _root, @Nullable Object _bindingComponent) {
		return (PopuContactsBinding)bind(_bindingComponent, _root, R.layout.popu_contacts);
	}
}
