/*
 * Gives typed access to the dialog_agree layout: a title TextView, a ScrollView around the content
 * TextView, and agree and refuse Buttons. Callers come in through the static inflate and bind
 * methods. The short forms pass a null component to the deprecated overloads, which give
 * R.layout.dialog_agree to ViewDataBinding and cast the binding it returns. The constructor only
 * stores the views it is handed, so the concrete binding decides which found view fills each
 * field.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

public abstract class DialogAgreeBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAgree;

    @NonNull
    public final Button btnRefuse;

    @NonNull
    public final ScrollView svContent;

    @NonNull
    public final TextView txtContent;

    @NonNull
    public final TextView txtTitle;

    /**
     * Fields are assigned in parameter order. DialogAgreeBindingImpl passes them from its bindings
     * array, with 0 as _localFieldCount because nothing is observed.
     */
    public DialogAgreeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btnAgree, Button btnRefuse, ScrollView svContent,
            TextView txtContent, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAgree = btnAgree;
        this.btnRefuse = btnRefuse;
        this.svContent = svContent;
        this.txtContent = txtContent;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static DialogAgreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static DialogAgreeBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    public static DialogAgreeBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // bind(view, null) selects bind(View, Object), which reuses views already inflated from
        // dialog_agree instead of creating new ones.
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static DialogAgreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogAgreeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_agree, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static DialogAgreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view itself.
        return (DialogAgreeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_agree, null, false, component);
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static DialogAgreeBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogAgreeBinding)bind(component, view, R.layout.dialog_agree);
    }
}
