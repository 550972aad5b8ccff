/*
 * Declares the typed handle for the activity_addlinkman layout. It holds one public final field
 * per exposed widget, plus the click listener that subclasses bind. Callers get an instance
 * through the static inflate and bind methods, which pass through the deprecated overloads and
 * from there into ViewDataBinding with the layout id. The constructor only stores the views it
 * receives, so which view ends up in which field depends wholly on the argument order the subclass
 * uses.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;

public abstract class ActivityAddlinkmanBinding extends ViewDataBinding {

    public final android.widget.Button btnAddlink;
    public final android.widget.EditText editBoss;
    public final android.widget.EditText editBossIdCard;
    public final android.widget.EditText editBossLicenseId;
    public final android.widget.EditText editCompanyName;
    public final android.widget.EditText editRemark;
    public final android.widget.LinearLayout lineAddlink;
    public final android.widget.LinearLayout lineBossIdCard;
    public final android.widget.LinearLayout lineBossLicenseId;
    public final android.widget.LinearLayout lineBossName;
    public final android.widget.LinearLayout lineName;
    public final android.widget.LinearLayout linePhone;
    public final android.widget.TextView textEndCity;
    public final android.widget.TextView textGoodType;
    public final android.widget.TextView textRegistrationCompany;
    public final android.widget.TextView textRegistrationUser;
    public final android.widget.TextView textResponsibilityUser;
    public final android.widget.TextView textSave;
    public final android.widget.TextView textStartCity;
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Set by the subclass's setClickListener and read by getClickListener; it stays null until a
     * listener is given.
     */
    protected android.view.View.OnClickListener mClickListener;

    /**
     * Arguments are positional, so the subclass must pass the views in exactly this order.
     * Neighbours of the same type, such as the EditText fields, would swap silently if reordered.
     */
    public ActivityAddlinkmanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnAddlink
        , android.widget.EditText editBoss
        , android.widget.EditText editBossIdCard
        , android.widget.EditText editBossLicenseId
        , android.widget.EditText editCompanyName
        , android.widget.EditText editRemark
        , android.widget.LinearLayout lineAddlink
        , android.widget.LinearLayout lineBossIdCard
        , android.widget.LinearLayout lineBossLicenseId
        , android.widget.LinearLayout lineBossName
        , android.widget.LinearLayout lineName
        , android.widget.LinearLayout linePhone
        , android.widget.TextView textEndCity
        , android.widget.TextView textGoodType
        , android.widget.TextView textRegistrationCompany
        , android.widget.TextView textRegistrationUser
        , android.widget.TextView textResponsibilityUser
        , android.widget.TextView textSave
        , android.widget.TextView textStartCity
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // The local field count goes straight to the parent; the fields below are assigned after
        // it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddlink = btnAddlink;
        this.editBoss = editBoss;
        this.editBossIdCard = editBossIdCard;
        this.editBossLicenseId = editBossLicenseId;
        this.editCompanyName = editCompanyName;
        this.editRemark = editRemark;
        this.lineAddlink = lineAddlink;
        this.lineBossIdCard = lineBossIdCard;
        this.lineBossLicenseId = lineBossLicenseId;
        this.lineBossName = lineBossName;
        this.lineName = lineName;
        this.linePhone = linePhone;
        this.textEndCity = textEndCity;
        this.textGoodType = textGoodType;
        this.textRegistrationCompany = textRegistrationCompany;
        this.textRegistrationUser = textRegistrationUser;
        this.textResponsibilityUser = textResponsibilityUser;
        this.textSave = textSave;
        this.textStartCity = textStartCity;
        this.toolbar = toolbar;
    }

    /**
     * Abstract, so each concrete binding decides whether setting a listener also marks the views
     * for rebinding.
     */
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Delegates to the four-argument overload with a null component; the value from
     * DataBindingUtil.getDefaultComponent() is not passed on.
     */
    public static ActivityAddlinkmanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached.
     */
    public static ActivityAddlinkmanBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    /**
     * Binds a view already inflated from activity_addlinkman, again with a null component.
     */
    public static ActivityAddlinkmanBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static ActivityAddlinkmanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates R.layout.activity_addlinkman into root, attaching it when
        // attachToRoot is true. The cast holds only because that layout is bound to this type.
        return (ActivityAddlinkmanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_addlinkman, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static ActivityAddlinkmanBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityAddlinkmanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_addlinkman, null, false, bindingComponent);
    }
    @Deprecated
    public static ActivityAddlinkmanBinding bind(View view, Object bindingComponent) {
        // The cast relies on view having been inflated from activity_addlinkman.
        return (ActivityAddlinkmanBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_addlinkman);
    }
}
