/*
 * Declares the typed view holder for the activity_passwordcheck layout, with one final field per
 * view that has an id, a custom PassEditView, the ten digit keys textNum0 to textNum9 and the
 * textNumD key, plus a bindable click listener. The static inflate and bind methods pass
 * R.layout.activity_passwordcheck to ViewDataBinding, which builds the concrete subclass. That
 * subclass finds every view and fills these fields through the constructor. Callers then reach the
 * views directly and supply the listener through setClickListener, which the subclass implements.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;
import com.car.portal.view.PassEditView;

public abstract class ActivityPasswordcheckBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LineBom;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout linePassBottom;

  @NonNull
  public final PassEditView passEdit;

  @NonNull
  public final RelativeLayout rlForget;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textNum0;

  @NonNull
  public final TextView textNum1;

  @NonNull
  public final TextView textNum2;

  @NonNull
  public final TextView textNum3;

  @NonNull
  public final TextView textNum4;

  @NonNull
  public final TextView textNum5;

  @NonNull
  public final TextView textNum6;

  @NonNull
  public final TextView textNum7;

  @NonNull
  public final TextView textNum8;

  @NonNull
  public final TextView textNum9;

  @NonNull
  public final RelativeLayout textNumD;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvForget;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Receives views that the subclass has already found and cast. The parameters follow field-name
   * order, not the order of views in the layout, so the subclass must pass its slots in exactly
   * this sequence. Swapping two TextViews would still compile but attach the fields to the wrong
   * views.
   */
  public ActivityPasswordcheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LineBom, ImageView imgClose, LinearLayout linePassBottom, PassEditView passEdit,
      RelativeLayout rlForget, TextView textMessage, TextView textNum0, TextView textNum1,
      TextView textNum2, TextView textNum3, TextView textNum4, TextView textNum5, TextView textNum6,
      TextView textNum7, TextView textNum8, TextView textNum9, RelativeLayout textNumD,
      TextView textTitle, TextView tvForget) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // passes 0 because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.LineBom = LineBom;
    this.imgClose = imgClose;
    this.linePassBottom = linePassBottom;
    this.passEdit = passEdit;
    this.rlForget = rlForget;
    this.textMessage = textMessage;
    this.textNum0 = textNum0;
    this.textNum1 = textNum1;
    this.textNum2 = textNum2;
    this.textNum3 = textNum3;
    this.textNum4 = textNum4;
    this.textNum5 = textNum5;
    this.textNum6 = textNum6;
    this.textNum7 = textNum7;
    this.textNum8 = textNum8;
    this.textNum9 = textNum9;
    this.textNumD = textNumD;
    this.textTitle = textTitle;
    this.tvForget = tvForget;
  }

  /**
   * The implementation only stores the listener in mClickListener; it sets no dirty bit and
   * requests no rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Delegates to the deprecated four-argument overload with a null component; with attachToRoot
   * true the inflated tree is added to root.
   */
  @NonNull
  public static ActivityPasswordcheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityPasswordcheckBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Wraps a view tree that already holds this layout instead of inflating a new one.
   */
  @NonNull
  public static ActivityPasswordcheckBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordcheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for it, cast to
    // this type.
    return ViewDataBinding.<ActivityPasswordcheckBinding>inflateInternal(inflater, R.layout.activity_passwordcheck, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordcheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPasswordcheckBinding>inflateInternal(inflater, R.layout.activity_passwordcheck, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordcheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_passwordcheck, because the lookup
    // is keyed by that layout id.
    return (ActivityPasswordcheckBinding)bind(component, view, R.layout.activity_passwordcheck);
  }
}
