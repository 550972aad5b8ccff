/*
 * Exposes the views of the activity_add_bank_card layout (a button, two edit fields and an image),
 * the included mytooler binding and a click listener slot. Static factories inflate or bind that
 * layout through ViewDataBinding calls keyed by this layout's id.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;

public abstract class ActivityAddBankCardBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonNext;

  @NonNull
  public final EditText editBanknum;

  @NonNull
  public final EditText editUsername;

  @NonNull
  public final ImageView imgCamera;

  /**
   * Annotated nullable, so callers must check it before use.
   */
  @Nullable
  public final MytoolerBinding includedView;

  /**
   * Written by the subclass's setClickListener; it is null until set.
   */
  protected View.OnClickListener mClickListener;

  /**
   * Views arrive in field-name order after the count of observed fields the base tracks.
   */
  public ActivityAddBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonNext, EditText editBanknum, EditText editUsername, ImageView imgCamera,
      MytoolerBinding includedView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.editBanknum = editBanknum;
    this.editUsername = editUsername;
    this.imgCamera = imgCamera;
    this.includedView = includedView;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns the last listener set, or null.
    return mClickListener;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Uses a null component; the parent and attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAddBankCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_bank_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, so the caller must place the root.
    return (ActivityAddBankCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_bank_card, null, false, component);
  }

  public static ActivityAddBankCardBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityAddBankCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing root of this layout; the cast relies on the library returning this
    // layout's concrete binding class.
    return (ActivityAddBankCardBinding)bind(component, view, R.layout.activity_add_bank_card);
  }
}
