/*
 * Gives typed access to the views of the activity_open_message layout and holds a click listener
 * that an implementing subclass stores. The static inflate and bind methods all end in
 * ViewDataBinding, either inflating the layout by its resource id or attaching to a view that
 * already holds it, and return the result cast to this type. The constructor fills the public
 * fields once with the views the subclass finds. The included mytooler layout appears as its own
 * nested binding in includedView rather than as a view.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityOpenMessageBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setClickListener and read back by getClickListener; it stays
   * null until a listener is set.
   */
  protected View.OnClickListener mClickListener;

  public final Button btnMessageAgree;

  public final Button btnMessageDecline;

  public final RoundedImageView driverHeader;

  public final ImageView imgLocation;

  /**
   * A nested binding object, not a view: the mytooler include keeps its own binding, and the
   * subclass keeps its rebinding and lifecycle owner in step with this one.
   */
  public final MytoolerBinding includedView;

  public final LinearLayout lineBottomBtn;

  public final RelativeLayout relatMessage;

  public final TextView textCarSituation;

  public final TextView textDriverAddress;

  public final TextView textDriverName;

  public final TextView textDriverPhone;

  public final TextView textGoodAddress;

  public final TextView textMessageContent;

  public final TextView textMessageState;

  public final TextView textMessageTitle;

  /**
   * The subclass passes the root, its count of observed local fields (1 in
   * ActivityOpenMessageBindingImpl) and every view in this parameter order; two TextViews given in
   * swapped order would still compile but point fields at the wrong widgets.
   */
  public ActivityOpenMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnMessageAgree, Button btnMessageDecline, RoundedImageView driverHeader,
      ImageView imgLocation, MytoolerBinding includedView, LinearLayout lineBottomBtn,
      RelativeLayout relatMessage, TextView textCarSituation, TextView textDriverAddress,
      TextView textDriverName, TextView textDriverPhone, TextView textGoodAddress,
      TextView textMessageContent, TextView textMessageState, TextView textMessageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMessageAgree = btnMessageAgree;
    this.btnMessageDecline = btnMessageDecline;
    this.driverHeader = driverHeader;
    this.imgLocation = imgLocation;
    this.includedView = includedView;
    this.lineBottomBtn = lineBottomBtn;
    this.relatMessage = relatMessage;
    this.textCarSituation = textCarSituation;
    this.textDriverAddress = textDriverAddress;
    this.textDriverName = textDriverName;
    this.textDriverPhone = textDriverPhone;
    this.textGoodAddress = textGoodAddress;
    this.textMessageContent = textMessageContent;
    this.textMessageState = textMessageState;
    this.textMessageTitle = textMessageTitle;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public static ActivityOpenMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Goes through the four-argument overload with a null component, so attachToRoot alone decides
    // whether the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityOpenMessageBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Reaches the two-argument overload, which inflates with no parent and attachToRoot false, so
    // the caller must place the returned root view.
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityOpenMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here; the layout id fixes what is inflated and the result comes back
    // as this abstract type.
    return ViewDataBinding.<ActivityOpenMessageBinding>inflateInternal(inflater, R.layout.activity_open_message, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityOpenMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOpenMessageBinding>inflateInternal(inflater, R.layout.activity_open_message, null, false, component);
  }

  public static ActivityOpenMessageBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Attaches to an already inflated view instead of inflating, by way of bind(view, null).
    return bind(view, null);
  }

  @Deprecated
  public static ActivityOpenMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to ViewDataBinding.bind and casts what it returns to this type.
    return (ActivityOpenMessageBinding)bind(component, view, R.layout.activity_open_message);
  }
}
