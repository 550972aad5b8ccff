/*
 * Abstract binding for the dialog_bottom_menu layout that exposes its RecyclerView and carries one
 * layout variable, a click listener. The listener is held in mClickListener and written only
 * through the subclass's setClickListener. The static inflate and bind overloads are the ways to
 * obtain an instance: the short ones fetch and drop the default component and forward null to the
 * deprecated ones, which go to ViewDataBinding with the layout id.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;

public abstract class DialogBottomMenuBinding extends ViewDataBinding {
  /**
   * Protected so the generated subclass can assign it; getClickListener returns it as is, and it
   * is null until set.
   */
  protected View.OnClickListener mClickListener;

  public final RecyclerView recyclerView;

  public DialogBottomMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Implemented by the concrete binding, which setVariable also routes to when given the
   * listener's variable id.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static DialogBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DialogBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the tree from R.layout.dialog_bottom_menu and returns its binding
    // cast to this type.
    return ViewDataBinding.<DialogBottomMenuBinding>inflateInternal(inflater, R.layout.dialog_bottom_menu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomMenuBinding>inflateInternal(inflater, R.layout.dialog_bottom_menu, null, false, component);
  }

  public static DialogBottomMenuBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogBottomMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBottomMenuBinding)bind(component, view, R.layout.dialog_bottom_menu);
  }
}
