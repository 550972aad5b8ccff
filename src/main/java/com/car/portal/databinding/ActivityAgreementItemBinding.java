/*
 * Declares the typed view handles for the agreement item layout and the inflate and bind entry
 * points that produce them. Every static overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_agreement_item. That call builds the binding for the layout, and this
 * class returns it cast to its own type. The constructor only stores views it is given; finding
 * them in the view tree is left to the subclass constructor. The click listener sits in a
 * protected field that getClickListener reads and only the subclass's setClickListener writes.
 */
package com.car.portal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

/**
 * Abstract because setClickListener and the rebinding methods belong to the implementation that
 * knows the layout's slot indices.
 */
public abstract class ActivityAgreementItemBinding extends ViewDataBinding {
    @NonNull
    public final com.car.portal.view.BaseTitleView baseTitleView;
    /**
     * Each handle is final and non-null once constructed; they arrive as constructor arguments in
     * alphabetical field order, not in layout order.
     */
    @NonNull
    public final android.widget.TextView txtAccommodation;
    @NonNull
    public final android.widget.TextView txtAdvancePay;
    @NonNull
    public final android.widget.TextView txtAgreementData;
    @NonNull
    public final android.widget.TextView txtAllCount;
    @NonNull
    public final android.widget.TextView txtAllFreight;
    @NonNull
    public final android.widget.TextView txtArriveDate;
    @NonNull
    public final android.widget.TextView txtCarrier;
    @NonNull
    public final android.widget.TextView txtClient;
    @NonNull
    public final android.widget.TextView txtContractingPlace;
    @NonNull
    public final android.widget.TextView txtCost;
    @NonNull
    public final android.widget.TextView txtCourt;
    @NonNull
    public final android.widget.TextView txtCrossPay;
    @NonNull
    public final android.widget.TextView txtCustomerName;
    @NonNull
    public final android.widget.TextView txtDefaultPay;
    @NonNull
    public final android.widget.TextView txtDriverMoblie;
    @NonNull
    public final android.widget.TextView txtDriverName;
    @NonNull
    public final android.widget.TextView txtDriverTel;
    @NonNull
    public final android.widget.TextView txtGoodsName;
    @NonNull
    public final android.widget.TextView txtHandlerPerson;
    @NonNull
    public final android.widget.TextView txtLicenseNum;
    @NonNull
    public final android.widget.TextView txtManufactorContact;
    @NonNull
    public final android.widget.TextView txtMessagePay;
    @NonNull
    public final android.widget.TextView txtStartDate;
    @NonNull
    public final android.widget.TextView txtStartingPoint;
    @NonNull
    public final android.widget.TextView txtTargetLocation;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * _localFieldCount is the number of observable fields the binding tracks; the implementation
     * passes 0 because nothing in this layout is observed.
     */
    public ActivityAgreementItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.car.portal.view.BaseTitleView baseTitleView
        , android.widget.TextView txtAccommodation
        , android.widget.TextView txtAdvancePay
        , android.widget.TextView txtAgreementData
        , android.widget.TextView txtAllCount
        , android.widget.TextView txtAllFreight
        , android.widget.TextView txtArriveDate
        , android.widget.TextView txtCarrier
        , android.widget.TextView txtClient
        , android.widget.TextView txtContractingPlace
        , android.widget.TextView txtCost
        , android.widget.TextView txtCourt
        , android.widget.TextView txtCrossPay
        , android.widget.TextView txtCustomerName
        , android.widget.TextView txtDefaultPay
        , android.widget.TextView txtDriverMoblie
        , android.widget.TextView txtDriverName
        , android.widget.TextView txtDriverTel
        , android.widget.TextView txtGoodsName
        , android.widget.TextView txtHandlerPerson
        , android.widget.TextView txtLicenseNum
        , android.widget.TextView txtManufactorContact
        , android.widget.TextView txtMessagePay
        , android.widget.TextView txtStartDate
        , android.widget.TextView txtStartingPoint
        , android.widget.TextView txtTargetLocation
    ) {
        // The super call must come first, so ViewDataBinding holds the root and component before
        // any handle is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.baseTitleView = baseTitleView;
        this.txtAccommodation = txtAccommodation;
        this.txtAdvancePay = txtAdvancePay;
        this.txtAgreementData = txtAgreementData;
        this.txtAllCount = txtAllCount;
        this.txtAllFreight = txtAllFreight;
        this.txtArriveDate = txtArriveDate;
        this.txtCarrier = txtCarrier;
        this.txtClient = txtClient;
        this.txtContractingPlace = txtContractingPlace;
        this.txtCost = txtCost;
        this.txtCourt = txtCourt;
        this.txtCrossPay = txtCrossPay;
        this.txtCustomerName = txtCustomerName;
        this.txtDefaultPay = txtDefaultPay;
        this.txtDriverMoblie = txtDriverMoblie;
        this.txtDriverName = txtDriverName;
        this.txtDriverTel = txtDriverTel;
        this.txtGoodsName = txtGoodsName;
        this.txtHandlerPerson = txtHandlerPerson;
        this.txtLicenseNum = txtLicenseNum;
        this.txtManufactorContact = txtManufactorContact;
        this.txtMessagePay = txtMessagePay;
        this.txtStartDate = txtStartDate;
        this.txtStartingPoint = txtStartingPoint;
        this.txtTargetLocation = txtTargetLocation;
    }
    /**
     * Set the listener through this method rather than the field, so any logic in the
     * implementation runs.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        // Null until a listener has been set.
        return mClickListener;
    }

    @NonNull
    public static ActivityAgreementItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component is fetched and dropped; null is what reaches inflateInternal as
        // the component.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ActivityAgreementItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Inflates with no parent, so the layout root's layout params are not resolved against a
        // container.
        return inflate(inflater, null);
    }
    @NonNull
    public static ActivityAgreementItemBinding bind(@NonNull android.view.View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // view must be the root of an inflated activity_agreement_item tree.
        return bind(view, null);
    }
    @NonNull
    @Deprecated
    public static ActivityAgreementItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout and returns the binding made for it; with attachToRoot true the
        // inflated tree is added to root.
        return (ActivityAgreementItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_agreement_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityAgreementItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument form with no parent and no attach.
        return (ActivityAgreementItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_agreement_item, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityAgreementItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Looks up the binding registered for this layout id and binds it to the existing view
        // tree.
        return (ActivityAgreementItemBinding)bind(bindingComponent, view, R.layout.activity_agreement_item);
    }
}
