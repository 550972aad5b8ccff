/*
 * Exposes eleven views of the main layout as public final fields, among them a ViewPager, four
 * TabItemView tabs and a Toolbar, along with an optional click listener. It offers static
 * factories that inflate that layout or attach to a view already inflated from it. The public
 * factories pass a null component on to deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.main and cast the result. The constructor
 * only stores the views; the subclass decides which inflated view fills each parameter.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.car.portal.R;
import com.car.portal.view.TabItemView;

public abstract class MainBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View anchor;

  @NonNull
  public final ImageView deliverImg;

  @NonNull
  public final ViewPager homepager;

  @NonNull
  public final LinearLayout idContainer;

  @NonNull
  public final RelativeLayout llDeliver;

  @NonNull
  public final TabItemView pagerFind;

  @NonNull
  public final TabItemView pagerHome;

  @NonNull
  public final TabItemView pagerList;

  @NonNull
  public final TabItemView pagerPerson;

  @NonNull
  public final TextView tabText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setClickListener, implemented by the subclass, stores a value.
   */
  @Nullable
  protected OnClickListener mClickListener;

  /**
   * The four TabItemView parameters share a type, so swapping any two still compiles and stores
   * the wrong tab; keep the order find, home, list, person.
   */
  public MainBinding(Object _bindingComponent, View _root, int _localFieldCount, View anchor,
      ImageView deliverImg, ViewPager homepager, LinearLayout idContainer,
      RelativeLayout llDeliver, TabItemView pagerFind, TabItemView pagerHome,
      TabItemView pagerList, TabItemView pagerPerson, TextView tabText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchor = anchor;
    this.deliverImg = deliverImg;
    this.homepager = homepager;
    this.idContainer = idContainer;
    this.llDeliver = llDeliver;
    this.pagerFind = pagerFind;
    this.pagerHome = pagerHome;
    this.pagerList = pagerList;
    this.pagerPerson = pagerPerson;
    this.tabText = tabText;
    this.toolbar = toolbar;
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The null resolves to the Object component overload, so the layout is inflated with no parent
    // and attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static MainBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Wraps a view already inflated from the main layout.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (MainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (MainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.main, null, false, component);
  }

  @NonNull
  @Deprecated
  public static MainBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainBinding)bind(component, view, R.layout.main);
  }
}
