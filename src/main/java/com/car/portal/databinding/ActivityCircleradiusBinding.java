/*
 * Typed view holder for the activity_circleradius layout, exposing the Circle, SeekBar, TextView
 * and included toolbar binding found in the inflated tree as final fields. Every inflate and bind
 * overload passes that layout id to ViewDataBinding.inflateInternal or bind and casts the result
 * to this type, so whatever binding object is made for the layout must extend this class.
 * Subclasses supply setClickListener and keep the listener in the protected field that
 * getClickListener returns.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;
import com.car.portal.view.Circle;

public abstract class ActivityCircleradiusBinding extends ViewDataBinding {
  /**
   * Written only through the abstract setClickListener; it starts as null, and null is also
   * accepted and returned as is.
   */
  protected View.OnClickListener mClickListener;

  @NonNull
  public final Circle circeView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final MytoolerBinding toolbar;

  /**
   * The views arrive already found by the subclass; this constructor only passes the root and
   * local field count up and stores the four references.
   */
  public ActivityCircleradiusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Circle circeView, SeekBar seekBar, TextView textView10, MytoolerBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circeView = circeView;
    this.seekBar = seekBar;
    this.textView10 = textView10;
    this.toolbar = toolbar;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static ActivityCircleradiusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The result of DataBindingUtil.getDefaultComponent() is discarded, and null goes on as the component to
    // the four-argument overload.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityCircleradiusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding is cast without a check, so the layout id here must match this class.
    return (ActivityCircleradiusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_circleradius, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCircleradiusBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Goes through the two-argument overload, which inflates with a null parent and attachToRoot
    // false, so the caller must place the returned root view itself.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityCircleradiusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCircleradiusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_circleradius, null, false, component);
  }

  public static ActivityCircleradiusBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Wraps a view that is already inflated; the cast expects that view to come from
    // activity_circleradius.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityCircleradiusBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCircleradiusBinding)bind(component, view, R.layout.activity_circleradius);
  }
}
