/*
 * Gives typed access to the two ImageViews of the dialog_index_notice layout, image and btnClose.
 * Each inflate or bind overload passes R.layout.dialog_index_notice to the library, which creates
 * the concrete subclass and sets both fields once through the constructor.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

public abstract class DialogIndexNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView image;

  /**
   * Parameters follow the alphabetical field order, btnClose then image. Both are ImageView, so
   * swapping them would compile but bind each field to the other view.
   */
  public DialogIndexNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.image = image;
  }

  @NonNull
  public static DialogIndexNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the returned root view is not attached anywhere until the caller
   * adds it.
   */
  @NonNull
  public static DialogIndexNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogIndexNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths end here or in the next method, differing only in parent and attach flag.
   */
  @Deprecated
  @NonNull
  public static DialogIndexNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogIndexNoticeBinding>inflateInternal(inflater, R.layout.dialog_index_notice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogIndexNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogIndexNoticeBinding>inflateInternal(inflater, R.layout.dialog_index_notice, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogIndexNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogIndexNoticeBinding)bind(component, view, R.layout.dialog_index_notice);
  }
}
