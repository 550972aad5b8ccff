/*
 * Typed access to the views of the activity_dialogs_main layout: one Button, eight ImageViews,
 * four TextViews, and a bindable click listener. The static inflate methods build
 * R.layout.activity_dialogs_main through ViewDataBinding.inflateInternal. The bind methods wrap a
 * view already inflated from that layout. Both return the concrete subclass, which passes the
 * thirteen located views to the constructor and implements setClickListener. getClickListener
 * reads back the stored listener.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

public abstract class ActivityDialogsMainBinding extends ViewDataBinding {
  @NonNull
  public final Button closeBtn;

  @NonNull
  public final ImageView comanyDetailImg;

  @NonNull
  public final ImageView companyInfoImg;

  @NonNull
  public final ImageView driverHeadImg;

  @NonNull
  public final ImageView driverInfoImg;

  @NonNull
  public final ImageView imagePerson;

  @NonNull
  public final ImageView imgDetail;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final TextView textCompanyDetail;

  @NonNull
  public final TextView textCompanyInfo;

  @NonNull
  public final TextView textHead;

  @NonNull
  public final TextView textPerson;

  /**
   * Null until the subclass's setClickListener stores a listener; getClickListener returns this
   * field directly.
   */
  @Bindable
  protected OnClickListener mClickListener;

  /**
   * All thirteen views come in already located. Eight of them share the ImageView type, so only
   * the order of the arguments decides which field each one fills, and a swapped argument would
   * still compile.
   */
  public ActivityDialogsMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button closeBtn, ImageView comanyDetailImg, ImageView companyInfoImg, ImageView driverHeadImg,
      ImageView driverInfoImg, ImageView imagePerson, ImageView imgDetail, ImageView imgHead,
      ImageView imgPhone, TextView textCompanyDetail, TextView textCompanyInfo, TextView textHead,
      TextView textPerson) {
    // _localFieldCount is the number of observable fields ViewDataBinding should watch for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.comanyDetailImg = comanyDetailImg;
    this.companyInfoImg = companyInfoImg;
    this.driverHeadImg = driverHeadImg;
    this.driverInfoImg = driverInfoImg;
    this.imagePerson = imagePerson;
    this.imgDetail = imgDetail;
    this.imgHead = imgHead;
    this.imgPhone = imgPhone;
    this.textCompanyDetail = textCompanyDetail;
    this.textCompanyInfo = textCompanyInfo;
    this.textHead = textHead;
    this.textPerson = textPerson;
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityDialogsMainBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the (LayoutInflater, Object) overload with a null component: the tree is
    // inflated with no parent and attachToRoot false, so the caller has to add the returned root
    // view.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityDialogsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // When attachToRoot is true the tree is added to root; when it is false, root only lends its
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityDialogsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_dialogs_main and returns the binding created for
    // that layout, typed as ActivityDialogsMainBinding.
    return ViewDataBinding.<ActivityDialogsMainBinding>inflateInternal(inflater, R.layout.activity_dialogs_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDialogsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDialogsMainBinding>inflateInternal(inflater, R.layout.activity_dialogs_main, null, false, component);
  }

  public static ActivityDialogsMainBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Hands a null component to the two-argument bind, which resolves the binding for the view
    // through R.layout.activity_dialogs_main.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityDialogsMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type, so the view must come from
    // R.layout.activity_dialogs_main.
    return (ActivityDialogsMainBinding)bind(component, view, R.layout.activity_dialogs_main);
  }
}
