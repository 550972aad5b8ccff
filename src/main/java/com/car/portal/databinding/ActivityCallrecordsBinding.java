/*
 * Declares the typed binding for the activity_callrecords layout: a mytooler include, a
 * RecyclerView and one bindable click listener variable. Subclasses supply the views through the
 * constructor and implement setClickListener. The static inflate and bind methods pass the
 * activity_callrecords layout id to the base class, using the default component when the caller
 * gives none.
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

public abstract class ActivityCallrecordsBinding extends ViewDataBinding {
  /**
   * A child binding for the included mytooler layout, not a view.
   */
  @NonNull
  public final MytoolerBinding includedView;

  @NonNull
  public final RecyclerView recyCallcords;

  /**
   * This is the layout variable that the setVariable call with BR.clickListener writes;
   * getClickListener returns it as stored.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  public ActivityCallrecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MytoolerBinding includedView, RecyclerView recyCallcords) {
    // _localFieldCount sizes the base class's observer table; the concrete subclass passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.includedView = includedView;
    this.recyCallcords = recyCallcords;
  }

  /**
   * The subclass implements this setter; setVariable calls it when given the listener variable's
   * id.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityCallrecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCallrecordsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot,  DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallrecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root gets no layout params from a container and is not attached.
    return ViewDataBinding.<ActivityCallrecordsBinding>inflateInternal(inflater, R.layout.activity_callrecords, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCallrecordsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCallrecordsBinding>inflateInternal(inflater, R.layout.activity_callrecords, root, attachToRoot, component);
  }

  public static ActivityCallrecordsBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from activity_callrecords, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCallrecordsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the lookup being keyed by the activity_callrecords layout id.
    return (ActivityCallrecordsBinding)bind(component, view, R.layout.activity_callrecords);
  }
}
