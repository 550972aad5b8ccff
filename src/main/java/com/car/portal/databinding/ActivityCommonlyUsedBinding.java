/*
 * Typed view holder for the activity_commonly_used layout. It gives callers its RecyclerView and
 * SwipeRefreshLayout as final fields, plus a click listener slot that the subclass fills. Its
 * inflate and bind overloads all hand that layout id to ViewDataBinding and cast the returned
 * binding to this type. The convenience overloads discard getDefaultComponent's result and
 * delegate with a null component.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.car.portal.R;

public abstract class ActivityCommonlyUsedBinding extends ViewDataBinding {
  /**
   * Set only through the abstract setClickListener; getClickListener returns it as stored, null
   * until set.
   */
  protected View.OnClickListener mClickListener;

  @NonNull
  public final RecyclerView recyCommonlyUsed;

  @NonNull
  public final SwipeRefreshLayout refreshCommonly;

  /**
   * The parameter order is recycler first and refresh layout second, while the subclass reads them
   * from slots 2 and 1, so the two orders must be changed together.
   */
  public ActivityCommonlyUsedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyCommonlyUsed,
      SwipeRefreshLayout refreshCommonly) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyCommonlyUsed = recyCommonlyUsed;
    this.refreshCommonly = refreshCommonly;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static ActivityCommonlyUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The three-argument form delegates with a null component; only the four-argument form
    // inflates.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityCommonlyUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated root is returned unattached even when a root is given.
    return (ActivityCommonlyUsedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_commonly_used, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonlyUsedBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Uses no parent and attachToRoot false, so the returned root still has to be added to a view
    // tree.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityCommonlyUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCommonlyUsedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_commonly_used, null, false, component);
  }

  public static ActivityCommonlyUsedBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds an already inflated view; the cast in the next overload expects it to come from
    // activity_commonly_used.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityCommonlyUsedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommonlyUsedBinding)bind(component, view, R.layout.activity_commonly_used);
  }
}
