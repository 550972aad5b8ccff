/*
 * Exposes the progress bar and text of the listview_footer layout plus an optional click listener,
 * and offers static factories that inflate that layout or attach to a view already inflated from
 * it. The public factories pass a null component on to deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.listview_footer and cast the result. The
 * listener is written through the abstract setClickListener, which the subclass also reaches via
 * BR.clickListener, and is read through getClickListener.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;

public abstract class ListviewFooterBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pullToLoadingProgress;

  @NonNull
  public final TextView pullToLoadingText;

  /**
   * Stays null until setClickListener stores a value; getClickListener returns the last stored
   * value, null included.
   */
  @Nullable
  protected OnClickListener mClickListener;

  public ListviewFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pullToLoadingProgress, TextView pullToLoadingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pullToLoadingProgress = pullToLoadingProgress;
    this.pullToLoadingText = pullToLoadingText;
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ListviewFooterBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The null resolves to the Object component overload, so the layout is inflated with no parent
    // and attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  public static ListviewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ListviewFooterBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Attaches to an existing listview_footer view instead of inflating a new one.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static ListviewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListviewFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.listview_footer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListviewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ListviewFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.listview_footer, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ListviewFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListviewFooterBinding)bind(component, view, R.layout.listview_footer);
  }
}
