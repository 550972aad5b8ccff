/*
 * Exposes the views of the post-address add form — buttons, text fields, a switch, a project phone
 * field and a toolbar — as final fields, plus one bindable click listener. The static inflate and
 * bind methods all resolve to R.layout.activity_post_address_add. The non-deprecated ones pass a
 * null component through to the deprecated overloads that do the work. The concrete subclass
 * implements setClickListener and, at rebind, pushes the single listener onto the form's clickable
 * views.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;
import com.car.portal.util.ZpPhoneEditText;

public abstract class ActivityPostAddressAddBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAddressDel;

  @NonNull
  public final Button btnAddressSave;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final LinearLayout lineAddlink;

  @NonNull
  public final LinearLayout linePhone;

  @NonNull
  public final LinearLayout lineTown;

  @NonNull
  public final RelativeLayout llHmcPrompt;

  @NonNull
  public final Switch switchSetDef;

  /**
   * Typed as the project's ZpPhoneEditText rather than a plain EditText, so the layout must
   * declare that class or the subclass's cast at construction fails.
   */
  @NonNull
  public final ZpPhoneEditText textAddressPhone;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAddressCity;

  @NonNull
  public final EditText txtAddressDetail;

  @NonNull
  public final EditText txtAddressPerson;

  @NonNull
  public final TextView txtAddressTown;

  @NonNull
  public final TextView txtName;

  /**
   * One listener serves several views, so a handler tells the clicks apart by the View it
   * receives, for example by its id.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Argument order must match the order in which the subclass passes array slots; swapping two
   * arguments of the same type, such as two TextViews, compiles but wires the wrong views.
   */
  public ActivityPostAddressAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAddressDel, Button btnAddressSave, ImageView imgFlag, LinearLayout lineAddlink,
      LinearLayout linePhone, LinearLayout lineTown, RelativeLayout llHmcPrompt,
      Switch switchSetDef, ZpPhoneEditText textAddressPhone, Toolbar toolbar,
      TextView txtAddressCity, EditText txtAddressDetail, EditText txtAddressPerson,
      TextView txtAddressTown, TextView txtName) {
    // Every view field is final, so all fifteen must be supplied here; none can be attached later.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddressDel = btnAddressDel;
    this.btnAddressSave = btnAddressSave;
    this.imgFlag = imgFlag;
    this.lineAddlink = lineAddlink;
    this.linePhone = linePhone;
    this.lineTown = lineTown;
    this.llHmcPrompt = llHmcPrompt;
    this.switchSetDef = switchSetDef;
    this.textAddressPhone = textAddressPhone;
    this.toolbar = toolbar;
    this.txtAddressCity = txtAddressCity;
    this.txtAddressDetail = txtAddressDetail;
    this.txtAddressPerson = txtAddressPerson;
    this.txtAddressTown = txtAddressTown;
    this.txtName = txtName;
  }

  /**
   * Abstract so the subclass can mark the listener dirty and schedule a rebind when it changes.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityPostAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component's value is ignored; the call continues with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityPostAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Passes no parent, so the returned root view is not attached anywhere.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityPostAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root during
    // this call.
    return ViewDataBinding.<ActivityPostAddressAddBinding>inflateInternal(inflater, R.layout.activity_post_address_add, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPostAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPostAddressAddBinding>inflateInternal(inflater, R.layout.activity_post_address_add, null, false, component);
  }

  public static ActivityPostAddressAddBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds to a view that already exists, such as an activity's content view, without inflating
    // anything.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityPostAddressAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_post_address_add, or the result cannot be cast to this
    // type.
    return (ActivityPostAddressAddBinding)bind(component, view, R.layout.activity_post_address_add);
  }
}
