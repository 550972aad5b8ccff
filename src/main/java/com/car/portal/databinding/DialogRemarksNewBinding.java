/*
 * Wraps an inflated dialog_remarks_new layout. The constructor looks up eight views once by id
 * (two text views, three RecyclerViews, a label, a SwitchCompat and a button) and exposes them as
 * fields for the dialog that fills them. The inflate factories always inflate without attaching,
 * add the root to the parent only when asked, and wrap it as a LinearLayout.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.SwitchCompat;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.car.portal.R;

/**
 * Binding for layout dialog_remarks_new: the views found by id in the inflated layout.
 */
public final class DialogRemarksNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvFinish;
    @NonNull
    public final RecyclerView rlvLoadingType;
    @NonNull
    public final RecyclerView rlvPayType;
    @NonNull
    public final RecyclerView rlvPickRemarks;
    @NonNull
    public final TextView txtSaveCarType;
    @NonNull
    public final SwitchCompat swSaveCar;
    @NonNull
    public final Button chooseCarType;

    private DialogRemarksNewBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.tvCancel = rootView.findViewById(R.id.tv_cancel);
        this.tvFinish = rootView.findViewById(R.id.tv_finish);
        this.rlvLoadingType = rootView.findViewById(R.id.rlv_loading_type);
        this.rlvPayType = rootView.findViewById(R.id.rlv_pay_type);
        this.rlvPickRemarks = rootView.findViewById(R.id.rlv_pick_remarks);
        this.txtSaveCarType = rootView.findViewById(R.id.txt_save_car_type);
        this.swSaveCar = rootView.findViewById(R.id.sw_save_car);
        this.chooseCarType = rootView.findViewById(R.id.choose_car_type);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRemarksNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRemarksNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; until the addView below, the parent only lends
        // layout params.
        View root = inflater.inflate(R.layout.dialog_remarks_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast requires a LinearLayout at the layout's root.
        return new DialogRemarksNewBinding((LinearLayout) root);
    }
}
