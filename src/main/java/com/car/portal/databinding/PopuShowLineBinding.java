/*
 * Abstract binding for the popu_show_line layout, exposing a root LinearLayout, a GridView and a
 * click-listener variable. A subclass must implement setClickListener to store the listener in
 * mClickListener, which getClickListener reads back. The static inflate and bind overloads go
 * through ViewDataBinding with R.layout.popu_show_line.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;

public abstract class PopuShowLineBinding extends ViewDataBinding {

    /**
     * Protected so the subclass setter can write it; null until a listener is set.
     */
    protected View.OnClickListener mClickListener;
    public final LinearLayout gridBgLineLine;
    public final GridView gridPopu;

    public PopuShowLineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout gridBgLineLine, GridView gridPopu
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridBgLineLine = gridBgLineLine;
        this.gridPopu = gridPopu;
    }

    /**
     * Implemented by the subclass, which also routes BR.clickListener here from setVariable.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public static PopuShowLineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component to the deprecated overload that inflates.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static PopuShowLineBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static PopuShowLineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (PopuShowLineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popu_show_line, root, attachToRoot, component);
    }

    @Deprecated
    public static PopuShowLineBinding inflate(LayoutInflater inflater, Object component) {
        return (PopuShowLineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popu_show_line, null, false, component);
    }

    /**
     * Attaches a binding to a view already inflated from popu_show_line.
     */
    public static PopuShowLineBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static PopuShowLineBinding bind(View view, Object component) {
        return (PopuShowLineBinding)ViewDataBinding.bind(component, view, R.layout.popu_show_line);
    }
}
