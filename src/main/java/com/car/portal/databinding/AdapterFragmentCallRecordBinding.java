/*
 * Abstract data-binding type for the adapter_fragment_call_record layout, exposing eight text
 * views as final fields. The inflate overloads pass the layout id to
 * ViewDataBinding.inflateInternal, and the bind overloads pass it to ViewDataBinding.bind. Either
 * route leaves the library to create the view tree or walk an existing one and return a binding of
 * this type.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

public abstract class AdapterFragmentCallRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContractCount;

  @NonNull
  public final TextView tvContractTime;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvGoodsDetail;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvState;

  /**
   * Takes the eight text views in the fields' alphabetical order, from tvContractCount to tvState.
   * Because every parameter is a TextView, the compiler cannot catch a caller that passes them in
   * layout order instead. The local field count is passed on to ViewDataBinding for its
   * observable-field tracking.
   */
  public AdapterFragmentCallRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvContractCount, TextView tvContractTime, TextView tvEnd,
      TextView tvEndAddress, TextView tvGoodsDetail, TextView tvStart, TextView tvStartAddress,
      TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContractCount = tvContractCount;
    this.tvContractTime = tvContractTime;
    this.tvEnd = tvEnd;
    this.tvEndAddress = tvEndAddress;
    this.tvGoodsDetail = tvGoodsDetail;
    this.tvStart = tvStart;
    this.tvStartAddress = tvStartAddress;
    this.tvState = tvState;
  }

  /**
   * inflate(inflater, null) resolves to the Object overload, so the result has no parent and a
   * null component.
   */
  @NonNull
  public static AdapterFragmentCallRecordBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * The inflated view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static AdapterFragmentCallRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * All inflating overloads end here. The fixed layout id ties this type to
   * adapter_fragment_call_record.
   */
  @NonNull
  @Deprecated
  public static AdapterFragmentCallRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterFragmentCallRecordBinding>inflateInternal(inflater, R.layout.adapter_fragment_call_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterFragmentCallRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterFragmentCallRecordBinding>inflateInternal(inflater, R.layout.adapter_fragment_call_record, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout, with a null component.
   */
  public static AdapterFragmentCallRecordBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static AdapterFragmentCallRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from adapter_fragment_call_record.
    return (AdapterFragmentCallRecordBinding)bind(component, view, R.layout.adapter_fragment_call_record);
  }
}
