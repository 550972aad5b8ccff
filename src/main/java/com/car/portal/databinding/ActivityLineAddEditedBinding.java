/*
 * Exposes the views of the activity_line_add_edited layout as typed public fields: the included
 * mytooler binding, a button, the city label pair, and two editable fields with their titles. The
 * short inflate and bind overloads pass a null component on to the deprecated overloads. Those
 * call the data binding library's inflateInternal or bind helpers with
 * R.layout.activity_line_add_edited and return the concrete subclass. The click listener handed to
 * setClickListener is kept in mClickListener for getClickListener to return.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

public abstract class ActivityLineAddEditedBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddOrEdit;

  /**
   * Nested binding of the included mytooler layout, so the views inside it are reached through
   * this binding rather than as fields here.
   */
  @NonNull
  public final MytoolerBinding includedView;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtTitleCity;

  @NonNull
  public final TextView txtTitleUnitCube;

  @NonNull
  public final TextView txtTitleUnitTon;

  /**
   * Only the view references are held and the binding keeps no copy of the entered text, so
   * readers must query the EditText itself.
   */
  @NonNull
  public final EditText txtUnitCube;

  @NonNull
  public final EditText txtUnitTon;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The constructor arguments arrive in field-name order, not in the order the views take in the
   * subclass's slot array.
   */
  public ActivityLineAddEditedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddOrEdit, MytoolerBinding includedView, TextView txtCity, TextView txtTitleCity,
      TextView txtTitleUnitCube, TextView txtTitleUnitTon, EditText txtUnitCube,
      EditText txtUnitTon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddOrEdit = btnAddOrEdit;
    this.includedView = includedView;
    this.txtCity = txtCity;
    this.txtTitleCity = txtTitleCity;
    this.txtTitleUnitCube = txtTitleUnitCube;
    this.txtTitleUnitTon = txtTitleUnitTon;
    this.txtUnitCube = txtUnitCube;
    this.txtUnitTon = txtUnitTon;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityLineAddEditedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityLineAddEditedBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityLineAddEditedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLineAddEditedBinding>inflateInternal(inflater, R.layout.activity_line_add_edited, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLineAddEditedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container.
    return ViewDataBinding.<ActivityLineAddEditedBinding>inflateInternal(inflater, R.layout.activity_line_add_edited, null, false, component);
  }

  public static ActivityLineAddEditedBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityLineAddEditedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLineAddEditedBinding)bind(component, view, R.layout.activity_line_add_edited);
  }
}
