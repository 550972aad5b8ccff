/*
 * Typed access to the activity_signature layout: the back image, the signer text, the clear and
 * save buttons and the signature pad. The inflate and bind methods resolve to
 * R.layout.activity_signature.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;
import com.car.portal.view.SignatureView;

/**
 * Abstract base for the activity_signature binding. It stores five views and routes every inflate
 * and bind overload to ViewDataBinding with R.layout.activity_signature, which builds the binding
 * object for that layout.
 */
public abstract class ActivitySignatureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final SignatureView signaturePad;

  @NonNull
  public final TextView txtSigner;

  /**
   * The view arguments arrive in alphabetical field order and are stored as given;
   * _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  public ActivitySignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, Button clearButton, Button saveButton, SignatureView signaturePad,
      TextView txtSigner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.clearButton = clearButton;
    this.saveButton = saveButton;
    this.signaturePad = signaturePad;
    this.txtSigner = txtSigner;
  }

  /**
   * Delegates with a null component; the inflated view is added to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * No parent, so the root is neither attached nor given parent layout params.
   */
  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Every inflate overload ends here or in the next method, and both use
   * R.layout.activity_signature.
   */
  @NonNull
  @Deprecated
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignatureBinding>inflateInternal(inflater, R.layout.activity_signature, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignatureBinding>inflateInternal(inflater, R.layout.activity_signature, null, false, component);
  }

  /**
   * For a view already inflated from activity_signature; it delegates with a null component.
   */
  public static ActivitySignatureBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivitySignatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for the view is cast to this type, so the view must have been inflated
    // from this layout.
    return (ActivitySignatureBinding)bind(component, view, R.layout.activity_signature);
  }
}
