/*
 * Shows call-record rows grouped by goods item, with the route, goods, weight and creation time.
 * The state text comes from the adapter-wide filter set through setGoodsType rather than from the
 * item.
 */
package com.car.portal.adapter;

import androidx.annotation.NonNull;

import com.car.portal.R;
import com.car.portal.entity.GoodsResultEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 按货源分组的来电记录：线路、货物、发布时间；goodType/goodStatus 为当前筛选
 */
public class GoodsCallRecordAdapter extends BaseQuickAdapter<GoodsResultEntity, BaseViewHolder> {

    private int goodType;
    private int goodStatus;

    public GoodsCallRecordAdapter(List<GoodsResultEntity> data) {
        super(R.layout.adapter_fragment_call_record, data);
    }

    /**
     * Only stores the values. Rows change once the list is rebound.
     */
    public void setGoodsType(int goodType, int goodStatus) {
        this.goodType = goodType;
        this.goodStatus = goodStatus;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GoodsResultEntity item) {
        helper.setText(R.id.tv_start, item.getStartCity());
        helper.setText(R.id.tv_end, item.getEndCity());
        // Joins the goods type and start weight, for example "钢材" and 30 give "钢材 30吨".
        helper.setText(R.id.tv_goods_detail, item.getGoods_type() + " " + item.getStart_weight() + "吨");
        helper.setText(R.id.tv_contract_time, item.getCreatetime());
        // goodStatus 0 labels every row "发布中", and any other value labels every row "已结束".
        helper.setText(R.id.tv_state, goodStatus == 0 ? "发布中" : "已结束");
    }
}
