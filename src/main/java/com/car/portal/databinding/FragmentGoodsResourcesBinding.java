/*
 * Gives typed access to the fifteen id'd views of the fragment_goods_resources layout. These are
 * two header Buttons, a title and a tips RelativeLayout, two LinearLayout rows, seven TextViews
 * including start, end, search, date, car length and car type, a ListView and a
 * SmartRefreshLayout. The static inflate overloads build the tree through
 * ViewDataBinding.inflateInternal, and bind wraps a view inflated from that layout. Both cast the
 * result to this type, whose final view fields the subclass fills once.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentGoodsResourcesBinding extends ViewDataBinding {
  @NonNull
  public final Button btnHeadNearby;

  @NonNull
  public final Button btnHeadStart;

  @NonNull
  public final RelativeLayout headTitle;

  @NonNull
  public final RelativeLayout itemNullTipsRl;

  @NonNull
  public final LinearLayout lineClassly;

  @NonNull
  public final LinearLayout lineTypeDateLength;

  @NonNull
  public final ListView listMain;

  @NonNull
  public final TextView mainCurrentLocation;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView txtCarLength;

  @NonNull
  public final TextView txtCarType;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtEnd;

  @NonNull
  public final TextView txtSearch;

  @NonNull
  public final TextView txtStrat;

  /**
   * The fifteen views arrive in name order, not layout order. Seven are TextViews and two each are
   * Buttons, RelativeLayouts and LinearLayouts, so a misplaced argument of the same type still
   * compiles and shows up only as the wrong view behind a field.
   */
  public FragmentGoodsResourcesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnHeadNearby, Button btnHeadStart, RelativeLayout headTitle,
      RelativeLayout itemNullTipsRl, LinearLayout lineClassly, LinearLayout lineTypeDateLength,
      ListView listMain, TextView mainCurrentLocation, SmartRefreshLayout refreshLayout,
      TextView txtCarLength, TextView txtCarType, TextView txtDate, TextView txtEnd,
      TextView txtSearch, TextView txtStrat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHeadNearby = btnHeadNearby;
    this.btnHeadStart = btnHeadStart;
    this.headTitle = headTitle;
    this.itemNullTipsRl = itemNullTipsRl;
    this.lineClassly = lineClassly;
    this.lineTypeDateLength = lineTypeDateLength;
    this.listMain = listMain;
    this.mainCurrentLocation = mainCurrentLocation;
    this.refreshLayout = refreshLayout;
    this.txtCarLength = txtCarLength;
    this.txtCarType = txtCarType;
    this.txtDate = txtDate;
    this.txtEnd = txtEnd;
    this.txtSearch = txtSearch;
    this.txtStrat = txtStrat;
  }

  @NonNull
  public static FragmentGoodsResourcesBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned value is dropped, and the component forwarded is null.
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and without attaching, so the caller must place the returned root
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
  public static FragmentGoodsResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast narrows inflateInternal's ViewDataBinding result to this layout's binding.
    return ((FragmentGoodsResourcesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_goods_resources, null, false, component)
      );
  }

  @NonNull
  public static FragmentGoodsResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The result is unused, and null is passed as the component.
    DataBindingUtil.getDefaultComponent();
    // root and attachToRoot go unchanged to the four-argument form.
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * This method receives an DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing linking errors with apps that don't use data binding.
   * Pass DataBindingUtil.getDefaultComponent() instead.
   */
  @Deprecated
  @NonNull
  public static FragmentGoodsResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout params.
    return ((FragmentGoodsResourcesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_goods_resources, root, attachToRoot, component)
      );
  }

  @NonNull
  public static FragmentGoodsResourcesBinding bind(@NonNull View view) {
    // Binds an already inflated view from this layout, with a null component.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * This method receives an DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing linking errors with apps that don't use data binding.
   * Pass DataBindingUtil.getDefaultComponent() instead.
   */
  @Deprecated
  @NonNull
  public static FragmentGoodsResourcesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is what tells bind which binding to build for the view.
    return (FragmentGoodsResourcesBinding)bind(component, view, R.layout.fragment_goods_resources);
  }
}
