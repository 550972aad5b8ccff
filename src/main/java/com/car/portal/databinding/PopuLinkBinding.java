/*
 * Abstract binding for the popu_link layout that exposes its seventeen views as public final
 * fields. Every static inflate or bind overload ends in a ViewDataBinding call tied to
 * R.layout.popu_link. The overloads without a component pass null to the deprecated forms, which
 * do the actual work. A subclass supplies the concrete instance through the constructor.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;

public abstract class PopuLinkBinding extends ViewDataBinding {

    public final LinearLayout close;
    public final ImageView imgCart;
    public final LinearLayout lineCencel;
    public final LinearLayout lineCenter;
    public final LinearLayout lineChoice;
    public final LinearLayout lineDrivers;
    public final LinearLayout lineGoods;
    public final RelativeLayout relaLink;
    public final TextView title;
    public final TextView txtArrivedDate;
    public final TextView txtContactsName;
    public final TextView txtDriverName;
    public final TextView txtGoods;
    public final TextView txtLoadingDate;
    public final TextView txtNoChoiceDriver;
    public final TextView txtNoChoiceGoods;
    public final TextView txtReceiptPoint;

    /**
     * Views arrive in alphabetical order of field name, and a subclass must pass them in exactly
     * this order; each is stored unchanged.
     */
    public PopuLinkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout close, ImageView imgCart, LinearLayout lineCencel, LinearLayout lineCenter
        , LinearLayout lineChoice, LinearLayout lineDrivers, LinearLayout lineGoods
        , RelativeLayout relaLink, TextView title, TextView txtArrivedDate, TextView txtContactsName
        , TextView txtDriverName, TextView txtGoods, TextView txtLoadingDate
        , TextView txtNoChoiceDriver, TextView txtNoChoiceGoods, TextView txtReceiptPoint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.imgCart = imgCart;
        this.lineCencel = lineCencel;
        this.lineCenter = lineCenter;
        this.lineChoice = lineChoice;
        this.lineDrivers = lineDrivers;
        this.lineGoods = lineGoods;
        this.relaLink = relaLink;
        this.title = title;
        this.txtArrivedDate = txtArrivedDate;
        this.txtContactsName = txtContactsName;
        this.txtDriverName = txtDriverName;
        this.txtGoods = txtGoods;
        this.txtLoadingDate = txtLoadingDate;
        this.txtNoChoiceDriver = txtNoChoiceDriver;
        this.txtNoChoiceGoods = txtNoChoiceGoods;
        this.txtReceiptPoint = txtReceiptPoint;
    }

    public static PopuLinkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component to the deprecated four-argument form, which performs the
        // inflation.
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent, so the layout is not attached to any ViewGroup.
     */
    public static PopuLinkBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static PopuLinkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on inflateInternal returning the binding generated for
        // R.layout.popu_link.
        return (PopuLinkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popu_link, root, attachToRoot, component);
    }

    @Deprecated
    public static PopuLinkBinding inflate(LayoutInflater inflater, Object component) {
        return (PopuLinkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popu_link, null, false, component);
    }

    /**
     * Binds a view that was already inflated from popu_link rather than inflating a new one.
     */
    public static PopuLinkBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static PopuLinkBinding bind(View view, Object component) {
        // The binding is looked up for R.layout.popu_link, so the view is expected to come from
        // that layout.
        return (PopuLinkBinding)ViewDataBinding.bind(component, view, R.layout.popu_link);
    }
}
