/*
 * Binds the calls_title_item layout, exposing a TextView, a LinearLayout, an
 * InterceptScrollContainer and a MyHScrollView as final fields, with no data variables. Creation
 * always goes through the ViewDataBinding base class with the calls_title_item layout id, either
 * by inflating a new tree or by binding an existing root view. The overloads without a component
 * argument call DataBindingUtil.getDefaultComponent(), drop its return value and forward null, so every path
 * ends in the deprecated overloads.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;
import com.car.portal.view.InterceptScrollContainer;
import com.car.portal.view.MyHScrollView;

public abstract class CallsTitleItemBinding extends ViewDataBinding {
  public final MyHScrollView horizontalScrollView1;

  public final LinearLayout lineTitle;

  public final InterceptScrollContainer scroollContainter;

  public final TextView textView1;

  /**
   * Stores views already found by the subclass. The parameter order here differs from the slot
   * order used to find them, so the subclass casts each slot to match this list.
   */
  public CallsTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyHScrollView horizontalScrollView1, LinearLayout lineTitle,
      InterceptScrollContainer scroollContainter, TextView textView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalScrollView1 = horizontalScrollView1;
    this.lineTitle = lineTitle;
    this.scroollContainter = scroollContainter;
    this.textView1 = textView1;
  }

  public static CallsTitleItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static CallsTitleItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<CallsTitleItemBinding>inflateInternal(inflater, R.layout.calls_title_item, root, attachToRoot, component);
  }

  public static CallsTitleItemBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static CallsTitleItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<CallsTitleItemBinding>inflateInternal(inflater, R.layout.calls_title_item, null, false, component);
  }

  public static CallsTitleItemBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static CallsTitleItemBinding bind(View view, Object component) {
    return (CallsTitleItemBinding)bind(component, view, R.layout.calls_title_item);
  }
}
