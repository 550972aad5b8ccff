/*
 * Typed access to the activity_custom_filter layout: three TagFlowLayout groups, two
 * LinearLayouts, an EditText, two Buttons, and a bindable click listener. The inflate methods
 * build R.layout.activity_custom_filter through ViewDataBinding.inflateInternal. The bind methods
 * attach to a view already built from that layout. The concrete subclass finds the eight views,
 * including the root itself, passes them to the constructor, and implements setClickListener.
 * getClickListener then reads the stored listener back.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivityCustomFilterBinding extends ViewDataBinding {
  @NonNull
  public final TagFlowLayout carLong;

  @NonNull
  public final LinearLayout carLongParent;

  @NonNull
  public final TagFlowLayout carType;

  @NonNull
  public final Button clear;

  @NonNull
  public final Button confirm;

  @NonNull
  public final EditText customLong;

  /**
   * Holds the layout's root view itself, so it is the same view the binding's root refers to.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TagFlowLayout useType;

  /**
   * Null until setClickListener is called on the subclass.
   */
  @Bindable
  protected OnClickListener mClickListener;

  /**
   * Every view is located before this runs; the order of the arguments, not their types, decides
   * which field each view lands in, so two views of the same type can be swapped without any
   * compile error.
   */
  public ActivityCustomFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagFlowLayout carLong, LinearLayout carLongParent, TagFlowLayout carType, Button clear,
      Button confirm, EditText customLong, LinearLayout parent, TagFlowLayout useType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carLong = carLong;
    this.carLongParent = carLongParent;
    this.carType = carType;
    this.clear = clear;
    this.confirm = confirm;
    this.customLong = customLong;
    this.parent = parent;
    this.useType = useType;
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityCustomFilterBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Goes through the (LayoutInflater, Object) overload with a null component: the tree has no
    // parent, is not attached, and must be added by the caller.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityCustomFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // When attachToRoot is true the tree is added to root; otherwise root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityCustomFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomFilterBinding>inflateInternal(inflater, R.layout.activity_custom_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCustomFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomFilterBinding>inflateInternal(inflater, R.layout.activity_custom_filter, null, false, component);
  }

  public static ActivityCustomFilterBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Forwards a null component, and the binding is resolved through
    // R.layout.activity_custom_filter.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityCustomFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCustomFilterBinding)bind(component, view, R.layout.activity_custom_filter);
  }
}
