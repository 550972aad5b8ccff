/*
 * Handles the digital-wallet status response for a GoodsOrderInsureDetailsActivity. When the
 * response marks the wallet as bound, it stores that flag in MMKV and opens the wallet web page.
 * Otherwise it asks through chained confirm dialogs whether a wallet already exists: yes opens the
 * same page, and no asks for consent before opening a registration page.
 */
package com.car.portal.activity;

import com.car.portal.dialog.ConfirmDialog;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.ChinaBankOrderInfoEntity;
import com.car.portal.entity.FunctionEnabledResp;
import com.car.portal.http.HttpCallBack;
import com.car.portal.util.ToastUtil;
import com.tencent.mmkv.MMKV;

public class CbdcOpenCallback extends HttpCallBack{

    /**
     * Serves as the context for every dialog and as the starting activity for WebAty.start.
     */
    final GoodsOrderInsureDetailsActivity activity;

    public CbdcOpenCallback(GoodsOrderInsureDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * Error and failure both only delegate to the default HttpCallBack handling.
     */
    @Override
    public void onError(Object... results) {
        super.onError(results);
    }

    @Override
    public void onFail(int code, String msg, boolean onProxyFailureNeedToast) {
        super.onFail(code, msg, onProxyFailureNeedToast);
    }

    @Override
    public void onSuccess(Object... results) {
        // Expects the first result to be a BaseEntity wrapping ChinaBankOrderInfoEntity.
        BaseEntity<ChinaBankOrderInfoEntity> entity = (BaseEntity<ChinaBankOrderInfoEntity>) results[0];
        // Only a bindCbdc of exactly 1 counts as bound; any other value leads to the dialog
        // branch.
        if(entity.getData().getBindCbdc() == 1){
            //已开通，跳转数字货币页面
            if(!MMKV.defaultMMKV().contains("user_has_open")){
                MMKV.defaultMMKV().putInt("user_has_open", entity.getData().getBindCbdc());
            }
            ToastUtil.show(entity.getMessage());
            // Swaps the "=callback" part of the returned URL for the numbercurrency URI; the
            // dialog branch repeats the same rewrite.
            String url = entity.getData().getCbdcH5Url().replace("=callback", "=numbercurrency://com.portal.insurance/Record/");
            WebAty.start(activity, "数字货币", url);
        }else{
            //未开通，提示开通
            ConfirmDialog dialog = new ConfirmDialog(activity);
            dialog.updateAndShow(
                    "温馨提示",
                    "请问您是否已经开通中国银行数字人民币子钱包",
                    "已经开通",
                    "没有开通",
                    (view) -> {
                        //已经开通，跳转数字货币页面
                        dialog.dismiss();
                        String url = entity.getData().getCbdcH5Url().replace("=callback", "=numbercurrency://com.portal.insurance/Record/");
                        WebAty.start(activity, "数字货币", url);
                    },
                    (view) -> {
                        //没有开通，提示去注册
                        dialog.dismiss();
                        //去注册弹窗
                        ConfirmDialog confirmDialog = new ConfirmDialog(activity);
                        // Each listener dismisses its own dialog before acting, so no dialog stays
                        // open under the next step.
                        confirmDialog.updateAndShow(
                                "数字人民币开通",
                                "是否同意向中国银行海南分行发送你的姓名、手机号码和身份证号，用于注册数字人民货币子钱包？",
                                "拒绝",
                                "同意",
                                (view1) -> {
                                    //拒绝，提示被拒绝
                                    confirmDialog.dismiss();
                                    ToastUtil.show("您已经拒绝的开通数字人民币，请选择其它方式支付");
                                },
                                (view1) -> {
                                    //同意，跳转注册页面
                                    confirmDialog.dismiss();
                                    // The registration URL comes from FunctionEnabledResp, not
                                    // from this response.
                                    String url = FunctionEnabledResp.getCbdcRegisterUrl();
                                    WebAty.start(activity, "数字货币", url);
                                }
                        );
                    }
            );
        }
    }
}
