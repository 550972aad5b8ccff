/*
 * Handles the server's reply to saving an edited shipment for DeliverFragmentNew2. Every outcome
 * re-enables the fragment's save button so the user can submit again. Result codes are handled
 * twice: once as onFail error numbers and once as BaseEntity result values. 1 posts a refresh
 * event and closes the activity, -125 starts a face check carrying the edited goods entry, and -3
 * shows a Snackbar with a recharge action. Any other code is shown as a toast.
 */
package com.car.portal.fragment;

import android.content.Context;
import android.content.Intent;

import com.car.portal.R;
import com.car.portal.activity.DriverReChangeActivity;
import com.car.portal.application.CarApplication;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.GoodsDetailListEntity;
import com.car.portal.http.HttpCallBack;
import com.car.portal.util.ColorImageUtils;
import com.car.portal.util.ToastUtil;
import com.car.portal.util.face.FaceUtil;
import com.google.android.material.snackbar.Snackbar;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 修改发货的网络回调接收
 */
public class DeliverSaveCallBack extends HttpCallBack {

    /**
     * The fragment and the edited goods entry are kept so that each callback can reach the save
     * button and pass the entry to a face check.
     */
    public DeliverSaveCallBack(DeliverFragmentNew2 fragment, Context context, GoodsDetailListEntity.DataEntity dataEntity) {
        super(context);
        this.fragment = fragment;
        this.dataEntity = dataEntity;
    }

    final DeliverFragmentNew2 fragment;
    final GoodsDetailListEntity.DataEntity dataEntity;

    @Override
    public void onError(Object... args) {
        super.onError(args);
        ToastUtil.show("保存失败");
        // Re-enabling the button lets the user retry after a failed request.
        fragment.binding.btnSave.setEnabled(true);
    }

    @Override
    public void onFail(int errorNo, String message, boolean shouldEndLayout) {
        super.onFail(errorNo, message, shouldEndLayout);
        // Error number -125 starts a face check tagged face_success with the edited goods entry
        // instead of showing a message.
        if (errorNo == -125) {
            FaceUtil faceUtil = new FaceUtil(fragment.requireActivity());
            faceUtil.doFaceCheck("face_success", dataEntity);
        } else if (errorNo == -3) { // 余额不足
            Snackbar.make(fragment.binding.btnSave, message, Snackbar.LENGTH_LONG)
                    .setAction("充值", view -> fragment.startActivity(new Intent(fragment.requireActivity(), DriverReChangeActivity.class)))
                    .setActionTextColor(ColorImageUtils.getColor(CarApplication.getCurrentActivity(), R.color.green))
                    .show();
        } else ToastUtil.show("编辑发货：" + message);
        // This runs after every branch, so the save button is usable again whatever the error
        // number.
        fragment.binding.btnSave.setEnabled(true);
    }

    @Override
    public void onSuccess(Object... args) {
        fragment.binding.btnSave.setEnabled(true);
        BaseEntity baseEntity = (BaseEntity) args[0];
        // A null entity leaves only the button, which is already re-enabled; no message is shown.
        if (baseEntity != null) {
            if (baseEntity.getResult() == 1) {
                // Only result 1 closes the hosting activity, after posting the refresh string on
                // the default EventBus so subscribers reload their data.
                EventBus.getDefault().post("refresh_all_data_with_face");
                ToastUtil.show("编辑发货：" + baseEntity.getMessage());
                fragment.requireActivity().finish();
            } else if (baseEntity.getResult() == -125) {
                FaceUtil faceUtil = new FaceUtil(fragment.requireActivity());
                faceUtil.doFaceCheck("face_success", dataEntity);
            } else if (baseEntity.getResult() == -3) { // 余额不足
                Snackbar.make(fragment.binding.btnSave, baseEntity.getMessage(), Snackbar.LENGTH_LONG)
                        .setAction("充值", view -> fragment.startActivity(new Intent(fragment.requireActivity(), DriverReChangeActivity.class)))
                        .setActionTextColor(ColorImageUtils.getColor(CarApplication.getCurrentActivity(), R.color.green))
                        .show();
            } else ToastUtil.show("编辑发货：" + baseEntity.getMessage());
        }
    }
}
