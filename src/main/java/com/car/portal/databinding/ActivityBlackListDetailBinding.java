/*
 * Declares typed references to the views of the activity_black_list_detail layout, plus static
 * ways to obtain a binding. The constructor only stores views that a concrete subclass pulls out
 * of its mapped array, so each field is final and set exactly once. The order of the constructor's
 * parameters must match the order in which the subclass passes them. The inflate overloads that
 * take no component supply DataBindingUtil's default component and end in inflateInternal with
 * this layout's id. bind attaches to a view tree already inflated from the layout.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;

/**
 * Declares no bindable variables. Apart from the included mytooler binding, every field is a plain
 * view of the layout.
 */
public abstract class ActivityBlackListDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnEdit;

  /**
   * This field is a child binding, not a view. It has its own pending bindings and lifecycle
   * owner, which the subclass forwards.
   */
  @NonNull
  public final MytoolerBinding includedView;

  @NonNull
  public final LinearLayout layoutImgs;

  @NonNull
  public final LinearLayout layoutMineOps;

  @NonNull
  public final RatingBar ratingBarDetail;

  @NonNull
  public final RecyclerView recyclerImgs;

  @NonNull
  public final SwitchCompat switchShare;

  @NonNull
  public final TextView tvAddName;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvCreatetime;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvImgTitle;

  @NonNull
  public final TextView tvScoreDesc;

  @NonNull
  public final TextView tvShareStatus;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final TextView tvTel;

  public ActivityBlackListDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDelete, TextView btnEdit, MytoolerBinding includedView, LinearLayout layoutImgs,
      LinearLayout layoutMineOps, RatingBar ratingBarDetail, RecyclerView recyclerImgs,
      SwitchCompat switchShare, TextView tvAddName, TextView tvCarNum, TextView tvCreatetime,
      TextView tvDescription, TextView tvDriverName, TextView tvImgTitle, TextView tvScoreDesc,
      TextView tvShareStatus, TextView tvTags, TextView tvTel) {
    // _localFieldCount sizes the base class's table of observed fields. The concrete subclass
    // passes 1, for the include.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.includedView = includedView;
    this.layoutImgs = layoutImgs;
    this.layoutMineOps = layoutMineOps;
    this.ratingBarDetail = ratingBarDetail;
    this.recyclerImgs = recyclerImgs;
    this.switchShare = switchShare;
    this.tvAddName = tvAddName;
    this.tvCarNum = tvCarNum;
    this.tvCreatetime = tvCreatetime;
    this.tvDescription = tvDescription;
    this.tvDriverName = tvDriverName;
    this.tvImgTitle = tvImgTitle;
    this.tvScoreDesc = tvScoreDesc;
    this.tvShareStatus = tvShareStatus;
    this.tvTags = tvTags;
    this.tvTel = tvTel;
  }

  @NonNull
  public static ActivityBlackListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the call goes through the deprecated overload with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBlackListDetailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only fills in the default component.
    return inflate(inflater, root, attachToRoot,  DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlackListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false produce a detached tree, so the LayoutInflater applies no parent
    // layout params to the root.
    return ViewDataBinding.<ActivityBlackListDetailBinding>inflateInternal(inflater, R.layout.activity_black_list_detail, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBlackListDetailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root during inflation.
    return ViewDataBinding.<ActivityBlackListDetailBinding>inflateInternal(inflater, R.layout.activity_black_list_detail, root, attachToRoot, component);
  }

  public static ActivityBlackListDetailBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlackListDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup is keyed by the activity_black_list_detail layout id.
    return (ActivityBlackListDetailBinding)bind(component, view, R.layout.activity_black_list_detail);
  }
}
