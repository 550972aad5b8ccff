/*
 * Exposes typed references to the views of the activity_about layout, the binding of its included
 * toolbar layout, and a click listener slot, plus static factories that inflate or bind that
 * layout. Inflation and binding both end in ViewDataBinding calls keyed by
 * R.layout.activity_about, and the result is cast to this type. The concrete subclass fills the
 * fields through the constructor and implements setClickListener. In this class the listener is
 * only read back by getClickListener; nothing here attaches it to a view.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutBottom;

  @NonNull
  public final TextView aboutContent;

  @NonNull
  public final TextView aboutLinkTitle;

  @NonNull
  public final TextView aboutPhone;

  @NonNull
  public final TextView aboutTel;

  @NonNull
  public final TextView aboutTitleTip;

  @NonNull
  public final TextView aboutTop;

  @NonNull
  public final TextView aboutVersionInfo;

  @NonNull
  public final TextView aboutWeb;

  @NonNull
  public final TextView collectInfoList;

  @NonNull
  public final ImageView companyFile1;

  @NonNull
  public final ImageView companyFile2;

  @NonNull
  public final ImageView companyFile3;

  @NonNull
  public final ImageView companyFile4;

  @NonNull
  public final TextView icpLink;

  @NonNull
  public final TextView icpNo;

  /**
   * Unlike the other view fields, this one is annotated nullable, so callers must null-check it
   * before use.
   */
  @Nullable
  public final MytoolerBinding includedView;

  @NonNull
  public final Button inviterCode;

  @NonNull
  public final RelativeLayout lineProtocol;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView sericeProtocol;

  @NonNull
  public final TextView txtUserProto;

  /**
   * Protected so the subclass's setClickListener can write it; it stays null until a listener is
   * set.
   */
  protected View.OnClickListener mClickListener;

  /**
   * Parameters come in field-name order. _localFieldCount is the number of observed fields the
   * subclass tracks, which is one in this layout's implementation: the included toolbar binding.
   */
  public ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutBottom, TextView aboutContent, TextView aboutLinkTitle, TextView aboutPhone,
      TextView aboutTel, TextView aboutTitleTip, TextView aboutTop, TextView aboutVersionInfo,
      TextView aboutWeb, TextView collectInfoList, ImageView companyFile1, ImageView companyFile2,
      ImageView companyFile3, ImageView companyFile4, TextView icpLink, TextView icpNo,
      MytoolerBinding includedView, Button inviterCode, RelativeLayout lineProtocol,
      TextView privacyPolicy, TextView sericeProtocol, TextView txtUserProto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutBottom = aboutBottom;
    this.aboutContent = aboutContent;
    this.aboutLinkTitle = aboutLinkTitle;
    this.aboutPhone = aboutPhone;
    this.aboutTel = aboutTel;
    this.aboutTitleTip = aboutTitleTip;
    this.aboutTop = aboutTop;
    this.aboutVersionInfo = aboutVersionInfo;
    this.aboutWeb = aboutWeb;
    this.collectInfoList = collectInfoList;
    this.companyFile1 = companyFile1;
    this.companyFile2 = companyFile2;
    this.companyFile3 = companyFile3;
    this.companyFile4 = companyFile4;
    this.icpLink = icpLink;
    this.icpNo = icpNo;
    this.includedView = includedView;
    this.inviterCode = inviterCode;
    this.lineProtocol = lineProtocol;
    this.privacyPolicy = privacyPolicy;
    this.sericeProtocol = sericeProtocol;
    this.txtUserProto = txtUserProto;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns the last listener passed to setClickListener, or null if none has been set.
    return mClickListener;
  }

  /**
   * Implemented by the subclass; setVariable with BR.clickListener also routes here.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component; the parent and attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the library returns this layout's concrete binding class for
    // R.layout.activity_about.
    return (ActivityAboutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root.
    return (ActivityAboutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds an existing root of activity_about rather than inflating a new one.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
