/*
 * Gives typed access to the fragment_history layout's ChipGroup, imgDelectHistory ImageView and
 * texttitle TextView, and holds one bindable click listener. The listener is written through the
 * abstract setClickListener, which the subclass implements, and is read back with
 * getClickListener. The static inflate overloads build the tree through
 * ViewDataBinding.inflateInternal, and bind wraps an inflated view. Both return this type.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;
import com.google.android.material.chip.ChipGroup;

public abstract class FragmentHistoryBinding extends ViewDataBinding {
  /**
   * Null until setClickListener runs. It is protected so the subclass can store into it.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @NonNull
  public final ChipGroup chipQueryGroup;

  @NonNull
  public final ImageView imgDelectHistory;

  @NonNull
  public final TextView texttitle;

  /**
   * Views come in name order: chip group, image, then title.
   */
  public FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup chipQueryGroup, ImageView imgDelectHistory, TextView texttitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipQueryGroup = chipQueryGroup;
    this.imgDelectHistory = imgDelectHistory;
    this.texttitle = texttitle;
  }

  /**
   * The subclass stores the listener here, and its setVariable routes BR.clickListener to this
   * method.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns the listener last set, or null if none was set.
    return mClickListener;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is unused, and null goes on as the component.
    DataBindingUtil.getDefaultComponent();
    // Inflates with a null root and attachToRoot false, so the caller adds the returned root
    // itself.
    return inflate(inflater, null);
  }

  /**
   * This method receives an DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing linking errors with apps that don't use data binding.
   * Pass DataBindingUtil.getDefaultComponent() instead.
   */
  @Deprecated
  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast narrows inflateInternal's ViewDataBinding result to this layout's binding.
    return ((FragmentHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_history, null, false, component)
      );
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // root and attachToRoot pass through unchanged. With false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * This method receives an DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing linking errors with apps that don't use data binding.
   * Pass DataBindingUtil.getDefaultComponent() instead.
   */
  @Deprecated
  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root.
    return ((FragmentHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_history, root, attachToRoot, component)
      );
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds an already inflated view from this layout, with a null component.
    return bind(view, null);
  }

  /**
   * This method receives an DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing linking errors with apps that don't use data binding.
   * Pass DataBindingUtil.getDefaultComponent() instead.
   */
  @Deprecated
  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // bind builds the binding for this view through the fragment_history layout id.
    return (FragmentHistoryBinding)bind(component, view, R.layout.fragment_history);
  }
}
