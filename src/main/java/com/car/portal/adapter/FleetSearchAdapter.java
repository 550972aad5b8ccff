package com.car.portal.adapter;

import com.car.portal.R;
import com.car.portal.entity.MotorcadeEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** Fleets found by search, each with an apply button. */
public class FleetSearchAdapter extends BaseQuickAdapter<MotorcadeEntity, BaseViewHolder> {

    public FleetSearchAdapter() {
        super(R.layout.item_fleet_person);
    }

    @Override
    protected void convert(BaseViewHolder holder, MotorcadeEntity item) {
        holder.setText(R.id.tv_fleet_title, item.getMotorcade_name());
        holder.setText(R.id.tv_fleet_sub, "ID:" + item.getMotorcade_num());
        holder.setText(R.id.btn_apply, "申请加入");
        holder.setVisible(R.id.btn_apply, true);
    }
}
