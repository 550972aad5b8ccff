/*
 * Declares typed handles for a layout with a register button, two text inputs and an included
 * toolbar, along with a click-listener slot and static factories that inflate or bind that layout.
 * Each factory ends in ViewDataBinding's inflateInternal or bind with the fixed
 * activity_add_car_team resource, and that call yields the concrete subclass that fills these
 * final fields through the constructor. The short overloads pass a null binding component.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

public abstract class ActivityAddCarTeamBinding extends ViewDataBinding {
  public ActivityAddCarTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRegister, EditText editCarTeamDescribe, EditText editCarTeamName,
      MytoolerBinding includedView) {
    // _localFieldCount is the number of observable slots the subclass tracks;
    // ActivityAddCarTeamBindingImpl passes 1, for the toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.editCarTeamDescribe = editCarTeamDescribe;
    this.editCarTeamName = editCarTeamName;
    this.includedView = includedView;
  }

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final EditText editCarTeamDescribe;

  @NonNull
  public final EditText editCarTeamName;

  /**
   * Written only through the subclass's setClickListener; getClickListener returns it as is, null
   * until set.
   */
  protected View.OnClickListener mClickListener;

  /**
   * A child binding for the included toolbar layout, not a plain view, so its own views are
   * reached through it.
   */
  @NonNull
  public final MytoolerBinding includedView;

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityAddCarTeamBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The value returned here is not used; the component forwarded is always null.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityAddCarTeamBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityAddCarTeamBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static ActivityAddCarTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates activity_add_car_team with root as parent, attaching to it only when attachToRoot
    // is true, and returns the binding for the new view tree.
    return ViewDataBinding.<ActivityAddCarTeamBinding>inflateInternal(inflater, R.layout.activity_add_car_team, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddCarTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is never attached to anything.
    return ViewDataBinding.<ActivityAddCarTeamBinding>inflateInternal(inflater, R.layout.activity_add_car_team, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddCarTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view rather than inflating; the view has to come from
    // activity_add_car_team for the cast to hold.
    return (ActivityAddCarTeamBinding)bind(component, view, R.layout.activity_add_car_team);
  }
}
