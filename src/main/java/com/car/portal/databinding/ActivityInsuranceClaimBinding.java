/*
 * Exposes the views of the activity_insurance_claim layout (the included toolbar and the bottom line)
 * and the static factories that inflate or bind it.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

public abstract class ActivityInsuranceClaimBinding extends ViewDataBinding {
  @NonNull
  public final MytoolerBinding includedView;

  @NonNull
  public final LinearLayout llButtomLine;

  protected View.OnClickListener mClickListener;

  /**
   * Takes the views already mapped by the subclass; _localFieldCount is the number of observed
   * locals to track.
   */
  public ActivityInsuranceClaimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MytoolerBinding includedView, LinearLayout llButtomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedView = includedView;
    this.llButtomLine = llButtomLine;
  }

  /**
   * The generated subclass decides whether and how the listener reaches any view.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static ActivityInsuranceClaimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the other bindings shown, this passes the default component itself to the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInsuranceClaimBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the root view itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInsuranceClaimBinding bind(@NonNull View view) {
    // Looks up the binding for an existing view of activity_insurance_claim with the default
    // component, and casts it.
    return (ActivityInsuranceClaimBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_insurance_claim);
  }

  @NonNull
  @Deprecated
  public static ActivityInsuranceClaimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path ends here, with the layout id fixed.
    return ViewDataBinding.<ActivityInsuranceClaimBinding>inflateInternal(inflater, R.layout.activity_insurance_claim, root, attachToRoot, component);
  }
}
