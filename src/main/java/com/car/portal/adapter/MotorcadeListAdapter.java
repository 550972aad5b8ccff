package com.car.portal.adapter;

import com.car.portal.R;
import com.car.portal.entity.MotorcadeEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/** My fleets: name and fleet number (copyable). */
public class MotorcadeListAdapter extends BaseQuickAdapter<MotorcadeEntity, BaseViewHolder> {

    public MotorcadeListAdapter(List<MotorcadeEntity> data) {
        super(R.layout.item_motorcade, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MotorcadeEntity item) {
        holder.setText(R.id.tv_motorcade_name, item.getMotorcade_name());
        holder.setText(R.id.tv_motorcade_num, "ID:" + item.getMotorcade_num());
    }
}
