/*
 * Abstract data-binding type for the author_list_item layout, exposing two text views as final
 * fields. The inflate overloads reach ViewDataBinding.inflateInternal with this layout's id, and
 * the bind overloads reach ViewDataBinding.bind. The data binding library then creates or walks
 * the view tree and returns a binding of this type.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

public abstract class AuthorListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtAuthor;

  @NonNull
  public final TextView txtName;

  /**
   * txtAuthor comes before txtName because parameters follow alphabetical order. Both are
   * TextViews, so passing them in layout order would silently swap the fields. The local field
   * count is passed to ViewDataBinding for observable-field tracking.
   */
  public AuthorListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtAuthor, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtAuthor = txtAuthor;
    this.txtName = txtName;
  }

  /**
   * inflate(inflater, null) resolves to the Object overload, giving no parent and a null
   * component.
   */
  @NonNull
  public static AuthorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static AuthorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * All inflating overloads end here with the fixed author_list_item id.
   */
  @NonNull
  @Deprecated
  public static AuthorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuthorListItemBinding>inflateInternal(inflater, R.layout.author_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AuthorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AuthorListItemBinding>inflateInternal(inflater, R.layout.author_list_item, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout, with a null component.
   */
  public static AuthorListItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static AuthorListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from author_list_item.
    return (AuthorListItemBinding)bind(component, view, R.layout.author_list_item);
  }
}
