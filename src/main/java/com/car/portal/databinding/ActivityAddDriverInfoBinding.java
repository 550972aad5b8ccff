/*
 * Exposes the views of the activity_add_driver_info layout, mostly EditText inputs with their
 * LinearLayout rows plus a few TextView fields, as public final fields, together with a single
 * click listener variable. All static factories end in ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_add_driver_info and return a concrete subclass.
 * ActivityAddDriverInfoBindingImpl below passes the views to the constructor and supplies
 * setClickListener.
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

public abstract class ActivityAddDriverInfoBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleView baseTitleView;

  @NonNull
  public final Button btnCenter;

  @NonNull
  public final EditText editCarLength1;

  @NonNull
  public final EditText editCarLength2;

  @NonNull
  public final EditText editCarWidth1;

  @NonNull
  public final EditText editCarWidth2;

  @NonNull
  public final EditText editHeight;

  @NonNull
  public final EditText editLoad;

  @NonNull
  public final EditText editMianNum;

  @NonNull
  public final EditText editTrailerNum;

  @NonNull
  public final LinearLayout lineAxisCount;

  @NonNull
  public final LinearLayout lineCarHeight;

  @NonNull
  public final LinearLayout lineCarLength;

  @NonNull
  public final LinearLayout lineCarType;

  @NonNull
  public final LinearLayout lineCarWidth;

  @NonNull
  public final LinearLayout lineLoad;

  @NonNull
  public final LinearLayout lineMainNum;

  @NonNull
  public final LinearLayout lineOperationor;

  @NonNull
  public final LinearLayout lineTrailerNum;

  @NonNull
  public final TextView txtAxisCount;

  @NonNull
  public final TextView txtCarType;

  @NonNull
  public final TextView txtOperationor;

  /**
   * Stays null until a subclass's setClickListener assigns it; getClickListener hands it back
   * unchanged.
   */
  protected View.OnClickListener mClickListener;

  /**
   * Twenty-two views arrive in ASCII order of the field names, not layout order. With eight
   * EditText and nine LinearLayout parameters next to each other, a caller that swaps two of them
   * still compiles but binds the wrong view; for example, editCarLength1 and editCarLength2 must
   * come from slots 7 and 8 in that order.
   */
  public ActivityAddDriverInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleView baseTitleView, Button btnCenter, EditText editCarLength1, EditText editCarLength2,
      EditText editCarWidth1, EditText editCarWidth2, EditText editHeight, EditText editLoad,
      EditText editMianNum, EditText editTrailerNum, LinearLayout lineAxisCount,
      LinearLayout lineCarHeight, LinearLayout lineCarLength, LinearLayout lineCarType,
      LinearLayout lineCarWidth, LinearLayout lineLoad, LinearLayout lineMainNum,
      LinearLayout lineOperationor, LinearLayout lineTrailerNum, TextView txtAxisCount,
      TextView txtCarType, TextView txtOperationor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseTitleView = baseTitleView;
    this.btnCenter = btnCenter;
    this.editCarLength1 = editCarLength1;
    this.editCarLength2 = editCarLength2;
    this.editCarWidth1 = editCarWidth1;
    this.editCarWidth2 = editCarWidth2;
    this.editHeight = editHeight;
    this.editLoad = editLoad;
    this.editMianNum = editMianNum;
    this.editTrailerNum = editTrailerNum;
    this.lineAxisCount = lineAxisCount;
    this.lineCarHeight = lineCarHeight;
    this.lineCarLength = lineCarLength;
    this.lineCarType = lineCarType;
    this.lineCarWidth = lineCarWidth;
    this.lineLoad = lineLoad;
    this.lineMainNum = lineMainNum;
    this.lineOperationor = lineOperationor;
    this.lineTrailerNum = lineTrailerNum;
    this.txtAxisCount = txtAxisCount;
    this.txtCarType = txtCarType;
    this.txtOperationor = txtOperationor;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Parent-aware inflate: the tree joins root only when attachToRoot is true, and the call is
   * routed to the deprecated overload with a null component.
   */
  public static ActivityAddDriverInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityAddDriverInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityAddDriverInfoBinding>inflateInternal(inflater, R.layout.activity_add_driver_info, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout params are applied; routes through the
   * two-argument overload with a null component.
   */
  public static ActivityAddDriverInfoBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityAddDriverInfoBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityAddDriverInfoBinding>inflateInternal(inflater, R.layout.activity_add_driver_info, null, false, component);
  }

  /**
   * Binds an existing tree that was inflated from activity_add_driver_info; the one-argument form
   * passes a null component.
   */
  public static ActivityAddDriverInfoBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityAddDriverInfoBinding bind(View view, Object component) {
    // Casts the result of ViewDataBinding.bind, which is looked up by the given layout id.
    return (ActivityAddDriverInfoBinding)bind(component, view, R.layout.activity_add_driver_info);
  }
}
