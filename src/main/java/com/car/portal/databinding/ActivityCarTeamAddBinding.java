/*
 * Declares the typed binding for the activity_car_team_add layout. It holds two buttons, a
 * floating action button, the mytooler include, the recy_car_team list, an invite count text and a
 * bindable click listener. A concrete subclass passes the mapped views to the constructor, which
 * stores each one once in a final field, and implements setClickListener. The static inflate and
 * bind methods pass the activity_car_team_add layout id to the base class, using the default
 * component when none is given.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityCarTeamAddBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddFleet;

  @NonNull
  public final Button btnInviteList;

  /**
   * A Material FloatingActionButton, stored as mapped; this binding attaches no listener to it.
   */
  @NonNull
  public final FloatingActionButton fabSearchFleet;

  /**
   * A child binding for the included mytooler layout. Its pending work and lifecycle follow this
   * binding's.
   */
  @NonNull
  public final MytoolerBinding includedView;

  @NonNull
  public final RecyclerView recyCarTeam;

  /**
   * A plain TextView; this binding does not set its text.
   */
  @NonNull
  public final TextView txtInviteNumber;

  /**
   * The layout variable behind getClickListener; the subclass's setter writes it.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  public ActivityCarTeamAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddFleet, Button btnInviteList, FloatingActionButton fabSearchFleet,
      MytoolerBinding includedView, RecyclerView recyCarTeam, TextView txtInviteNumber) {
    // _localFieldCount sizes the base class's table of observed fields and is chosen by the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddFleet = btnAddFleet;
    this.btnInviteList = btnInviteList;
    this.fabSearchFleet = fabSearchFleet;
    this.includedView = includedView;
    this.recyCarTeam = recyCarTeam;
    this.txtInviteNumber = txtInviteNumber;
  }

  /**
   * Left to the subclass, which stores the value in mClickListener.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityCarTeamAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCarTeamAddBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot,  DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarTeamAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root is returned detached and without container layout
    // params.
    return ViewDataBinding.<ActivityCarTeamAddBinding>inflateInternal(inflater, R.layout.activity_car_team_add, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCarTeamAddBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the caller's parent and attach choice with the given component.
    return ViewDataBinding.<ActivityCarTeamAddBinding>inflateInternal(inflater, R.layout.activity_car_team_add, root, attachToRoot, component);
  }

  public static ActivityCarTeamAddBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from activity_car_team_add, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarTeamAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup is keyed by the activity_car_team_add layout id.
    return (ActivityCarTeamAddBinding)bind(component, view, R.layout.activity_car_team_add);
  }
}
