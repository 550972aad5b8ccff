package com.car.portal.adapter;

import android.view.ViewGroup;

import com.car.portal.R;
import com.car.portal.entity.PlaceOrderEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/** Agent-placed orders: route, goods, amount and time. */
public class PlaceOrderListAdapter extends BaseQuickAdapter<PlaceOrderEntity.AgentBean, BaseViewHolder> {

    public PlaceOrderListAdapter(List<PlaceOrderEntity.AgentBean> data) {
        super(0, data);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(Rows.row(parent.getContext()));
    }

    @Override
    protected void convert(BaseViewHolder holder, PlaceOrderEntity.AgentBean item) {
        holder.setText(R.id.tv_row_title, item.getStartAdd() + " → " + item.getEndAdd());
        holder.setText(R.id.tv_row_sub, item.getGoodsType() + "  " + item.getCreatetime());
        // amounts arrive in hundredths, as the detail screen reads them
        holder.setText(R.id.tv_row_right, item.getMoneys() / 100f + "元");
    }
}
