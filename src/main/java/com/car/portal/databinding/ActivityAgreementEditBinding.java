/*
 * Typed handle for the activity_agreement_edit layout, holding a BaseTitleView, the btnSave button
 * and a click listener that subclasses store. The static inflate and bind methods pass a null
 * component into ViewDataBinding with the layout id and cast the result to this type.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;

public abstract class ActivityAgreementEditBinding extends ViewDataBinding {

    public final com.car.portal.view.BaseTitleView baseTitleView;
    public final Button btnSave;
    /**
     * Null until a concrete binding's setClickListener sets it.
     */
    protected View.OnClickListener mClickListener;

    /**
     * The two views are stored in the order given: the title view first, then the save button.
     */
    public ActivityAgreementEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.car.portal.view.BaseTitleView baseTitleView
        , Button btnSave
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseTitleView = baseTitleView;
        this.btnSave = btnSave;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Forwards with a null component; the value from DataBindingUtil.getDefaultComponent() is not passed on.
     */
    public static ActivityAgreementEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Inflates with no parent and without attaching.
     */
    public static ActivityAgreementEditBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    public static ActivityAgreementEditBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static ActivityAgreementEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast relies on R.layout.activity_agreement_edit being bound to this type.
        return (ActivityAgreementEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_agreement_edit, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static ActivityAgreementEditBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityAgreementEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_agreement_edit, null, false, bindingComponent);
    }
    @Deprecated
    public static ActivityAgreementEditBinding bind(View view, Object bindingComponent) {
        // Assumes view was inflated from activity_agreement_edit.
        return (ActivityAgreementEditBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_agreement_edit);
    }
}
