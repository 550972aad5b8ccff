/*
 * Holds typed handles for the apply-common-seal layout, including the binding of an included
 * mytooler layout, and the inflate and bind entry points that create them. Every static overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_apply_common_seal. The
 * click listener sits in a protected @Bindable field; the implementation's setClickListener writes
 * it and getClickListener reads it back.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

public abstract class ActivityApplyCommonSealBinding extends ViewDataBinding {
    /**
     * Written only through the implementation's setter, which also flags the rebind that pushes it
     * onto the clickable views.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    @NonNull
    public final LinearLayout head;
    @NonNull
    public final MytoolerBinding includedView;
    @NonNull
    public final SwitchCompat swProtocol;
    @NonNull
    public final TextView txtApplyUpload;
    @NonNull
    public final TextView txtOtherEContract;
    @NonNull
    public final TextView txtShare;
    @NonNull
    public final TextView txtShareDoc;
    @NonNull
    public final TextView txtStatus;

    /**
     * Only stores the handles; the implementation finds them and clears their tags after this
     * returns.
     */
    public ActivityApplyCommonSealBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout head, MytoolerBinding includedView, SwitchCompat swProtocol, TextView txtApplyUpload,
            TextView txtOtherEContract, TextView txtShare, TextView txtShareDoc, TextView txtStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.head = head;
        this.includedView = includedView;
        this.swProtocol = swProtocol;
        this.txtApplyUpload = txtApplyUpload;
        this.txtOtherEContract = txtOtherEContract;
        this.txtShare = txtShare;
        this.txtShareDoc = txtShareDoc;
        this.txtStatus = txtStatus;
    }

    @NonNull
    public static ActivityApplyCommonSealBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, boolean attachToRoot) {
        // The default component is looked up but discarded; null is passed on as the component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityApplyCommonSealBinding inflate(@NonNull final LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    public static ActivityApplyCommonSealBinding bind(@NonNull final View view) {
        DataBindingUtil.getDefaultComponent();
        // view must be the root of an inflated activity_apply_common_seal tree.
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static ActivityApplyCommonSealBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, boolean attachToRoot, @Nullable final Object bindingComponent) {
        // The explicit type argument makes a cast unnecessary.
        return ViewDataBinding.<ActivityApplyCommonSealBinding>inflateInternal(inflater,
                R.layout.activity_apply_common_seal, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityApplyCommonSealBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object bindingComponent) {
        // No parent and no attach, so root-level layout params are not resolved.
        return ViewDataBinding.<ActivityApplyCommonSealBinding>inflateInternal(inflater,
                R.layout.activity_apply_common_seal, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityApplyCommonSealBinding bind(@NonNull final View view,
            @Nullable final Object bindingComponent) {
        // Returns the binding registered for this layout id, bound to the existing tree.
        return (ActivityApplyCommonSealBinding)bind(bindingComponent, view, R.layout.activity_apply_common_seal);
    }

    /**
     * Callers set the listener here rather than on the field, so the views receive it on the next
     * rebind.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
