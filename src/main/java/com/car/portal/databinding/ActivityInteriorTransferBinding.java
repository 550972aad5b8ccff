/*
 * Typed references for the interior-transfer layout: thirteen Buttons, two EditTexts, two
 * ImageViews, two LinearLayouts, three TextViews and one plain View. Static factories inflate
 * R.layout.activity_interior_transfer or bind an already inflated root, and cast the framework's
 * result to this type. The overloads that take a component are deprecated; the plain ones pass
 * null to them. The click listener lives in a protected field that only a subclass's setter writes
 * and getClickListener reads.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;

/**
 * Abstract because storing the click listener and running bindings are left to the subclass. The
 * view fields are final and set once in the constructor.
 */
public abstract class ActivityInteriorTransferBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDetect;

  @NonNull
  public final Button btnDot;

  @NonNull
  public final Button btnEight;

  @NonNull
  public final Button btnFive;

  @NonNull
  public final Button btnFour;

  @NonNull
  public final Button btnNine;

  @NonNull
  public final Button btnOne;

  @NonNull
  public final Button btnSeven;

  @NonNull
  public final Button btnSix;

  @NonNull
  public final Button btnThree;

  @NonNull
  public final Button btnTransfer;

  @NonNull
  public final Button btnTwo;

  @NonNull
  public final Button btnZero;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final EditText etTransferMoney;

  @NonNull
  public final ImageView imComoanyAddressList;

  @NonNull
  public final ImageView imUserHead;

  @NonNull
  public final LinearLayout llRemarks;

  @NonNull
  public final LinearLayout llUnmber;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTel;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Null until a subclass's setClickListener stores a listener.
   */
  protected View.OnClickListener mClickListener;

  /**
   * The thirteen Button parameters come first. This parameter order, not the layout order, decides
   * which slot a subclass passes for each view: for example, btnDetect is first but is filled from
   * slot 23.
   */
  public ActivityInteriorTransferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDetect, Button btnDot, Button btnEight, Button btnFive,
      Button btnFour, Button btnNine, Button btnOne, Button btnSeven, Button btnSix, Button btnThree,
      Button btnTransfer, Button btnTwo, Button btnZero, EditText etRemarks, EditText etTransferMoney,
      ImageView imComoanyAddressList, ImageView imUserHead, LinearLayout llRemarks,
      LinearLayout llUnmber, TextView textView12, TextView txtName, TextView txtTel, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDetect = btnDetect;
    this.btnDot = btnDot;
    this.btnEight = btnEight;
    this.btnFive = btnFive;
    this.btnFour = btnFour;
    this.btnNine = btnNine;
    this.btnOne = btnOne;
    this.btnSeven = btnSeven;
    this.btnSix = btnSix;
    this.btnThree = btnThree;
    this.btnTransfer = btnTransfer;
    this.btnTwo = btnTwo;
    this.btnZero = btnZero;
    this.etRemarks = etRemarks;
    this.etTransferMoney = etTransferMoney;
    this.imComoanyAddressList = imComoanyAddressList;
    this.imUserHead = imUserHead;
    this.llRemarks = llRemarks;
    this.llUnmber = llUnmber;
    this.textView12 = textView12;
    this.txtName = txtName;
    this.txtTel = txtTel;
    this.view = view;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityInteriorTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static ActivityInteriorTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout parameters and, when attachToParent is true, receives the inflated
    // root as a child.
    return (ActivityInteriorTransferBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_interior_transfer, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityInteriorTransferBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // No parent is passed, so the inflated root is detached and the caller must attach it.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityInteriorTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityInteriorTransferBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_interior_transfer, null, false, component);
  }

  /**
   * view is expected to be the root of a tree inflated from activity_interior_transfer.
   */
  public static ActivityInteriorTransferBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityInteriorTransferBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityInteriorTransferBinding)bind(component, view, R.layout.activity_interior_transfer);
  }
}
