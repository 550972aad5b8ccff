/*
 * Declares the binding contract for the guarantee screen: a search card, guarantor details,
 * company name, abbreviation, address and audit inputs, and an update button. Each view is a final
 * field filled once by the constructor from the concrete binding. The static inflate and bind
 * methods load or attach the activity_guarantee layout. A click listener variable is held here,
 * but setting it is left to the subclass.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityGuaranteeBinding extends ViewDataBinding {
  @NonNull
  public final Button companyInfoUpdate;

  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final EditText etCompanyAbbreviate;

  @NonNull
  public final EditText etCompanyAudit;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final RoundedImageView headImg;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llCompanyAbbreviate;

  @NonNull
  public final LinearLayout llCompanyAddress;

  @NonNull
  public final LinearLayout llCompanyName;

  @NonNull
  public final LinearLayout llGuaranteeAudit;

  @NonNull
  public final LinearLayout llGuaranteeInfo;

  @NonNull
  public final LinearLayout llGuaranteeSearch;

  @NonNull
  public final TextView tvCompanyAddresas;

  @NonNull
  public final TextView tvGuarantorName;

  @NonNull
  public final TextView tvGuarantorPhone;

  @NonNull
  public final TextView tvPhone;

  /**
   * Written only through the subclass's setClickListener and read back through getClickListener.
   */
  protected OnClickListener mClickListener;

  /**
   * Parameters are ordered alphabetically by field name. The subclass must pass views in exactly
   * this order, because each one is matched by position only.
   */
  public ActivityGuaranteeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button companyInfoUpdate, CardView cvSearch, EditText etCompanyAbbreviate,
      EditText etCompanyAudit, EditText etCompanyName, RoundedImageView headImg,
      ImageView ivSearch, LinearLayout llCompanyAbbreviate, LinearLayout llCompanyAddress,
      LinearLayout llCompanyName, LinearLayout llGuaranteeAudit, LinearLayout llGuaranteeInfo,
      LinearLayout llGuaranteeSearch, TextView tvCompanyAddresas, TextView tvGuarantorName,
      TextView tvGuarantorPhone, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyInfoUpdate = companyInfoUpdate;
    this.cvSearch = cvSearch;
    this.etCompanyAbbreviate = etCompanyAbbreviate;
    this.etCompanyAudit = etCompanyAudit;
    this.etCompanyName = etCompanyName;
    this.headImg = headImg;
    this.ivSearch = ivSearch;
    this.llCompanyAbbreviate = llCompanyAbbreviate;
    this.llCompanyAddress = llCompanyAddress;
    this.llCompanyName = llCompanyName;
    this.llGuaranteeAudit = llGuaranteeAudit;
    this.llGuaranteeInfo = llGuaranteeInfo;
    this.llGuaranteeSearch = llGuaranteeSearch;
    this.tvCompanyAddresas = tvCompanyAddresas;
    this.tvGuarantorName = tvGuarantorName;
    this.tvGuarantorPhone = tvGuarantorPhone;
    this.tvPhone = tvPhone;
  }

  public static ActivityGuaranteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // Forwards a null component to the deprecated overload that performs the inflation.
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static ActivityGuaranteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates activity_guarantee into parent, attaching it only if attachToParent
    // is true.
    return ViewDataBinding.<ActivityGuaranteeBinding>inflateInternal(inflater, R.layout.activity_guarantee, parent, attachToParent, component);
  }

  public static ActivityGuaranteeBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityGuaranteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the root view itself.
    return ViewDataBinding.<ActivityGuaranteeBinding>inflateInternal(inflater, R.layout.activity_guarantee, null, false, component);
  }

  public static ActivityGuaranteeBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityGuaranteeBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from activity_guarantee, selecting the binding by this
    // layout id, and casts the result.
    return (ActivityGuaranteeBinding)bind(component, view, R.layout.activity_guarantee);
  }

  /**
   * Implemented by the subclass, which also maps BR.clickListener onto this setter in setVariable.
   */
  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    // Returns whatever was last set, or null if nothing was.
    return mClickListener;
  }
}
