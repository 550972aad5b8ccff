/*
 * Holds typed, final references to the views of dialog_carlength_new: a button, an edit field, a
 * title row, four RecyclerViews, text views and a plain view. Static inflate and bind overloads
 * all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_carlength_new, and the result is cast to this type. A subclass finds the views
 * and hands them to the constructor, which stores them once. The overloads without a component
 * call DataBindingUtil.getDefaultComponent, drop the result and pass null on.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;

public abstract class DialogCarlengthNewBinding extends ViewDataBinding {
    @NonNull
    public final Button chooseCarType;
    @NonNull
    public final EditText editCarLength;
    @NonNull
    public final LinearLayout rlTitle;
    @NonNull
    public final RecyclerView rlvCarBodyType;
    @NonNull
    public final RecyclerView rlvCarLength;
    @NonNull
    public final RecyclerView rlvCarLoading;
    @NonNull
    public final RecyclerView rlvHistory;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvFinish;
    @NonNull
    public final TextView txtPickBody;
    @NonNull
    public final TextView txtPickType;
    @NonNull
    public final View view;
    /**
     * Parameters follow field order, not layout order; _localFieldCount is forwarded unchanged to
     * ViewDataBinding.
     */
    public DialogCarlengthNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button chooseCarType
        , EditText editCarLength
        , LinearLayout rlTitle
        , RecyclerView rlvCarBodyType
        , RecyclerView rlvCarLength
        , RecyclerView rlvCarLoading
        , RecyclerView rlvHistory
        , TextView tvCancel
        , TextView tvFinish
        , TextView txtPickBody
        , TextView txtPickType
        , View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseCarType = chooseCarType;
        this.editCarLength = editCarLength;
        this.rlTitle = rlTitle;
        this.rlvCarBodyType = rlvCarBodyType;
        this.rlvCarLength = rlvCarLength;
        this.rlvCarLoading = rlvCarLoading;
        this.rlvHistory = rlvHistory;
        this.tvCancel = tvCancel;
        this.tvFinish = tvFinish;
        this.txtPickBody = txtPickBody;
        this.txtPickType = txtPickType;
        this.view = view;
    }
    @NonNull
    public static DialogCarlengthNewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // The call's result is unused; the component passed on is null.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static DialogCarlengthNewBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // No parent is given, and the target overload uses attachToRoot false, so the root comes
        // back detached.
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static DialogCarlengthNewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.dialog_carlength_new under root and casts the binding that
        // inflateInternal returns.
        return (DialogCarlengthNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_carlength_new, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static DialogCarlengthNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same inflation with no parent and no attaching, so the caller adds the root view itself.
        return (DialogCarlengthNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_carlength_new, null, false, component);
    }
    /**
     * view should be the root of an inflated dialog_carlength_new layout.
     */
    public static DialogCarlengthNewBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static DialogCarlengthNewBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id lets ViewDataBinding's static bind build the binding for that
        // layout from view.
        return (DialogCarlengthNewBinding)bind(component, view, R.layout.dialog_carlength_new);
    }
}
