/*
 * Abstract data-binding type for the adapter_fragment_call_person layout, exposing twelve views as
 * final fields: two image views, one plain view and nine text views. The inflate overloads pass
 * this layout's id to ViewDataBinding.inflateInternal. The bind overloads pass it to
 * ViewDataBinding.bind. The data binding library then builds or walks the tree and returns a
 * binding whose fields already point at the views.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

public abstract class AdapterFragmentCallPersonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgEnd;

  @NonNull
  public final ImageView imgStart;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvCarLocation;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContractDriver;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView txtTime;

  /**
   * Parameters follow the fields' alphabetical order (imgEnd first, txtTime last), not their place
   * in the layout. A subclass must pass views in exactly this order. Swapping two TextViews would
   * compile and run, but each field would reach the wrong view. The local field count is handed to
   * ViewDataBinding to size its observable-field tracking.
   */
  public AdapterFragmentCallPersonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgEnd, ImageView imgStart, View line1, TextView tvCarLocation,
      TextView tvContent, TextView tvContractDriver, TextView tvEnd, TextView tvEndAddress,
      TextView tvName, TextView tvStart, TextView tvStartAddress, TextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEnd = imgEnd;
    this.imgStart = imgStart;
    this.line1 = line1;
    this.tvCarLocation = tvCarLocation;
    this.tvContent = tvContent;
    this.tvContractDriver = tvContractDriver;
    this.tvEnd = tvEnd;
    this.tvEndAddress = tvEndAddress;
    this.tvName = tvName;
    this.tvStart = tvStart;
    this.tvStartAddress = tvStartAddress;
    this.txtTime = txtTime;
  }

  /**
   * inflate(inflater, null) resolves to the two-argument Object overload, giving no parent, no
   * attachment and a null component.
   */
  @NonNull
  public static AdapterFragmentCallPersonBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * The view is attached to root only when attachToRoot is true. A non-null root still lets the
   * library use it while inflating.
   */
  @NonNull
  public static AdapterFragmentCallPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * All inflating overloads end here with R.layout.adapter_fragment_call_person, so this type
   * always wraps that layout.
   */
  @NonNull
  @Deprecated
  public static AdapterFragmentCallPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterFragmentCallPersonBinding>inflateInternal(inflater, R.layout.adapter_fragment_call_person, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterFragmentCallPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterFragmentCallPersonBinding>inflateInternal(inflater, R.layout.adapter_fragment_call_person, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, with a null component.
   */
  public static AdapterFragmentCallPersonBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static AdapterFragmentCallPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from adapter_fragment_call_person.
    return (AdapterFragmentCallPersonBinding)bind(component, view, R.layout.adapter_fragment_call_person);
  }
}
