/*
 * Abstract binding for the popu_seedcalled layout. It exposes a radio group with two buttons, a
 * RecyclerView and the root RelativeLayout as public final fields. The static inflate and bind
 * overloads all route to ViewDataBinding with R.layout.popu_seedcalled. A subclass provides the
 * concrete instance through the constructor.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;

public abstract class PopuSeedcalledBinding extends ViewDataBinding {

    public final RadioGroup radioGroup;
    public final RadioButton radioOne;
    public final RadioButton radioTwo;
    public final RecyclerView recyclerView;
    public final RelativeLayout relaLink;

    /**
     * A subclass must pass the five views in this alphabetical order; they are stored as given.
     */
    public PopuSeedcalledBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioGroup radioGroup, RadioButton radioOne, RadioButton radioTwo
        , RecyclerView recyclerView, RelativeLayout relaLink
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioGroup = radioGroup;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.recyclerView = recyclerView;
        this.relaLink = relaLink;
    }

    /**
     * Passes a null component on to the deprecated overload, which does the inflation.
     */
    public static PopuSeedcalledBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates without a parent view, so attachToRoot is false.
     */
    public static PopuSeedcalledBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static PopuSeedcalledBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (PopuSeedcalledBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popu_seedcalled, root, attachToRoot, component);
    }

    @Deprecated
    public static PopuSeedcalledBinding inflate(LayoutInflater inflater, Object component) {
        return (PopuSeedcalledBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popu_seedcalled, null, false, component);
    }

    /**
     * Wraps an existing view tree from popu_seedcalled instead of inflating a new one.
     */
    public static PopuSeedcalledBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static PopuSeedcalledBinding bind(View view, Object component) {
        // The cast depends on the binding returned for R.layout.popu_seedcalled.
        return (PopuSeedcalledBinding)ViewDataBinding.bind(component, view, R.layout.popu_seedcalled);
    }
}
