/*
 * Exposes the views of the activity_add_order layout as public final fields, including a nested
 * MytoolerBinding for an included layout and two CheckBox toggles, plus one click listener
 * variable. The static inflate and bind factories all end in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_add_order and return a concrete subclass. That subclass passes the
 * 41 views and the included binding to the constructor and implements setClickListener. The fields
 * are assigned once there and never reassigned.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;

/**
 * Abstract because setClickListener has no body here, so only a subclass can be instantiated.
 */
public abstract class ActivityAddOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityAddOrder;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView cartypeImg;

  @NonNull
  public final TextView editCarLengthList;

  @NonNull
  public final TextView editCarTypeList;

  @NonNull
  public final TextView editGoodTypeList;

  @NonNull
  public final EditText editGoodsWeight;

  @NonNull
  public final EditText editInstructions;

  @NonNull
  public final TextView editLoadingTime;

  @NonNull
  public final EditText editRemark;

  @NonNull
  public final EditText editTransform;

  @NonNull
  public final ImageView goodImage;

  @NonNull
  public final ImageView imgAddOrderReplace;

  @NonNull
  public final ImageView imgCarTeam;

  @NonNull
  public final ImageView imgCompany;

  @NonNull
  public final ImageView imgDelete;

  /**
   * Unlike the other fields this is a binding, not a View, so the included layout's views are
   * reached through it rather than directly from this class.
   */
  @NonNull
  public final MytoolerBinding includedView;

  @NonNull
  public final CheckBox isShare;

  @NonNull
  public final CheckBox notSeeInCity;

  @NonNull
  public final EditText prePay;

  @NonNull
  public final RelativeLayout relCarLength;

  @NonNull
  public final RelativeLayout relCarType;

  @NonNull
  public final RelativeLayout relGoodType;

  @NonNull
  public final RelativeLayout relatCarTeam;

  @NonNull
  public final ScrollView scroLlviewAddorder;

  @NonNull
  public final TextView textCarTeam;

  @NonNull
  public final TextView textCartype;

  @NonNull
  public final TextView textViewAdd;

  @NonNull
  public final TextView textViewAdd4;

  @NonNull
  public final TextView textViewAdd5;

  @NonNull
  public final TextView textViewAdd6;

  @NonNull
  public final TextView textViewAdd7;

  @NonNull
  public final ImageView trucksImg;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txtBossName;

  @NonNull
  public final TextView txtCompanyName;

  @NonNull
  public final TextView txtContactsName;

  @NonNull
  public final TextView txtReceiptPoint;

  @NonNull
  public final TextView txtRegistrantName;

  @NonNull
  public final TextView txtStartingPoint;

  /**
   * Null until a subclass's setClickListener assigns it; getClickListener returns it unchanged.
   */
  protected View.OnClickListener mClickListener;

  /**
   * Forty-two arguments arrive in ASCII order of the field names, so relCarType precedes
   * relatCarTeam because uppercase letters sort before lowercase. Many share TextView or
   * ImageView, so the compiler cannot catch two swapped arguments, and the wrong view would end up
   * in a field.
   */
  public ActivityAddOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityAddOrder, Button btnCancel, Button btnSave, ImageView cartypeImg,
      TextView editCarLengthList, TextView editCarTypeList, TextView editGoodTypeList,
      EditText editGoodsWeight, EditText editInstructions, TextView editLoadingTime,
      EditText editRemark, EditText editTransform, ImageView goodImage, ImageView imgAddOrderReplace,
      ImageView imgCarTeam, ImageView imgCompany, ImageView imgDelete, MytoolerBinding includedView,
      CheckBox isShare, CheckBox notSeeInCity, EditText prePay, RelativeLayout relCarLength,
      RelativeLayout relCarType, RelativeLayout relGoodType, RelativeLayout relatCarTeam,
      ScrollView scroLlviewAddorder, TextView textCarTeam, TextView textCartype,
      TextView textViewAdd, TextView textViewAdd4, TextView textViewAdd5, TextView textViewAdd6,
      TextView textViewAdd7, ImageView trucksImg, TextView txt, TextView txt2, TextView txtBossName,
      TextView txtCompanyName, TextView txtContactsName, TextView txtReceiptPoint,
      TextView txtRegistrantName, TextView txtStartingPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityAddOrder = activityAddOrder;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.cartypeImg = cartypeImg;
    this.editCarLengthList = editCarLengthList;
    this.editCarTypeList = editCarTypeList;
    this.editGoodTypeList = editGoodTypeList;
    this.editGoodsWeight = editGoodsWeight;
    this.editInstructions = editInstructions;
    this.editLoadingTime = editLoadingTime;
    this.editRemark = editRemark;
    this.editTransform = editTransform;
    this.goodImage = goodImage;
    this.imgAddOrderReplace = imgAddOrderReplace;
    this.imgCarTeam = imgCarTeam;
    this.imgCompany = imgCompany;
    this.imgDelete = imgDelete;
    // The included layout's binding is stored like a view; it is assigned once and not rebuilt
    // here.
    this.includedView = includedView;
    this.isShare = isShare;
    this.notSeeInCity = notSeeInCity;
    this.prePay = prePay;
    this.relCarLength = relCarLength;
    this.relCarType = relCarType;
    this.relGoodType = relGoodType;
    this.relatCarTeam = relatCarTeam;
    this.scroLlviewAddorder = scroLlviewAddorder;
    this.textCarTeam = textCarTeam;
    this.textCartype = textCartype;
    this.textViewAdd = textViewAdd;
    this.textViewAdd4 = textViewAdd4;
    this.textViewAdd5 = textViewAdd5;
    this.textViewAdd6 = textViewAdd6;
    this.textViewAdd7 = textViewAdd7;
    this.trucksImg = trucksImg;
    this.txt = txt;
    this.txt2 = txt2;
    this.txtBossName = txtBossName;
    this.txtCompanyName = txtCompanyName;
    this.txtContactsName = txtContactsName;
    this.txtReceiptPoint = txtReceiptPoint;
    this.txtRegistrantName = txtRegistrantName;
    this.txtStartingPoint = txtStartingPoint;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Attaches to root only when attachToRoot is true; root still supplies the layout params when it
   * is false, as with LayoutInflater. Delegates with a null component.
   */
  public static ActivityAddOrderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityAddOrderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.activity_add_order and returns the binding typed as
    // ActivityAddOrderBinding.
    return ViewDataBinding.<ActivityAddOrderBinding>inflateInternal(inflater, R.layout.activity_add_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument overload with a null
   * component.
   */
  public static ActivityAddOrderBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityAddOrderBinding inflate(LayoutInflater inflater, Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityAddOrderBinding>inflateInternal(inflater, R.layout.activity_add_order, null, false, component);
  }

  /**
   * Binds to a view tree already inflated from activity_add_order instead of creating a new one;
   * the component passed on is null.
   */
  public static ActivityAddOrderBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityAddOrderBinding bind(View view, Object component) {
    // The result of ViewDataBinding.bind is cast because the call is typed to the base binding
    // class.
    return (ActivityAddOrderBinding)bind(component, view, R.layout.activity_add_order);
  }
}
