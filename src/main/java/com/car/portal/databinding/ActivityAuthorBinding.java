/*
 * Declares the typed binding for the author list layout: fields for the included toolbar binding
 * and the list, plus a bindable click listener that subclasses must store through
 * setClickListener. The static inflate overloads all end in inflateInternal with
 * R.layout.activity_author, and the bind overloads wrap an already inflated view; the shorter
 * forms pass a null component.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

public abstract class ActivityAuthorBinding extends ViewDataBinding {
  /**
   * Binding of the included mytooler layout rather than a plain view, so its own variables and
   * rebinds are reached through it.
   */
  @NonNull
  public final MytoolerBinding includedView;

  @NonNull
  public final ListView listAuthor;

  /**
   * Held here but written only by the subclass setter; getClickListener returns whatever was last
   * stored, null by default.
   */
  @Bindable
  protected OnClickListener mClickListener;

  public ActivityAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MytoolerBinding includedView, ListView listAuthor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedView = includedView;
    this.listAuthor = listAuthor;
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no effect and the inflated view is returned unattached.
    return ViewDataBinding.<ActivityAuthorBinding>inflateInternal(inflater, R.layout.activity_author, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthorBinding>inflateInternal(inflater, R.layout.activity_author, null, false, component);
  }

  public static ActivityAuthorBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityAuthorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base which binding to build, so view must be the root of an inflated
    // activity_author layout.
    return (ActivityAuthorBinding)bind(component, view, R.layout.activity_author);
  }
}
