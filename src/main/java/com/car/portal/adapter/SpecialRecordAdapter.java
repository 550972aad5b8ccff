package com.car.portal.adapter;

import android.view.ViewGroup;

import com.car.portal.R;
import com.car.portal.entity.SpecialInfoEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** My dedicated logistics lines: the line and its prices, with take-goods, edit and delete. */
public class SpecialRecordAdapter extends BaseQuickAdapter<SpecialInfoEntity, BaseViewHolder> {

    public SpecialRecordAdapter() {
        super(0);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(Rows.row(parent.getContext(), R.id.iv_order_receiving, R.id.iv_edit, R.id.iv_del));
    }

    @Override
    protected void convert(BaseViewHolder holder, SpecialInfoEntity item) {
        holder.setText(R.id.tv_row_title, item.getAddName());
        holder.setText(R.id.iv_order_receiving, "接单");
        holder.setText(R.id.iv_edit, "编辑");
        holder.setText(R.id.iv_del, "删除");
        // prices arrive in hundredths, as the edit form reads them
        holder.setText(R.id.tv_row_sub, "重货 " + item.getWeight_price() / 100.0 + " 元/吨  泡货 " + item.getVolume_price() / 100.0 + " 元/方");
    }
}
