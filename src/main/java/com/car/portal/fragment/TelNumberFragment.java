/*
 * Bottom-sheet dialog showing the phone-number layout, with a show override that tolerates a
 * missing or destroyed FragmentManager.
 */
package com.car.portal.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.car.portal.R;

public class TelNumberFragment extends DialogFragment {

    Dialog dialog;

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Anchored to the bottom edge at full screen width; tapping outside cancels it.
        dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.setContentView(R.layout.dialog_telnumber);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        return dialog;
    }

    @Override
    public void show(FragmentManager fragmentManager, String TAG) {
        // Returns quietly instead of throwing when there is no usable manager.
        if (fragmentManager == null || fragmentManager.isDestroyed()) {
            return;
        }
        try {
            super.show(fragmentManager, TAG);
            // Runs the queued show transaction now, so the dialog is attached when show returns;
            // any exception is printed and swallowed.
            fragmentManager.executePendingTransactions();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
