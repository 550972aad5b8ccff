/*
 * Gives typed access to the views of the fragment_goods_history layout: a search bar LinearLayout
 * with start and end city EditTexts, search and reset TextViews, a SwipeRefreshLayout and a
 * ListView. The static inflate overloads create the tree through ViewDataBinding.inflateInternal,
 * and bind wraps a view already inflated from that layout. Each overload casts its result to this
 * type. The final view fields are set once, by the subclass's constructor.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.car.portal.R;

public abstract class FragmentGoodsHistoryBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchEndCityHistory;

  @NonNull
  public final EditText etSearchStartCityHistory;

  @NonNull
  public final ListView goodsListView;

  @NonNull
  public final LinearLayout llSearchBarHistory;

  @NonNull
  public final SwipeRefreshLayout swipeLayoutAddress;

  @NonNull
  public final TextView tvSearchHistory;

  @NonNull
  public final TextView tvSearchResetHistory;

  /**
   * Parameters run in name order, so the end city EditText comes before the start city one. A
   * subclass that passed views in layout order would swap the two EditTexts, and because they
   * share a type this would still compile.
   */
  public FragmentGoodsHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearchEndCityHistory, EditText etSearchStartCityHistory, ListView goodsListView,
      LinearLayout llSearchBarHistory, SwipeRefreshLayout swipeLayoutAddress,
      TextView tvSearchHistory, TextView tvSearchResetHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchEndCityHistory = etSearchEndCityHistory;
    this.etSearchStartCityHistory = etSearchStartCityHistory;
    this.goodsListView = goodsListView;
    this.llSearchBarHistory = llSearchBarHistory;
    this.swipeLayoutAddress = swipeLayoutAddress;
    this.tvSearchHistory = tvSearchHistory;
    this.tvSearchResetHistory = tvSearchResetHistory;
  }

  @NonNull
  public static FragmentGoodsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The return value is unused, and null goes on as the component.
    DataBindingUtil.getDefaultComponent();
    // Inflates with a null root and attachToRoot false. The caller must place the returned root in
    // a container itself.
    return inflate(inflater, null);
  }

  /**
   * This method receives an DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing linking errors with apps that don't use data binding.
   * Pass DataBindingUtil.getDefaultComponent() instead.
   */
  @Deprecated
  @NonNull
  public static FragmentGoodsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast narrows inflateInternal's ViewDataBinding result to this layout's binding.
    return ((FragmentGoodsHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_goods_history, null, false, component)
      );
  }

  @NonNull
  public static FragmentGoodsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The result is dropped, and the component forwarded is null.
    DataBindingUtil.getDefaultComponent();
    // root and attachToRoot pass through unchanged. With false, root only lends layout params.
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * This method receives an DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing linking errors with apps that don't use data binding.
   * Pass DataBindingUtil.getDefaultComponent() instead.
   */
  @Deprecated
  @NonNull
  public static FragmentGoodsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root before the binding is returned.
    return ((FragmentGoodsHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_goods_history, root, attachToRoot, component)
      );
  }

  @NonNull
  public static FragmentGoodsHistoryBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds an existing view from this layout, with a null component.
    return bind(view, null);
  }

  /**
   * This method receives an DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing linking errors with apps that don't use data binding.
   * Pass DataBindingUtil.getDefaultComponent() instead.
   */
  @Deprecated
  @NonNull
  public static FragmentGoodsHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // bind uses the layout id to build the binding for this particular layout.
    return (FragmentGoodsHistoryBinding)bind(component, view, R.layout.fragment_goods_history);
  }
}
