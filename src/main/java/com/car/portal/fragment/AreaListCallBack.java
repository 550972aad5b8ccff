/*
 * Handles the area list request made in GoodInfoFragment.getAreaList. On success it stores the
 * areas in the fragment and opens a selection dialog; picking an area sets the fragment's route
 * code and label and reloads the goods list.
 */
package com.car.portal.fragment;

import android.content.Context;

import com.car.portal.R;
import com.car.portal.dialog.AreaSelectDialog;
import com.car.portal.entity.AreaVo;
import com.car.portal.http.HttpCallBack;

import java.lang.ref.WeakReference;
import java.util.List;

public class AreaListCallBack extends HttpCallBack {
    final GoodInfoFragment fragment;
    public AreaListCallBack(GoodInfoFragment f){
        fragment = f;
    }

    @Override
    public void onError(Object... objects) {
        super.onError(objects);
    }

    @Override
    public void onFail(int result, String message, boolean show_err_msg) {
        super.onFail(result, message, show_err_msg);
    }

    @Override
    public void onSuccess(Object... obj) {
        if (obj.length > 0) {
            fragment.areaList = (List<AreaVo>) obj[0];
            // 线路选择对话框
            Context ctx = fragment.requireActivity();
            WeakReference<Context> ctxWeak = new WeakReference<>(ctx);
            AreaSelectDialog areaDialog = new AreaSelectDialog(ctxWeak.get(), R.style.dialog_bottom_full, fragment.areaList);
            areaDialog.setAreaListener(position -> {
                // The position indexes fragment.areaList, which this callback has just filled.
                AreaVo areaVo = fragment.areaList.get(position);
                fragment.binding.txtLine.setText(areaVo.getName());
                fragment.code = areaVo.getCode();
                fragment.getGoodsAllList();
                areaDialog.dismiss();
            });
            areaDialog.show();
        }
    }
}
