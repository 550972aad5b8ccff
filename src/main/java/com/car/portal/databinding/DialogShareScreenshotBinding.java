/*
 * Holds typed references to fifteen views of the dialog_share_screenshot layout: two ImageViews,
 * two LinearLayouts, a RelativeLayout, nine TextViews and a share button. Static factories inflate
 * the layout or bind an existing view. The factories without a component argument call
 * DataBindingUtil.getDefaultComponent(), drop its result, and pass null on to the deprecated overloads that
 * carry R.layout.dialog_share_screenshot. The constructor only stores the views it receives.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;

public abstract class DialogShareScreenshotBinding extends ViewDataBinding {
  @NonNull
  public final Button btnShare;

  /**
   * Here this is a RelativeLayout, unlike the LinearLayout of the same name in
   * DialogShareMultiBinding, so code shared between these dialogs cannot treat conLayout as one
   * type.
   */
  @NonNull
  public final RelativeLayout conLayout;

  @NonNull
  public final ImageView imgAppLogo;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final LinearLayout lineCore;

  @NonNull
  public final LinearLayout lineCore2;

  @NonNull
  public final TextView txtAppName;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtEndCity;

  @NonNull
  public final TextView txtEndDistrct;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtStartCity;

  @NonNull
  public final TextView txtStartDistrct;

  @NonNull
  public final TextView txtTime;

  /**
   * Fifteen views follow the three base arguments. The subclass must pass them in exactly this
   * order, because many share a type and a wrong order would still compile.
   */
  public DialogShareScreenshotBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnShare, RelativeLayout conLayout, ImageView imgAppLogo,
      ImageView imgHead, LinearLayout lineCore, LinearLayout lineCore2, TextView txtAppName,
      TextView txtContent, TextView txtDistance, TextView txtEndCity, TextView txtEndDistrct,
      TextView txtName, TextView txtStartCity, TextView txtStartDistrct, TextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.conLayout = conLayout;
    this.imgAppLogo = imgAppLogo;
    this.imgHead = imgHead;
    this.lineCore = lineCore;
    this.lineCore2 = lineCore2;
    this.txtAppName = txtAppName;
    this.txtContent = txtContent;
    this.txtDistance = txtDistance;
    this.txtEndCity = txtEndCity;
    this.txtEndDistrct = txtEndDistrct;
    this.txtName = txtName;
    this.txtStartCity = txtStartCity;
    this.txtStartDistrct = txtStartDistrct;
    this.txtTime = txtTime;
  }

  @NonNull
  public static DialogShareScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The null component travels unchanged to inflateInternal.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DialogShareScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here decides which layout is inflated, and the result is cast to this
    // type.
    return (DialogShareScreenshotBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_share_screenshot, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // No parent and no attachment, so the caller must add the returned root view where it is
    // needed.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DialogShareScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogShareScreenshotBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_share_screenshot, null, false, component);
  }

  @NonNull
  public static DialogShareScreenshotBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component to the two-argument bind.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static DialogShareScreenshotBinding bind(@NonNull View view, @Nullable Object component) {
    // view is bound against dialog_share_screenshot and the result is cast to this type.
    return (DialogShareScreenshotBinding)bind(component, view, R.layout.dialog_share_screenshot);
  }
}
