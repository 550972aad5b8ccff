/*
 * Handles the batch republish request sent from GoodInfoFragment.retryListener. Result 1 toasts
 * and reloads the fragment's list, result -125 starts a face check, and any other result toasts
 * the server message.
 */
package com.car.portal.fragment;

import com.car.portal.application.CarApplication;
import com.car.portal.entity.BaseEntity;
import com.car.portal.http.HttpCallBack;
import com.car.portal.util.ToastUtil;
import com.car.portal.util.face.FaceUtil;

/**
 * 重新刷新发布的货物信息
 */
public class RefreshCallBack extends HttpCallBack {
    final GoodInfoFragment fragment;
    public RefreshCallBack(GoodInfoFragment f) {
        fragment = f;
    }

    @Override
    public void onFail(int result, String message, boolean show_err_msg) {
        // Failures are toasted only when the request asks for its message to be shown.
        if (show_err_msg) {
            ToastUtil.show("刷新货物数据时：" + message);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(Object... objs) {
        BaseEntity<Integer> baseEntity = (BaseEntity<Integer>) objs[0];
        if (baseEntity.getResult() == 1) {
            ToastUtil.show("成功刷新");
            fragment.getGoodsAllList();
        } else if (baseEntity.getResult() == -125) {
            // The action string passed here is the one GoodInfoFragment.onEvent reacts to by
            // reloading page 1.
            new FaceUtil(CarApplication.getCurrentActivity()).doFaceCheck("refresh_all_data_with_face", null);
        } else {
            ToastUtil.show("刷新货物数据时：" + baseEntity.getMessage());
        }
    }
}
