/*
 * Holds typed references to the views of the dialog_goods_type_new2 layout and offers static entry
 * points that either inflate that layout or wrap a view already inflated from it. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout id, so the object returned is whatever concrete binding that call produces, cast to this
 * abstract type. The constructor receives each view already resolved and only stores it, so a
 * subclass must supply the views in exactly the parameter order. No data is bound here: reading
 * the edit fields and attaching listeners is left to callers.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;
import com.car.portal.view.MyRadioGroup;

public abstract class DialogGoodsTypeNew2Binding extends ViewDataBinding {
    /**
     * Every view field is final and declared non-null, and the constructor is the only place any
     * of them is assigned.
     */
    @NonNull
    public final Button btnCustomize;

    @NonNull
    public final CheckBox cbInfoMoneyRefund;

    @NonNull
    public final TextView chooseGoodsType;

    @NonNull
    public final EditText editBulk1;

    @NonNull
    public final EditText editBulk2;

    @NonNull
    public final EditText editInfoMoney;

    @NonNull
    public final EditText editInfoMoneyRefund;

    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View editInfoMoneyRefundLine;

    @NonNull
    public final EditText editMoney;

    @NonNull
    public final EditText editTotalMoney;

    @NonNull
    public final EditText editWeight1;

    @NonNull
    public final EditText editWeight2;

    @NonNull
    public final LinearLayout llInfoMoneyRefund;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final LinearLayout llTotalMoney;

    @NonNull
    public final TextView locationCenter;

    @NonNull
    public final MyRadioGroup radioGroup;

    @NonNull
    public final RecyclerView rlvCarLoading;

    @NonNull
    public final NestedScrollView svContent;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvCancel2;

    @NonNull
    public final TextView tvFinish;

    @NonNull
    public final TextView txtInvoiceMoney;

    @NonNull
    public final TextView txtPickType;

    @NonNull
    public final TextView txtTransportMoney;

    /**
     * Also a plain View; static methods below cannot reach this instance field, and the parameter
     * named view in bind is the layout root passed by the caller.
     */
    @NonNull
    public final View view;

    /**
     * Arguments follow the field declaration order, not the index order of the layout's views, and
     * _localFieldCount goes straight to ViewDataBinding. Many parameters share the EditText or
     * TextView type, so swapping two of them would still compile and silently cross the fields.
     */
    public DialogGoodsTypeNew2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnCustomize, CheckBox cbInfoMoneyRefund, TextView chooseGoodsType, EditText editBulk1,
        EditText editBulk2, EditText editInfoMoney, EditText editInfoMoneyRefund, View editInfoMoneyRefundLine,
        EditText editMoney, EditText editTotalMoney, EditText editWeight1, EditText editWeight2,
        LinearLayout llInfoMoneyRefund, LinearLayout llTitle, LinearLayout llTotalMoney, TextView locationCenter,
        MyRadioGroup radioGroup, RecyclerView rlvCarLoading, NestedScrollView svContent, TextView tvCancel,
        TextView tvCancel2, TextView tvFinish, TextView txtInvoiceMoney, TextView txtPickType,
        TextView txtTransportMoney, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCustomize = btnCustomize;
        this.cbInfoMoneyRefund = cbInfoMoneyRefund;
        this.chooseGoodsType = chooseGoodsType;
        this.editBulk1 = editBulk1;
        this.editBulk2 = editBulk2;
        this.editInfoMoney = editInfoMoney;
        this.editInfoMoneyRefund = editInfoMoneyRefund;
        this.editInfoMoneyRefundLine = editInfoMoneyRefundLine;
        this.editMoney = editMoney;
        this.editTotalMoney = editTotalMoney;
        this.editWeight1 = editWeight1;
        this.editWeight2 = editWeight2;
        this.llInfoMoneyRefund = llInfoMoneyRefund;
        this.llTitle = llTitle;
        this.llTotalMoney = llTotalMoney;
        this.locationCenter = locationCenter;
        this.radioGroup = radioGroup;
        this.rlvCarLoading = rlvCarLoading;
        this.svContent = svContent;
        this.tvCancel = tvCancel;
        this.tvCancel2 = tvCancel2;
        this.tvFinish = tvFinish;
        this.txtInvoiceMoney = txtInvoiceMoney;
        this.txtPickType = txtPickType;
        this.txtTransportMoney = txtTransportMoney;
        this.view = view;
    }

    /**
     * Follows the LayoutInflater rule: with attachToRoot false, root only supplies layout params;
     * with it true, the inflated tree is also added to root. Delegates with the default component.
     */
    @NonNull
    public static DialogGoodsTypeNew2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The four-argument form is where this inflate path ends; the cast relies on inflateInternal
     * returning the binding created for dialog_goods_type_new2.
     */
    @NonNull
    @Deprecated
    public static DialogGoodsTypeNew2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogGoodsTypeNew2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_goods_type_new2, root, attachToRoot, component);
    }

    /**
     * Passes no parent, so the inflated root gets no layout params from a container and is
     * attached to nothing.
     */
    @NonNull
    public static DialogGoodsTypeNew2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGoodsTypeNew2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (DialogGoodsTypeNew2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_goods_type_new2, null, false, component);
    }

    /**
     * Wraps an existing view instead of inflating one, passing the default component.
     */
    public static DialogGoodsTypeNew2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only when the view is the root of a dialog_goods_type_new2 layout.
     */
    @Deprecated
    public static DialogGoodsTypeNew2Binding bind(@NonNull View view, @Nullable Object component) {
        return (DialogGoodsTypeNew2Binding)bind(component, view, R.layout.dialog_goods_type_new2);
    }
}
