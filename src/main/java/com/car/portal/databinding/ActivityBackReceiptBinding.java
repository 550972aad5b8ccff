/*
 * Declares the typed binding for the back receipt layout, exposing its button, text, edit and
 * image views and the LinearLayout rows that group them, plus a bindable click listener. The
 * subclass constructor hands in each view already cast. The inflate overloads resolve to
 * inflateInternal with R.layout.activity_back_receipt, and bind wraps an existing root of that
 * layout.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

public abstract class ActivityBackReceiptBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPreservation;

  @NonNull
  public final TextView editFreight;

  @NonNull
  public final EditText editReceipt;

  @NonNull
  public final ImageView imgAccountCp;

  @NonNull
  public final ImageView imgCompanyCp;

  @NonNull
  public final ImageView imgReceipt;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llId;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llReceiptId;

  @NonNull
  public final LinearLayout llReceiptShow;

  @NonNull
  public final LinearLayout llUpload;

  /**
   * Declared as a LinearLayout container, not a TextView.
   */
  @NonNull
  public final LinearLayout txtDesc;

  /**
   * Read through getClickListener and written only by the subclass setter.
   */
  @Bindable
  protected OnClickListener mClickListener;

  /**
   * All thirteen views arrive in a fixed order that the subclass must match; _localFieldCount
   * tells the base class how many observed fields to track.
   */
  public ActivityBackReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPreservation, TextView editFreight, EditText editReceipt, ImageView imgAccountCp,
      ImageView imgCompanyCp, ImageView imgReceipt, LinearLayout llCompany, LinearLayout llId,
      LinearLayout llMoney, LinearLayout llReceiptId, LinearLayout llReceiptShow,
      LinearLayout llUpload, LinearLayout txtDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPreservation = btnPreservation;
    this.editFreight = editFreight;
    this.editReceipt = editReceipt;
    this.imgAccountCp = imgAccountCp;
    this.imgCompanyCp = imgCompanyCp;
    this.imgReceipt = imgReceipt;
    this.llCompany = llCompany;
    this.llId = llId;
    this.llMoney = llMoney;
    this.llReceiptId = llReceiptId;
    this.llReceiptShow = llReceiptShow;
    this.llUpload = llUpload;
    this.txtDesc = txtDesc;
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityBackReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component; root and attachToRoot are passed through unchanged.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityBackReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent, so the inflated view is returned unattached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityBackReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBackReceiptBinding>inflateInternal(inflater, R.layout.activity_back_receipt, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBackReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no root and attachToRoot false.
    return ViewDataBinding.<ActivityBackReceiptBinding>inflateInternal(inflater, R.layout.activity_back_receipt, null, false, component);
  }

  public static ActivityBackReceiptBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityBackReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base which binding to build, so view must be the root of an
    // activity_back_receipt layout.
    return (ActivityBackReceiptBinding)bind(component, view, R.layout.activity_back_receipt);
  }
}
