/*
 * Exposes the views of the driver_identify layout as typed final fields: four image slots, each
 * paired with a hint text, plus a state icon and text, section containers, a return icon and a
 * confirm button. All static factories resolve to ViewDataBinding.bind or inflateInternal with
 * R.layout.driver_identify and cast the result. The subclass passes the mapped views into the
 * constructor and wires the listener given to setClickListener onto the clickable views when
 * bindings run.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;

public abstract class DriverIdentifyBinding extends ViewDataBinding {
  /**
   * The last listener passed to setClickListener, read back by getClickListener; it is null until
   * one is set.
   */
  protected View.OnClickListener mClickListener;

  public final TextView authText;

  public final AppCompatImageView driverDriveImg;

  public final ImageView driverDrivingImg;

  public final Button driverIdentComfirm;

  public final ImageView driverIdentImg;

  public final AppCompatImageView driverPersonImg;

  public final LinearLayout focusComTitle;

  public final ImageView imgIdentifyReturn;

  public final ImageView ivState;

  public final LinearLayout lineBussiness;

  /**
   * 证件信息
   */
  public final LinearLayout lineIdcard;

  public final TextView textDriveImgHint;

  public final TextView textDrivingImgHint;

  /**
   * 身份证正面照
   */
  public final TextView textIdentImgHint;

  /**
   * 头像照
   */
  public final TextView textPersonImgHint;

  public final TextView txtState;

  /**
   * Binds an existing view inflated from driver_identify, passing no binding component.
   */
  public static DriverIdentifyBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Inflates the layout under root, taking root's layout parameters; attachToRoot decides whether
   * the view is also added to root.
   */
  public static DriverIdentifyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * The component form of bind; the one-argument overload above passes null here.
   */
  @Deprecated
  public static DriverIdentifyBinding bind(View view, Object component) {
    return (DriverIdentifyBinding)ViewDataBinding.bind(component, view, R.layout.driver_identify);
  }

  /**
   * All root-based inflation ends here, in ViewDataBinding.inflateInternal with the
   * driver_identify layout.
   */
  @Deprecated
  public static DriverIdentifyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (DriverIdentifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.driver_identify, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent (a null root and attachToRoot false), so the caller must add the
   * returned root view.
   */
  public static DriverIdentifyBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static DriverIdentifyBinding inflate(LayoutInflater inflater, Object component) {
    return (DriverIdentifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.driver_identify, null, false, component);
  }

  /**
   * The parameter order must match the order in which the subclass passes its mapped views.
   * Swapping two views of the same type, such as two ImageViews, would compile but bind the wrong
   * view.
   */
  public DriverIdentifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authText, AppCompatImageView driverDriveImg, ImageView driverDrivingImg,
      Button driverIdentComfirm, ImageView driverIdentImg, AppCompatImageView driverPersonImg,
      LinearLayout focusComTitle, ImageView imgIdentifyReturn, ImageView ivState,
      LinearLayout lineBussiness, LinearLayout lineIdcard, TextView textDriveImgHint,
      TextView textDrivingImgHint, TextView textIdentImgHint, TextView textPersonImgHint,
      TextView txtState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authText = authText;
    this.driverDriveImg = driverDriveImg;
    this.driverDrivingImg = driverDrivingImg;
    this.driverIdentComfirm = driverIdentComfirm;
    this.driverIdentImg = driverIdentImg;
    this.driverPersonImg = driverPersonImg;
    this.focusComTitle = focusComTitle;
    this.imgIdentifyReturn = imgIdentifyReturn;
    this.ivState = ivState;
    this.lineBussiness = lineBussiness;
    this.lineIdcard = lineIdcard;
    this.textDriveImgHint = textDriveImgHint;
    this.textDrivingImgHint = textDrivingImgHint;
    this.textIdentImgHint = textIdentImgHint;
    this.textPersonImgHint = textPersonImgHint;
    this.txtState = txtState;
  }

  /**
   * The subclass stores the listener, marks it dirty and requests a rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }
}
