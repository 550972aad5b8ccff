/*
 * Handles the server's reply to publishing a new shipment for DeliverFragmentNew2. It follows the
 * same result-code scheme as the edit callback: 1 succeeds, -125 starts a face check with the
 * goods entry, and -3 offers a recharge Snackbar. Other codes are toasted with a "new delivery"
 * prefix. On success it also saves the fragment's start location entity to MMKV before it
 * broadcasts a refresh and closes the activity. The save button is re-enabled on every path.
 */
package com.car.portal.fragment;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.GsonUtils;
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
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 新发货的网络回调接收
 */
public class DeliverNewCallBack extends HttpCallBack {

    public DeliverNewCallBack(DeliverFragmentNew2 fragment, Context context, GoodsDetailListEntity.DataEntity dataEntity) {
        super(context);
        this.fragment = fragment;
        this.dataEntity = dataEntity;
    }

    final DeliverFragmentNew2 fragment;
    final GoodsDetailListEntity.DataEntity dataEntity;

    @Override
    public void onError(Object... args) {
        super.onError(args);
        fragment.binding.btnSave.setEnabled(true);
    }

    @Override
    public void onFail(int errorNo, String message, boolean shouldEndLayout) {
        // Unlike onError, onFail does not call the base HttpCallBack handler. It re-enables the
        // save button first, then picks a reaction by error number.
        fragment.binding.btnSave.setEnabled(true);
        if (errorNo == -125) {
            FaceUtil faceUtil = new FaceUtil(fragment.requireActivity());
            faceUtil.doFaceCheck("face_success", dataEntity);
        } else if (errorNo == -3) { // 余额不足
            Snackbar.make(fragment.binding.btnSave, message, Snackbar.LENGTH_LONG).setAction("充值", view -> fragment.startActivity(new Intent(fragment.requireActivity(), DriverReChangeActivity.class))).setActionTextColor(ColorImageUtils.getColor(CarApplication.getCurrentActivity(), R.color.green)).show();
        } else ToastUtil.show("新发货：" + message);
    }

    @Override
    public void onSuccess(Object... args) {
        fragment.binding.btnSave.setEnabled(true);
        // With null args the method returns right after re-enabling the button.
        if (args == null) return;
        BaseEntity baseEntity = (BaseEntity) args[0];
        if (baseEntity.getResult() == 1) {
            // Before the activity closes, the fragment's startEntity is serialized to JSON and
            // stored in the default MMKV instance under LastStartEntity.
            MMKV.defaultMMKV().putString("LastStartEntity", GsonUtils.toJson(fragment.startEntity));
            EventBus.getDefault().post("refresh_all_data_with_face");
            ToastUtil.show(baseEntity.getMessage());
            fragment.requireActivity().finish();
        } else if (baseEntity.getResult() == -125) {
            FaceUtil faceUtil = new FaceUtil(fragment.requireActivity());
            faceUtil.doFaceCheck("face_success", dataEntity);
        } else if (baseEntity.getResult() == -3) { // 余额不足
            Snackbar.make(fragment.binding.btnSave, baseEntity.getMessage(), Snackbar.LENGTH_LONG).setAction("充值", view -> fragment.startActivity(new Intent(fragment.requireActivity(), DriverReChangeActivity.class))).setActionTextColor(ColorImageUtils.getColor(CarApplication.getCurrentActivity(), R.color.green)).show();
        } else ToastUtil.show("新发货：" + baseEntity.getMessage());
    }
}
