/*
 * Declares a title bar binding with a back image, title text, a search box with a confirm image, a
 * date-query image and two RelativeLayouts, plus a click-listener slot and factories for the
 * title_query layout. The constructor fixes the seven view fields once. The concrete subclass
 * stores the listener, and getClickListener hands it back. Every factory funnels into a deprecated
 * overload that passes the component on, and the short forms always pass null.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;

public abstract class TitleQueryBinding extends ViewDataBinding {
  public TitleQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, ImageView imgDateQuery, RelativeLayout relaQuery, RelativeLayout relaTitle,
      ImageView searchConfirm, EditText searchText, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgDateQuery = imgDateQuery;
    this.relaQuery = relaQuery;
    this.relaTitle = relaTitle;
    this.searchConfirm = searchConfirm;
    this.searchText = searchText;
    // All seven fields are final, so later code cannot swap a view.
    this.txtTitle = txtTitle;
  }

  public final ImageView imgBack;

  public final ImageView imgDateQuery;

  public final RelativeLayout relaQuery;

  public final RelativeLayout relaTitle;

  public final ImageView searchConfirm;

  public final EditText searchText;

  public final TextView txtTitle;

  /**
   * Null until setClickListener runs, and the concrete subclass only stores it.
   */
  protected View.OnClickListener mClickListener;

  public abstract void setClickListener(View.OnClickListener ClickListener);

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public static TitleQueryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The returned component is not used; null is passed on.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static TitleQueryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Casts the inflated title_query binding, so the layout must map to TitleQueryBinding for this
    // to succeed.
    return (TitleQueryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.title_query, root, attachToRoot, component);
  }

  public static TitleQueryBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static TitleQueryBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent, and attachToRoot is false.
    return (TitleQueryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.title_query, null, false, component);
  }

  public static TitleQueryBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static TitleQueryBinding bind(View view, Object component) {
    // The view should be the root of a title_query layout.
    return (TitleQueryBinding)bind(component, view, R.layout.title_query);
  }
}
