/*
 * Gives typed access to the activity_eliminate_reason layout, exposing its Button and ListView
 * plus a bindable click listener. Static factories inflate the layout or attach to an existing
 * view, and all of them delegate to the overloads that take a component and pass the layout
 * resource to the ViewDataBinding helpers. The listener is read here but written only through the
 * abstract setter, which the concrete subclass implements.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

public abstract class ActivityEliminateReasonBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final ListView lvTextView;

  @Bindable
  protected OnClickListener mClickListener;

  /**
   * The subclass supplies the button from mapped slot 3 and the list from slot 2, matching the id
   * table in ActivityEliminateReasonBindingImpl.
   */
  public ActivityEliminateReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, ListView lvTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.lvTextView = lvTextView;
  }

  @NonNull
  public static ActivityEliminateReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component, so the default component fetched above is not used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityEliminateReasonBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with no parent, so the returned binding is not attached to any container.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityEliminateReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEliminateReasonBinding>inflateInternal(inflater, R.layout.activity_eliminate_reason, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEliminateReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityEliminateReasonBinding>inflateInternal(inflater, R.layout.activity_eliminate_reason, null, false, component);
  }

  public static ActivityEliminateReasonBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityEliminateReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_eliminate_reason.
    return (ActivityEliminateReasonBinding)bind(component, view, R.layout.activity_eliminate_reason);
  }

  @Nullable
  public OnClickListener getClickListener() {
    // Returns null until a listener has been stored through setClickListener or setVariable.
    return mClickListener;
  }

  /**
   * Implementations must store the listener in mClickListener so that getClickListener returns it.
   */
  public abstract void setClickListener(@Nullable OnClickListener clickListener);
}
