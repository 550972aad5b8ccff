/*
 * Gives typed access to the four id'd views of the fragment_dialog_car_body_type layout: a cancel
 * TextView, a Save Button and two RecyclerViews. The static inflate overloads build the view tree
 * through ViewDataBinding.inflateInternal, and bind wraps a view already inflated from that
 * layout. Every overload casts its result to this type. The view fields are final and are filled
 * once, by the subclass's constructor.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;

public abstract class FragmentDialogCarBodyTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView fragmentDialogCarBodyTypeCancel;

  @NonNull
  public final RecyclerView fragmentDialogCarBodyTypeRecyclerView;

  @NonNull
  public final Button fragmentDialogCarBodyTypeSave;

  @NonNull
  public final RecyclerView fragmentDialogCarLengthTypeRecyclerView;

  /**
   * Stores each view it is given. Parameters are in name order, not layout order, and a subclass
   * must pass views in this order. Both RecyclerView arguments share a type, so swapping them
   * still compiles but attaches the wrong list to each field.
   */
  public FragmentDialogCarBodyTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fragmentDialogCarBodyTypeCancel, RecyclerView fragmentDialogCarBodyTypeRecyclerView,
      Button fragmentDialogCarBodyTypeSave, RecyclerView fragmentDialogCarLengthTypeRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentDialogCarBodyTypeCancel = fragmentDialogCarBodyTypeCancel;
    this.fragmentDialogCarBodyTypeRecyclerView = fragmentDialogCarBodyTypeRecyclerView;
    this.fragmentDialogCarBodyTypeSave = fragmentDialogCarBodyTypeSave;
    this.fragmentDialogCarLengthTypeRecyclerView = fragmentDialogCarLengthTypeRecyclerView;
  }

  @NonNull
  public static FragmentDialogCarBodyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // The return value of this call is dropped, and the component passed on is always null.
    DataBindingUtil.getDefaultComponent();
    // Inflates without a parent: root is null and attachToRoot is false. No parent layout params
    // are applied, and the caller must add the returned root view to a container itself.
    return inflate(inflater, null);
  }

  /**
   * This method receives an DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing linking errors with apps that don't use data binding.
   * Pass DataBindingUtil.getDefaultComponent() instead.
   */
  @Deprecated
  @NonNull
  public static FragmentDialogCarBodyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal is typed to return a plain ViewDataBinding for the given layout id, so the
    // cast narrows it to this layout's binding.
    return ((FragmentDialogCarBodyTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_car_body_type, null, false, component)
      );
  }

  @NonNull
  public static FragmentDialogCarBodyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The result is unused, and null is forwarded as the component.
    DataBindingUtil.getDefaultComponent();
    // root and attachToRoot are passed through unchanged. With false, root only supplies layout
    // params and the tree is not added to it.
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * This method receives an DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing linking errors with apps that don't use data binding.
   * Pass DataBindingUtil.getDefaultComponent() instead.
   */
  @Deprecated
  @NonNull
  public static FragmentDialogCarBodyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((FragmentDialogCarBodyTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_car_body_type, root, attachToRoot, component)
      );
  }

  @NonNull
  public static FragmentDialogCarBodyTypeBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Wraps a view inflated from this layout, with a null component.
    return bind(view, null);
  }

  /**
   * This method receives an DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing linking errors with apps that don't use data binding.
   * Pass DataBindingUtil.getDefaultComponent() instead.
   */
  @Deprecated
  @NonNull
  public static FragmentDialogCarBodyTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the binding built for the view is the one for this layout.
    return (FragmentDialogCarBodyTypeBinding)bind(component, view, R.layout.fragment_dialog_car_body_type);
  }
}
