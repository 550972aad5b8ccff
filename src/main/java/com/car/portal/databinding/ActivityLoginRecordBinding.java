/*
 * Exposes the activity_login_record layout's views as typed public fields: a rounded header image,
 * an account text, a login button, a TextView named btnOtherLogin and three plain text views. The
 * short inflate and bind overloads hand a null component to the deprecated ones. Those call the
 * data binding library's inflateInternal or bind helpers with R.layout.activity_login_record and
 * return the concrete subclass. A click listener is stored through the abstract setClickListener
 * and read back from mClickListener.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityLoginRecordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCaaountLogin;

  /**
   * Declared as a TextView, not a Button, so only TextView methods are available on it through
   * this field.
   */
  @NonNull
  public final TextView btnOtherLogin;

  /**
   * A view type from the rounded image view library; the binding only holds the reference and
   * loads no image.
   */
  @NonNull
  public final RoundedImageView driverHeader;

  @NonNull
  public final TextView txtAccount;

  @NonNull
  public final TextView view1;

  @NonNull
  public final TextView view2;

  @NonNull
  public final TextView view3;

  @Bindable
  protected View.OnClickListener mClickListener;

  public ActivityLoginRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCaaountLogin, TextView btnOtherLogin, RoundedImageView driverHeader,
      TextView txtAccount, TextView view1, TextView view2, TextView view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCaaountLogin = btnCaaountLogin;
    this.btnOtherLogin = btnOtherLogin;
    this.driverHeader = driverHeader;
    this.txtAccount = txtAccount;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Implemented by the subclass, which decides whether storing a listener also schedules a rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityLoginRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityLoginRecordBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginRecordBinding>inflateInternal(inflater, R.layout.activity_login_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginRecordBinding>inflateInternal(inflater, R.layout.activity_login_record, null, false, component);
  }

  public static ActivityLoginRecordBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityLoginRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_login_record, because the helper picks
    // the binding class by that layout id.
    return (ActivityLoginRecordBinding)bind(component, view, R.layout.activity_login_record);
  }
}
