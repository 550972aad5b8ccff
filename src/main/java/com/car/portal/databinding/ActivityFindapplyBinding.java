/*
 * Exposes the views of the activity_findapply layout as final fields and offers static factories
 * that either inflate that layout or bind to a view already inflated from it. Every public factory
 * leads into one of two deprecated overloads that take a binding component. Those overloads call
 * ViewDataBinding.bind or inflateInternal with R.layout.activity_findapply and cast the result to
 * this type. The concrete subclass fills the fields once, in the constructor.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;

public abstract class ActivityFindapplyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnJoinAgree;

  @NonNull
  public final Button btnJoinDecline;

  @NonNull
  public final LinearLayout head;

  @NonNull
  public final ImageView imgFoundReturn;

  @NonNull
  public final LinearLayout llBtnArea;

  @NonNull
  public final RecyclerView ryvFoundItem;

  @NonNull
  public final TextView txtDesc;

  /**
   * Receives views the subclass has already located. The super call records the root and the count
   * of observable local fields before the references are stored.
   */
  public ActivityFindapplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnJoinAgree, Button btnJoinDecline, LinearLayout head, ImageView imgFoundReturn,
      LinearLayout llBtnArea, RecyclerView ryvFoundItem, TextView txtDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJoinAgree = btnJoinAgree;
    this.btnJoinDecline = btnJoinDecline;
    this.head = head;
    this.imgFoundReturn = imgFoundReturn;
    this.llBtnArea = llBtnArea;
    this.ryvFoundItem = ryvFoundItem;
    this.txtDesc = txtDesc;
  }

  /**
   * Passes a null binding component. The view must be the root of a tree inflated from
   * activity_findapply.
   */
  public static ActivityFindapplyBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityFindapplyBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityFindapplyBinding)bind(bindingComponent, view, R.layout.activity_findapply);
  }

  /**
   * root supplies layout parameters. With attachToRoot true, the inflated tree is also added to
   * root, as LayoutInflater does.
   */
  public static ActivityFindapplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent, so the returned tree is detached and gets no layout params from a
   * parent.
   */
  public static ActivityFindapplyBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityFindapplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityFindapplyBinding)inflateInternal(inflater, R.layout.activity_findapply, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static ActivityFindapplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityFindapplyBinding)inflateInternal(inflater, R.layout.activity_findapply, null, false, bindingComponent);
  }
}
