/*
 * Binds the views of the dialog_view_license_code layout to typed final fields: a content frame,
 * background and slide images, a state icon, a seek bar, a warning text, and cancel and refresh
 * icons. Every static bind and inflate overload ends in ViewDataBinding.bind or inflateInternal
 * with this layout resource and casts the result to this type. The concrete subclass passes the
 * mapped views to the constructor and decides what setClickListener does with the listener, which
 * getClickListener reads back.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;

public abstract class DialogViewLicenseCodeBinding extends ViewDataBinding {
  /**
   * Holds the last listener passed to setClickListener and stays null until one is set.
   */
  protected View.OnClickListener mClickListener;

  public final FrameLayout fragmentContent;

  public final ImageView ivBg;

  public final ImageView ivCancel;

  public final ImageView ivRefresh;

  public final ImageView ivSlide;

  public final ImageView ivSlideState;

  public final SeekBar seekBar;

  public final TextView tvWarn;

  /**
   * Attaches to a view already inflated from this layout, passing no binding component.
   */
  public static DialogViewLicenseCodeBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Inflates the layout under root so that root's layout parameters apply to the new view; it is
   * added to root only when attachToRoot is true.
   */
  public static DialogViewLicenseCodeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static DialogViewLicenseCodeBinding bind(View view, Object component) {
    return (DialogViewLicenseCodeBinding)ViewDataBinding.bind(component, view, R.layout.dialog_view_license_code);
  }

  @Deprecated
  public static DialogViewLicenseCodeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (DialogViewLicenseCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_view_license_code, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so root-level layout attributes that need a parent are not applied
   * and the caller must add the returned root view itself.
   */
  public static DialogViewLicenseCodeBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static DialogViewLicenseCodeBinding inflate(LayoutInflater inflater, Object component) {
    return (DialogViewLicenseCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_view_license_code, null, false, component);
  }

  /**
   * Receives each view already looked up from the inflated tree; the local field count goes to the
   * superclass, which sizes its tracking of observed fields from it.
   */
  public DialogViewLicenseCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContent, ImageView ivBg, ImageView ivCancel, ImageView ivRefresh,
      ImageView ivSlide, ImageView ivSlideState, SeekBar seekBar, TextView tvWarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContent = fragmentContent;
    this.ivBg = ivBg;
    this.ivCancel = ivCancel;
    this.ivRefresh = ivRefresh;
    this.ivSlide = ivSlide;
    this.ivSlideState = ivSlideState;
    this.seekBar = seekBar;
    this.tvWarn = tvWarn;
  }

  /**
   * Each subclass decides whether a new listener also marks the binding dirty and schedules a
   * rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }
}
