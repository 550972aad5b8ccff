/*
 * Handles the cancel-order response by toasting the server's message and, only when the result is
 * 1, reloading page 1 of the owning OrdreFragment with that fragment's current state filter.
 */
package com.car.portal.fragment;

import android.content.Context;

import com.car.portal.entity.BaseEntity;
import com.car.portal.http.HttpCallBack;
import com.car.portal.util.ToastUtil;

public class CancelOrderCallback extends HttpCallBack {
    final OrdreFragment ordreFragment;

    public CancelOrderCallback(OrdreFragment ordreFragment, Context context) {
        super(context);
        this.ordreFragment = ordreFragment;
    }
    @Override
    public void onSuccess(Object... datas) {
        BaseEntity baseEntity = (BaseEntity) datas[0];
        ToastUtil.show(baseEntity.getMessage());
        if (baseEntity.getResult() == 1) {
            //查询列表数据
            ordreFragment.loadMore(ordreFragment.state, false);
        }
    }
}
