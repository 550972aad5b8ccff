/*
 * Exposes the views of the activity_add_driver layout as public final fields and holds one click
 * listener variable. Every static factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_add_driver, so callers get a concrete subclass instead of constructing this
 * abstract type. The subclass supplies setClickListener and passes the views to the constructor,
 * so the fields are set once and never reassigned.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;
import com.car.portal.view.BaseTitleView;

public abstract class ActivityAddDriverBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleView baseTitleView;

  @NonNull
  public final Button btnCenter;

  @NonNull
  public final EditText editId;

  @NonNull
  public final EditText editMemo;

  @NonNull
  public final EditText editMobilePhone;

  @NonNull
  public final EditText editName;

  @NonNull
  public final TextView editStartPoint;

  @NonNull
  public final TextView editTargetPoint;

  @NonNull
  public final LinearLayout lineId;

  @NonNull
  public final LinearLayout lineName;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtProvice;

  @NonNull
  public final TextView txtView;

  /**
   * Null until setClickListener stores a listener; getClickListener returns whatever value is
   * held, including null.
   */
  protected View.OnClickListener mClickListener;

  /**
   * Parameters run in ASCII order of the field names, not layout order, and several share a type,
   * so a subclass that swaps two EditText or TextView arguments would compile yet bind the wrong
   * views.
   */
  public ActivityAddDriverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleView baseTitleView, Button btnCenter, EditText editId, EditText editMemo,
      EditText editMobilePhone, EditText editName, TextView editStartPoint,
      TextView editTargetPoint, LinearLayout lineId, LinearLayout lineName, TextView txtCity,
      TextView txtProvice, TextView txtView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseTitleView = baseTitleView;
    this.btnCenter = btnCenter;
    this.editId = editId;
    this.editMemo = editMemo;
    this.editMobilePhone = editMobilePhone;
    this.editName = editName;
    this.editStartPoint = editStartPoint;
    this.editTargetPoint = editTargetPoint;
    this.lineId = lineId;
    this.lineName = lineName;
    this.txtCity = txtCity;
    this.txtProvice = txtProvice;
    this.txtView = txtView;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Attaches the inflated tree to root only when attachToRoot is true, then delegates to the
   * deprecated overload with a null component.
   */
  public static ActivityAddDriverBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityAddDriverBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityAddDriverBinding>inflateInternal(inflater, R.layout.activity_add_driver, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, delegating through the two-argument overload with a
   * null component.
   */
  public static ActivityAddDriverBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityAddDriverBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityAddDriverBinding>inflateInternal(inflater, R.layout.activity_add_driver, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_add_driver instead of inflating a new one.
   */
  public static ActivityAddDriverBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityAddDriverBinding bind(View view, Object component) {
    // ViewDataBinding.bind is typed to the base binding class, so its result is cast to this type.
    return (ActivityAddDriverBinding)bind(component, view, R.layout.activity_add_driver);
  }
}
