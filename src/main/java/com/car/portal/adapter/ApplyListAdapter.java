/*
 * Binds each applying driver to the row layout passed in: the phone goes to call and the apply
 * time to apply_time.
 */
package com.car.portal.adapter;

import androidx.annotation.NonNull;

import com.car.portal.R;
import com.car.portal.entity.ApplyListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 申请承运的司机：电话（点击拨打）和申请时间（点击行看申请）
 */
public class ApplyListAdapter extends BaseQuickAdapter<ApplyListBean.DataBean, BaseViewHolder> {

    public ApplyListAdapter(int layoutResId, List<ApplyListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ApplyListBean.DataBean item) {
        helper.setText(R.id.call, item.getTel());
        // A missing apply time shows as empty text.
        helper.setText(R.id.apply_time, item.getApplyTime() == null ? "" : item.getApplyTime());
    }
}
