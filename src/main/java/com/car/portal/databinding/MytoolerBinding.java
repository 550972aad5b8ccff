/*
 * Exposes the app bar and toolbar of the mytooler layout, plus one layout variable: a click
 * listener held in mClickListener. The concrete subclass implements setClickListener and also
 * receives the listener by variable id through setVariable; getClickListener reads the stored
 * value back. Inflation resolves to ViewDataBinding.inflateInternal and binding to
 * ViewDataBinding.bind, both with R.layout.mytooler.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class MytoolerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Protected so the subclass can write it. It is null until a listener is set.
   */
  protected View.OnClickListener mClickListener;

  /**
   * The app bar and toolbar come from the subclass already located, and are then fixed for the
   * binding's life.
   */
  public MytoolerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.toolbar = toolbar;
  }

  /**
   * attachToRoot true adds the inflated app bar to root; false only takes layout parameters from
   * it.
   */
  @NonNull
  public static MytoolerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static MytoolerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MytoolerBinding>inflateInternal(inflater, R.layout.mytooler, root, attachToRoot, component);
  }

  /**
   * Inflates detached and without a parent, so the caller must add the returned view.
   */
  @NonNull
  public static MytoolerBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static MytoolerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MytoolerBinding>inflateInternal(inflater, R.layout.mytooler, null, false, component);
  }

  /**
   * The view must be a root inflated from mytooler; the result is cast to this type.
   */
  public static MytoolerBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static MytoolerBinding bind(@NonNull View view, @Nullable Object component) {
    return (MytoolerBinding)bind(component, view, R.layout.mytooler);
  }

  /**
   * Implemented by the subclass; a null value is allowed.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }
}
