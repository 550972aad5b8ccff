/*
 * Exposes the views of the activity_revisephone layout as public final fields, including a
 * ZpPhoneEditText input, two MaterialButtons and a nested MytoolerBinding, plus one bindable click
 * listener. The short inflate and bind methods hand a null component to the deprecated overloads,
 * which ask ViewDataBinding to build or attach the binding for R.layout.activity_revisephone;
 * setting the listener is left to a subclass.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;
import com.car.portal.util.ZpPhoneEditText;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityRevisephoneBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCheckcode;

  @NonNull
  public final MaterialButton btnPhonecheck;

  @NonNull
  public final ZpPhoneEditText editNewPhone;

  @NonNull
  public final TextView editPhoneLogout;

  @NonNull
  public final EditText editRegPhonecheck;

  @NonNull
  public final MytoolerBinding includedView;

  @NonNull
  public final LinearLayout lineAlert;

  @NonNull
  public final TextView txtUserId;

  /**
   * Null until a subclass's setClickListener assigns it; getClickListener returns it as is.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  public ActivityRevisephoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCheckcode, MaterialButton btnPhonecheck, ZpPhoneEditText editNewPhone,
      TextView editPhoneLogout, EditText editRegPhonecheck, MytoolerBinding includedView,
      LinearLayout lineAlert, TextView txtUserId) {
    // Passes the watched-field count up first; the eight views are then fixed for the binding's
    // lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckcode = btnCheckcode;
    this.btnPhonecheck = btnPhonecheck;
    this.editNewPhone = editNewPhone;
    this.editPhoneLogout = editPhoneLogout;
    this.editRegPhonecheck = editRegPhonecheck;
    this.includedView = includedView;
    this.lineAlert = lineAlert;
    this.txtUserId = txtUserId;
  }

  /**
   * Abstract so the concrete binding decides how the listener is stored.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityRevisephoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // attachToRoot false keeps the new layout out of root, which then only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityRevisephoneBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The single-argument form inflates with no parent at all.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityRevisephoneBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // view must already hold an activity_revisephone layout, because that id is what bind looks
    // up.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static ActivityRevisephoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path builds the same layout.
    return ViewDataBinding.<ActivityRevisephoneBinding>inflateInternal(inflater, R.layout.activity_revisephone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRevisephoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRevisephoneBinding>inflateInternal(inflater, R.layout.activity_revisephone, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRevisephoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because this layout id maps to ActivityRevisephoneBinding.
    return (ActivityRevisephoneBinding)bind(component, view, R.layout.activity_revisephone);
  }
}
