/*
 * Holds the popu_isadd_order layout's views, a LinearLayout and three TextViews, plus a nullable
 * click listener that a subclass sets and getClickListener returns. Creating the binding goes
 * through the static overloads. Those without a component pass null on to deprecated variants,
 * which call inflateInternal or the base bind with R.layout.popu_isadd_order. Each result is cast
 * to this class.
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

public abstract class PopuIsaddOrderBinding extends ViewDataBinding {
    /**
     * Null until a subclass's setClickListener stores a value.
     */
    @Nullable
    protected View.OnClickListener mClickListener;
	public final LinearLayout linePopu;
	public final TextView txtCencel;
	public final TextView txtMessage;
	public final TextView txtSave;

    /**
     * The constructor stores views only; mClickListener stays null here.
     */
    public PopuIsaddOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linePopu, TextView txtCencel, TextView txtMessage, TextView txtSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linePopu = linePopu;
        this.txtCencel = txtCencel;
        this.txtMessage = txtMessage;
        this.txtSave = txtSave;
    }

    public static PopuIsaddOrderBinding inflate(LayoutInflater inflater) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, null);
	}
	public static PopuIsaddOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		DataBindingUtil.getDefaultComponent();
		// Supplies a null binding component and defers to the four-argument overload; attachToRoot
		// decides whether the view is added to root.
		return inflate(inflater, root, attachToRoot, null);
	}
	@Deprecated
	public static PopuIsaddOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
		return (PopuIsaddOrderBinding)inflateInternal(inflater, R.layout.popu_isadd_order, root, attachToRoot, _bindingComponent);
	}
	@Deprecated
	public static PopuIsaddOrderBinding inflate(LayoutInflater inflater, @Nullable Object _bindingComponent) {
		// Inflates without a parent, so the view comes back unattached.
		return (PopuIsaddOrderBinding)inflateInternal(inflater, R.layout.popu_isadd_order,  null, false, _bindingComponent);
	}
	public static PopuIsaddOrderBinding bind(View view) {
		DataBindingUtil.getDefaultComponent();
		return bind(view, null);
	}

    @Deprecated
    public static PopuIsaddOrderBinding bind(View _root, @Nullable Object _bindingComponent) {
		// The cast assumes the base class returns a binding for popu_isadd_order; any other
		// binding type would throw ClassCastException.
		return (PopuIsaddOrderBinding)bind(_bindingComponent, _root, R.layout.popu_isadd_order);
	}

	/**
	 * Subclasses decide how the listener is stored; callers read it back with getClickListener.
	 */
	public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
	@Nullable
	public View.OnClickListener getClickListener() {
		return mClickListener;
	}
}
