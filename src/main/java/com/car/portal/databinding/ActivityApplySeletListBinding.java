/*
 * Holds typed handles for the apply-select list layout (the included mytooler binding and a
 * RecyclerView) and the inflate and bind entry points that build the binding for
 * R.layout.activity_apply_selet_list. The click listener is kept in a protected @Bindable field
 * that the implementation sets and getClickListener reads back.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;

public abstract class ActivityApplySeletListBinding extends ViewDataBinding {
    /**
     * Written only by the implementation's setter.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    @NonNull
    public final MytoolerBinding includedView;
    @NonNull
    public final RecyclerView recyApplyList;

    /**
     * Only stores the handles; the implementation finds them in the inflated tree.
     */
    public ActivityApplySeletListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MytoolerBinding includedView, RecyclerView recyApplyList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedView = includedView;
        this.recyApplyList = recyApplyList;
    }

    @NonNull
    public static ActivityApplySeletListBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, boolean attachToRoot) {
        // The default component is looked up but discarded; null goes on as the component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityApplySeletListBinding inflate(@NonNull final LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    public static ActivityApplySeletListBinding bind(@NonNull final View view) {
        DataBindingUtil.getDefaultComponent();
        // view must be the root of an inflated activity_apply_selet_list tree.
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static ActivityApplySeletListBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, boolean attachToRoot, @Nullable final Object bindingComponent) {
        return ViewDataBinding.<ActivityApplySeletListBinding>inflateInternal(inflater,
                R.layout.activity_apply_selet_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityApplySeletListBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object bindingComponent) {
        // No parent and no attach, so root-level layout params are not resolved.
        return ViewDataBinding.<ActivityApplySeletListBinding>inflateInternal(inflater,
                R.layout.activity_apply_selet_list, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityApplySeletListBinding bind(@NonNull final View view,
            @Nullable final Object bindingComponent) {
        // Returns the binding registered for this layout id, bound to the existing tree.
        return (ActivityApplySeletListBinding)bind(bindingComponent, view, R.layout.activity_apply_selet_list);
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
