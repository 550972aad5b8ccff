/*
 * Holds typed references to the six views of the dialog_share_multi layout and offers static
 * factories that either inflate that layout or wrap a view that was already inflated. Each public
 * factory without a component argument first calls DataBindingUtil.getDefaultComponent() and discards the
 * result. It then hands null to its deprecated twin, which is the only place the layout id is
 * used. The constructor only stores the views a subclass passes to it.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;

public abstract class DialogShareMultiBinding extends ViewDataBinding {
  @NonNull
  public final Button btnShare;

  @NonNull
  public final LinearLayout conLayout;

  @NonNull
  public final ImageView imgAppLogo;

  @NonNull
  public final ListView lvShare;

  @NonNull
  public final TextView txtAppName;

  @NonNull
  public final TextView txtTitle;

  /**
   * Views arrive already looked up. Each is stored once in a final field, so a binding always
   * points at the views of the one tree it was built from.
   */
  public DialogShareMultiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnShare, LinearLayout conLayout, ImageView imgAppLogo, ListView lvShare,
      TextView txtAppName, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.conLayout = conLayout;
    this.imgAppLogo = imgAppLogo;
    this.lvShare = lvShare;
    this.txtAppName = txtAppName;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogShareMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The null component is passed unchanged down to inflateInternal.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DialogShareMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, LayoutInflater adds the new tree to root. With false, root only
    // supplies layout parameters, and a null root supplies none.
    return (DialogShareMultiBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_share_multi, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareMultiBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the two-argument overload taking an Object, so the tree is inflated with no
    // parent and is left unattached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DialogShareMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogShareMultiBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_share_multi, null, false, component);
  }

  @NonNull
  public static DialogShareMultiBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static DialogShareMultiBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to the library-level bind and casts the returned binding to this
    // type.
    return (DialogShareMultiBinding)bind(component, view, R.layout.dialog_share_multi);
  }
}
