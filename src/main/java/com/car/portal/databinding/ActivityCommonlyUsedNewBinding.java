/*
 * Typed view holder for the activity_commonly_used_new layout. It exposes thirteen views as final
 * fields: a search bar with start and end city inputs and search and reset texts, a
 * SwipeRefreshLayout with a RecyclerView, and a bottom panel with cancel, all and delete buttons
 * and a selection count text. There is also a click listener slot that the subclass fills. All
 * inflate and bind overloads pass that layout id to ViewDataBinding and cast the returned binding
 * to this type.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.car.portal.R;

public abstract class ActivityCommonlyUsedNewBinding extends ViewDataBinding {
  /**
   * Written only through the abstract setClickListener and read back unchanged by
   * getClickListener; it is null until set.
   */
  protected View.OnClickListener mClickListener;

  @NonNull
  public final Button btnAll;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final EditText etSearchEndCity;

  @NonNull
  public final EditText etSearchStartCity;

  @NonNull
  public final LinearLayout llMycollectionBottomDialog;

  @NonNull
  public final LinearLayout llSearchBar;

  @NonNull
  public final RecyclerView recyCommonlyUsed;

  @NonNull
  public final SwipeRefreshLayout refreshCommonly;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchReset;

  @NonNull
  public final TextView tvSelectNum;

  /**
   * The parameters are in alphabetical order of field name, not layout order, and the subclass
   * must pass its thirteen casts in exactly this order. Two views of the same type swapped by
   * mistake, such as the two EditTexts, would still compile but land in the wrong fields.
   */
  public ActivityCommonlyUsedNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAll, Button btnCancel, Button btnDelete,
      EditText etSearchEndCity, EditText etSearchStartCity,
      LinearLayout llMycollectionBottomDialog, LinearLayout llSearchBar,
      RecyclerView recyCommonlyUsed, SwipeRefreshLayout refreshCommonly, TextView tv,
      TextView tvSearch, TextView tvSearchReset, TextView tvSelectNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAll = btnAll;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.etSearchEndCity = etSearchEndCity;
    this.etSearchStartCity = etSearchStartCity;
    this.llMycollectionBottomDialog = llMycollectionBottomDialog;
    this.llSearchBar = llSearchBar;
    this.recyCommonlyUsed = recyCommonlyUsed;
    this.refreshCommonly = refreshCommonly;
    this.tv = tv;
    this.tvSearch = tvSearch;
    this.tvSearchReset = tvSearchReset;
    this.tvSelectNum = tvSelectNum;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static ActivityCommonlyUsedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Discards getDefaultComponent's result and delegates with a null component to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityCommonlyUsedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root only when attachToRoot is true; otherwise the caller must
    // add the returned root.
    return (ActivityCommonlyUsedNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_commonly_used_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonlyUsedNewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Ends in inflateInternal with a null parent and attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityCommonlyUsedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCommonlyUsedNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_commonly_used_new, null, false, component);
  }

  public static ActivityCommonlyUsedNewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Wraps an already inflated view; the cast in the next overload expects it to come from
    // activity_commonly_used_new.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityCommonlyUsedNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCommonlyUsedNewBinding)bind(component, view, R.layout.activity_commonly_used_new);
  }
}
