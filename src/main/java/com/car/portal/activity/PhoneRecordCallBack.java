/*
 * Callback for the phone view record that GoodsDetailActivity sends when the first number in its
 * call sheet is dialled.
 */
package com.car.portal.activity;

import com.car.portal.http.HttpCallBack;

public class PhoneRecordCallBack extends HttpCallBack {
    final GoodsDetailActivity detailActivity;

    public PhoneRecordCallBack(GoodsDetailActivity detailActivity) {
        super();
        this.detailActivity = detailActivity;
    }

    @Override
    public void onSuccess(Object... datas) {
        // 通话记录上报结果无需处理
    }
}
