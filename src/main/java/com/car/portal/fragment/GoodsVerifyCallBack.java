/*
 * Interprets the server's goods-verification reply for DeliverFragmentNew2. Result 1 lets the
 * fragment continue with verifyGoodsInfo, and -3 offers a dialog leading to the recharge screen. A
 * fixed set of negative codes, like any negative onFail error, shows a prompt whose confirm button
 * re-fetches user info into the fragment's getInfoBack callback. Anything else is reported as an
 * unclear error.
 */
package com.car.portal.fragment;

import android.content.Intent;

import com.car.portal.activity.DriverReChangeActivity;
import com.car.portal.dialog.PromptDialog;
import com.car.portal.entity.BaseEntity;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.DriverService;
import com.car.portal.util.ToastUtil;

/**
 * @Description: 货源审核
 */
public class GoodsVerifyCallBack extends HttpCallBack {

    /**
     * This uses the no-argument HttpCallBack constructor, while the delivery callbacks pass a
     * Context.
     */
    public GoodsVerifyCallBack(DeliverFragmentNew2 fragment) {
        this.fragment = fragment;
    }

    final DeliverFragmentNew2 fragment;

    @Override
    public void onError(Object... args) {
        super.onError(args);
    }

    @Override
    public void onFail(int errorNo, String message, boolean shouldEndLayout) {
        // Any negative error number shows the update prompt, not just specific codes; zero and
        // positive numbers produce no feedback.
        if (errorNo < 0) {
            PromptDialog dialog = new PromptDialog(fragment.requireActivity());
            dialog.updateAndShow(
                    "操作提示",
                    "做好一个良心平台，物流人有责\n\n" + message, "去更新", "以后再说",
                    view -> {
                        dialog.dismiss();
                        // Choosing to update re-fetches the user info and delivers it to the
                        // fragment's getInfoBack callback.
                        DriverService.getDriverService().getUserInfo(fragment.getInfoBack);
                    }, view -> dialog.dismiss()
            );
        }
    }

    @Override
    public void onSuccess(Object... args) {
        BaseEntity baseEntity = (BaseEntity) args[0];
        switch (baseEntity.getResult()) {
            case 1:
                // Only result 1 lets the fragment go on to verifyGoodsInfo.
                fragment.verifyGoodsInfo();
                break; // 审核通过
            case -3:
                PromptDialog dialog = new PromptDialog(fragment.requireActivity());
                dialog.updateAndShow(
                        "会员提示",
                        "做好一个良心平台，需要您的一份贡献，物流人有责，请支持平台的良性发展\n\n" + baseEntity.getMessage(), "好，去充值", "以后再说",
                        view -> {
                            dialog.dismiss();
                            Intent intent = new Intent(fragment.requireActivity(), DriverReChangeActivity.class);
                            fragment.startActivity(intent);
                        }, view -> dialog.dismiss()
                );
                break; // 余额不足
            // These codes share the update prompt. Codes in between that are not listed, such as
            // -64 or -66, fall through to the default toast.
            case -71:
            case -70:
            case -69:
            case -68:
            case -67:
            case -65:
            case -63:
            case -62:
            case -61:
            case -60:
                PromptDialog updateDialog = new PromptDialog(fragment.requireActivity());
                updateDialog.updateAndShow(
                        "操作提示",
                        "做好一个良心平台，物流人有责\n\n" + baseEntity.getMessage(), "去更新", "以后再说",
                        view -> {
                            updateDialog.dismiss();
                            DriverService.getDriverService().getUserInfo(fragment.getInfoBack);
                        }, view -> updateDialog.dismiss()
                );
                break;
            default:
                ToastUtil.show("不明确的错误，请重新登录。APP-10001");
                break;
        }
    }
}
