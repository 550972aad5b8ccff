/*
 * Exposes the views of the paired_list_ite layout as final fields: five ImageViews, a
 * RelativeLayout, six TextViews and one plain View. The inflate overloads create a new tree
 * through ViewDataBinding.inflateInternal, and the bind overloads attach to an existing tree
 * through ViewDataBinding.bind, both with R.layout.paired_list_ite. The concrete subclass the
 * library builds for that layout locates each view and passes it in through the constructor.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;

public abstract class PairedListIteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgContact;

  @NonNull
  public final ImageView imgDriver;

  @NonNull
  public final ImageView imgPre;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView imgSource;

  /**
   * Typed as RelativeLayout, so the layout must keep that view class or the subclass's cast fails.
   */
  @NonNull
  public final RelativeLayout relativeItem;

  @NonNull
  public final TextView txtContactsName;

  @NonNull
  public final TextView txtDriverName;

  @NonNull
  public final TextView txtLoadingPoint;

  @NonNull
  public final TextView txtTargetPoint;

  @NonNull
  public final TextView txtTransportCost;

  @NonNull
  public final TextView txtUnloadDate;

  /**
   * Typed only as View, so just View methods are reachable without a cast.
   */
  @NonNull
  public final View view1;

  /**
   * The thirteen parameters follow the alphabetical order of the field names. For example,
   * relativeItem is sixth and view1 is last, so callers must match this order rather than the
   * layout order.
   */
  public PairedListIteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgContact, ImageView imgDriver, ImageView imgPre, ImageView imgRight,
      ImageView imgSource, RelativeLayout relativeItem, TextView txtContactsName,
      TextView txtDriverName, TextView txtLoadingPoint, TextView txtTargetPoint,
      TextView txtTransportCost, TextView txtUnloadDate, View view1) {
    // Each view is stored once in a final field; nothing here checks for null.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgContact = imgContact;
    this.imgDriver = imgDriver;
    this.imgPre = imgPre;
    this.imgRight = imgRight;
    this.imgSource = imgSource;
    this.relativeItem = relativeItem;
    this.txtContactsName = txtContactsName;
    this.txtDriverName = txtDriverName;
    this.txtLoadingPoint = txtLoadingPoint;
    this.txtTargetPoint = txtTargetPoint;
    this.txtTransportCost = txtTransportCost;
    this.txtUnloadDate = txtUnloadDate;
    this.view1 = view1;
  }

  /**
   * attachToRoot true adds the new item to root; false lets root supply only layout parameters.
   */
  @NonNull
  public static PairedListIteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static PairedListIteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PairedListIteBinding>inflateInternal(inflater, R.layout.paired_list_ite, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attaching, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static PairedListIteBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Same inflation as above, with the given component passed through to the library.
   */
  @Deprecated
  @NonNull
  public static PairedListIteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PairedListIteBinding>inflateInternal(inflater, R.layout.paired_list_ite, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from paired_list_ite, because the result is cast
   * to this type.
   */
  public static PairedListIteBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static PairedListIteBinding bind(@NonNull View view, @Nullable Object component) {
    return (PairedListIteBinding)bind(component, view, R.layout.paired_list_ite);
  }
}
