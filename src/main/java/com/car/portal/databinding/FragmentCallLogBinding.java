/*
 * Declares the binding for the call-log fragment layout. It exposes ten views as final fields: two
 * Buttons, a LinearLayout, an ImageView, two CallRadioButtons, a RadioGroup, two RecyclerViews and
 * a SmartRefreshLayout. No click listener or other variable is declared. Its static inflate and
 * bind helpers pass R.layout.fragment_call_log to ViewDataBinding, and FragmentCallLogBindingImpl
 * supplies the views from its slot array.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;
import com.car.portal.view.CallRadioButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentCallLogBinding extends ViewDataBinding {
  @NonNull
  public final Button callLogCarBtn;

  @NonNull
  public final Button callLogGarageBtn;

  /**
   * The subclass casts slot 0, the root, to LinearLayout, so the layout's top element must be of
   * that type or construction throws ClassCastException.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final CallRadioButton radioGoods;

  @NonNull
  public final CallRadioButton radioGoodsPub;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewPerson;

  /**
   * Comes from slot 5, the slot given to R.id.refreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Arguments follow field-name order, not slot order: callLogCarBtn comes first but is filled
   * from slot 9.
   */
  public FragmentCallLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button callLogCarBtn, Button callLogGarageBtn, LinearLayout container, ImageView ivLine,
      CallRadioButton radioGoods, CallRadioButton radioGoodsPub, RadioGroup radioGroup,
      RecyclerView recyclerView, RecyclerView recyclerViewPerson, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callLogCarBtn = callLogCarBtn;
    this.callLogGarageBtn = callLogGarageBtn;
    this.container = container;
    this.ivLine = ivLine;
    this.radioGoods = radioGoods;
    this.radioGoodsPub = radioGoodsPub;
    this.radioGroup = radioGroup;
    this.recyclerView = recyclerView;
    this.recyclerViewPerson = recyclerViewPerson;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentCallLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentCallLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentCallLogBinding>inflateInternal(inflater, R.layout.fragment_call_log, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCallLogBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentCallLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view.
    return ViewDataBinding.<FragmentCallLogBinding>inflateInternal(inflater, R.layout.fragment_call_log, null, false, component);
  }

  public static FragmentCallLogBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentCallLogBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_call_log instead of inflating a new one.
    return (FragmentCallLogBinding)bind(component, view, R.layout.fragment_call_log);
  }
}
