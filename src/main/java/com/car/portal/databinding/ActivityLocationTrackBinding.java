/*
 * Exposes the activity_location_track layout's tool bar, tab strip and view pager as typed public
 * fields. It creates the binding by inflating that layout or by wrapping a view already inflated
 * from it. The short inflate and bind overloads forward with a null component to the deprecated
 * ones, which call the data binding library's inflateInternal or bind helpers with
 * R.layout.activity_location_track. A click listener can be stored with setClickListener and read
 * with getClickListener.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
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

public abstract class ActivityLocationTrackBinding extends ViewDataBinding {
  /**
   * The binding itself sets no adapter on this pager and does not link it to locationTrackTab.
   */
  @NonNull
  public final ViewPager detailsFinacialVp;

  @NonNull
  public final TabLayout locationTrackTab;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Views arrive in field-name order, which differs from their slot order in the subclass.
   */
  public ActivityLocationTrackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager detailsFinacialVp, TabLayout locationTrackTab,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsFinacialVp = detailsFinacialVp;
    this.locationTrackTab = locationTrackTab;
    this.toolbar = toolbar;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityLocationTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityLocationTrackBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityLocationTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root, if given, only
    // supplies layout params.
    return ViewDataBinding.<ActivityLocationTrackBinding>inflateInternal(inflater, R.layout.activity_location_track, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLocationTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLocationTrackBinding>inflateInternal(inflater, R.layout.activity_location_track, null, false, component);
  }

  public static ActivityLocationTrackBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityLocationTrackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLocationTrackBinding)bind(component, view, R.layout.activity_location_track);
  }
}
