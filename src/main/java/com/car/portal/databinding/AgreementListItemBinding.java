/*
 * Abstract data-binding type for the agreement_list_item layout. It exposes nine views as final
 * fields: an image view, a LinearLayout container, a plain divider view and six text views. The
 * inflate overloads send this layout's id to ViewDataBinding.inflateInternal, and the bind
 * overloads send it to ViewDataBinding.bind. The data binding library builds or walks the tree and
 * returns a binding whose fields reference the views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

public abstract class AgreementListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIsinvaild;

  @NonNull
  public final LinearLayout lineConnect;

  @NonNull
  public final TextView txtAgreementData;

  @NonNull
  public final TextView txtBossName;

  @NonNull
  public final TextView txtCard;

  @NonNull
  public final TextView txtContactsName;

  @NonNull
  public final TextView txtLianxi;

  @NonNull
  public final TextView txtTargetPoint;

  @NonNull
  public final View viewDivider;

  /**
   * Parameters follow the fields' alphabetical order, from imgIsinvaild to viewDivider. A subclass
   * must keep that order. The six TextView parameters in the middle could be swapped without any
   * compile or runtime error. The local field count is passed to ViewDataBinding to size its
   * observable-field tracking.
   */
  public AgreementListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIsinvaild, LinearLayout lineConnect, TextView txtAgreementData,
      TextView txtBossName, TextView txtCard, TextView txtContactsName, TextView txtLianxi,
      TextView txtTargetPoint, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIsinvaild = imgIsinvaild;
    this.lineConnect = lineConnect;
    this.txtAgreementData = txtAgreementData;
    this.txtBossName = txtBossName;
    this.txtCard = txtCard;
    this.txtContactsName = txtContactsName;
    this.txtLianxi = txtLianxi;
    this.txtTargetPoint = txtTargetPoint;
    this.viewDivider = viewDivider;
  }

  /**
   * inflate(inflater, null) resolves to the two-argument Object overload, so there is no parent
   * and the component is null.
   */
  @NonNull
  public static AgreementListItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * attachToRoot decides whether the inflated view is added to root. With false, root is only
   * consulted during inflation.
   */
  @NonNull
  public static AgreementListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * All inflating overloads end here. R.layout.agreement_list_item is fixed, so this type always
   * wraps that layout.
   */
  @NonNull
  @Deprecated
  public static AgreementListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AgreementListItemBinding>inflateInternal(inflater, R.layout.agreement_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AgreementListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AgreementListItemBinding>inflateInternal(inflater, R.layout.agreement_list_item, null, false, component);
  }

  /**
   * Binds a view already inflated from agreement_list_item, with a null component.
   */
  public static AgreementListItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static AgreementListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view of this layout.
    return (AgreementListItemBinding)bind(component, view, R.layout.agreement_list_item);
  }
}
