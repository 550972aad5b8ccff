/*
 * Declares typed references to every view of the contract-creation layout, along with static entry
 * points that inflate that layout or attach to it. Callers get an instance through inflate or
 * bind, which hand the layout id content_contract_create to the data binding library; the library
 * returns a concrete subclass whose constructor passes in views already resolved from the
 * hierarchy. The only bindable state is one click listener in mClickListener. It is written
 * through the abstract setClickListener so the subclass can mark views for rebinding, and
 * getClickListener reads the field back.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

/**
 * The class is abstract because the listener setter and the binding cycle live in the subclass;
 * this class only keeps the references its constructor receives.
 */
public abstract class ContentContractCreateBinding extends ViewDataBinding {
    /**
     * Footer row. The shared click listener is set on it, on both buttons, on four of the images
     * and on several text views whenever the subclass runs a binding pass with the listener bit
     * set.
     */
    @NonNull
    public final android.widget.LinearLayout bottom;
    @NonNull
    public final android.widget.Button btnCancel;
    @NonNull
    public final android.widget.Button btnCreate;
    @NonNull
    public final androidx.cardview.widget.CardView cardGoods;
    /**
     * The edit fields are held by reference only; this binding neither writes nor reads their
     * text, so any input handling belongs to the code that holds the binding.
     */
    @NonNull
    public final android.widget.EditText editFactoryID;
    @NonNull
    public final android.widget.EditText editFreight;
    @NonNull
    public final android.widget.EditText editLogisCompany;
    @NonNull
    public final android.widget.EditText editLogisID;
    @NonNull
    public final android.widget.EditText editLogisLincenseId;
    @NonNull
    public final android.widget.EditText editPrePayMoney;
    /**
     * Header container; the included toolbar layout, exposed as includedView, sits inside it.
     */
    @NonNull
    public final android.widget.LinearLayout head;
    @NonNull
    public final android.widget.ImageView imgAddUnit;
    @NonNull
    public final android.widget.ImageView imgContact;
    @NonNull
    public final android.widget.ImageView imgEditMyInfo;
    @NonNull
    public final android.widget.ImageView imgGoodsType;
    @NonNull
    public final android.widget.ImageView imgMenuA;
    /**
     * This is a nested binding, not a View. It keeps its own views and dirty state, so
     * invalidation, pending checks, lifecycle owner and execution must be passed on to it
     * explicitly, as the subclass does.
     */
    @NonNull
    public final com.car.portal.databinding.MytoolerBinding includedView;
    @NonNull
    public final android.widget.LinearLayout llA;
    @NonNull
    public final android.widget.LinearLayout llAContractName;
    @NonNull
    public final android.widget.LinearLayout llCollectPay;
    @NonNull
    public final android.widget.LinearLayout llEndAddress;
    @NonNull
    public final android.widget.LinearLayout llFactoryPerson;
    @NonNull
    public final android.widget.LinearLayout llIsSaveTo;
    @NonNull
    public final android.widget.LinearLayout llLogisCompany;
    @NonNull
    public final android.widget.LinearLayout llLogisPerson;
    @NonNull
    public final android.widget.LinearLayout llMoneyPayed;
    @NonNull
    public final android.widget.LinearLayout llSafe;
    @NonNull
    public final android.widget.LinearLayout llSign;
    @NonNull
    public final android.widget.LinearLayout llStartAddress;
    @NonNull
    public final android.widget.ScrollView scrollView;
    /**
     * No binding logic touches the spinners; any adapter or selection handling has to be set up by
     * whoever holds this binding.
     */
    @NonNull
    public final com.car.portal.view.MySpinner spCourt;
    @NonNull
    public final com.car.portal.view.MySpinner spGoodsName;
    @NonNull
    public final com.car.portal.view.MySpinner spOverLoadExes;
    @NonNull
    public final com.car.portal.view.MySpinner spPlaceOfSigning;
    @NonNull
    public final com.car.portal.view.MySpinner spSpecification;
    /**
     * The binding never sets the switches' checked state; they are exposed only for direct access.
     */
    @NonNull
    public final android.widget.Switch swCollectPay;
    @NonNull
    public final android.widget.Switch swPayed;
    @NonNull
    public final android.widget.Switch swSafe;
    @NonNull
    public final android.widget.Switch swSpecial;
    @NonNull
    public final android.widget.Switch switchIsFrequently;
    /**
     * txtAlloc is one of the text views wired to the click listener, along with txtArriveDate,
     * txtFactoryType, txtLoadingTime, txtLogisCompany, txtSignGain, txtThree, txtTow and
     * txtUnitName, plus the editable txtGoodsType; txtContactDate, txtStartAddress and
     * txtEndAddress are not wired.
     */
    @NonNull
    public final android.widget.TextView txtAlloc;
    @NonNull
    public final android.widget.EditText txtAmount;
    @NonNull
    public final android.widget.TextView txtArriveDate;
    @NonNull
    public final android.widget.EditText txtAttach;
    @NonNull
    public final android.widget.EditText txtCarId;
    @NonNull
    public final android.widget.EditText txtCarId2;
    @NonNull
    public final android.widget.TextView txtContactDate;
    @NonNull
    public final android.widget.EditText txtContactName;
    @NonNull
    public final android.widget.EditText txtCourt;
    @NonNull
    public final android.widget.EditText txtDriverName;
    @NonNull
    public final android.widget.EditText txtDriverTel;
    @NonNull
    public final android.widget.TextView txtEndAddress;
    @NonNull
    public final android.widget.EditText txtEngineId;
    @NonNull
    public final android.widget.EditText txtFactory;
    @NonNull
    public final android.widget.TextView txtFactoryType;
    @NonNull
    public final android.widget.EditText txtGoodsType;
    @NonNull
    public final android.widget.EditText txtGoodsValue;
    @NonNull
    public final android.widget.EditText txtID;
    @NonNull
    public final android.widget.EditText txtInfoMoney;
    @NonNull
    public final android.widget.EditText txtLicenseId;
    @NonNull
    public final android.widget.TextView txtLoadingTime;
    @NonNull
    public final android.widget.TextView txtLogisCompany;
    @NonNull
    public final android.widget.EditText txtMeansOfPayments;
    @NonNull
    public final android.widget.EditText txtOtherMoney;
    @NonNull
    public final android.widget.EditText txtOverLoadExes;
    @NonNull
    public final android.widget.EditText txtSignCity;
    @NonNull
    public final android.widget.TextView txtSignGain;
    @NonNull
    public final android.widget.EditText txtSpecial;
    @NonNull
    public final android.widget.TextView txtStartAddress;
    @NonNull
    public final android.widget.TextView txtThree;
    @NonNull
    public final android.widget.TextView txtTow;
    @NonNull
    public final android.widget.TextView txtUnitName;
    /**
     * view1 and view2 are text views despite their names; they get no listener and are exposed
     * only for direct access.
     */
    @NonNull
    public final android.widget.TextView view1;
    @NonNull
    public final android.widget.TextView view2;
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * Receives every view the subclass has already cast from its bindings array. _localFieldCount
     * tells the base class how many observable local fields to track, and the subclass passes 1
     * for the included toolbar binding. The parameter order must match the subclass call exactly,
     * because two views of the same type could be swapped without any compile error.
     */
    public ContentContractCreateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout bottom
        , android.widget.Button btnCancel
        , android.widget.Button btnCreate
        , androidx.cardview.widget.CardView cardGoods
        , android.widget.EditText editFactoryID
        , android.widget.EditText editFreight
        , android.widget.EditText editLogisCompany
        , android.widget.EditText editLogisID
        , android.widget.EditText editLogisLincenseId
        , android.widget.EditText editPrePayMoney
        , android.widget.LinearLayout head
        , android.widget.ImageView imgAddUnit
        , android.widget.ImageView imgContact
        , android.widget.ImageView imgEditMyInfo
        , android.widget.ImageView imgGoodsType
        , android.widget.ImageView imgMenuA
        , com.car.portal.databinding.MytoolerBinding includedView
        , android.widget.LinearLayout llA
        , android.widget.LinearLayout llAContractName
        , android.widget.LinearLayout llCollectPay
        , android.widget.LinearLayout llEndAddress
        , android.widget.LinearLayout llFactoryPerson
        , android.widget.LinearLayout llIsSaveTo
        , android.widget.LinearLayout llLogisCompany
        , android.widget.LinearLayout llLogisPerson
        , android.widget.LinearLayout llMoneyPayed
        , android.widget.LinearLayout llSafe
        , android.widget.LinearLayout llSign
        , android.widget.LinearLayout llStartAddress
        , android.widget.ScrollView scrollView
        , com.car.portal.view.MySpinner spCourt
        , com.car.portal.view.MySpinner spGoodsName
        , com.car.portal.view.MySpinner spOverLoadExes
        , com.car.portal.view.MySpinner spPlaceOfSigning
        , com.car.portal.view.MySpinner spSpecification
        , android.widget.Switch swCollectPay
        , android.widget.Switch swPayed
        , android.widget.Switch swSafe
        , android.widget.Switch swSpecial
        , android.widget.Switch switchIsFrequently
        , android.widget.TextView txtAlloc
        , android.widget.EditText txtAmount
        , android.widget.TextView txtArriveDate
        , android.widget.EditText txtAttach
        , android.widget.EditText txtCarId
        , android.widget.EditText txtCarId2
        , android.widget.TextView txtContactDate
        , android.widget.EditText txtContactName
        , android.widget.EditText txtCourt
        , android.widget.EditText txtDriverName
        , android.widget.EditText txtDriverTel
        , android.widget.TextView txtEndAddress
        , android.widget.EditText txtEngineId
        , android.widget.EditText txtFactory
        , android.widget.TextView txtFactoryType
        , android.widget.EditText txtGoodsType
        , android.widget.EditText txtGoodsValue
        , android.widget.EditText txtID
        , android.widget.EditText txtInfoMoney
        , android.widget.EditText txtLicenseId
        , android.widget.TextView txtLoadingTime
        , android.widget.TextView txtLogisCompany
        , android.widget.EditText txtMeansOfPayments
        , android.widget.EditText txtOtherMoney
        , android.widget.EditText txtOverLoadExes
        , android.widget.EditText txtSignCity
        , android.widget.TextView txtSignGain
        , android.widget.EditText txtSpecial
        , android.widget.TextView txtStartAddress
        , android.widget.TextView txtThree
        , android.widget.TextView txtTow
        , android.widget.TextView txtUnitName
        , android.widget.TextView view1
        , android.widget.TextView view2
    ) {
        // Passes the component, root and field count to ViewDataBinding, which uses the count to
        // size its tracking of observable fields before any view reference is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.btnCancel = btnCancel;
        this.btnCreate = btnCreate;
        this.cardGoods = cardGoods;
        this.editFactoryID = editFactoryID;
        this.editFreight = editFreight;
        this.editLogisCompany = editLogisCompany;
        this.editLogisID = editLogisID;
        this.editLogisLincenseId = editLogisLincenseId;
        this.editPrePayMoney = editPrePayMoney;
        this.head = head;
        this.imgAddUnit = imgAddUnit;
        this.imgContact = imgContact;
        this.imgEditMyInfo = imgEditMyInfo;
        this.imgGoodsType = imgGoodsType;
        this.imgMenuA = imgMenuA;
        // The child binding is stored as it is; the subclass then registers it with
        // setContainedBinding so it is linked to this binding as its container.
        this.includedView = includedView;
        this.llA = llA;
        this.llAContractName = llAContractName;
        this.llCollectPay = llCollectPay;
        this.llEndAddress = llEndAddress;
        this.llFactoryPerson = llFactoryPerson;
        this.llIsSaveTo = llIsSaveTo;
        this.llLogisCompany = llLogisCompany;
        this.llLogisPerson = llLogisPerson;
        this.llMoneyPayed = llMoneyPayed;
        this.llSafe = llSafe;
        this.llSign = llSign;
        this.llStartAddress = llStartAddress;
        this.scrollView = scrollView;
        this.spCourt = spCourt;
        this.spGoodsName = spGoodsName;
        this.spOverLoadExes = spOverLoadExes;
        this.spPlaceOfSigning = spPlaceOfSigning;
        this.spSpecification = spSpecification;
        this.swCollectPay = swCollectPay;
        this.swPayed = swPayed;
        this.swSafe = swSafe;
        this.swSpecial = swSpecial;
        this.switchIsFrequently = switchIsFrequently;
        this.txtAlloc = txtAlloc;
        this.txtAmount = txtAmount;
        this.txtArriveDate = txtArriveDate;
        this.txtAttach = txtAttach;
        this.txtCarId = txtCarId;
        this.txtCarId2 = txtCarId2;
        this.txtContactDate = txtContactDate;
        this.txtContactName = txtContactName;
        this.txtCourt = txtCourt;
        this.txtDriverName = txtDriverName;
        this.txtDriverTel = txtDriverTel;
        this.txtEndAddress = txtEndAddress;
        this.txtEngineId = txtEngineId;
        this.txtFactory = txtFactory;
        this.txtFactoryType = txtFactoryType;
        this.txtGoodsType = txtGoodsType;
        this.txtGoodsValue = txtGoodsValue;
        this.txtID = txtID;
        this.txtInfoMoney = txtInfoMoney;
        this.txtLicenseId = txtLicenseId;
        this.txtLoadingTime = txtLoadingTime;
        this.txtLogisCompany = txtLogisCompany;
        this.txtMeansOfPayments = txtMeansOfPayments;
        this.txtOtherMoney = txtOtherMoney;
        this.txtOverLoadExes = txtOverLoadExes;
        this.txtSignCity = txtSignCity;
        this.txtSignGain = txtSignGain;
        this.txtSpecial = txtSpecial;
        this.txtStartAddress = txtStartAddress;
        this.txtThree = txtThree;
        this.txtTow = txtTow;
        this.txtUnitName = txtUnitName;
        this.view1 = view1;
        this.view2 = view2;
    }

    /**
     * Left abstract so that the implementation can both store the value and raise its dirty flag.
     * Assigning mClickListener directly would leave the views untouched until some other change
     * triggers a pass.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
    /**
     * Returns the value last passed to setClickListener, or null if it was never called.
     */
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Uses the default binding component. When attachToRoot is true, the inflated root is added to
     * root; when root is null, no parent layout params are produced for the layout's root element.
     */
    @NonNull
    public static ContentContractCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Lets a caller supply its own component. The cast relies on the library mapping
     * content_contract_create to a subclass of this class.
     */
    @NonNull
    @Deprecated
    public static ContentContractCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ContentContractCreateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.content_contract_create, root, attachToRoot, component);
    }
    /**
     * Overload with no parent: the view is created detached, and the caller must add
     * binding.getRoot() to a hierarchy itself.
     */
    @NonNull
    public static ContentContractCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentContractCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false means no parent supplies layout params and nothing is attached.
        return (ContentContractCreateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.content_contract_create, null, false, component);
    }
    /**
     * Attaches to a view already inflated from content_contract_create, for example one set
     * through setContentView; the view must be the root of that layout.
     */
    public static ContentContractCreateBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ContentContractCreateBinding bind(@NonNull View view, @Nullable Object component) {
        // The library finds the binding class from the layout id passed here and then maps the
        // given view's hierarchy into it.
        return (ContentContractCreateBinding)ViewDataBinding.bind(component, view, R.layout.content_contract_create);
    }
}
