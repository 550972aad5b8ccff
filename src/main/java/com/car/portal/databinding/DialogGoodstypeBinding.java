/*
 * Exposes typed references to the views of the dialog_goodstype layout and provides inflate and
 * bind entry points, all of which resolve through ViewDataBinding with that single layout id and
 * cast the result to this abstract type. The constructor only stores views that a subclass has
 * already located and cast, so callers reach the dialog's controls directly through the public
 * fields.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;
import com.car.portal.view.MyRadioGroup;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class DialogGoodstypeBinding extends ViewDataBinding {
    @NonNull
    public final Button chooseGoodsType;

    @NonNull
    public final EditText editGoods;

    @NonNull
    public final MyRadioGroup goodsType;

    @NonNull
    public final TagFlowLayout idFlowlayout;

    @NonNull
    public final ImageView imgGoodtypeClose;

    /**
     * Each parameter has a different type, so a subclass passing them out of order would fail to
     * compile rather than silently cross the fields.
     */
    public DialogGoodstypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button chooseGoodsType, EditText editGoods, MyRadioGroup goodsType, TagFlowLayout idFlowlayout,
        ImageView imgGoodtypeClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseGoodsType = chooseGoodsType;
        this.editGoods = editGoods;
        this.goodsType = goodsType;
        this.idFlowlayout = idFlowlayout;
        this.imgGoodtypeClose = imgGoodtypeClose;
    }

    /**
     * With attachToRoot false, root only supplies layout params; with it true, the inflated tree
     * is also added to root.
     */
    @NonNull
    public static DialogGoodstypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Every inflate path ends here or in the two-argument variant; the cast relies on
     * inflateInternal returning the dialog_goodstype binding.
     */
    @NonNull
    @Deprecated
    public static DialogGoodstypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogGoodstypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_goodstype, root, attachToRoot, component);
    }

    /**
     * Passes no parent, so the root gets no container layout params and is not attached.
     */
    @NonNull
    public static DialogGoodstypeBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static DialogGoodstypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (DialogGoodstypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_goodstype, null, false, component);
    }

    /**
     * Wraps an existing view with a null component instead of inflating one.
     */
    public static DialogGoodstypeBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * The cast holds only when the view is the root of a dialog_goodstype layout.
     */
    @Deprecated
    public static DialogGoodstypeBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogGoodstypeBinding)bind(component, view, R.layout.dialog_goodstype);
    }
}
