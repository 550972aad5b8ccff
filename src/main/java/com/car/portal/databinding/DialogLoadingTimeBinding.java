/*
 * Gives typed access to the views of the dialog_loading_time layout: cancel, finish and year
 * TextViews, add and subtract RelativeLayouts and ImageViews, a RadioGroup rgTimezone and a plain
 * View view3. All inflate and bind overloads pass R.layout.dialog_loading_time to the library. The
 * library builds the concrete subclass and fills every final field once.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

public abstract class DialogLoadingTimeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imYearAdd;

  @NonNull
  public final ImageView imYearSubrtact;

  @NonNull
  public final RadioGroup rgTimezone;

  @NonNull
  public final RelativeLayout rlYearAdd;

  @NonNull
  public final RelativeLayout rlYearSubtract;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView txtYear;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View view3;

  /**
   * Views arrive in name order. rlYearAdd and rlYearSubtract share a type, as do the three
   * TextViews, so reordering them in a caller would compile yet bind the wrong view.
   */
  public DialogLoadingTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imYearAdd, ImageView imYearSubrtact, RadioGroup rgTimezone,
      RelativeLayout rlYearAdd, RelativeLayout rlYearSubtract, TextView tvCancel, TextView tvFinish,
      TextView txtYear, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imYearAdd = imYearAdd;
    this.imYearSubrtact = imYearSubrtact;
    this.rgTimezone = rgTimezone;
    this.rlYearAdd = rlYearAdd;
    this.rlYearSubtract = rlYearSubtract;
    this.tvCancel = tvCancel;
    this.tvFinish = tvFinish;
    this.txtYear = txtYear;
    this.view3 = view3;
  }

  @NonNull
  public static DialogLoadingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLoadingTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLoadingTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoadingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here ties this binding to dialog_loading_time; every other overload reaches
    // this method or one of the next two.
    return ViewDataBinding.<DialogLoadingTimeBinding>inflateInternal(inflater, R.layout.dialog_loading_time, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogLoadingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLoadingTimeBinding>inflateInternal(inflater, R.layout.dialog_loading_time, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogLoadingTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLoadingTimeBinding)bind(component, view, R.layout.dialog_loading_time);
  }
}
