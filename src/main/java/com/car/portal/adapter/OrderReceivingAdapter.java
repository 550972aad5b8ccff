package com.car.portal.adapter;

import android.view.ViewGroup;

import com.car.portal.R;
import com.car.portal.entity.OrderReceivingEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** Agent goods waiting on a line: route, goods and weight, with a take button. */
public class OrderReceivingAdapter extends BaseQuickAdapter<OrderReceivingEntity, BaseViewHolder> {

    public OrderReceivingAdapter() {
        super(0);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(Rows.row(parent.getContext(), R.id.iv_receiving));
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderReceivingEntity item) {
        holder.setText(R.id.iv_receiving, "接单");
        holder.setText(R.id.tv_row_title, item.getStartAdd() + " → " + item.getEndAdd());
        holder.setText(R.id.tv_row_sub, item.getGoodsType() + "  " + item.getWeight() + "吨  " + item.getCreatetime());
    }
}
