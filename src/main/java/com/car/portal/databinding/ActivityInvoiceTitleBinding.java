/*
 * Exposes the views of the activity_invoice_title layout as typed public fields, and creates the
 * binding either by inflating that layout or by wrapping a view that is already inflated. The
 * short inflate and bind overloads pass a null component to the deprecated overloads. Those call
 * the data binding library's inflateInternal or bind helpers with R.layout.activity_invoice_title,
 * which return the concrete subclass. Callers then reach the list, the empty-state views and the
 * included mytooler binding through the fields, and may store a click listener with
 * setClickListener.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

public abstract class ActivityInvoiceTitleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final ListView listInvoice;

  @NonNull
  public final TextView textEmptyHint;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Held as the nested binding of the included mytooler layout, not as a plain view, so the views
   * inside that layout are reached through it.
   */
  @NonNull
  public final MytoolerBinding tool;

  public ActivityInvoiceTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout empty, ListView listInvoice, TextView textEmptyHint, MytoolerBinding tool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.listInvoice = listInvoice;
    this.textEmptyHint = textEmptyHint;
    this.tool = tool;
  }

  /**
   * The subclass stores the value in mClickListener, which getClickListener returns unchanged.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceTitleBinding>inflateInternal(inflater, R.layout.activity_invoice_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceTitleBinding>inflateInternal(inflater, R.layout.activity_invoice_title, null, false, component);
  }

  public static ActivityInvoiceTitleBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityInvoiceTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_invoice_title, because the helper
    // picks the binding class by the layout id given here.
    return (ActivityInvoiceTitleBinding)bind(component, view, R.layout.activity_invoice_title);
  }
}
