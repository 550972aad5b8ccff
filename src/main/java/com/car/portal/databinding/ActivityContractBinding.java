/*
 * Gives typed access to the contract screen's controls: four buttons, the header row and the
 * operation area. It also holds one click-listener variable, which the concrete subclass applies
 * to the buttons. The static factories inflate activity_contract through ViewDataBinding, or bind
 * to an existing view, and that path constructs the subclass which fills these final fields.
 * Unlike the complaint screen, the included toolbar binding is not exposed here.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

public abstract class ActivityContractBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommonSeal;

  @NonNull
  public final Button btnCreateContract;

  @NonNull
  public final Button btnSignature;

  @NonNull
  public final Button close;

  @NonNull
  public final LinearLayout head;

  @NonNull
  public final LinearLayout lineOpArea;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The arguments are stored in this order. Four are Buttons, so swapping two of them would
   * compile but would wire the wrong controls.
   */
  public ActivityContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommonSeal, Button btnCreateContract, Button btnSignature, Button close,
      LinearLayout head, LinearLayout lineOpArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommonSeal = btnCommonSeal;
    this.btnCreateContract = btnCreateContract;
    this.btnSignature = btnSignature;
    this.close = close;
    this.head = head;
    this.lineOpArea = lineOpArea;
  }

  /**
   * The subclass implementation records the change and requests a rebind, so the listener reaches
   * the buttons.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Returns the stored listener, or null if none was set.
   */
  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * The getDefaultComponent result is not used. With no parent, the caller is responsible for
   * attaching the root.
   */
  @NonNull
  public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContractBinding>inflateInternal(inflater, R.layout.activity_contract, null, false, component);
  }

  /**
   * If attachToRoot is true the layout joins root. Otherwise root only informs layout params.
   */
  @NonNull
  public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContractBinding>inflateInternal(inflater, R.layout.activity_contract, root, attachToRoot, component);
  }

  /**
   * Reuses a view tree inflated from activity_contract rather than creating a new one.
   */
  public static ActivityContractBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityContractBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views from activity_contract, because the layout id picks the
    // binding class.
    return (ActivityContractBinding)bind(component, view, R.layout.activity_contract);
  }
}
