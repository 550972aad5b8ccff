/*
 * Typed handle on the inflated activity_wxautherization layout. It holds final references to a
 * button, an image, three TextViews and the binding of the included mytooler layout. It declares
 * no variables or listener slot, and every inflate or bind overload ends in inflateInternal or
 * bind with R.layout.activity_wxautherization.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;

public abstract class ActivityWxautherizationBinding extends ViewDataBinding {
  /**
   * Typed as a TextView, not a Button, so only TextView members can be reached through this field.
   */
  public final TextView btnClose;

  public final Button btnWxauther;

  public final ImageView imgSecond;

  /**
   * Binding of the included mytooler layout, which is named include here rather than includedView.
   */
  public final MytoolerBinding include;

  public final TextView textView2;

  public final TextView txtResultDesc;

  /**
   * Each argument is stored unchanged in the field of the same name; _localFieldCount sizes the
   * superclass's table of observed fields.
   */
  public ActivityWxautherizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnClose, Button btnWxauther, ImageView imgSecond,
      MytoolerBinding include, TextView textView2, TextView txtResultDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnWxauther = btnWxauther;
    this.imgSecond = imgSecond;
    this.include = include;
    this.textView2 = textView2;
    this.txtResultDesc = txtResultDesc;
  }

  public static ActivityWxautherizationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Trace: this calls inflate(inflater, null) and then inflate(inflater, null, false, null), so
   * the layout is inflated with no parent.
   */
  public static ActivityWxautherizationBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityWxautherizationBinding inflate(LayoutInflater inflater,
      Object component) {
    return inflate(inflater, null, false, component);
  }

  @Deprecated
  public static ActivityWxautherizationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityWxautherizationBinding)inflateInternal(inflater, R.layout.activity_wxautherization, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout by going through bind(view,
   * null).
   */
  public static ActivityWxautherizationBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityWxautherizationBinding bind(View view,
      Object component) {
    return (ActivityWxautherizationBinding)bind(component, view, R.layout.activity_wxautherization);
  }
}
