package com.car.portal.adapter;

import com.car.portal.R;
import com.car.portal.entity.MotorcadeInfoEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** Users found to invite into the fleet, each with an invite button. */
public class FleetInviteSearchAdapter extends BaseQuickAdapter<MotorcadeInfoEntity.Users, BaseViewHolder> {

    public FleetInviteSearchAdapter() {
        super(R.layout.item_fleet_person);
    }

    @Override
    protected void convert(BaseViewHolder holder, MotorcadeInfoEntity.Users item) {
        holder.setText(R.id.tv_fleet_title, item.getCname());
        holder.setText(R.id.tv_fleet_sub, item.getTel());
        holder.setText(R.id.btn_apply, "邀请");
        holder.setVisible(R.id.btn_apply, true);
    }
}
