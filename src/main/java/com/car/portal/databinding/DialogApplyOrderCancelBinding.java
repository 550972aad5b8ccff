/*
 * Holds typed references to the ten views of the dialog_apply_order_cancel layout. These are a
 * plain View, a CardView, title, time and content TextViews, an EditText, and four TextViews named
 * as buttons. Callers come in through the static inflate and bind methods. The short forms forward
 * a null component to the deprecated overloads, which pass R.layout.dialog_apply_order_cancel to
 * ViewDataBinding and cast the returned binding to this type. The constructor stores each argument
 * unchanged, so the field each view ends up in depends only on the order the caller passes them.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

public abstract class DialogApplyOrderCancelBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnClose;

    @NonNull
    public final TextView btnOk;

    @NonNull
    public final TextView btnRemark;

    @NonNull
    public final CardView dialog;

    @NonNull
    public final EditText editText;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View tempView;

    @NonNull
    public final TextView txtContent;

    @NonNull
    public final TextView txtTime;

    @NonNull
    public final TextView txtTitle;

    /**
     * The ten views after _localFieldCount come in alphabetical field order, not layout order. A
     * caller must match this order exactly: several neighbouring parameters share the TextView
     * type, so a swap would still compile.
     */
    public DialogApplyOrderCancelBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView btnCancel, TextView btnClose, TextView btnOk,
            TextView btnRemark, CardView dialog, EditText editText, View tempView,
            TextView txtContent, TextView txtTime, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnClose = btnClose;
        this.btnOk = btnOk;
        this.btnRemark = btnRemark;
        this.dialog = dialog;
        this.editText = editText;
        this.tempView = tempView;
        this.txtContent = txtContent;
        this.txtTime = txtTime;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static DialogApplyOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static DialogApplyOrderCancelBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Resolves to inflate(LayoutInflater, Object) with a null component, which gives a root
        // view with no parent that is not attached.
        return inflate(inflater, null);
    }

    @NonNull
    public static DialogApplyOrderCancelBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static DialogApplyOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogApplyOrderCancelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_apply_order_cancel, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static DialogApplyOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (DialogApplyOrderCancelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_apply_order_cancel, null, false, component);
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static DialogApplyOrderCancelBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps an existing view tree rather than inflating one; the three-argument bind belongs
        // to ViewDataBinding.
        return (DialogApplyOrderCancelBinding)bind(component, view, R.layout.dialog_apply_order_cancel);
    }
}
