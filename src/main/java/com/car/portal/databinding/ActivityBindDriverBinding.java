/*
 * Declares the typed binding for the bind-driver layout, exposing a header row, two text views, an
 * unbind button and a bindable click listener. The constructor takes the views already cast, in a
 * fixed order. The inflate overloads go through inflateInternal with
 * R.layout.activity_bind_driver, and bind wraps an existing root of that layout.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

public abstract class ActivityBindDriverBinding extends ViewDataBinding {
  /**
   * head is a LinearLayout container, not a text view.
   */
  @NonNull
  public final LinearLayout head;

  @NonNull
  public final TextView txtBindDriver;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final Button unbind;

  /**
   * Null until a subclass setter stores a listener; getClickListener just returns the field.
   */
  @Bindable
  protected OnClickListener mClickListener;

  /**
   * The parameter order is the contract with the subclass, which passes each view from its mapped
   * slot.
   */
  public ActivityBindDriverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout head, TextView txtBindDriver, TextView txtDesc, Button unbind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.txtBindDriver = txtBindDriver;
    this.txtDesc = txtDesc;
    this.unbind = unbind;
  }

  /**
   * Abstract, so the concrete binding decides how the listener is kept.
   */
  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityBindDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityBindDriverBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityBindDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the only place the inflate path supplies the layout id; root and attachToRoot follow
    // LayoutInflater's usual rules.
    return ViewDataBinding.<ActivityBindDriverBinding>inflateInternal(inflater, R.layout.activity_bind_driver, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBindDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent and attachToRoot false.
    return ViewDataBinding.<ActivityBindDriverBinding>inflateInternal(inflater, R.layout.activity_bind_driver, null, false, component);
  }

  public static ActivityBindDriverBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityBindDriverBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class for view, so view must be the root of an
    // activity_bind_driver layout.
    return (ActivityBindDriverBinding)bind(component, view, R.layout.activity_bind_driver);
  }
}
