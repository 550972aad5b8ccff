/*
 * Fills each row of a car list with the driver, car details, current location and phone numbers.
 * Tapping the phone text opens the dialer with that number.
 */
package com.car.portal.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.car.portal.R;
import com.car.portal.entity.FindGoodsCarListEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 沿线车辆：司机、车牌车长、当前位置和预计到达日期，点电话拨打
 */
public class FindGoodsCarAdapter extends BaseQuickAdapter<FindGoodsCarListEntity.DataEntity, BaseViewHolder> {

    private final Context context;

    public FindGoodsCarAdapter(Context context, List<FindGoodsCarListEntity.DataEntity> data) {
        super(R.layout.item_find_goods_car, data);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FindGoodsCarListEntity.DataEntity item) {
        helper.setText(R.id.find_car_name, item.getDriverName());
        // Joins the car id, length and arrival date with two spaces, for example 粤A12345, 9.6 and
        // a date give "粤A12345  9.6米  " followed by the date.
        helper.setText(R.id.find_car_info, item.getCarId() + "  " + item.getLength() + "米  " + item.getArriveDate());
        helper.setText(R.id.find_car_location, item.getNowLocationC());
        helper.setText(R.id.find_car_tel, item.getTels());
        // ACTION_DIAL only fills in the dialer and does not place the call. The listener is set
        // again on each bind, so a recycled row dials its current item.
        helper.getView(R.id.find_car_tel).setOnClickListener(v ->
                context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.getTels()))));
    }
}
