/*
 * Gives typed access to the eleven widgets of the activity_qrcode layout and a bindable click
 * listener. The widgets include an app bar, toolbar, image, share row and several text views, one
 * of them a LinearGradientTextView. Static factories inflate that layout or wrap an existing view,
 * and all of them pass R.layout.activity_qrcode to the ViewDataBinding helpers. The concrete
 * subclass selected for that layout therefore finds the widgets and passes them to the constructor
 * below. The listener is only held here, and what reaches the widgets depends on the subclass.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;
import com.car.portal.view.LinearGradientTextView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout head;

  @NonNull
  public final ImageView imageUserQrcode;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvQrcodeHint;

  @NonNull
  public final TextView txtAgent;

  @NonNull
  public final TextView txtQrType;

  /**
   * Declared with the LinearGradientTextView type, so the matching view in the layout must be that
   * class or the subclass's cast fails.
   */
  @NonNull
  public final LinearGradientTextView txtRule;

  @NonNull
  public final TextView txtShare1;

  @NonNull
  public final TextView txtShare2;

  @NonNull
  public final TextView wxSharp;

  @Bindable
  protected OnClickListener mClickListener;

  public ActivityQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout head, ImageView imageUserQrcode, LinearLayout llShare, Toolbar toolbar,
      TextView tvQrcodeHint, TextView txtAgent, TextView txtQrType,
      LinearGradientTextView txtRule, TextView txtShare1, TextView txtShare2, TextView wxSharp) {
    // The constructor parameters follow the field names, not the order of the views in the layout.
    // A caller must pass each widget to the matching parameter, because several share the TextView
    // type and a swap would not fail to compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.imageUserQrcode = imageUserQrcode;
    this.llShare = llShare;
    this.toolbar = toolbar;
    this.tvQrcodeHint = tvQrcodeHint;
    this.txtAgent = txtAgent;
    this.txtQrType = txtQrType;
    this.txtRule = txtRule;
    this.txtShare1 = txtShare1;
    this.txtShare2 = txtShare2;
    this.wxSharp = wxSharp;
  }

  /**
   * The subclass decides whether setting the listener triggers a rebind or only stores it.
   */
  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Uses a null component. The result matches the deprecated four-argument overload called with
    // null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates detached with no parent, so the caller must attach the returned root view.
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload funnels into this helper or the next one, and both name
    // activity_qrcode. The binding type returned never depends on the caller's arguments.
    return ViewDataBinding.<ActivityQrcodeBinding>inflateInternal(inflater, R.layout.activity_qrcode, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityQrcodeBinding>inflateInternal(inflater, R.layout.activity_qrcode, null, false, component);
  }

  public static ActivityQrcodeBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component to the deprecated bind overload below.
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper picks the binding by layout id. The cast assumes the view was inflated from
    // activity_qrcode.
    return (ActivityQrcodeBinding)bind(component, view, R.layout.activity_qrcode);
  }
}
