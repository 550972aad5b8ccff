/*
 * Binds each call record to adapter_fragment_call_person and wires the contact button to dial the
 * record's phone.
 */
package com.car.portal.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.car.portal.R;
import com.car.portal.entity.CallGoodesDetailentity;
import com.car.portal.util.BaseUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 按司机分组的来电记录：司机、电话、查看的线路和时间；联系司机拨打其电话
 */
public class CallPersonAdapter extends BaseQuickAdapter<CallGoodesDetailentity, BaseViewHolder> {

    public CallPersonAdapter(Context context, List<CallGoodesDetailentity> data) {
        super(R.layout.adapter_fragment_call_person, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CallGoodesDetailentity item) {
        // Falls back to the cname field when the name is null.
        helper.setText(R.id.tv_name, item.getName() != null ? item.getName() : item.getCname());
        helper.setText(R.id.tv_content, item.getTel());
        helper.setText(R.id.tv_start, item.getStartCity());
        helper.setText(R.id.tv_end, item.getEndCity());
        helper.setText(R.id.txt_time, item.getViewTime());
        // Dialling goes through BaseUtil.diallPhone with the phone of this row's record, captured
        // when the row is bound.
        helper.getView(R.id.tv_contract_driver).setOnClickListener(v -> BaseUtil.diallPhone(getContext(), item.getTel()));
    }
}
