/*
 * Exposes the thirteen views of the commission_list_item layout as final public fields: two
 * ImageViews, two LinearLayouts and nine TextViews. Callers can reach them without looking them
 * up. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.commission_list_item and cast the result to this type. The
 * concrete subclass resolves the view instances and passes them to the constructor in a fixed
 * parameter order.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;

public abstract class CommissionListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIsinvaild;

  @NonNull
  public final ImageView imgLianxiren;

  @NonNull
  public final LinearLayout lineConnect;

  @NonNull
  public final LinearLayout lineTop;

  @NonNull
  public final TextView txtBossName;

  @NonNull
  public final TextView txtContactsName;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtJine;

  @NonNull
  public final TextView txtLianxi;

  @NonNull
  public final TextView txtMoney;

  @NonNull
  public final TextView txtMudi;

  @NonNull
  public final TextView txtRiqi;

  @NonNull
  public final TextView txtTargetPoint;

  /**
   * Parameter order must match the order in which the subclass casts its bindings array. Swapping
   * two views of the same type, such as two TextViews, would still compile but would wire the
   * wrong view to a field.
   */
  public CommissionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIsinvaild, ImageView imgLianxiren, LinearLayout lineConnect,
      LinearLayout lineTop, TextView txtBossName, TextView txtContactsName, TextView txtDate,
      TextView txtJine, TextView txtLianxi, TextView txtMoney, TextView txtMudi, TextView txtRiqi,
      TextView txtTargetPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIsinvaild = imgIsinvaild;
    this.imgLianxiren = imgLianxiren;
    this.lineConnect = lineConnect;
    this.lineTop = lineTop;
    this.txtBossName = txtBossName;
    this.txtContactsName = txtContactsName;
    this.txtDate = txtDate;
    this.txtJine = txtJine;
    this.txtLianxi = txtLianxi;
    this.txtMoney = txtMoney;
    this.txtMudi = txtMudi;
    this.txtRiqi = txtRiqi;
    this.txtTargetPoint = txtTargetPoint;
  }

  @NonNull
  public static CommissionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The value is discarded, so the overload below always receives a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static CommissionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root, as with LayoutInflater.inflate.
    // The cast relies on this layout producing a CommissionListItemBinding.
    return (CommissionListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.commission_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CommissionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Picks the (LayoutInflater, Object) overload, which inflates with a null parent and
    // attachToRoot false.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static CommissionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CommissionListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.commission_list_item, null, false, component);
  }

  @NonNull
  public static CommissionListItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static CommissionListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree; the cast assumes it was inflated from commission_list_item.
    return (CommissionListItemBinding)bind(component, view, R.layout.commission_list_item);
  }
}
