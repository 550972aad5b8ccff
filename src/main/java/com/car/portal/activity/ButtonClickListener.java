/*
 * Handles taps for GoodsSearchActivity. The search button checks that both cities are chosen,
 * builds the query map, saves the search to history and starts the goods search. The vehicle
 * button opens a length and type picker, and the picks are written back into the activity's
 * fields, MMKV and label. It reads and writes the activity's package-private fields directly, so
 * it has to stay in the same package.
 */
package com.car.portal.activity;

import android.view.View;

import com.car.portal.R;
import com.car.portal.entity.DataDicEntity;
import com.car.portal.fragment.LengthTypeMultipleFragment;
import com.car.portal.service.GoodsService;
import com.car.portal.util.Click;
import com.car.portal.util.StringUtil;
import com.car.portal.util.ToastUtil;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

public class ButtonClickListener implements View.OnClickListener {
    final GoodsSearchActivity activity;

    public ButtonClickListener(GoodsSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Repeated taps in quick succession are dropped before any branch runs.
        if (Click.isFastClick()) return;

        int id = v.getId();

        if (id == R.id.goods_search_btn) {
            // Only the names are checked; the codes may still be 0 if the names came from the
            // Intent without codes.
            if (StringUtil.isNullOrEmpty(activity.cityStratName)) {
                ToastUtil.show("请选择出发城市");
                return;
            }
            if (StringUtil.isNullOrEmpty(activity.cityEndName)) {
                ToastUtil.show("请选择到达城市");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("searchType", 1);
            map.put("startCode", activity.cityStratCode);
            map.put("endCode", activity.cityEndCode);
            // A "0" code means no filter, so the key is left out of the request.
            if (!activity.carLenV.equals("0"))
                map.put("carLengthCode", activity.carLenV);
            if (!activity.carTypeV.equals("0"))
                map.put("bodyTypeCode", activity.carTypeV);
            // Always sent; -1 stands for any day.
            map.put("loadingDate", activity.date);

            // The search is saved to history before the request, so it is kept even if the request
            // returns nothing.
            activity.keepRecord(activity.cityStratName, activity.cityEndName, activity.cityStratCode, activity.cityEndCode, activity.date, activity.carLen.toString(), activity.carLenV, activity.carType, activity.carTypeV);

            GoodsService.getGoodsService().searchGoodsList(map, activity.callBack);
        }
        //车型、车长选择
        else if (id == R.id.car_length) {
            LengthTypeMultipleFragment fragment = new LengthTypeMultipleFragment();
            fragment.setData(activity.carLenV, activity.carTypeV);
            fragment.show(activity.getSupportFragmentManager(), "");
            // Resets all four filter fields and rebuilds them from the new picks.
            fragment.setOnDialogListener((lengthData, typeData) -> {
                activity.carLen = new StringBuilder();
                activity.carLenV = "";
                activity.carType = "";
                activity.carTypeV = "";

                // Entries with value 0 are shown without the unit. For example, picks named 9.6
                // and 13 with values 5 and 7 give the label "9.6米,13米" and the codes "5,7".
                for (DataDicEntity i : lengthData) {
                    if (i.getValue() == 0) {
                        activity.carLen.append(i.getName()).append(",");
                    } else {
                        activity.carLen.append(i.getName()).append("米").append(",");
                    }
                    activity.carLenV += i.getValue() + ",";
                }

                // Removes the trailing comma; an empty pick leaves empty strings rather than "0".
                if (!StringUtil.isNullOrEmpty(activity.carLenV))
                    activity.carLenV = activity.carLenV.substring(0, activity.carLenV.length() - 1);
                if (!StringUtil.isNullOrEmpty(activity.carLen.toString())) {
                    String t = activity.carLen.toString().substring(0, activity.carLen.length() - 1);
                    activity.carLen = new StringBuilder(t);
                }

                for (DataDicEntity i : typeData) {
                    activity.carType += i.getName() + ",";
                    activity.carTypeV += i.getValue() + ",";
                }

                if (!StringUtil.isNullOrEmpty(activity.carType))
                    activity.carType = activity.carType.substring(0, activity.carType.length() - 1);
                if (!StringUtil.isNullOrEmpty(activity.carTypeV))
                    activity.carTypeV = activity.carTypeV.substring(0, activity.carTypeV.length() - 1);

                // Saving here lets initCurrentCity restore these filters the next time the screen
                // opens.
                MMKV.defaultMMKV().putString("goods_search_car_length", activity.carLen.toString());
                MMKV.defaultMMKV().putString("goods_search_car_length_v", activity.carLenV);
                MMKV.defaultMMKV().putString("goods_search_car_type_v", activity.carTypeV);
                MMKV.defaultMMKV().putString("goods_search_car_type", activity.carType);

                activity.binding.carLength.setText(String.format("%s | %s", activity.carLen, activity.carType));
            });
        }
    }
}
