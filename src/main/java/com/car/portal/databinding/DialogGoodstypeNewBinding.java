/*
 * Holds typed references to the views of the dialog_goodstype_new layout and provides static
 * inflate and bind entry points, each resolving through ViewDataBinding with that layout id and
 * casting the result to this abstract type. The constructor only stores views that a subclass has
 * already located and cast, so all interaction with the dialog's edit fields, spinner, radio group
 * and tag layout happens through the public fields. No data is bound here.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;
import com.car.portal.widget.LineWrapRadioGroup;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class DialogGoodstypeNewBinding extends ViewDataBinding {
    /**
     * Every view field is final and declared non-null, and the constructor is the only place any
     * of them is assigned.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final Button chooseGoodsType;

    @NonNull
    public final EditText editBulk1;

    @NonNull
    public final EditText editBulk2;

    @NonNull
    public final EditText editGoods;

    @NonNull
    public final EditText editInfoMoney;

    @NonNull
    public final EditText editMoney;

    @NonNull
    public final EditText editWeight1;

    @NonNull
    public final EditText editWeight2;

    /**
     * Typed as LineWrapRadioGroup here, unlike the MyRadioGroup field of the same name in
     * DialogGoodstypeBinding, so code shared between the two dialogs cannot treat the fields as
     * one type.
     */
    @NonNull
    public final LineWrapRadioGroup goodsType;

    @NonNull
    public final TagFlowLayout idFlowlayout;

    @NonNull
    public final ImageView imgGoodtypeClose;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final Spinner spMoneyUnit;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvFinish;

    @NonNull
    public final TextView txtPackUpGoods;

    /**
     * A plain View; the static bind method's parameter of the same name is the caller's layout
     * root, not this field.
     */
    @NonNull
    public final View view;

    /**
     * Parameters follow field declaration order; seven are EditText, so swapping two of those in a
     * subclass call would compile and silently assign the wrong views.
     */
    public DialogGoodstypeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardView, Button chooseGoodsType, EditText editBulk1, EditText editBulk2, EditText editGoods,
        EditText editInfoMoney, EditText editMoney, EditText editWeight1, EditText editWeight2,
        LineWrapRadioGroup goodsType, TagFlowLayout idFlowlayout, ImageView imgGoodtypeClose,
        RelativeLayout rlTitle, Spinner spMoneyUnit, TextView tvCancel, TextView tvFinish, TextView txtPackUpGoods,
        View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.chooseGoodsType = chooseGoodsType;
        this.editBulk1 = editBulk1;
        this.editBulk2 = editBulk2;
        this.editGoods = editGoods;
        this.editInfoMoney = editInfoMoney;
        this.editMoney = editMoney;
        this.editWeight1 = editWeight1;
        this.editWeight2 = editWeight2;
        this.goodsType = goodsType;
        this.idFlowlayout = idFlowlayout;
        this.imgGoodtypeClose = imgGoodtypeClose;
        this.rlTitle = rlTitle;
        this.spMoneyUnit = spMoneyUnit;
        this.tvCancel = tvCancel;
        this.tvFinish = tvFinish;
        this.txtPackUpGoods = txtPackUpGoods;
        this.view = view;
    }

    /**
     * With attachToRoot false, root only supplies layout params; with it true, the inflated tree
     * is also added to root.
     */
    @NonNull
    public static DialogGoodstypeNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Every inflate path ends here or in the two-argument variant; the cast relies on
     * inflateInternal returning the dialog_goodstype_new binding.
     */
    @NonNull
    @Deprecated
    public static DialogGoodstypeNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogGoodstypeNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_goodstype_new, root, attachToRoot, component);
    }

    /**
     * Passes no parent, so the inflated root gets no container layout params and is not attached.
     */
    @NonNull
    public static DialogGoodstypeNewBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static DialogGoodstypeNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (DialogGoodstypeNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_goodstype_new, null, false, component);
    }

    /**
     * Wraps an existing view with a null component instead of inflating one.
     */
    public static DialogGoodstypeNewBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * The cast holds only when the view is the root of a dialog_goodstype_new layout.
     */
    @Deprecated
    public static DialogGoodstypeNewBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogGoodstypeNewBinding)bind(component, view, R.layout.dialog_goodstype_new);
    }
}
