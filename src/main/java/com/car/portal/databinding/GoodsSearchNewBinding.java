/*
 * Declares the view references and click-listener holder for the goods_search_new layout. Static
 * inflate and bind helpers cast the result of ViewDataBinding.inflateInternal or bind to this
 * type. A subclass passes sixteen views and one included-layout binding to the constructor in
 * positional order. It also implements setClickListener, which fills the protected mClickListener
 * that getClickListener returns.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;

public abstract class GoodsSearchNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView carLength;

  @NonNull
  public final RadioButton goodsAfterTomorrow;

  @NonNull
  public final RadioButton goodsAfterTwoDay;

  @NonNull
  public final RadioButton goodsAll;

  @NonNull
  public final RadioGroup goodsRadio;

  @NonNull
  public final TextView goodsSearchArrive;

  @NonNull
  public final Button goodsSearchBtn;

  @NonNull
  public final TextView goodsSearchSrc;

  @NonNull
  public final RadioButton goodsToday;

  @NonNull
  public final RadioButton goodsTomorrow;

  @Nullable
  public final MytoolerBinding includedView;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final RelativeLayout rlv1;

  @NonNull
  public final RelativeLayout rlv2;

  @NonNull
  public final RelativeLayout rlv3;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtRecord;

  /**
   * Stays null until the subclass's setClickListener stores a listener.
   */
  protected View.OnClickListener mClickListener;

  /**
   * Arguments are stored by position, so a subclass that swaps two views of the same type, such as
   * goodsToday and goodsTomorrow, compiles but wires the wrong fields.
   */
  @SuppressWarnings("deprecation")
  public GoodsSearchNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView carLength, RadioButton goodsAfterTomorrow, RadioButton goodsAfterTwoDay,
      RadioButton goodsAll, RadioGroup goodsRadio, TextView goodsSearchArrive, Button goodsSearchBtn,
      TextView goodsSearchSrc, RadioButton goodsToday, RadioButton goodsTomorrow,
      MytoolerBinding includedView, RecyclerView rlv, RelativeLayout rlv1, RelativeLayout rlv2,
      RelativeLayout rlv3, TextView txtAddress, TextView txtRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carLength = carLength;
    this.goodsAfterTomorrow = goodsAfterTomorrow;
    this.goodsAfterTwoDay = goodsAfterTwoDay;
    this.goodsAll = goodsAll;
    this.goodsRadio = goodsRadio;
    this.goodsSearchArrive = goodsSearchArrive;
    this.goodsSearchBtn = goodsSearchBtn;
    this.goodsSearchSrc = goodsSearchSrc;
    this.goodsToday = goodsToday;
    this.goodsTomorrow = goodsTomorrow;
    this.includedView = includedView;
    this.rlv = rlv;
    this.rlv1 = rlv1;
    this.rlv2 = rlv2;
    this.rlv3 = rlv3;
    this.txtAddress = txtAddress;
    this.txtRecord = txtRecord;
  }

  /**
   * Left abstract so the subclass decides how a new listener is stored and whether it triggers a
   * rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static GoodsSearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Discards the result of DataBindingUtil.getDefaultComponent() and hands a null component to the
    // four-argument overload.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static GoodsSearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is also added to root; the cast expects
    // R.layout.goods_search_new to yield this binding type.
    return (GoodsSearchNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.goods_search_new, root, attachToParent, component);
  }

  @NonNull
  public static GoodsSearchNewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static GoodsSearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (GoodsSearchNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.goods_search_new, null, false, component);
  }

  @NonNull
  public static GoodsSearchNewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // view is expected to be the root of a goods_search_new layout, since the result is cast to
    // this type.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static GoodsSearchNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (GoodsSearchNewBinding)bind(component, view, R.layout.goods_search_new);
  }
}
