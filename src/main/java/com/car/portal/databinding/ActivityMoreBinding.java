/*
 * Gives typed access to the activity_more layout. It covers eight menu rows, each made of a
 * ConstraintLayout, an icon ImageView, an arrow ImageView and a TextView, plus two LinearLayout
 * entries and the included mytooler binding. It also declares a bindable click listener: the
 * getter here returns the stored value, and the concrete subclass must supply the setter.
 * Instances come from inflate, which loads R.layout.activity_more, or from bind on an existing
 * view. In both cases ViewDataBinding builds the subclass and passes every located view to the
 * constructor in its declared argument order.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

public abstract class ActivityMoreBinding extends ViewDataBinding {
  /**
   * A LinearLayout entry, apart from the eight ConstraintLayout rows.
   */
  @NonNull
  public final LinearLayout agentRule;

  /**
   * The arrow, icon, line and text fields come in sets that share a suffix. For example,
   * arrowAgreement, iconAgreement, lineAgreement and textAgreement. In the subclass's id map each
   * set takes four consecutive slots.
   */
  @NonNull
  public final ImageView arrowAgreement;

  @NonNull
  public final ImageView arrowAuthor;

  @NonNull
  public final ImageView arrowCalculations;

  @NonNull
  public final ImageView arrowForwardGoods;

  @NonNull
  public final ImageView arrowFreightSettlement;

  @NonNull
  public final ImageView arrowRecruit;

  @NonNull
  public final ImageView arrowStatistics;

  @NonNull
  public final ImageView arrowTakeRest;

  @NonNull
  public final ImageView iconAgreement;

  @NonNull
  public final ImageView iconAuthor;

  @NonNull
  public final ImageView iconCalculations;

  @NonNull
  public final ImageView iconForwardGoods;

  @NonNull
  public final ImageView iconFreightSettlement;

  @NonNull
  public final ImageView iconRecruit;

  @NonNull
  public final ImageView iconStatistics;

  @NonNull
  public final ImageView iconTakeRest;

  /**
   * Nested binding of the included mytooler layout. Its views are reached through it, and the
   * subclass observes it as local field 0.
   */
  @NonNull
  public final MytoolerBinding includedView;

  @NonNull
  public final ConstraintLayout lineAgreement;

  @NonNull
  public final ConstraintLayout lineAuthor;

  @NonNull
  public final ConstraintLayout lineCalculations;

  @NonNull
  public final ConstraintLayout lineForwardGoods;

  @NonNull
  public final ConstraintLayout lineFreightSettlement;

  @NonNull
  public final ConstraintLayout lineRecruit;

  @NonNull
  public final ConstraintLayout lineStatistics;

  @NonNull
  public final ConstraintLayout lineTakeRest;

  /**
   * The second LinearLayout entry, with a single slot of its own like agentRule.
   */
  @NonNull
  public final LinearLayout pushSale;

  @NonNull
  public final TextView textAgreement;

  @NonNull
  public final TextView textAuthor;

  @NonNull
  public final TextView textCalculations;

  @NonNull
  public final TextView textForwardGoods;

  @NonNull
  public final TextView textFreightSettlement;

  @NonNull
  public final TextView textRecruit;

  @NonNull
  public final TextView textStatistics;

  @NonNull
  public final TextView textTakeRest;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Arguments are matched by position, not by name, in alphabetical field order. Many parameters
   * share a type, for example sixteen ImageView values, so a swapped argument still compiles and
   * silently wires the wrong view to a field.
   */
  public ActivityMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout agentRule, ImageView arrowAgreement, ImageView arrowAuthor,
      ImageView arrowCalculations, ImageView arrowForwardGoods, ImageView arrowFreightSettlement,
      ImageView arrowRecruit, ImageView arrowStatistics, ImageView arrowTakeRest,
      ImageView iconAgreement, ImageView iconAuthor, ImageView iconCalculations,
      ImageView iconForwardGoods, ImageView iconFreightSettlement, ImageView iconRecruit,
      ImageView iconStatistics, ImageView iconTakeRest, MytoolerBinding includedView,
      ConstraintLayout lineAgreement, ConstraintLayout lineAuthor,
      ConstraintLayout lineCalculations, ConstraintLayout lineForwardGoods,
      ConstraintLayout lineFreightSettlement, ConstraintLayout lineRecruit,
      ConstraintLayout lineStatistics, ConstraintLayout lineTakeRest, LinearLayout pushSale,
      TextView textAgreement, TextView textAuthor, TextView textCalculations,
      TextView textForwardGoods, TextView textFreightSettlement, TextView textRecruit,
      TextView textStatistics, TextView textTakeRest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agentRule = agentRule;
    this.arrowAgreement = arrowAgreement;
    this.arrowAuthor = arrowAuthor;
    this.arrowCalculations = arrowCalculations;
    this.arrowForwardGoods = arrowForwardGoods;
    this.arrowFreightSettlement = arrowFreightSettlement;
    this.arrowRecruit = arrowRecruit;
    this.arrowStatistics = arrowStatistics;
    this.arrowTakeRest = arrowTakeRest;
    this.iconAgreement = iconAgreement;
    this.iconAuthor = iconAuthor;
    this.iconCalculations = iconCalculations;
    this.iconForwardGoods = iconForwardGoods;
    this.iconFreightSettlement = iconFreightSettlement;
    this.iconRecruit = iconRecruit;
    this.iconStatistics = iconStatistics;
    this.iconTakeRest = iconTakeRest;
    this.includedView = includedView;
    this.lineAgreement = lineAgreement;
    this.lineAuthor = lineAuthor;
    this.lineCalculations = lineCalculations;
    this.lineForwardGoods = lineForwardGoods;
    this.lineFreightSettlement = lineFreightSettlement;
    this.lineRecruit = lineRecruit;
    this.lineStatistics = lineStatistics;
    this.lineTakeRest = lineTakeRest;
    this.pushSale = pushSale;
    this.textAgreement = textAgreement;
    this.textAuthor = textAuthor;
    this.textCalculations = textCalculations;
    this.textForwardGoods = textForwardGoods;
    this.textFreightSettlement = textFreightSettlement;
    this.textRecruit = textRecruit;
    this.textStatistics = textStatistics;
    this.textTakeRest = textTakeRest;
  }

  /**
   * The concrete binding supplies this. ActivityMoreBindingImpl also routes setVariable with
   * BR.clickListener here.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns the last stored listener, or null if none has been stored.
    return mClickListener;
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With no parent the root is returned unattached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_more, which also inflates the include and creates its binding.
    return ViewDataBinding.<ActivityMoreBinding>inflateInternal(inflater, R.layout.activity_more, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, but with no parent and no attachment.
    return ViewDataBinding.<ActivityMoreBinding>inflateInternal(inflater, R.layout.activity_more, null, false, component);
  }

  public static ActivityMoreBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_more, because the lookup is keyed by that layout id.
    return (ActivityMoreBinding)bind(component, view, R.layout.activity_more);
  }
}
