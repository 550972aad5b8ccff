/*
 * Binds vehicle location orders into the layout id given by the caller, writing a single line of
 * text into the view with id track_location_layout.
 */
package com.car.portal.adapter;

import com.car.portal.R;
import com.car.portal.entity.CarLocationOrderEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/** Vehicle location orders: plate, time and whether it is paid. */
public class LocationOrderAdapter extends BaseQuickAdapter<CarLocationOrderEntity, BaseViewHolder> {

    public LocationOrderAdapter(int layoutResId, List<CarLocationOrderEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CarLocationOrderEntity item) {
        // Plate, creation time and pay state are joined by two spaces. Only a status of 1 shows
        // the paid text, and any other value shows unpaid.
        holder.setText(R.id.track_location_layout, item.vclN + "  " + item.createtime + "  " + (item.status == 1 ? "已支付" : "未支付"));
    }
}
