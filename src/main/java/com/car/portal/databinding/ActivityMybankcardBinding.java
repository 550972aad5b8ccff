/*
 * Holds the views of the activity_mybankcard layout as public final fields fixed by the
 * constructor: a CardView, an ImageView, a TextView, a RecyclerView, a SwipeRefreshLayout and the
 * included toolbar binding. A click listener is kept for the layout, and the subclass decides how
 * setClickListener stores it. The static inflate and bind factories all use the
 * activity_mybankcard layout and return this type.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.car.portal.R;

public abstract class ActivityMybankcardBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's setClickListener. getClickListener returns the value last
   * stored, or null before any call.
   */
  protected View.OnClickListener mClickListener;

  @NonNull
  public final CardView cvAddCard;

  @NonNull
  public final MytoolerBinding includedView;

  @NonNull
  public final ImageView ivAddCard;

  @NonNull
  public final RecyclerView recyclerMybank;

  @NonNull
  public final SwipeRefreshLayout swipLayoutMybank;

  @NonNull
  public final TextView txtAddCard;

  public ActivityMybankcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvAddCard, MytoolerBinding includedView, ImageView ivAddCard,
      RecyclerView recyclerMybank, SwipeRefreshLayout swipLayoutMybank, TextView txtAddCard) {
    // The base constructor receives the observed-field count before the views, so the fields below
    // are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAddCard = cvAddCard;
    this.includedView = includedView;
    this.ivAddCard = ivAddCard;
    this.recyclerMybank = recyclerMybank;
    this.swipLayoutMybank = swipLayoutMybank;
    this.txtAddCard = txtAddCard;
  }

  @NonNull
  public static ActivityMybankcardBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Same as inflate(inflater, null, false) with a null component: there is no parent and nothing
    // is attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityMybankcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMybankcardBinding>inflateInternal(inflater, R.layout.activity_mybankcard, null, false, component);
  }

  @NonNull
  public static ActivityMybankcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivityMybankcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMybankcardBinding>inflateInternal(inflater, R.layout.activity_mybankcard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMybankcardBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ActivityMybankcardBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on an existing view tree of this layout and inflates nothing. The base result is cast
    // to this type.
    return (ActivityMybankcardBinding)bind(component, view, R.layout.activity_mybankcard);
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Implementations decide whether setting the listener also requests a rebind. The stored value
   * is what getClickListener returns.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
