/*
 * Typed handle for the activity_agreement layout, holding the agreementList ListView, the llFilter
 * row with its cbCollectPay checkbox, a QueryTitleView, the txtNoData TextView, and a click
 * listener that subclasses store. Instances come from the static inflate and bind methods, which
 * pass a null component into ViewDataBinding with the layout id. The constructor keeps the views
 * in the order the subclass supplies.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;
import com.car.portal.view.QueryTitleView;

public abstract class ActivityAgreementBinding extends ViewDataBinding {

    public final ListView agreementList;
    public final CheckBox cbCollectPay;
    public final LinearLayout llFilter;
    public final QueryTitleView titleQuery;
    public final TextView txtNoData;
    /**
     * Null until setClickListener is called on the concrete binding.
     */
    protected View.OnClickListener mClickListener;

    /**
     * Views are positional; swapping two arguments of the same type would put the wrong view in a
     * field without any error.
     */
    public ActivityAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ListView agreementList
        , CheckBox cbCollectPay
        , LinearLayout llFilter
        , QueryTitleView titleQuery
        , TextView txtNoData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementList = agreementList;
        this.cbCollectPay = cbCollectPay;
        this.llFilter = llFilter;
        this.titleQuery = titleQuery;
        this.txtNoData = txtNoData;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Forwards with a null component; the return value of DataBindingUtil.getDefaultComponent() is not used.
     */
    public static ActivityAgreementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static ActivityAgreementBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    public static ActivityAgreementBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static ActivityAgreementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates R.layout.activity_agreement; the cast holds because that layout is bound to
        // this type.
        return (ActivityAgreementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_agreement, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static ActivityAgreementBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityAgreementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_agreement, null, false, bindingComponent);
    }
    @Deprecated
    public static ActivityAgreementBinding bind(View view, Object bindingComponent) {
        // Relies on view having been inflated from activity_agreement.
        return (ActivityAgreementBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_agreement);
    }
}
