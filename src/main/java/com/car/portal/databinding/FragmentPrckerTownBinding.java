/*
 * Gives typed access to the fragment_prcker_town layout: a RecyclerView, an EditTextSearch, three
 * TextViews and one bindable click listener. The listener is kept in mClickListener, set through
 * the abstract setClickListener that a subclass defines and read back with getClickListener. The
 * static factories inflate or attach the layout by resource id and return the concrete subclass.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;
import com.car.portal.widget.EditTextSearch;

public abstract class FragmentPrckerTownBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mClickListener;

  @NonNull
  public final RecyclerView rlvCity;

  @NonNull
  public final EditTextSearch searchEditText;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes the found views in this exact order; the local field count goes straight
   * to ViewDataBinding.
   */
  public FragmentPrckerTownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlvCity, EditTextSearch searchEditText, TextView tvCancel, TextView tvFinish,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvCity = rlvCity;
    this.searchEditText = searchEditText;
    this.tvCancel = tvCancel;
    this.tvFinish = tvFinish;
    this.tvTitle = tvTitle;
  }

  /**
   * Each concrete binding decides how the listener is stored and whether a rebind follows.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns null until a listener has been set.
    return mClickListener;
  }

  @NonNull
  public static FragmentPrckerTownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched but not kept; null is passed as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentPrckerTownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_prcker_town into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<FragmentPrckerTownBinding>inflateInternal(inflater, R.layout.fragment_prcker_town, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrckerTownBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentPrckerTownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root view to the hierarchy.
    return ViewDataBinding.<FragmentPrckerTownBinding>inflateInternal(inflater, R.layout.fragment_prcker_town, null, false, component);
  }

  public static FragmentPrckerTownBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentPrckerTownBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a fragment_prcker_town tree; the general binding returned by the
    // lookup is cast to this type.
    return (FragmentPrckerTownBinding)bind(component, view, R.layout.fragment_prcker_town);
  }
}
