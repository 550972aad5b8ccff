/*
 * Typed handle on the inflated activity_write_bank_cardinfo layout. It holds final references to
 * its button, three edit fields, an image, many text views, a set of plain View fields and the
 * binding of the included mytooler layout, plus a click listener slot. The subclass fills these
 * fields from its mapped slot array and decides which views get the listener. Every inflate
 * overload ends in inflateInternal and every bind overload ends in the library's bind, both with
 * R.layout.activity_write_bank_cardinfo.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;

public abstract class ActivityWriteBankCardinfoBinding extends ViewDataBinding {
  public final Button buttonNext;

  /**
   * The name follows the layout id ciew_5. It is a plain View like view1 to view9, and no view5
   * field exists.
   */
  public final View ciew5;

  public final EditText editCardName;

  public final EditText editCardNum;

  public final EditText editCardPhone;

  public final ImageView imgCamera;

  /**
   * Binding of the included mytooler layout; the subclass forwards invalidation, lifecycle owner
   * and pending-binding checks to it.
   */
  public final MytoolerBinding includedView;

  public final TextView textAccountBankAddress;

  public final TextView textAccountBankName;

  public final TextView textAccountType;

  public final TextView textBankName;

  public final TextView textCardType;

  public final TextView txtCollectPurpose;

  public final TextView txtHint;

  public final TextView txtTitleAccount;

  public final TextView txtTitleNum;

  public final TextView txtTitleType;

  public final TextView txtTitleUser;

  public final View view1;

  public final View view2;

  public final View view3;

  public final View view4;

  public final View view6;

  public final View view7;

  public final View view8;

  public final View view9;

  /**
   * Set by the subclass, which also applies it to seven of the views during a binding pass;
   * getClickListener returns the stored value, which is null until a listener is set.
   */
  protected View.OnClickListener mClickListener;

  /**
   * Parameters come in alphabetical field order, not layout order. Many neighbouring parameters
   * share a type, so a swapped argument in the subclass would still compile but would put a view
   * in the wrong field.
   */
  public ActivityWriteBankCardinfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonNext, View ciew5, EditText editCardName, EditText editCardNum,
      EditText editCardPhone, ImageView imgCamera, MytoolerBinding includedView,
      TextView textAccountBankAddress, TextView textAccountBankName, TextView textAccountType,
      TextView textBankName, TextView textCardType, TextView txtCollectPurpose, TextView txtHint,
      TextView txtTitleAccount, TextView txtTitleNum, TextView txtTitleType, TextView txtTitleUser,
      View view1, View view2, View view3, View view4, View view6, View view7, View view8,
      View view9) {
    // The superclass keeps the component and root and sizes its observed-field table from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.ciew5 = ciew5;
    this.editCardName = editCardName;
    this.editCardNum = editCardNum;
    this.editCardPhone = editCardPhone;
    this.imgCamera = imgCamera;
    this.includedView = includedView;
    this.textAccountBankAddress = textAccountBankAddress;
    this.textAccountBankName = textAccountBankName;
    this.textAccountType = textAccountType;
    this.textBankName = textBankName;
    this.textCardType = textCardType;
    this.txtCollectPurpose = txtCollectPurpose;
    this.txtHint = txtHint;
    this.txtTitleAccount = txtTitleAccount;
    this.txtTitleNum = txtTitleNum;
    this.txtTitleType = txtTitleType;
    this.txtTitleUser = txtTitleUser;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Inflates under root. When attachToRoot is false, the standard LayoutInflater uses root only
   * for layout parameters and does not add the view to it.
   */
  public static ActivityWriteBankCardinfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Trace: inflate(inflater) calls inflate(inflater, null) and then inflate(inflater, null, false,
   * null), so the result has no parent.
   */
  public static ActivityWriteBankCardinfoBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityWriteBankCardinfoBinding inflate(LayoutInflater inflater, Object component) {
    return inflate(inflater, null, false, component);
  }

  @Deprecated
  public static ActivityWriteBankCardinfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // All inflate overloads end here by passing this layout's resource id to inflateInternal.
    return (ActivityWriteBankCardinfoBinding)inflateInternal(inflater, R.layout.activity_write_bank_cardinfo, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout by going through bind(view,
   * null).
   */
  public static ActivityWriteBankCardinfoBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityWriteBankCardinfoBinding bind(View view,
      Object component) {
    return (ActivityWriteBankCardinfoBinding)bind(component, view, R.layout.activity_write_bank_cardinfo);
  }
}
