/*
 * Gives typed access to the twelve widgets of the activity_quick_phone_register layout and a
 * bindable click listener. The widgets are buttons, two password EditTexts, two RelativeLayout
 * panels named one and two, and several TextViews. The static inflate and bind methods all pass
 * R.layout.activity_quick_phone_register to ViewDataBinding helpers, so the subclass for that
 * layout finds the widgets and hands them to the constructor. Unlike the other bindings in this
 * package, that subclass attaches the listener to six of the widgets whenever it changes. Code
 * that swaps the listener therefore goes through setClickListener.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

public abstract class ActivityQuickPhoneRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPhone;

  @NonNull
  public final Button btnPhoneInput;

  @NonNull
  public final LinearLayout llRightSet;

  /**
   * Holds the second password entry. The first entry is quickAuthEdtSetPassword.
   */
  @NonNull
  public final EditText quickAuthEdtAgainPassword;

  @NonNull
  public final EditText quickAuthEdtSetPassword;

  /**
   * The two RelativeLayouts are separate panels of the same screen. Only quickAuthTwoLayout gets
   * the click listener in the subclass.
   */
  @NonNull
  public final RelativeLayout quickAuthOneLayout;

  @NonNull
  public final Button quickAuthSubmitPassword;

  @NonNull
  public final RelativeLayout quickAuthTwoLayout;

  @NonNull
  public final TextView txtBack;

  @NonNull
  public final TextView txtBack2;

  @NonNull
  public final TextView txtOne;

  @NonNull
  public final TextView txtRegisterDesc;

  @Bindable
  protected OnClickListener mClickListener;

  public ActivityQuickPhoneRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnPhone, Button btnPhoneInput, LinearLayout llRightSet,
      EditText quickAuthEdtAgainPassword, EditText quickAuthEdtSetPassword,
      RelativeLayout quickAuthOneLayout, Button quickAuthSubmitPassword,
      RelativeLayout quickAuthTwoLayout, TextView txtBack, TextView txtBack2, TextView txtOne,
      TextView txtRegisterDesc) {
    // Fields are filled in declaration order. EditText and TextView parameters share types, so a
    // swapped argument would compile but point the field at the wrong widget.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPhone = btnPhone;
    this.btnPhoneInput = btnPhoneInput;
    this.llRightSet = llRightSet;
    this.quickAuthEdtAgainPassword = quickAuthEdtAgainPassword;
    this.quickAuthEdtSetPassword = quickAuthEdtSetPassword;
    this.quickAuthOneLayout = quickAuthOneLayout;
    this.quickAuthSubmitPassword = quickAuthSubmitPassword;
    this.quickAuthTwoLayout = quickAuthTwoLayout;
    this.txtBack = txtBack;
    this.txtBack2 = txtBack2;
    this.txtOne = txtOne;
    this.txtRegisterDesc = txtRegisterDesc;
  }

  /**
   * In the subclass this stores the listener, raises the clickListener flag and schedules a rebind
   * that attaches it to six widgets.
   */
  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityQuickPhoneRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // A null component is used, giving the same result as the deprecated four-argument overload
    // with null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityQuickPhoneRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and no attaching. The caller must add the root view itself.
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ActivityQuickPhoneRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate overloads all end here or in the next method, and both name
    // activity_quick_phone_register, so the returned binding always fits that layout.
    return ViewDataBinding.<ActivityQuickPhoneRegisterBinding>inflateInternal(inflater, R.layout.activity_quick_phone_register, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ActivityQuickPhoneRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityQuickPhoneRegisterBinding>inflateInternal(inflater, R.layout.activity_quick_phone_register, null, false, component);
  }

  public static ActivityQuickPhoneRegisterBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component to the overload below.
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityQuickPhoneRegisterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The helper picks the binding by layout id. The cast assumes the view was inflated from
    // activity_quick_phone_register.
    return (ActivityQuickPhoneRegisterBinding)bind(component, view, R.layout.activity_quick_phone_register);
  }
}
