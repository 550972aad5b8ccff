/*
 * Holds typed references to the views of the activity_set_up layout and offers static entry points
 * that either inflate that layout or attach to a view already inflated from it. Every route ends
 * in ViewDataBinding's inflateInternal or bind with R.layout.activity_set_up, and the concrete
 * subclass built for that layout fills the final fields through the constructor. The fields are
 * assigned once, so callers can keep them for the binding's lifetime. The overloads without a
 * component pass null as the component.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

/**
 * Abstract because view lookup and rebinding live in the subclass; this type fixes only the public
 * field set and the factory methods callers use.
 */
public abstract class ActivitySetUpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowNotification;

  @NonNull
  public final ConstraintLayout bossCheckUpdate;

  @NonNull
  public final SwitchCompat btnCloseLocation;

  @NonNull
  public final ConstraintLayout driverAboutUs;

  @NonNull
  public final View driverHasNewVersion;

  @NonNull
  public final ImageView iconAbout;

  @NonNull
  public final ImageView iconEliminate;

  @NonNull
  public final ImageView iconHmcPrompt;

  @NonNull
  public final ImageView iconImPrompt;

  @NonNull
  public final ImageView iconLocation;

  @NonNull
  public final ImageView iconNotification;

  @NonNull
  public final ImageView iconSetting;

  @NonNull
  public final ImageView iconUpdate;

  /**
   * A binding of the included mytooler layout rather than a plain View, so its own views are
   * reached through it and its rebinds follow this binding.
   */
  @NonNull
  public final MytoolerBinding includedView;

  @NonNull
  public final LinearLayout llFontSize;

  @NonNull
  public final ConstraintLayout llHmcImPrompt;

  @NonNull
  public final ConstraintLayout llHmcPrompt;

  @NonNull
  public final ConstraintLayout llLocation;

  @NonNull
  public final ConstraintLayout llNotification;

  @NonNull
  public final ConstraintLayout llSetting;

  @NonNull
  public final ConstraintLayout llUserEliminate;

  @NonNull
  public final SwitchCompat switchHint;

  @NonNull
  public final SwitchCompat switchImHint;

  @NonNull
  public final TextView textAbout;

  @NonNull
  public final TextView textEliminate;

  @NonNull
  public final TextView textSetting;

  @NonNull
  public final TextView textUpdate;

  @NonNull
  public final TextView tvFontSize;

  @NonNull
  public final TextView txtHmcHint;

  @NonNull
  public final TextView txtHmcImHint;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtLocationRight;

  @NonNull
  public final TextView txtNotificationState;

  @NonNull
  public final TextView txtNotificationSuspensio;

  @NonNull
  public final TextView txtVersion;

  /**
   * Receives the views the subclass has already found, in an argument order that must match the
   * field order. Most parameters share a type (ImageView, ConstraintLayout, TextView), so a
   * swapped pair would compile and silently cross-wire two fields. _localFieldCount is passed
   * through so the superclass knows how many observed fields to track.
   */
  public ActivitySetUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowNotification, ConstraintLayout bossCheckUpdate, SwitchCompat btnCloseLocation,
      ConstraintLayout driverAboutUs, View driverHasNewVersion, ImageView iconAbout,
      ImageView iconEliminate, ImageView iconHmcPrompt, ImageView iconImPrompt,
      ImageView iconLocation, ImageView iconNotification, ImageView iconSetting,
      ImageView iconUpdate, MytoolerBinding includedView, LinearLayout llFontSize,
      ConstraintLayout llHmcImPrompt, ConstraintLayout llHmcPrompt, ConstraintLayout llLocation,
      ConstraintLayout llNotification, ConstraintLayout llSetting, ConstraintLayout llUserEliminate,
      SwitchCompat switchHint, SwitchCompat switchImHint, TextView textAbout,
      TextView textEliminate, TextView textSetting, TextView textUpdate, TextView tvFontSize,
      TextView txtHmcHint, TextView txtHmcImHint, TextView txtLocation, TextView txtLocationRight,
      TextView txtNotificationState, TextView txtNotificationSuspensio, TextView txtVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowNotification = arrowNotification;
    this.bossCheckUpdate = bossCheckUpdate;
    this.btnCloseLocation = btnCloseLocation;
    this.driverAboutUs = driverAboutUs;
    this.driverHasNewVersion = driverHasNewVersion;
    this.iconAbout = iconAbout;
    this.iconEliminate = iconEliminate;
    this.iconHmcPrompt = iconHmcPrompt;
    this.iconImPrompt = iconImPrompt;
    this.iconLocation = iconLocation;
    this.iconNotification = iconNotification;
    this.iconSetting = iconSetting;
    this.iconUpdate = iconUpdate;
    this.includedView = includedView;
    this.llFontSize = llFontSize;
    this.llHmcImPrompt = llHmcImPrompt;
    this.llHmcPrompt = llHmcPrompt;
    this.llLocation = llLocation;
    this.llNotification = llNotification;
    this.llSetting = llSetting;
    this.llUserEliminate = llUserEliminate;
    this.switchHint = switchHint;
    this.switchImHint = switchImHint;
    this.textAbout = textAbout;
    this.textEliminate = textEliminate;
    this.textSetting = textSetting;
    this.textUpdate = textUpdate;
    this.tvFontSize = tvFontSize;
    this.txtHmcHint = txtHmcHint;
    this.txtHmcImHint = txtHmcImHint;
    this.txtLocation = txtLocation;
    this.txtLocationRight = txtLocationRight;
    this.txtNotificationState = txtNotificationState;
    this.txtNotificationSuspensio = txtNotificationSuspensio;
    this.txtVersion = txtVersion;
  }

  /**
   * Inflates under the given parent; with attachToRoot false the parent only supplies layout
   * params. Delegates to the four-argument form with a null component.
   */
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_set_up and returns the binding created for that
    // layout, typed as this class.
    return ViewDataBinding.<ActivitySetUpBinding>inflateInternal(inflater, R.layout.activity_set_up, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container, and the tree is returned unattached.
   */
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetUpBinding>inflateInternal(inflater, R.layout.activity_set_up, null, false, component);
  }

  /**
   * Attaches to a view that already holds the inflated activity_set_up tree instead of inflating a
   * new one.
   */
  public static ActivitySetUpBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivitySetUpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is built for the view, and the result is cast to
    // this type.
    return (ActivitySetUpBinding)bind(component, view, R.layout.activity_set_up);
  }
}
