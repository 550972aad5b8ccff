/*
 * Exposes the activity_local_map layout's title view and map view as typed public fields. It
 * creates the binding by inflating that layout or by wrapping a view already inflated from it. The
 * short inflate and bind overloads forward with a null component to the deprecated ones, which
 * call the data binding library's inflateInternal or bind helpers with
 * R.layout.activity_local_map. A click listener may be stored through setClickListener and read
 * back through getClickListener.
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

import com.baidu.mapapi.map.MapView;
import com.car.portal.R;
import com.car.portal.view.BaseTitleView;

public abstract class ActivityLocalMapBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleView baseTitleView;

  /**
   * Only the reference is held; nothing in this binding forwards lifecycle calls to the map view.
   */
  @NonNull
  public final MapView mapView;

  @Bindable
  protected View.OnClickListener mClickListener;

  public ActivityLocalMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleView baseTitleView, MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseTitleView = baseTitleView;
    this.mapView = mapView;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityLocalMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityLocalMapBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityLocalMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLocalMapBinding>inflateInternal(inflater, R.layout.activity_local_map, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLocalMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLocalMapBinding>inflateInternal(inflater, R.layout.activity_local_map, null, false, component);
  }

  public static ActivityLocalMapBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityLocalMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_local_map, because the helper chooses
    // the binding class by that layout id.
    return (ActivityLocalMapBinding)bind(component, view, R.layout.activity_local_map);
  }
}
