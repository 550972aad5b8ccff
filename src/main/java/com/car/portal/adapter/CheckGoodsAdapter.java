/*
 * Binds each matched load to the layout passed in, as two text lines per row.
 */
package com.car.portal.adapter;

import androidx.annotation.NonNull;

import com.car.portal.R;
import com.car.portal.entity.CheckGoodsData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 筛选出的货源：线路、货物和车辆要求（点击拨打），发布时间
 */
public class CheckGoodsAdapter extends BaseQuickAdapter<CheckGoodsData.DataBean, BaseViewHolder> {

    public CheckGoodsAdapter(int layoutResId, List<CheckGoodsData.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CheckGoodsData.DataBean item) {
        // The first line reads like A → B  goods weight; the second joins car length and type with
        // the issue date.
        helper.setText(R.id.call, item.getStartCity() + " → " + item.getEndCity() + "  " + item.getGoodsName() + " " + item.getWeight());
        helper.setText(R.id.local, item.getCarLength() + " " + item.getCarType() + "  " + item.getIssueDate());
    }
}
