/*
 * Gives typed access to the views of the money_contract_item layout and to static ways of getting
 * an instance, either by inflating that layout or by attaching to a view tree already inflated
 * from it. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload
 * ends in ViewDataBinding.bind, both with R.layout.money_contract_item. The library then builds
 * the concrete subclass for that layout, which finds the four views and passes them up through the
 * constructor into final fields.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;
import com.car.portal.view.InterceptScrollContainer;
import com.car.portal.view.MyHScrollView;

public abstract class MoneyContractItemBinding extends ViewDataBinding {
  @NonNull
  public final MyHScrollView horizontalScrollView1;

  @NonNull
  public final LinearLayout layContent;

  @NonNull
  public final InterceptScrollContainer scroollContainter;

  @NonNull
  public final TextView txtMonth;

  /**
   * Only subclasses call this, after the views are located. The fields are final, so each one
   * stays tied to the same view for the life of the binding.
   */
  public MoneyContractItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyHScrollView horizontalScrollView1, LinearLayout layContent,
      InterceptScrollContainer scroollContainter, TextView txtMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalScrollView1 = horizontalScrollView1;
    this.layContent = layContent;
    this.scroollContainter = scroollContainter;
    this.txtMonth = txtMonth;
  }

  /**
   * With attachToRoot true, the new tree is added to root. With false, root only supplies layout
   * parameters for the new root view.
   */
  @NonNull
  public static MoneyContractItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static MoneyContractItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MoneyContractItemBinding>inflateInternal(inflater, R.layout.money_contract_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root view to
   * a container itself.
   */
  @NonNull
  public static MoneyContractItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static MoneyContractItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MoneyContractItemBinding>inflateInternal(inflater, R.layout.money_contract_item, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from money_contract_item, because the result is
   * cast to this type.
   */
  public static MoneyContractItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static MoneyContractItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MoneyContractItemBinding)bind(component, view, R.layout.money_contract_item);
  }
}
