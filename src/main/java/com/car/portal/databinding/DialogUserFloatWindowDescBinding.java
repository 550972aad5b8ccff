/*
 * Gives typed access to eight views of the dialog_user_float_window_desc layout and holds one
 * bindable variable, a nullable click listener. The static inflate and bind overloads without a
 * component argument add DataBindingUtil.getDefaultComponent() and defer to deprecated overloads.
 * Those call ViewDataBinding.inflateInternal or bind with the layout id. The listener lives in
 * mClickListener. The getter here reads it, and the abstract setter is implemented by the concrete
 * subclass, so the two always meet in that one field.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

public abstract class DialogUserFloatWindowDescBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnRefuse;

  @NonNull
  public final CardView dialog;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final View tempView;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtTitle;

  /**
   * The views arrive already found by the subclass and are assigned once. Their parameter order is
   * alphabetical by field name, and the subclass must follow it.
   */
  public DialogUserFloatWindowDescBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnOk, TextView btnRefuse, CardView dialog,
      ImageView imgBackground, RelativeLayout rlTop, View tempView, TextView txtContent,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.btnRefuse = btnRefuse;
    this.dialog = dialog;
    this.imgBackground = imgBackground;
    this.rlTop = rlTop;
    this.tempView = tempView;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogUserFloatWindowDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUserFloatWindowDescBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the tree is added to root; when it is false, root only informs
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUserFloatWindowDescBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null parent and false give a detached tree.
    return ViewDataBinding.<DialogUserFloatWindowDescBinding>inflateInternal(inflater, R.layout.dialog_user_float_window_desc, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogUserFloatWindowDescBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Both inflate paths end in inflateInternal with R.layout.dialog_user_float_window_desc.
    return ViewDataBinding.<DialogUserFloatWindowDescBinding>inflateInternal(inflater, R.layout.dialog_user_float_window_desc, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserFloatWindowDescBinding bind(@NonNull View view) {
    // Binds a view that was already inflated rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUserFloatWindowDescBinding bind(@NonNull View view, Object component) {
    // The layout id selects which binding class ViewDataBinding builds for the view.
    return (DialogUserFloatWindowDescBinding)bind(component, view, R.layout.dialog_user_float_window_desc);
  }

  /**
   * Gets the clickListener
   * @return the clickListener
   */
  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns null until setClickListener has been called with a listener.
    return mClickListener;
  }

  /**
   * Sets the clickListener
   * @param clickListener
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Shared by the getter here and the setter in the subclass, and protected so the subclass can
   * write it.
   */
  protected View.OnClickListener mClickListener;
}
