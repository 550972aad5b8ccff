/*
 * Gives typed access to the activity_eliminate_user layout: a CheckBox, a Button, three TextViews
 * and a bindable click listener. Static factories inflate the layout or bind to a view that is
 * already inflated, and each goes through the overloads that take a component and give the layout
 * resource to ViewDataBinding. The views are fixed at construction; only the listener can change,
 * through the abstract setter that the subclass implements.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

public abstract class ActivityEliminateUserBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox boxOk;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView tvCal;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView txtBoxOk;

  /**
   * Protected so the subclass setter can write it. getClickListener returns whatever was stored
   * last, or null before any set.
   */
  @Bindable
  protected OnClickListener mClickListener;

  /**
   * The subclass fills these parameters in order from mapped slots 4, 6, 3, 2 and 5, so boxOk
   * comes from slot 4 and txtBoxOk from slot 5.
   */
  public ActivityEliminateUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox boxOk, Button btnNext, TextView tvCal, TextView tvPhone,
      TextView txtBoxOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxOk = boxOk;
    this.btnNext = btnNext;
    this.tvCal = tvCal;
    this.tvPhone = tvPhone;
    this.txtBoxOk = txtBoxOk;
  }

  @NonNull
  public static ActivityEliminateUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The null component passed here means the default component fetched just before is not used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityEliminateUserBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Goes through the two-argument overload with a null component, giving a binding with no
    // parent that is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityEliminateUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEliminateUserBinding>inflateInternal(inflater, R.layout.activity_eliminate_user, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEliminateUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityEliminateUserBinding>inflateInternal(inflater, R.layout.activity_eliminate_user, null, false, component);
  }

  public static ActivityEliminateUserBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityEliminateUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_eliminate_user, the resource id passed to bind.
    return (ActivityEliminateUserBinding)bind(component, view, R.layout.activity_eliminate_user);
  }

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * The subclass implements this by storing into mClickListener; setVariable with BR.clickListener
   * also ends up here.
   */
  public abstract void setClickListener(@Nullable OnClickListener clickListener);
}
