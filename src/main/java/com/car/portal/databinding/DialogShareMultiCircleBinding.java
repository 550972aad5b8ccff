/*
 * Holds typed references to the nine views of the dialog_share_multi_circle layout, including the
 * root RelativeLayout as reMultiCircle. It exposes static factories that inflate that layout or
 * bind an existing view. Each non-deprecated factory calls DataBindingUtil.getDefaultComponent() and ignores
 * what it returns. It then delegates with a null component to a deprecated overload, which makes
 * the actual inflateInternal or bind call with R.layout.dialog_share_multi_circle.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;

public abstract class DialogShareMultiCircleBinding extends ViewDataBinding {
  @NonNull
  public final Button btnShare;

  @NonNull
  public final LinearLayout conLayout;

  @NonNull
  public final ImageView imgMiniProgram;

  @NonNull
  public final ImageView imgUserrHead;

  @NonNull
  public final ListView lvShare;

  /**
   * Unlike the other view fields, this one is filled by the concrete subclass from the root slot
   * of the bindings array, so it is the top of the inflated tree.
   */
  @NonNull
  public final RelativeLayout reMultiCircle;

  @NonNull
  public final TextView txtLongPress;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUserName;

  /**
   * Argument order must match the subclass's casts one for one. Swapping two ImageViews or two
   * TextViews would still compile but would wire the wrong view to a field.
   */
  public DialogShareMultiCircleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnShare, LinearLayout conLayout, ImageView imgMiniProgram,
      ImageView imgUserrHead, ListView lvShare, RelativeLayout reMultiCircle, TextView txtLongPress,
      TextView txtTitle, TextView txtUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.conLayout = conLayout;
    this.imgMiniProgram = imgMiniProgram;
    this.imgUserrHead = imgUserrHead;
    this.lvShare = lvShare;
    this.reMultiCircle = reMultiCircle;
    this.txtLongPress = txtLongPress;
    this.txtTitle = txtTitle;
    this.txtUserName = txtUserName;
  }

  @NonNull
  public static DialogShareMultiCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Only the deprecated overload reaches the library; this form adds the DataBindingUtil call and a null
    // component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DialogShareMultiCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, LayoutInflater adds the new tree to root. With false, root only
    // supplies layout parameters.
    return (DialogShareMultiCircleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_share_multi_circle, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareMultiCircleBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DialogShareMultiCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogShareMultiCircleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_share_multi_circle, null, false, component);
  }

  @NonNull
  public static DialogShareMultiCircleBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static DialogShareMultiCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the library's binding for view against this layout's id and casts it to this type.
    return (DialogShareMultiCircleBinding)bind(component, view, R.layout.dialog_share_multi_circle);
  }
}
