/*
 * Typed references for the insure-person-list layout: one RecyclerView and one TextView, plus a
 * click-listener slot that only a subclass writes and getClickListener reads. Static factories
 * inflate R.layout.activity_insure_person_list or bind an already inflated root, and cast the
 * framework's result to this type. Each non-deprecated form forwards to its deprecated twin with a
 * null component.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;

public abstract class ActivityInsurePersonListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerPerson;

  @NonNull
  public final TextView txtAddPrtson;

  /**
   * Null until a subclass's setClickListener stores a listener.
   */
  protected View.OnClickListener mClickListener;

  /**
   * _localFieldCount is passed on unchanged; the list implementation passes 0 because it observes
   * no local fields.
   */
  public ActivityInsurePersonListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerPerson, TextView txtAddPrtson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerPerson = recyclerPerson;
    this.txtAddPrtson = txtAddPrtson;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityInsurePersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static ActivityInsurePersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout parameters and, when attachToParent is true, receives the inflated
    // root.
    return (ActivityInsurePersonListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_insure_person_list, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityInsurePersonListBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // No parent is passed, so the root comes back detached; the caller must add it to a container
    // itself.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityInsurePersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityInsurePersonListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_insure_person_list, null, false, component);
  }

  /**
   * view is expected to be the root of a tree inflated from activity_insure_person_list.
   */
  public static ActivityInsurePersonListBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityInsurePersonListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityInsurePersonListBinding)bind(component, view, R.layout.activity_insure_person_list);
  }
}
