/*
 * Gives typed access to the activity_more_tel layout: a TextView, a Button, two EditText inputs, a
 * LinearLayout, an ImageView and a ListView. It also declares a bindable click listener, whose
 * getter returns the stored value and whose setter is left to the concrete subclass.
 * ViewDataBinding builds that subclass when an inflate overload loads R.layout.activity_more_tel,
 * or when bind wraps an existing view of that layout.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

public abstract class ActivityMoreTelBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCheckcode;

  @NonNull
  public final Button driverInfoSub;

  @NonNull
  public final EditText editNewPhone;

  @NonNull
  public final EditText editRegPhonecheck;

  @NonNull
  public final LinearLayout focusComTitle;

  @NonNull
  public final ImageView imgFoundReturn;

  @NonNull
  public final ListView lvTelList;

  /**
   * Backs getClickListener. It stays null until a subclass stores a value through
   * setClickListener.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Arguments are matched by position. The two EditText parameters share a type, so swapping them
   * in a super call would compile but bind editNewPhone and editRegPhonecheck to each other's
   * views.
   */
  public ActivityMoreTelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCheckcode, Button driverInfoSub, EditText editNewPhone, EditText editRegPhonecheck,
      LinearLayout focusComTitle, ImageView imgFoundReturn, ListView lvTelList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckcode = btnCheckcode;
    this.driverInfoSub = driverInfoSub;
    this.editNewPhone = editNewPhone;
    this.editRegPhonecheck = editRegPhonecheck;
    this.focusComTitle = focusComTitle;
    this.imgFoundReturn = imgFoundReturn;
    this.lvTelList = lvTelList;
  }

  /**
   * The concrete binding supplies this and decides whether storing the listener also schedules a
   * rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns the last stored listener, or null.
    return mClickListener;
  }

  @NonNull
  public static ActivityMoreTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityMoreTelBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With no parent the root is returned unattached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityMoreTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding subclass is built.
    return ViewDataBinding.<ActivityMoreTelBinding>inflateInternal(inflater, R.layout.activity_more_tel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMoreTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, but with no parent and no attachment.
    return ViewDataBinding.<ActivityMoreTelBinding>inflateInternal(inflater, R.layout.activity_more_tel, null, false, component);
  }

  public static ActivityMoreTelBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityMoreTelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_more_tel, because the lookup is keyed by that layout id.
    return (ActivityMoreTelBinding)bind(component, view, R.layout.activity_more_tel);
  }
}
