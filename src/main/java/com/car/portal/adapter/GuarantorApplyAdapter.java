/*
 * Shows guarantor requests with the applicant, phone and time. Only a request in state 0 gets
 * active agree and refuse buttons, and any other state turns the agree button into a disabled
 * state label.
 */
package com.car.portal.adapter;

import androidx.annotation.NonNull;

import com.car.portal.R;
import com.car.portal.entity.GuarantorApplyInfoEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 请我做担保人的申请：申请人、电话、时间和状态；待处理（state 0）时可同意或拒绝
 */
public class GuarantorApplyAdapter extends BaseQuickAdapter<GuarantorApplyInfoEntity, BaseViewHolder> {

    public GuarantorApplyAdapter(int layoutResId, List<GuarantorApplyInfoEntity> data) {
        // The layout is chosen by the caller, but it must contain every id that convert sets.
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GuarantorApplyInfoEntity item) {
        // A null field shows only its prefix, for example a null phone gives "电话：".
        helper.setText(R.id.txt_name, "申请人：" + (item.getApplyCname() == null ? "" : item.getApplyCname()));
        helper.setText(R.id.txt_phone, "电话：" + (item.getApplyTel() == null ? "" : item.getApplyTel()));
        helper.setText(R.id.txt_time, "申请时间：" + (item.getApplyTime() == null ? "" : item.getApplyTime()));
        // The agree button doubles as the state label once the request is no longer pending.
        helper.setText(R.id.btn_agree, item.getState() == 0 ? "同意" : item.getStateStr());
        helper.setGone(R.id.btn_refuse, item.getState() != 0);
        // Disabled outside state 0, so the state label cannot be tapped as an agree action.
        helper.setEnabled(R.id.btn_agree, item.getState() == 0);
    }
}
