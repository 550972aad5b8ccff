package com.car.portal.adapter;

import com.car.portal.R;
import com.car.portal.entity.ApplySeletEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** Invitations I received: the fleet, the note, refuse and agree buttons. */
public class FleetMyInviteListAdapter extends BaseQuickAdapter<ApplySeletEntity, BaseViewHolder> {

    public FleetMyInviteListAdapter() {
        super(R.layout.item_fleet_person);
    }

    @Override
    protected void convert(BaseViewHolder holder, ApplySeletEntity item) {
        holder.setText(R.id.tv_fleet_title, item.motorcade_name);
        holder.setText(R.id.tv_fleet_sub, item.note);
        holder.setVisible(R.id.btn_refuse, true);
        holder.setVisible(R.id.btn_agree, true);
    }
}
