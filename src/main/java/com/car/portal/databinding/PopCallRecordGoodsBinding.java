/*
 * Declares the typed view holder for the pop_call_record_goods layout: a LinearLayout background
 * and a RecyclerView of goods. The static inflate and bind overloads funnel into two deprecated
 * methods. Those pass the layout id to the base class's inflateInternal or bind, which pick the
 * concrete binding for that layout, and then cast the result to this type. Callers that give no
 * binding component get null passed on their behalf.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;

public abstract class PopCallRecordGoodsBinding extends ViewDataBinding {
	public final LinearLayout llBg;
	public final RecyclerView recyclerViewGood;

    public PopCallRecordGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llBg, RecyclerView recyclerViewGood) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBg = llBg;
        this.recyclerViewGood = recyclerViewGood;
    }

    /**
     * inflate(inflater, null) resolves to the deprecated two-argument overload, so the view is
     * inflated with no parent and is not attached.
     */
    public static PopCallRecordGoodsBinding inflate(LayoutInflater inflater) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, null);
	}
	public static PopCallRecordGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, root, attachToRoot, null);
	}
	@Deprecated
	public static PopCallRecordGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
		return (PopCallRecordGoodsBinding)inflateInternal(inflater, R.layout.pop_call_record_goods, root, attachToRoot, _bindingComponent);
	}
	@Deprecated
	public static PopCallRecordGoodsBinding inflate(LayoutInflater inflater, @Nullable Object _bindingComponent) {
		return (PopCallRecordGoodsBinding)inflateInternal(inflater, R.layout.pop_call_record_goods,  null, false, _bindingComponent);
	}
	public static PopCallRecordGoodsBinding bind(View view) {
		DataBindingUtil.getDefaultComponent();
		return bind(view, null);
	}

    @Deprecated
    public static PopCallRecordGoodsBinding bind(View _root, @Nullable Object _bindingComponent) {
		// The cast assumes the base class returns a binding made for pop_call_record_goods; a
		// binding of another type would fail the cast with ClassCastException.
		return (PopCallRecordGoodsBinding)bind(_bindingComponent, _root, R.layout.pop_call_record_goods);
	}
}
