/*
 * Typed access to the activity_found_carnum layout: the plate field, the plate colour, the search
 * result, the return image and the more-location link, plus a bindable click listener that the
 * layout hands to its query rows. The inflate and bind methods resolve to
 * R.layout.activity_found_carnum.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

public abstract class ActivityFoundCarnumBinding extends ViewDataBinding {
  @NonNull
  public final EditText editCarNum2;

  @NonNull
  public final ImageView imgReturn;

  @NonNull
  public final TextView textMoreLocation;

  @NonNull
  public final TextView textSerachResult;

  @NonNull
  public final TextView txtCarIdColor;

  /**
   * getClickListener reads this field, and the generated subclass writes it in setClickListener.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The subclass passes in the views it has already mapped; _localFieldCount tells ViewDataBinding
   * how many observed locals to track.
   */
  public ActivityFoundCarnumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editCarNum2, ImageView imgReturn, TextView textMoreLocation,
      TextView textSerachResult, TextView txtCarIdColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editCarNum2 = editCarNum2;
    this.imgReturn = imgReturn;
    this.textMoreLocation = textMoreLocation;
    this.textSerachResult = textSerachResult;
    this.txtCarIdColor = txtCarIdColor;
  }

  /**
   * The subclass must store the listener and schedule a rebind, because the listener reaches the
   * views only in executeBindings.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityFoundCarnumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Chains to the four-argument form with a null component; that form inflates
    // R.layout.activity_found_carnum.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityFoundCarnumBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityFoundCarnumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, with the layout id fixed. The binding that DataBinding
    // creates is returned typed as this base class.
    return ViewDataBinding.<ActivityFoundCarnumBinding>inflateInternal(inflater, R.layout.activity_found_carnum, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFoundCarnumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityFoundCarnumBinding>inflateInternal(inflater, R.layout.activity_found_carnum, null, false, component);
  }

  public static ActivityFoundCarnumBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // For a view that has already been inflated; the component passed on is null.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityFoundCarnumBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view against R.layout.activity_found_carnum and casts it to
    // this type.
    return (ActivityFoundCarnumBinding)bind(component, view, R.layout.activity_found_carnum);
  }
}
