/*
 * Holds the views of the activity_my_release_actviity layout: the included toolbar binding and one
 * RecyclerView, both in public final fields. The static inflate overloads create the tree from
 * that layout, and the bind overloads wrap a tree already inflated. All of them return this type,
 * and the subclass fills the fields through the constructor.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;

public abstract class ActivityMyReleaseActviityBinding extends ViewDataBinding {
  @NonNull
  public final MytoolerBinding includedView;

  @NonNull
  public final RecyclerView reRecler;

  public ActivityMyReleaseActviityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MytoolerBinding includedView, RecyclerView reRecler) {
    // The subclass passes 1 here so the toolbar binding can be observed as local field 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.includedView = includedView;
    this.reRecler = reRecler;
  }

  @NonNull
  public static ActivityMyReleaseActviityBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Same as inflating with no parent and without attaching, through the deprecated overload with
    // a null component.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityMyReleaseActviityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyReleaseActviityBinding>inflateInternal(inflater, R.layout.activity_my_release_actviity, null, false, component);
  }

  @NonNull
  public static ActivityMyReleaseActviityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivityMyReleaseActviityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the new tree. When attachToRoot is true, the tree is also added to
    // root.
    return ViewDataBinding.<ActivityMyReleaseActviityBinding>inflateInternal(inflater, R.layout.activity_my_release_actviity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyReleaseActviityBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ActivityMyReleaseActviityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type, so the view is expected to be inflated from this
    // layout.
    return (ActivityMyReleaseActviityBinding)bind(component, view, R.layout.activity_my_release_actviity);
  }
}
