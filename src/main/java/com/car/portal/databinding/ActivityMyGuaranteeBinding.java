/*
 * Holds the views of the activity_my_guarantee layout as typed fields. The subclass constructor
 * receives each view already found and stores it in a public final field, including the included
 * toolbar as its own MytoolerBinding. The static inflate and bind overloads all resolve to the
 * same layout resource. The non-deprecated overloads delegate to the deprecated ones with a null
 * component.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMyGuaranteeBinding extends ViewDataBinding {
  /**
   * Click listener for the layout. Only the subclass's setClickListener writes it, and
   * getClickListener returns it.
   */
  protected View.OnClickListener mClickListener;

  @NonNull
  public final LinearLayout head;

  @NonNull
  public final MytoolerBinding includedView;

  @NonNull
  public final RecyclerView rvGuarantor;

  @NonNull
  public final SmartRefreshLayout srlGuarantor;

  @NonNull
  public final TextView txtDesc;

  public ActivityMyGuaranteeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout head, MytoolerBinding includedView, RecyclerView rvGuarantor,
      SmartRefreshLayout srlGuarantor, TextView txtDesc) {
    // _localFieldCount tells the base class how many observed objects to track. The subclass
    // passes 1, for the included toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.includedView = includedView;
    this.rvGuarantor = rvGuarantor;
    this.srlGuarantor = srlGuarantor;
    this.txtDesc = txtDesc;
  }

  @NonNull
  public static ActivityMyGuaranteeBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With no parent, the tree is created without a container's layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityMyGuaranteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyGuaranteeBinding>inflateInternal(inflater, R.layout.activity_my_guarantee, null, false, component);
  }

  @NonNull
  public static ActivityMyGuaranteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivityMyGuaranteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyGuaranteeBinding>inflateInternal(inflater, R.layout.activity_my_guarantee, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyGuaranteeBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ActivityMyGuaranteeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Unlike inflate, this wraps a view tree already inflated from this layout and creates no new
    // views.
    return (ActivityMyGuaranteeBinding)bind(component, view, R.layout.activity_my_guarantee);
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Implemented by the subclass. The stored listener is what getClickListener later returns.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
