/*
 * Declares the typed view fields and the click-listener variable for the driver_inform layout,
 * along with static ways to inflate or bind that layout. All factory methods end up in
 * ViewDataBinding.inflateInternal or bind with R.layout.driver_inform. The overloads without a
 * component argument first fill in DataBindingUtil's default component. A subclass supplies
 * setClickListener and finds the views that the constructor stores.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.idl.face.platform.ui.widget.CircleImageView;
import com.car.portal.R;
import com.google.android.material.button.MaterialButton;

public abstract class DriverInformBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mClickListener;

  public final LinearLayout alertTxtLine;

  public final MaterialButton btnBorder;

  public final CircleImageView driverHeader2;

  public final TextView driverInfoCname;

  public final TextView driverInfoIdcard;

  public final TextView driverInfoPhone;

  public final EditText driverInfoQq;

  public final Button driverInfoSub;

  public final TextView driverInfoUsername;

  public final EditText editBackInfo;

  public final LinearLayout focusComTitle;

  public final ImageView idCardPhotoBack;

  public final ImageView idCardPhotoFront;

  public final ImageView imgCardBackState;

  public final ImageView imgCardFrontState;

  public final ImageView imgFoundReturn;

  public final ImageView ivState;

  public final TextView label1;

  public final TextView label2;

  public final LinearLayout lineAddress;

  public final LinearLayout lineBackInfo;

  public final LinearLayout rlIdcard;

  public final LinearLayout rlName;

  public final Button submit;

  public final EditText textDriverAddress;

  public final TextView txtState;

  public final TextView txtTelMore;

  /**
   * Callers pass views already found in the inflated tree, in this fixed parameter order.
   * _localFieldCount is how many observable fields the subclass watches; DriverInformBindingImpl
   * passes 0.
   */
  public DriverInformBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout alertTxtLine, MaterialButton btnBorder, CircleImageView driverHeader2,
      TextView driverInfoCname, TextView driverInfoIdcard, TextView driverInfoPhone,
      EditText driverInfoQq, Button driverInfoSub, TextView driverInfoUsername,
      EditText editBackInfo, LinearLayout focusComTitle, ImageView idCardPhotoBack,
      ImageView idCardPhotoFront, ImageView imgCardBackState, ImageView imgCardFrontState,
      ImageView imgFoundReturn, ImageView ivState, TextView label1, TextView label2,
      LinearLayout lineAddress, LinearLayout lineBackInfo, LinearLayout rlIdcard,
      LinearLayout rlName, Button submit, EditText textDriverAddress, TextView txtState,
      TextView txtTelMore) {
    // The base state is set up first, and then each view reference is copied once into a final
    // field.
    super(_bindingComponent, _root, _localFieldCount);
    this.alertTxtLine = alertTxtLine;
    this.btnBorder = btnBorder;
    this.driverHeader2 = driverHeader2;
    this.driverInfoCname = driverInfoCname;
    this.driverInfoIdcard = driverInfoIdcard;
    this.driverInfoPhone = driverInfoPhone;
    this.driverInfoQq = driverInfoQq;
    this.driverInfoSub = driverInfoSub;
    this.driverInfoUsername = driverInfoUsername;
    this.editBackInfo = editBackInfo;
    this.focusComTitle = focusComTitle;
    this.idCardPhotoBack = idCardPhotoBack;
    this.idCardPhotoFront = idCardPhotoFront;
    this.imgCardBackState = imgCardBackState;
    this.imgCardFrontState = imgCardFrontState;
    this.imgFoundReturn = imgFoundReturn;
    this.ivState = ivState;
    this.label1 = label1;
    this.label2 = label2;
    this.lineAddress = lineAddress;
    this.lineBackInfo = lineBackInfo;
    this.rlIdcard = rlIdcard;
    this.rlName = rlName;
    this.submit = submit;
    this.textDriverAddress = textDriverAddress;
    this.txtState = txtState;
    this.txtTelMore = txtTelMore;
  }

  /**
   * The implementing class decides how the listener is stored and whether views are told to
   * rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // This is null until a listener has been set.
    return mClickListener;
  }

  @NonNull
  public static DriverInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the inflated view is added to root;
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DriverInformBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is attached to nothing and gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DriverInformBinding bind(@NonNull View view) {
    // The view must be the root of a driver_inform layout, because the binding is looked up by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DriverInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.driver_inform and creates its binding. The type parameter
    // assumes that layout's binding class extends DriverInformBinding.
    return ViewDataBinding.<DriverInformBinding>inflateInternal(inflater, R.layout.driver_inform, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DriverInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot set to false.
    return ViewDataBinding.<DriverInformBinding>inflateInternal(inflater, R.layout.driver_inform, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DriverInformBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, and the cast depends on the driver_inform
    // layout id given here.
    return (DriverInformBinding)bind(component, view, R.layout.driver_inform);
  }
}
