/*
 * Shows each saved search as a history row and replays it when tapped. A tap copies the record
 * into GoodsSearchActivity's fields, builds the same query map as ButtonClickListener, moves the
 * record to the front of the shared list, saves the list and filters to MMKV and starts the search
 * with the activity's callBack.
 */
package com.car.portal.activity;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;

import com.blankj.utilcode.util.GsonUtils;
import com.car.portal.R;
import com.car.portal.activity.GoodsSearchActivity.SearchRecord;
import com.car.portal.adapter.DiffBindingAdapter;
import com.car.portal.service.GoodsService;
import com.car.portal.util.StringUtil;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecordAdapter extends DiffBindingAdapter {
    final GoodsSearchActivity activity;

    /**
     * The same list instance that initRecords passes in; taps reorder it in place.
     */
    final List<SearchRecord> records;

    public RecordAdapter(GoodsSearchActivity activity, int resId,
                         DiffUtil.ItemCallback callback, boolean isSelected, List<SearchRecord> records) {
        super(resId, callback, isSelected);
        this.activity = activity;
        this.records = records;
    }

    @Override
    public void bindItem(DiffBindingAdapter.BaseViewHolder2 holder, int position) {
        TextView textView = (TextView) holder.getView(R.id.txt_city_info);
        textView.setText(String.format("%s---->%s", records.get(position).cityStratName, records.get(position).cityEndName));

        // Null, empty or placeholder values all show the placeholder, so old records without these
        // fields still show text.
        String carLength = !TextUtils.isEmpty(records.get(position).carLength) && !TextUtils.equals("不限车长", records.get(position).carLength) ? records.get(position).carLength : "不限车长";
        String carType = !TextUtils.isEmpty(records.get(position).carType) && !TextUtils.equals("不限车型", records.get(position).carType) ? records.get(position).carType : "不限车型";

        textView = (TextView) holder.getView(R.id.txt_car_info);
        textView.setText(String.format("%s，%s，%s", carLength, carType, activity.getDiverDay(records.get(position).driverDay)));

        holder.itemView.setOnClickListener(v -> {
            Map<String, Object> map = new HashMap<>();

            // Copying the record into the activity makes the success callback return the filters
            // of the replayed search.
            activity.cityStratName = records.get(position).cityStratName;
            activity.cityStratCode = records.get(position).startCode;
            activity.cityEndName = records.get(position).cityEndName;
            activity.cityEndCode = records.get(position).endCode;
            activity.carLen = new StringBuilder().append(records.get(position).carLength);
            activity.carLenV = records.get(position).carLengthV;
            activity.carType = records.get(position).carType;
            activity.carTypeV = records.get(position).carTypeV;
            activity.date = records.get(position).driverDay;

            map.put("searchType", 1);
            map.put("startCode", records.get(position).startCode);
            map.put("endCode", records.get(position).endCode);
            // A null, empty or "0" code leaves the filter out, matching ButtonClickListener.
            if (!StringUtil.isNullOrEmpty(records.get(position).carTypeV) && !records.get(position).carTypeV.equals("0")) {
                map.put("bodyTypeCode", records.get(position).carTypeV);
            }
            if (!StringUtil.isNullOrEmpty(records.get(position).carLengthV) && !records.get(position).carLengthV.equals("0")) {
                map.put("carLengthCode", records.get(position).carLengthV);
            }
            map.put("loadingDate", records.get(position).driverDay);

            // Moves the tapped record to the front without adding a copy, so the history count
            // stays the same, and rebinds the rows so they show and replay the new order.
            SearchRecord re = records.get(position);
            records.remove(position);
            records.add(0, re);
            notifyDataSetChanged();

            MMKV.defaultMMKV().remove("SEARCH_RECOREDS");
            MMKV.defaultMMKV().putString("SEARCH_RECOREDS", GsonUtils.toJson(records));

            // Persists the replayed filters so the next launch shows them, as a pick in the
            // vehicle dialog would.
            MMKV.defaultMMKV().putString("goods_search_car_length", activity.carLen.toString());
            MMKV.defaultMMKV().putString("goods_search_car_length_v", activity.carLenV);
            MMKV.defaultMMKV().putString("goods_search_car_type", activity.carType);
            MMKV.defaultMMKV().putString("goods_search_car_type_v", activity.carTypeV);
            GoodsService.getGoodsService().searchGoodsList(map, activity.callBack);
        });
    }
}
