/*
 * Typed access to the views of the activity_conversation layout, plus a click listener the layout
 * can bind. The static inflate methods build the view tree from R.layout.activity_conversation
 * through ViewDataBinding.inflateInternal. The bind methods wrap a view that is already inflated
 * from that layout. Both return the concrete subclass, which finds the four views and passes them
 * to the constructor. The subclass's setClickListener stores the listener in mClickListener, and
 * getClickListener reads it back.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;

public abstract class ActivityConversationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnImage;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText editConten;

  @NonNull
  public final RecyclerView rvChat;

  /**
   * Bindable value for the layout's expressions; it stays null until setClickListener stores a
   * listener, and getClickListener returns it unchanged.
   */
  @Bindable
  protected OnClickListener mClickListener;

  /**
   * The views arrive already located by the subclass, so every field is non-null from here on;
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields to watch.
   */
  public ActivityConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnImage, Button btnSend, EditText editConten, RecyclerView rvChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnImage = btnImage;
    this.btnSend = btnSend;
    this.editConten = editConten;
    this.rvChat = rvChat;
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the (LayoutInflater, Object) overload with a null component, which inflates with
    // no parent and attachToRoot false, so the caller must add the returned root view to a
    // hierarchy itself.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConversationBinding>inflateInternal(inflater, R.layout.activity_conversation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConversationBinding>inflateInternal(inflater, R.layout.activity_conversation, null, false, component);
  }

  public static ActivityConversationBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Hands a null component to the two-argument bind, which resolves the binding for the view by
    // R.layout.activity_conversation.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityConversationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConversationBinding)bind(component, view, R.layout.activity_conversation);
  }
}
