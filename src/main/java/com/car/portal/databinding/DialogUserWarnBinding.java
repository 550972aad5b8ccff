/*
 * Gives typed access to six views of the dialog_user_warn layout and holds a nullable
 * click-listener variable. The plain inflate and bind factories add
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_user_warn, so the matching subclass
 * is what fills the fields. The getter here and the subclass's setter share mClickListener.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

public abstract class DialogUserWarnBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnRefuse;

  @NonNull
  public final CardView dialog;

  @NonNull
  public final View tempView;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtTitle;

  /**
   * Each view field is set exactly once. The subclass must supply the views in this alphabetical
   * parameter order.
   */
  public DialogUserWarnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOk, TextView btnRefuse, CardView dialog, View tempView, TextView txtContent,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.btnRefuse = btnRefuse;
    this.dialog = dialog;
    this.tempView = tempView;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogUserWarnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUserWarnBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root is only used to resolve layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUserWarnBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // A null parent and false give a detached tree.
    return ViewDataBinding.<DialogUserWarnBinding>inflateInternal(inflater, R.layout.dialog_user_warn, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogUserWarnBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // All inflate paths end in inflateInternal keyed by R.layout.dialog_user_warn.
    return ViewDataBinding.<DialogUserWarnBinding>inflateInternal(inflater, R.layout.dialog_user_warn, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserWarnBinding bind(@NonNull View view) {
    // Attaches a binding to a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUserWarnBinding bind(@NonNull View view, Object component) {
    // The layout id tells ViewDataBinding which binding type to build for the view.
    return (DialogUserWarnBinding)bind(component, view, R.layout.dialog_user_warn);
  }

  /**
   * Gets the clickListener
   * @return the clickListener
   */
  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns null until a listener has been set.
    return mClickListener;
  }

  /**
   * Sets the clickListener
   * @param clickListener
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Protected so the subclass's setClickListener can write it.
   */
  protected View.OnClickListener mClickListener;
}
