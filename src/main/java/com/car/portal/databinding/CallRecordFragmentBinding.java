/*
 * Holds the NullMessageTips LinearLayout, the RecyclerView and the SmartRefreshLayout from the
 * call_record_fragment layout, plus a click-listener variable whose setter is left to the
 * subclass. The static inflate and bind factories pass the call_record_fragment layout id to the
 * ViewDataBinding base class. The overloads without a component call DataBindingUtil.getDefaultComponent(),
 * ignore its result, and pass null as the component. getClickListener returns whatever the
 * subclass's setter last stored.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class CallRecordFragmentBinding extends ViewDataBinding {
  public final LinearLayout NullMessageTips;

  public final RecyclerView procommissRlLayout;

  public final SmartRefreshLayout procommissSmalayout;

  /**
   * Null until setClickListener is called; getClickListener returns it unchanged.
   */
  protected View.OnClickListener mClickListener;

  public CallRecordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout NullMessageTips, RecyclerView procommissRlLayout,
      SmartRefreshLayout procommissSmalayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.NullMessageTips = NullMessageTips;
    this.procommissRlLayout = procommissRlLayout;
    this.procommissSmalayout = procommissSmalayout;
  }

  /**
   * Abstract so the implementation decides whether storing a listener also marks bindings dirty.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public static CallRecordFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static CallRecordFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<CallRecordFragmentBinding>inflateInternal(inflater, R.layout.call_record_fragment, root, attachToRoot, component);
  }

  public static CallRecordFragmentBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static CallRecordFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<CallRecordFragmentBinding>inflateInternal(inflater, R.layout.call_record_fragment, null, false, component);
  }

  public static CallRecordFragmentBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static CallRecordFragmentBinding bind(View view, Object component) {
    return (CallRecordFragmentBinding)bind(component, view, R.layout.call_record_fragment);
  }
}
