/*
 * Exposes the four widgets of the activity_querybyname layout and a bindable click listener. The
 * widgets are a FrameLayout container, an androidx SearchView and two TextViews. Instances come
 * only from the static inflate and bind methods, each passing R.layout.activity_querybyname to a
 * ViewDataBinding helper. The concrete subclass registered for that layout finds the views and
 * supplies them to the constructor. The listener is held in a protected field whose use is up to
 * that subclass.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

public abstract class ActivityQuerybynameBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameQuery;

  /**
   * This is the androidx appcompat SearchView, not the framework one, so code reading it must use
   * the appcompat API.
   */
  @NonNull
  public final SearchView searchQueryByname;

  @NonNull
  public final TextView txtAddContact;

  @NonNull
  public final TextView txtBack;

  @Bindable
  protected OnClickListener mClickListener;

  public ActivityQuerybynameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameQuery, SearchView searchQueryByname, TextView txtAddContact,
      TextView txtBack) {
    // Each widget goes into a final field exactly once. The frameQuery and SearchView parameters
    // come first, in the order the fields are declared.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameQuery = frameQuery;
    this.searchQueryByname = searchQueryByname;
    this.txtAddContact = txtAddContact;
    this.txtBack = txtBack;
  }

  /**
   * The subclass chooses whether assigning the listener also schedules a rebind.
   */
  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityQuerybynameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component, so this matches calling the deprecated four-argument form with
    // null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityQuerybynameBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // No parent and no attaching, so the caller is responsible for placing the root view.
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ActivityQuerybynameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate helpers name activity_querybyname, so every overload yields a binding for that
    // layout.
    return ViewDataBinding.<ActivityQuerybynameBinding>inflateInternal(inflater, R.layout.activity_querybyname, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ActivityQuerybynameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same result as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityQuerybynameBinding>inflateInternal(inflater, R.layout.activity_querybyname, null, false, component);
  }

  public static ActivityQuerybynameBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component to the overload below.
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityQuerybynameBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding type. The cast expects the view to have come from
    // activity_querybyname.
    return (ActivityQuerybynameBinding)bind(component, view, R.layout.activity_querybyname);
  }
}
