/*
 * Holds typed references to every view in the black-list-add layout, including the nested binding
 * for its mytooler include, and offers static ways to create or attach the binding. inflate builds
 * a new hierarchy from activity_black_list_add, while bind wraps a root that is already inflated.
 * No bindable variables are declared, so the class carries only view handles. The concrete
 * subclass resolves and casts each view and passes them to the constructor in one fixed argument
 * order.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;

public abstract class ActivityBlackListAddBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText editCarNum;

  @NonNull
  public final EditText editDescription;

  @NonNull
  public final EditText editDriverName;

  @NonNull
  public final EditText editTel;

  /**
   * This is a binding object for the included layout rather than a view.
   */
  @NonNull
  public final MytoolerBinding includedView;

  @NonNull
  public final GridLayout layoutTags;

  @NonNull
  public final RatingBar ratingBarAdd;

  @NonNull
  public final RecyclerView recyclerImgs;

  @NonNull
  public final SwitchCompat switchShare;

  @NonNull
  public final TextView tvDescCount;

  @NonNull
  public final TextView tvImgTitle;

  @NonNull
  public final TextView tvScoreDescAdd;

  /**
   * The argument order must match the subclass call exactly, because several parameters share a
   * type; for example, the four EditText arguments could be swapped without any compile error.
   */
  public ActivityBlackListAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit, EditText editCarNum, EditText editDescription, EditText editDriverName,
      EditText editTel, MytoolerBinding includedView, GridLayout layoutTags,
      RatingBar ratingBarAdd, RecyclerView recyclerImgs, SwitchCompat switchShare,
      TextView tvDescCount, TextView tvImgTitle, TextView tvScoreDescAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.editCarNum = editCarNum;
    this.editDescription = editDescription;
    this.editDriverName = editDriverName;
    this.editTel = editTel;
    this.includedView = includedView;
    this.layoutTags = layoutTags;
    this.ratingBarAdd = ratingBarAdd;
    this.recyclerImgs = recyclerImgs;
    this.switchShare = switchShare;
    this.tvDescCount = tvDescCount;
    this.tvImgTitle = tvImgTitle;
    this.tvScoreDescAdd = tvScoreDescAdd;
  }

  @NonNull
  public static ActivityBlackListAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null, in which case there is nothing to attach to and the hierarchy is returned
   * detached.
   */
  @NonNull
  public static ActivityBlackListAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBlackListAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBlackListAddBinding>inflateInternal(inflater, R.layout.activity_black_list_add, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so no parent's layout parameters are applied.
   */
  @Deprecated
  @NonNull
  public static ActivityBlackListAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBlackListAddBinding>inflateInternal(inflater, R.layout.activity_black_list_add, null, false, component);
  }

  /**
   * The view must come from activity_black_list_add, because that layout id is what the binding is
   * built for.
   */
  public static ActivityBlackListAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlackListAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBlackListAddBinding)bind(component, view, R.layout.activity_black_list_add);
  }
}
