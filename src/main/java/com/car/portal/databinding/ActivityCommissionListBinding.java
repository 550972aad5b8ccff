/*
 * Typed view holder for the activity_commission_list layout, exposing the title view, the
 * commission ListView and a warning TextView as final fields, plus a click listener slot that the
 * subclass fills. Every inflate and bind overload hands that layout id to ViewDataBinding and
 * casts the binding that comes back, so that binding must be a subclass of this one. The
 * four-argument inflate and the two-argument bind do the work; the other overloads discard
 * getDefaultComponent's result and delegate with a null component.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;
import com.car.portal.view.BaseTitleView;

public abstract class ActivityCommissionListBinding extends ViewDataBinding {
  /**
   * Set only through the abstract setClickListener and returned unchanged by getClickListener; it
   * starts as null.
   */
  protected View.OnClickListener mClickListener;

  @NonNull
  public final BaseTitleView baseTitleView;

  @NonNull
  public final ListView commissionList;

  @NonNull
  public final TextView txtNoOneWarn;

  /**
   * The three views are found by the subclass and only stored here; the root and local field count
   * go up to ViewDataBinding.
   */
  public ActivityCommissionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseTitleView baseTitleView, ListView commissionList,
      TextView txtNoOneWarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseTitleView = baseTitleView;
    this.commissionList = commissionList;
    this.txtNoOneWarn = txtNoOneWarn;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static ActivityCommissionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component, so the four-argument path is the one that inflates.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityCommissionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the returned root is not added to root and the caller must place
    // it.
    return (ActivityCommissionListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_commission_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommissionListBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Ends in inflateInternal with no parent and attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityCommissionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCommissionListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_commission_list, null, false, component);
  }

  public static ActivityCommissionListBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // For a view already inflated from activity_commission_list; the cast in the next overload
    // expects exactly that layout.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityCommissionListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommissionListBinding)bind(component, view, R.layout.activity_commission_list);
  }
}
