/*
 * Declares the typed view references for the good_info_fragment layout and the static ways to
 * obtain them. Each inflate or bind overload ends in ViewDataBinding.inflateInternal or bind with
 * that layout ID and casts the result to this type. The layout must therefore map to a subclass
 * such as GoodInfoFragmentBindingImpl. That subclass passes the 29 views to the constructor, which
 * stores each in a public final field. The class has no variables, no listener and no observable
 * fields.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class GoodInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button all;

  @NonNull
  public final TextView counttext;

  @NonNull
  public final ProgressBar goodPro;

  @NonNull
  public final GridView gridviewGoodsinfo;

  @NonNull
  public final TextView hindText;

  @NonNull
  public final ImageView imgDate;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final ImageView imgLineList;

  @NonNull
  public final ImageView imgRegister;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final LinearLayout itemToolBar;

  @NonNull
  public final LinearLayout lineClassly;

  @NonNull
  public final LinearLayout lineDate;

  @NonNull
  public final LinearLayout lineGoodsStatus;

  @NonNull
  public final LinearLayout lineLine;

  @NonNull
  public final LinearLayout lineList;

  @NonNull
  public final LinearLayout lineRegister;

  @NonNull
  public final ListView listviewGoodsinfo;

  @NonNull
  public final LinearLayout llChoiceArea;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioLoad;

  @NonNull
  public final RadioButton radioUnload;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Button share;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtLine;

  @NonNull
  public final TextView txtRegister;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final Button unall;

  /**
   * Parameters are matched by position, not by type alone. The subclass must pass views in exactly
   * this order, since swapping two of the same type, say imgDate and imgLine, would compile but
   * point the fields at the wrong views.
   */
  @SuppressWarnings("deprecation")
  public GoodInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button all, TextView counttext, ProgressBar goodPro, GridView gridviewGoodsinfo,
      TextView hindText, ImageView imgDate, ImageView imgLine, ImageView imgLineList,
      ImageView imgRegister, ImageView imgStatus, LinearLayout itemToolBar, LinearLayout lineClassly,
      LinearLayout lineDate, LinearLayout lineGoodsStatus, LinearLayout lineLine,
      LinearLayout lineList, LinearLayout lineRegister, ListView listviewGoodsinfo,
      LinearLayout llChoiceArea, RadioGroup radioGroup, RadioButton radioLoad,
      RadioButton radioUnload, SmartRefreshLayout refreshLayout, Button share, TextView txtDate,
      TextView txtLine, TextView txtRegister, TextView txtStatus, Button unall) {
    // _localFieldCount is the number of observable fields the base class tracks;
    // GoodInfoFragmentBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.all = all;
    this.counttext = counttext;
    this.goodPro = goodPro;
    this.gridviewGoodsinfo = gridviewGoodsinfo;
    this.hindText = hindText;
    this.imgDate = imgDate;
    this.imgLine = imgLine;
    this.imgLineList = imgLineList;
    this.imgRegister = imgRegister;
    this.imgStatus = imgStatus;
    this.itemToolBar = itemToolBar;
    this.lineClassly = lineClassly;
    this.lineDate = lineDate;
    this.lineGoodsStatus = lineGoodsStatus;
    this.lineLine = lineLine;
    this.lineList = lineList;
    this.lineRegister = lineRegister;
    this.listviewGoodsinfo = listviewGoodsinfo;
    this.llChoiceArea = llChoiceArea;
    this.radioGroup = radioGroup;
    this.radioLoad = radioLoad;
    this.radioUnload = radioUnload;
    this.refreshLayout = refreshLayout;
    this.share = share;
    this.txtDate = txtDate;
    this.txtLine = txtLine;
    this.txtRegister = txtRegister;
    this.txtStatus = txtStatus;
    this.unall = unall;
  }

  /**
   * Inflates with the supplied parent; the result of DataBindingUtil.getDefaultComponent() is discarded and
   * null is passed as the component to the four-argument overload.
   */
  @NonNull
  public static GoodInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static GoodInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // The cast succeeds only when inflateInternal builds a binding of this class's type for
    // R.layout.good_info_fragment; with attachToParent true the inflated root is also added to
    // root.
    return (GoodInfoFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.good_info_fragment, root, attachToParent, component);
  }

  @NonNull
  public static GoodInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with no parent, so the two-argument overload inflates with attachToParent false.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static GoodInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (GoodInfoFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.good_info_fragment, null, false, component);
  }

  @NonNull
  public static GoodInfoFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // view is expected to be the root of a good_info_fragment layout, since the result is cast to
    // this type.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static GoodInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component first and the layout ID last, the reverse of the argument order callers
    // use.
    return (GoodInfoFragmentBinding)bind(component, view, R.layout.good_info_fragment);
  }
}
