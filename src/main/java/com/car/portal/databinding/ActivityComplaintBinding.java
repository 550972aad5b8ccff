/*
 * Exposes the complaint layout's views as typed fields: seven checkbox rows, three image slots, an
 * extra-text input and a submit button. The nested toolbar layout is exposed as its own
 * MytoolerBinding rather than as a plain view. The static factories inflate activity_complaint, or
 * attach to an already inflated view, through ViewDataBinding. That produces the concrete
 * subclass, which supplies every view to the constructor once. A single click-listener variable is
 * kept here, and the abstract setter lets the subclass decide how a change is handled.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

public abstract class ActivityComplaintBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSum;

  @NonNull
  public final CheckBox checkComplaint1;

  @NonNull
  public final CheckBox checkComplaint2;

  @NonNull
  public final CheckBox checkComplaint3;

  @NonNull
  public final CheckBox checkComplaint4;

  @NonNull
  public final CheckBox checkComplaint5;

  @NonNull
  public final CheckBox checkComplaint6;

  @NonNull
  public final CheckBox checkComplaint7;

  @NonNull
  public final ImageView complaintImg0;

  @NonNull
  public final ImageView complaintImg1;

  @NonNull
  public final ImageView complaintImg2;

  @NonNull
  public final EditText editExtra;

  /**
   * This is a child binding, not a View. The toolbar's views are reached through its fields, and
   * its pending bindings are run by the concrete parent.
   */
  @NonNull
  public final MytoolerBinding includedView;

  @NonNull
  public final ScrollView scroComplaint;

  @NonNull
  public final LinearLayout textComplaint1;

  @NonNull
  public final LinearLayout textComplaint2;

  @NonNull
  public final LinearLayout textComplaint3;

  @NonNull
  public final LinearLayout textComplaint4;

  @NonNull
  public final LinearLayout textComplaint5;

  @NonNull
  public final LinearLayout textComplaint6;

  @NonNull
  public final LinearLayout textComplaint7;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The numbered checkboxes and rows are taken in numeric order, 1 to 7, and stored by name. The
   * caller must pass them in that order even though the views are not mapped in that order. A swap
   * between two same-typed arguments would compile but would link the wrong row.
   */
  public ActivityComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSum, CheckBox checkComplaint1, CheckBox checkComplaint2, CheckBox checkComplaint3,
      CheckBox checkComplaint4, CheckBox checkComplaint5, CheckBox checkComplaint6,
      CheckBox checkComplaint7, ImageView complaintImg0, ImageView complaintImg1,
      ImageView complaintImg2, EditText editExtra, MytoolerBinding includedView,
      ScrollView scroComplaint, LinearLayout textComplaint1, LinearLayout textComplaint2,
      LinearLayout textComplaint3, LinearLayout textComplaint4, LinearLayout textComplaint5,
      LinearLayout textComplaint6, LinearLayout textComplaint7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSum = btnSum;
    this.checkComplaint1 = checkComplaint1;
    this.checkComplaint2 = checkComplaint2;
    this.checkComplaint3 = checkComplaint3;
    this.checkComplaint4 = checkComplaint4;
    this.checkComplaint5 = checkComplaint5;
    this.checkComplaint6 = checkComplaint6;
    this.checkComplaint7 = checkComplaint7;
    this.complaintImg0 = complaintImg0;
    this.complaintImg1 = complaintImg1;
    this.complaintImg2 = complaintImg2;
    this.editExtra = editExtra;
    this.includedView = includedView;
    this.scroComplaint = scroComplaint;
    this.textComplaint1 = textComplaint1;
    this.textComplaint2 = textComplaint2;
    this.textComplaint3 = textComplaint3;
    this.textComplaint4 = textComplaint4;
    this.textComplaint5 = textComplaint5;
    this.textComplaint6 = textComplaint6;
    this.textComplaint7 = textComplaint7;
  }

  /**
   * Left abstract so the subclass controls whether setting the listener marks the binding dirty.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Returns whatever the setter last stored, or null if it was never called.
   */
  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * The getDefaultComponent result is unused. The layout is inflated with no parent, so the caller
   * must attach the returned root.
   */
  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Deprecated form taking an explicit binding component. The no-component overload passes null.
   */
  @Deprecated
  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityComplaintBinding>inflateInternal(inflater, R.layout.activity_complaint, null, false, component);
  }

  /**
   * With attachToRoot true, the new view is added to root. With false, root only provides layout
   * params.
   */
  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityComplaintBinding>inflateInternal(inflater, R.layout.activity_complaint, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree already inflated from activity_complaint instead of inflating again.
   */
  public static ActivityComplaintBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityComplaintBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view belongs to activity_complaint, because that layout id
    // decides which binding class is built.
    return (ActivityComplaintBinding)bind(component, view, R.layout.activity_complaint);
  }
}
