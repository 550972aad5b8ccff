/*
 * Quick adapter that fills one text view per track order with the plate, the query window and the
 * paid state. The row layout is whatever resource id the caller passes.
 */
package com.car.portal.adapter;

import com.car.portal.R;
import com.car.portal.entity.CarTrackOrderEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/** Vehicle track orders: plate, queried period and whether it is paid. */
public class TrackOrderAdapter extends BaseQuickAdapter<CarTrackOrderEntity, BaseViewHolder> {

    public TrackOrderAdapter(int layoutResId, List<CarTrackOrderEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CarTrackOrderEntity item) {
        // Only status 1 shows the paid label; any other value, 0 included, shows unpaid.
        holder.setText(R.id.track_location_layout, item.vclN + "  " + item.qryBtm + " ~ " + item.qryEtm + "  " + (item.status == 1 ? "已支付" : "未支付"));
    }
}
