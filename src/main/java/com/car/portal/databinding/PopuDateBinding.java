/*
 * Exposes the popu_date layout's root LinearLayout and four TextViews as final fields for callers
 * that create or attach the layout. Inflate overloads without a component supply null and delegate
 * to deprecated variants, which call inflateInternal with R.layout.popu_date. The bind overloads
 * do the same through the base bind, and each result is cast to PopuDateBinding.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;

public abstract class PopuDateBinding extends ViewDataBinding {
	public final LinearLayout linePopuDate;
	public final TextView txtFive;
	public final TextView txtThree;
	public final TextView txtToday;
	public final TextView txtTomorrow;

    /**
     * Each view argument is stored once in a final field, so the references stay fixed for the
     * binding's lifetime.
     */
    public PopuDateBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linePopuDate, TextView txtFive, TextView txtThree, TextView txtToday, TextView txtTomorrow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linePopuDate = linePopuDate;
        this.txtFive = txtFive;
        this.txtThree = txtThree;
        this.txtToday = txtToday;
        this.txtTomorrow = txtTomorrow;
    }

    public static PopuDateBinding inflate(LayoutInflater inflater) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, null);
	}
	/**
	 * With attachToRoot false, root supplies layout parameters but adding the view to root is left
	 * to the caller; with true, the view is added to root.
	 */
	public static PopuDateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, root, attachToRoot, null);
	}
	@Deprecated
	public static PopuDateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
		return (PopuDateBinding)inflateInternal(inflater, R.layout.popu_date, root, attachToRoot, _bindingComponent);
	}
	@Deprecated
	public static PopuDateBinding inflate(LayoutInflater inflater, @Nullable Object _bindingComponent) {
		// A null parent and attachToRoot false return the inflated view with no parent, unattached
		// to any view group.
		return (PopuDateBinding)inflateInternal(inflater, R.layout.popu_date,  null, false, _bindingComponent);
	}
	public static PopuDateBinding bind(View view) {
		DataBindingUtil.getDefaultComponent();
		return bind(view, null);
	}

    @Deprecated
    public static PopuDateBinding bind(View _root, @Nullable Object _bindingComponent) {
		return (PopuDateBinding)bind(_bindingComponent, _root, R.layout.popu_date);
	}
}
