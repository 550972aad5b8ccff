/*
 * Declares the check-information layout's typed fields (many LinearLayout rows, TextView labels
 * and the included mytooler binding) plus factory methods that yield a concrete binding. A caller
 * inflates or binds through the static methods, which resolve to the base class with the
 * check-information layout id. The caller then reaches views through the public final fields, and
 * the concrete subclass fixes which mapped slot feeds each field. The click listener lives in a
 * protected field written only by the subclass.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

public abstract class ActivityCheckInformationBinding extends ViewDataBinding {

    /**
     * A bindable property that the subclass writes and getClickListener returns unchanged,
     * possibly null.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * These fields are final and set once by the constructor, so they never change for the life of
     * the binding.
     */
    public final LinearLayout companyInfo;

    public final LinearLayout driverBindingReferrer;

    public final LinearLayout driverCheck;

    public final LinearLayout driverInfo;

    public final LinearLayout driverPassword;

    public final LinearLayout driverServiceDescription;

    public final LinearLayout imgCheckJoin;

    /**
     * A nested binding rather than a view; the subclass registers it as an observed field, so its
     * changes and rebinds flow through this binding.
     */
    public final MytoolerBinding includedView;

    public final LinearLayout jionConpany;

    public final LinearLayout llGuarantee;

    public final LinearLayout llInvoiceTitle;

    public final LinearLayout llPostAddress;

    public final LinearLayout trunkFace;

    public final LinearLayout trunkFaceCheck;

    public final TextView tvApplyNumber;

    public final TextView tvPostAddress;

    public final LinearLayout txtBindDriver;

    public final TextView txtCompanyStatus;

    public final TextView txtFaceStatus;

    public final TextView txtIdPhoneStatus;

    public final LinearLayout txtInvoice;

    public final TextView txtOtherStatus;

    public final TextView txtReferrerBinding;

    /**
     * Forwards to the two-argument overload with the default component.
     */
    public static ActivityCheckInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCheckInformationBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This deprecated overload does the real work: the base class binds view against the
     * check-information layout, and the result is cast to this type.
     */
    @Deprecated
    public static ActivityCheckInformationBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ActivityCheckInformationBinding)bind(bindingComponent, view, R.layout.activity_check_information);
    }

    @Deprecated
    public static ActivityCheckInformationBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityCheckInformationBinding)inflateInternal(inflater, R.layout.activity_check_information, root, attachToRoot, bindingComponent);
    }

    public static ActivityCheckInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching, so the caller must place the root view.
     */
    @Deprecated
    public static ActivityCheckInformationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivityCheckInformationBinding)inflateInternal(inflater, R.layout.activity_check_information, null, false, bindingComponent);
    }

    /**
     * Parameters are in field order, which differs from slot order. The subclass must pass its
     * slots in exactly this sequence; for example, companyInfo is slot 6 and includedView is slot
     * 1.
     */
    public ActivityCheckInformationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout companyInfo, LinearLayout driverBindingReferrer,
        LinearLayout driverCheck, LinearLayout driverInfo, LinearLayout driverPassword,
        LinearLayout driverServiceDescription, LinearLayout imgCheckJoin,
        MytoolerBinding includedView, LinearLayout jionConpany, LinearLayout llGuarantee,
        LinearLayout llInvoiceTitle, LinearLayout llPostAddress, LinearLayout trunkFace,
        LinearLayout trunkFaceCheck, TextView tvApplyNumber, TextView tvPostAddress,
        LinearLayout txtBindDriver, TextView txtCompanyStatus, TextView txtFaceStatus,
        TextView txtIdPhoneStatus, LinearLayout txtInvoice, TextView txtOtherStatus,
        TextView txtReferrerBinding) {
        // The local field count comes from the subclass, which passes 1 for the included binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.companyInfo = companyInfo;
        this.driverBindingReferrer = driverBindingReferrer;
        this.driverCheck = driverCheck;
        this.driverInfo = driverInfo;
        this.driverPassword = driverPassword;
        this.driverServiceDescription = driverServiceDescription;
        this.imgCheckJoin = imgCheckJoin;
        this.includedView = includedView;
        this.jionConpany = jionConpany;
        this.llGuarantee = llGuarantee;
        this.llInvoiceTitle = llInvoiceTitle;
        this.llPostAddress = llPostAddress;
        this.trunkFace = trunkFace;
        this.trunkFaceCheck = trunkFaceCheck;
        this.tvApplyNumber = tvApplyNumber;
        this.tvPostAddress = tvPostAddress;
        this.txtBindDriver = txtBindDriver;
        this.txtCompanyStatus = txtCompanyStatus;
        this.txtFaceStatus = txtFaceStatus;
        this.txtIdPhoneStatus = txtIdPhoneStatus;
        this.txtInvoice = txtInvoice;
        this.txtOtherStatus = txtOtherStatus;
        this.txtReferrerBinding = txtReferrerBinding;
    }

    /**
     * Abstract; the subclass stores the listener without requesting a rebind.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
