/*
 * A dialog fragment with three rows, each starting a different verification screen; the chosen
 * screen is started first and the dialog dismissed right after.
 */
package com.car.portal.widget;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.car.portal.activity.CompanyInfoNewActvivty;
import com.car.portal.activity.ContractOrCardAuditActivity;
import com.car.portal.activity.GuaranteeActivity;
import com.car.portal.databinding.DialogUnitTypeBinding;

/**
 * 企业认证方式：营业执照认证、合同/名片人工审核、担保人认证
 */
public class UnitAttestationTypeDialog extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        DialogUnitTypeBinding binding = DialogUnitTypeBinding.inflate(inflater, container, false);
        binding.llUnitAudit.setOnClickListener(v -> open(CompanyInfoNewActvivty.class));
        binding.llManualAudit.setOnClickListener(v -> open(ContractOrCardAuditActivity.class));
        binding.llGuaranteeAudit.setOnClickListener(v -> open(GuaranteeActivity.class));
        return binding.getRoot();
    }

    private void open(Class<?> cls) {
        // requireContext throws when the fragment is no longer attached to a context.
        startActivity(new Intent(requireContext(), cls));
        // Dismissed after starting, so it is gone when the user comes back from the opened screen.
        dismiss();
    }
}
