/*
 * Gives typed access to the fragment_location_track layout: a RecyclerView, a SmartRefreshLayout
 * and one bindable click listener. The listener lives in mClickListener; a subclass decides how
 * setClickListener stores it, and getClickListener reads it back. The static factories inflate or
 * attach the layout by resource id and return the concrete subclass.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentLocationTrackBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mClickListener;

  @NonNull
  public final RecyclerView procommissRlLayout;

  @NonNull
  public final SmartRefreshLayout procommissSmalayout;

  /**
   * Views arrive from the subclass in this parameter order; the local field count is passed
   * through to ViewDataBinding.
   */
  public FragmentLocationTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView procommissRlLayout, SmartRefreshLayout procommissSmalayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.procommissRlLayout = procommissRlLayout;
    this.procommissSmalayout = procommissSmalayout;
  }

  /**
   * Each concrete binding defines the storing and any rebind scheduling.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns null until a listener has been set.
    return mClickListener;
  }

  @NonNull
  public static FragmentLocationTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The fetched default component is not kept; null is passed on as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentLocationTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_location_track into root, attaching only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentLocationTrackBinding>inflateInternal(inflater, R.layout.fragment_location_track, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocationTrackBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentLocationTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentLocationTrackBinding>inflateInternal(inflater, R.layout.fragment_location_track, null, false, component);
  }

  public static FragmentLocationTrackBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentLocationTrackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a fragment_location_track tree, otherwise the lookup cannot produce
    // this type.
    return (FragmentLocationTrackBinding)bind(component, view, R.layout.fragment_location_track);
  }
}
