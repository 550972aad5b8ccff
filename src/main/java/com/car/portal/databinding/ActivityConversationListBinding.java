/*
 * Typed access to the activity_conversation_list layout: one RecyclerView and a bindable click
 * listener. The inflate methods build R.layout.activity_conversation_list through
 * ViewDataBinding.inflateInternal. The bind methods attach to a view already inflated from that
 * layout. Either way, the concrete subclass supplies the RecyclerView to the constructor and
 * handles setClickListener.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;

public abstract class ActivityConversationListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvConversationList;

  /**
   * Null until the subclass's setClickListener stores a listener; getClickListener returns it as
   * is.
   */
  @Bindable
  protected OnClickListener mClickListener;

  /**
   * rvConversationList is already found in the inflated tree by the subclass; _localFieldCount is
   * handed to ViewDataBinding unchanged.
   */
  public ActivityConversationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvConversationList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvConversationList = rvConversationList;
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the (LayoutInflater, Object) overload with a null component, so the tree is
    // inflated with no parent, is not attached, and must be added by the caller.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // When attachToRoot is false, root only provides layout parameters and can be null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConversationListBinding>inflateInternal(inflater, R.layout.activity_conversation_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConversationListBinding>inflateInternal(inflater, R.layout.activity_conversation_list, null, false, component);
  }

  public static ActivityConversationListBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // A null component is passed on, and the binding is looked up by
    // R.layout.activity_conversation_list.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityConversationListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConversationListBinding)bind(component, view, R.layout.activity_conversation_list);
  }
}
