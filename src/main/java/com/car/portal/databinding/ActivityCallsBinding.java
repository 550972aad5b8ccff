/*
 * Declares the typed binding for the activity_calls layout. Its fields are a title view, the calls
 * list, a head view, a warning text and one bindable click listener. It has no included layouts,
 * so every field is a view taken from the subclass's mapped array. The static inflate and bind
 * methods pass the activity_calls layout id to the base class, using the default component when
 * none is given.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;
import com.car.portal.view.BaseTitleView;
import com.car.portal.view.CallsHeadView;

public abstract class ActivityCallsBinding extends ViewDataBinding {
  /**
   * A custom title view from the app's view package; it is stored as mapped, with nothing bound
   * into it.
   */
  @NonNull
  public final BaseTitleView baseTitleView;

  @NonNull
  public final ListView callsList;

  /**
   * Head view of type CallsHeadView, mapped by the id head.
   */
  @NonNull
  public final CallsHeadView head;

  /**
   * A plain TextView mapped by txt_no_one_warn. This binding sets neither its text nor its
   * visibility.
   */
  @NonNull
  public final TextView txtNoOneWarn;

  /**
   * A layout variable that setVariable writes when given BR.clickListener. The base class stores it
   * and getClickListener returns it.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  public ActivityCallsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleView baseTitleView, ListView callsList, CallsHeadView head, TextView txtNoOneWarn) {
    // The subclass passes 0 here because this layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseTitleView = baseTitleView;
    this.callsList = callsList;
    this.head = head;
    this.txtNoOneWarn = txtNoOneWarn;
  }

  /**
   * Implemented by the subclass as a plain field store.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityCallsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCallsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot,  DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A detached inflate: no parent and no attach, so the root gets no container layout params.
    return ViewDataBinding.<ActivityCallsBinding>inflateInternal(inflater, R.layout.activity_calls, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCallsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_calls into the caller's parent and attaches it if attachToRoot is true.
    return ViewDataBinding.<ActivityCallsBinding>inflateInternal(inflater, R.layout.activity_calls, root, attachToRoot, component);
  }

  public static ActivityCallsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCallsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup uses the activity_calls layout id.
    return (ActivityCallsBinding)bind(component, view, R.layout.activity_calls);
  }
}
