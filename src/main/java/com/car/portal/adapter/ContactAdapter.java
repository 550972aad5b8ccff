/*
 * Binds each contact to the given layout: name and phone in call, and a fixed 查看位置 label in local.
 */
package com.car.portal.adapter;

import androidx.annotation.NonNull;

import com.car.portal.R;
import com.car.portal.entity.GoodsContactData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 查看/来电联系人：姓名电话（点击拨打）和位置（点击在地图上查看）
 */
public class ContactAdapter extends BaseQuickAdapter<GoodsContactData.DataBean, BaseViewHolder> {

    public ContactAdapter(int layoutResId, List<GoodsContactData.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GoodsContactData.DataBean item) {
        // A null phone shows as empty text after the name.
        helper.setText(R.id.call, item.getName() + "  " + (item.getTel() == null ? "" : item.getTel()));
        helper.setText(R.id.local, "查看位置");
    }
}
