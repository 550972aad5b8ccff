/*
 * Holds typed references to the three widgets of the activity_procommiss layout (a ViewPager, a
 * TabLayout and a Toolbar) along with a bindable click listener. Static factories either inflate
 * that layout or wrap a view that is already inflated. Every inflate and bind overload ends in a
 * ViewDataBinding helper that is given R.layout.activity_procommiss, so the concrete subclass for
 * that layout finds the views and fills the final fields. The listener is kept here, and only the
 * subclass decides whether any view receives it.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.car.portal.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityProcommissBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager detailsFinacialVp;

  @NonNull
  public final TabLayout procommissTab;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected OnClickListener mClickListener;

  public ActivityProcommissBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager detailsFinacialVp, TabLayout procommissTab, Toolbar toolbar) {
    // The local field count goes straight to ViewDataBinding. The widget fields are final and
    // assigned once here, so callers can keep references to them for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsFinacialVp = detailsFinacialVp;
    this.procommissTab = procommissTab;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the concrete binding. Whether setting the listener also marks the binding dirty
   * and schedules a rebind depends on that subclass.
   */
  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityProcommissBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the four-argument form with a null component, so both paths inflate the same
    // layout the same way.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityProcommissBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ActivityProcommissBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or in the next overload, and both name the same layout resource.
    // The returned binding therefore always matches activity_procommiss.
    return ViewDataBinding.<ActivityProcommissBinding>inflateInternal(inflater, R.layout.activity_procommiss, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ActivityProcommissBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityProcommissBinding>inflateInternal(inflater, R.layout.activity_procommiss, null, false, component);
  }

  public static ActivityProcommissBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityProcommissBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the helper can choose the matching binding. The cast assumes the
    // view came from activity_procommiss.
    return (ActivityProcommissBinding)bind(component, view, R.layout.activity_procommiss);
  }
}
