/*
 * Gives typed access to the views of the activity_add_arride_driver layout and to the included
 * mytooler binding. The views are an edit field, several text views, three images and two
 * LinearLayout rows. Static factories inflate or bind that layout; all of them end in
 * ViewDataBinding calls keyed by the layout id and cast to this type. The concrete subclass
 * supplies the views through the constructor and implements setClickListener.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;

public abstract class ActivityAddArrideDriverBinding extends ViewDataBinding {
  @NonNull
  public final EditText editRemark;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgIspark;

  @NonNull
  public final ImageView imgUnloading;

  /**
   * Declared non-null; the subclass calls methods on it without a null check.
   */
  @NonNull
  public final MytoolerBinding includedView;

  @NonNull
  public final LinearLayout lineIsloading;

  @NonNull
  public final LinearLayout lineIspark;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtArriveDate;

  @NonNull
  public final TextView txtNoteDate;

  @NonNull
  public final TextView txtSave;

  @NonNull
  public final TextView txtSend;

  @NonNull
  public final TextView txtTargetPoint;

  @NonNull
  public final TextView txtUnloadingPoint;

  /**
   * Written only through setClickListener; it is null until then.
   */
  protected View.OnClickListener mClickListener;

  /**
   * Views arrive in field-name order. _localFieldCount counts observed fields, which is one in the
   * subclass: the included binding.
   */
  public ActivityAddArrideDriverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editRemark, ImageView imgDelete, ImageView imgIspark,
      ImageView imgUnloading, MytoolerBinding includedView, LinearLayout lineIsloading,
      LinearLayout lineIspark, TextView txt, TextView txtArriveDate, TextView txtNoteDate,
      TextView txtSave, TextView txtSend, TextView txtTargetPoint, TextView txtUnloadingPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editRemark = editRemark;
    this.imgDelete = imgDelete;
    this.imgIspark = imgIspark;
    this.imgUnloading = imgUnloading;
    this.includedView = includedView;
    this.lineIsloading = lineIsloading;
    this.lineIspark = lineIspark;
    this.txt = txt;
    this.txtArriveDate = txtArriveDate;
    this.txtNoteDate = txtNoteDate;
    this.txtSave = txtSave;
    this.txtSend = txtSend;
    this.txtTargetPoint = txtTargetPoint;
    this.txtUnloadingPoint = txtUnloadingPoint;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * The subclass implementation only stores the listener; setVariable with BR.clickListener also
   * lands here.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static ActivityAddArrideDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Uses a null component; the parent and attach flag are passed on unchanged.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityAddArrideDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the library returning this layout's concrete binding class for this id.
    return (ActivityAddArrideDriverBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_arride_driver, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddArrideDriverBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityAddArrideDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must place the returned root view itself.
    return (ActivityAddArrideDriverBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_arride_driver, null, false, component);
  }

  public static ActivityAddArrideDriverBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityAddArrideDriverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated root of this layout instead of inflating a new tree.
    return (ActivityAddArrideDriverBinding)bind(component, view, R.layout.activity_add_arride_driver);
  }
}
