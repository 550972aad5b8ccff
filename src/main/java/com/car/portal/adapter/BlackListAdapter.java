package com.car.portal.adapter;

import com.car.portal.R;
import com.car.portal.entity.blacklist.BlackListEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/** Blacklist rows: plate, driver and phone, score and description. */
public class BlackListAdapter extends BaseQuickAdapter<BlackListEntity, BaseViewHolder> {

    public BlackListAdapter(List<BlackListEntity> data) {
        super(R.layout.item_black_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BlackListEntity item) {
        holder.setText(R.id.tv_black_car_num, item.getCarNum());
        holder.setText(R.id.tv_black_driver, (item.getDriverName() == null ? "" : item.getDriverName())
                + "  " + (item.getTel() == null ? "" : item.getTel()) + "  " + item.getScoreDesc());
        holder.setText(R.id.tv_black_desc, item.getDescription());
    }
}
