/*
 * Declares the view references and click-listener holder for the goods_register layout. Static
 * inflate and bind helpers cast the result of ViewDataBinding.inflateInternal or bind to this
 * type. GoodsRegisterBindingImpl supplies the six views and implements setClickListener, which
 * writes the protected mClickListener that getClickListener reads back.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;

import com.car.portal.R;
import com.google.android.material.tabs.TabLayout;

public abstract class GoodsRegisterBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawergoods;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ListView listTypename;

  @NonNull
  public final LinearLayout listTypenameAct;

  @Nullable
  public final TabLayout tableDay;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setClickListener, or setVariable with BR.clickListener, stores a listener in the
   * subclass.
   */
  protected View.OnClickListener mClickListener;

  /**
   * Views are matched by position; the subclass passes the root DrawerLayout first as drawergoods.
   */
  @SuppressWarnings("deprecation")
  public GoodsRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawergoods, FrameLayout frame, ListView listTypename,
      LinearLayout listTypenameAct, TabLayout tableDay, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawergoods = drawergoods;
    this.frame = frame;
    this.listTypename = listTypename;
    this.listTypenameAct = listTypenameAct;
    this.tableDay = tableDay;
    this.toolbar = toolbar;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static GoodsRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Discards the result of DataBindingUtil.getDefaultComponent() and passes a null component on to the
    // four-argument overload.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static GoodsRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // The cast relies on R.layout.goods_register producing a GoodsRegisterBinding.
    return (GoodsRegisterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.goods_register, root, attachToParent, component);
  }

  @NonNull
  public static GoodsRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static GoodsRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (GoodsRegisterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.goods_register, null, false, component);
  }

  @NonNull
  public static GoodsRegisterBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // view is expected to be the root of a goods_register layout, since the result is cast to this
    // type.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static GoodsRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (GoodsRegisterBinding)bind(component, view, R.layout.goods_register);
  }
}
