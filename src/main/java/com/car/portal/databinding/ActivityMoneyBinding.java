/*
 * Gives typed access to the views of the activity_money layout: a BaseTitleView, two ListView
 * fields and a TextView. Each is captured once at construction and exposed as a final field. An
 * instance is made in one of two ways: an inflate overload loads R.layout.activity_money, or bind
 * wraps a view that is already inflated. Every path ends in ViewDataBinding, which builds the
 * concrete subclass for that layout id and passes the located views to the constructor.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;
import com.car.portal.view.BaseTitleView;

public abstract class ActivityMoneyBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleView baseTitleView;

  @NonNull
  public final ListView listAllMoney;

  @NonNull
  public final ListView listContact;

  @NonNull
  public final TextView txtNoOneWarn;

  /**
   * Only stores the views it is handed. _localFieldCount goes to ViewDataBinding, which sizes its
   * tracking of observed fields from it.
   */
  public ActivityMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleView baseTitleView, ListView listAllMoney, ListView listContact,
      TextView txtNoOneWarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseTitleView = baseTitleView;
    this.listAllMoney = listAllMoney;
    this.listContact = listContact;
    this.txtNoOneWarn = txtNoOneWarn;
  }

  @NonNull
  public static ActivityMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With no parent the inflated root is returned unattached, and the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding subclass is built and which views reach the constructor.
    return ViewDataBinding.<ActivityMoneyBinding>inflateInternal(inflater, R.layout.activity_money, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMoneyBinding>inflateInternal(inflater, R.layout.activity_money, null, false, component);
  }

  public static ActivityMoneyBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_money, because the lookup is keyed by that
    // layout id.
    return (ActivityMoneyBinding)bind(component, view, R.layout.activity_money);
  }
}
