/*
 * Typed holder for the popu_driver layout, exposing seven LinearLayouts and a nullable click
 * listener that callers set through setClickListener and read through getClickListener. The
 * listener lives in the protected mClickListener field; the concrete subclass writes it and
 * getClickListener returns it. Static inflate and bind overloads fill in a null binding component
 * where none is given. They end in inflateInternal or the base bind with R.layout.popu_driver and
 * cast the result to this type.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;

public abstract class PopuDriverBinding extends ViewDataBinding {
    /**
     * Stays null until setClickListener runs, and null may be stored again later.
     */
    @Nullable
    protected View.OnClickListener mClickListener;
	public final LinearLayout lineAddDriver;
	public final LinearLayout lineArrived;
	public final LinearLayout lineDelete;
	public final LinearLayout lineDrivers;
	public final LinearLayout lineNew;
	public final LinearLayout lineParking;
	public final LinearLayout linePause;

    /**
     * Views only are stored here; the listener is left null until set separately.
     */
    public PopuDriverBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout lineAddDriver, LinearLayout lineArrived, LinearLayout lineDelete, LinearLayout lineDrivers, LinearLayout lineNew, LinearLayout lineParking, LinearLayout linePause) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineAddDriver = lineAddDriver;
        this.lineArrived = lineArrived;
        this.lineDelete = lineDelete;
        this.lineDrivers = lineDrivers;
        this.lineNew = lineNew;
        this.lineParking = lineParking;
        this.linePause = linePause;
    }

    public static PopuDriverBinding inflate(LayoutInflater inflater) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, null);
	}
	public static PopuDriverBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, root, attachToRoot, null);
	}
	@Deprecated
	public static PopuDriverBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
		return (PopuDriverBinding)inflateInternal(inflater, R.layout.popu_driver, root, attachToRoot, _bindingComponent);
	}
	@Deprecated
	public static PopuDriverBinding inflate(LayoutInflater inflater, @Nullable Object _bindingComponent) {
		return (PopuDriverBinding)inflateInternal(inflater, R.layout.popu_driver,  null, false, _bindingComponent);
	}
	/**
	 * Resolves to the deprecated bind(View, Object) overload with a null component.
	 */
	public static PopuDriverBinding bind(View view) {
		DataBindingUtil.getDefaultComponent();
		return bind(view, null);
	}

    @Deprecated
    public static PopuDriverBinding bind(View _root, @Nullable Object _bindingComponent) {
		return (PopuDriverBinding)bind(_bindingComponent, _root, R.layout.popu_driver);
	}
	/**
	 * Abstract so the subclass can also accept the listener by variable id through setVariable.
	 */
	public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
	@Nullable
	public View.OnClickListener getClickListener() {
		return mClickListener;
	}
}
