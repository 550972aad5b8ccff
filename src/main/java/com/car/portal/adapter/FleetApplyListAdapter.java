package com.car.portal.adapter;

import com.car.portal.R;
import com.car.portal.entity.ApplySeletEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** Applications to join my fleet: who applied and the note. */
public class FleetApplyListAdapter extends BaseQuickAdapter<ApplySeletEntity, BaseViewHolder> {

    public FleetApplyListAdapter() {
        super(R.layout.item_fleet_person);
    }

    @Override
    protected void convert(BaseViewHolder holder, ApplySeletEntity item) {
        holder.setText(R.id.tv_fleet_title, item.cname + " " + (item.tel == null ? "" : item.tel));
        holder.setText(R.id.tv_fleet_sub, item.note);
    }
}
