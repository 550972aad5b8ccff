/*
 * Holds the views of the activity_my_money layout as typed fields: a Button, a ConstraintLayout,
 * seven TextViews and the included toolbar binding, each set once by the constructor as a public
 * final field. It declares no variables or listener, so callers only read these views. The inflate
 * and bind factories all resolve to the activity_my_money layout and return an instance of this
 * type.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

public abstract class ActivityMyMoneyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnToMyMoneyDetail;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final MytoolerBinding includedView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  public ActivityMyMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnToMyMoneyDetail, ConstraintLayout constraintLayout, MytoolerBinding includedView,
      TextView textView10, TextView textView11, TextView textView4, TextView textView6,
      TextView textView7, TextView textView8, TextView textView9) {
    // Parameters arrive sorted by field name as strings, which is why textView10 and textView11
    // come before textView4. The subclass must pass its slots in this same order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToMyMoneyDetail = btnToMyMoneyDetail;
    this.constraintLayout = constraintLayout;
    this.includedView = includedView;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView4 = textView4;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  @NonNull
  public static ActivityMyMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, so the deprecated overload below inflates with no parent
    // and attachToRoot false.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityMyMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyMoneyBinding>inflateInternal(inflater, R.layout.activity_my_money, null, false, component);
  }

  @NonNull
  public static ActivityMyMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // When root is non-null it supplies layout parameters. The tree is added to root only if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivityMyMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyMoneyBinding>inflateInternal(inflater, R.layout.activity_my_money, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyMoneyBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ActivityMyMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one. The base bind
    // result is cast to this type.
    return (ActivityMyMoneyBinding)bind(component, view, R.layout.activity_my_money);
  }
}
