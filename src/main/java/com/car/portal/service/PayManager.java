/*
 * Runs an Alipay payment and then confirms the order with the app's server. aliPay stores the
 * confirmation URL, runs PayTask.payV2 on an IO thread and handles the result map on the main
 * thread. Only result status 9000 leads on to aliPayResult, which appends the saved user's uid to
 * the stored URL and posts the bill number and business type. PayResultBack carries progress and
 * the outcome to the caller. The instance is a lazily created shared singleton, so every caller of
 * getInstance shares the url field.
 */
package com.car.portal.service;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.EnvUtils;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.car.portal.activity.WebAty;
import com.car.portal.application.CarApplication;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.FunctionEnabledResp;
import com.car.portal.entity.PayResult;
import com.car.portal.entity.order.CbdcPayAppVo;
import com.car.portal.http.MyCallBack;
import com.car.portal.http.MyHttpUtil;
import com.car.portal.http.MyXUtil;
import rx.android.schedulers.AndroidSchedulers;
import com.car.portal.view.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.schedulers.Schedulers;

public class PayManager {
    protected MyHttpUtil util=new MyHttpUtil();

    public static PayManager INSTANCE;
    protected String url;

    /**
     * Creates the instance on the first call and returns the same one on every later call.
     */
    public static PayManager getInstance(){
        if(INSTANCE==null){
            INSTANCE=new PayManager();
        }
        return INSTANCE;
    }

    /**
     * beforeCheckOrder fires just before the server query, and then exactly one of orderSuccess or
     * error follows.
     */
    public interface PayResultBack {
        //查询订单结果前回调
        void beforeCheckOrder();
        void orderSuccess(String msg);
        void error(String msg);
    }

    public void aliPay(String url,final Activity activity, String orderInfo, final String billNo
            , final int businessType, final PayResultBack back, final LoadingDialog dialog){

        // In debug builds the SDK is switched to its sandbox environment before the pay task is
        // created.
        if(CarApplication.isDebug()){
            EnvUtils.setEnv(EnvUtils.EnvEnum.SANDBOX);//调试时使用沙箱环境

        }
        this.url=url;
        // payV2 blocks while the Alipay flow runs, so it is wrapped in fromCallable and subscribed
        // on Schedulers.io(). The result comes back on the main thread so the UI callbacks can run
        // there.
        Observable.fromCallable(() -> {
            PayTask alipay = new PayTask(activity);
            return alipay.payV2(orderInfo, true);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(data->{
                    PayResult payResult=new PayResult(data);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // The dialog is dismissed before the branch, so it closes whatever the payment
                    // outcome.
                    if(dialog!=null){
                        dialog.dismiss();
                    }
                    if (TextUtils.equals(resultStatus, "9000")) {
                        aliPayResult(billNo,businessType,back);
                    }else{
                        back.error(payResult.getMemo());
                    }
                },throwable -> {
                    if(dialog!=null){
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Digital-RMB payment: the bank's cashier page (cbdcH5Url) takes the payment; a user without a
     * digital-RMB wallet is sent to open one first. The order's state comes from the server when
     * the order screen reloads.
     */
    public void ccbPay(final Activity activity, CbdcPayAppVo payParam, int goodsOrderId, final PayResultBack back, LoadingDialog loadingDialog) {
        if (payParam == null) {
            back.error("支付信息获取失败，请稍后再试");
            return;
        }
        if (payParam.getBindCbdc() != 1) {
            WebAty.start(activity, "数字货币", FunctionEnabledResp.getCbdcRegisterUrl());
            return;
        }
        WebAty.start(activity, "数字人民币支付", payParam.getCbdcH5Url());
    }

    public void aliPayResult(final String billNo,final int businessType
            ,final PayResultBack back){
        // Without a saved user there is no uid for the URL, so the caller gets an error and no
        // request is sent.
        if(UserService.getUserService()==null|| UserService.getUserService().getSavedUser()==null){
            back.error("数据异常，请先退出当前页然后再试试");
            return;
        }
        back.beforeCheckOrder();
        // The uid is appended to whatever url currently holds, so aliPay must have set url before
        // this runs.
        url+=UserService.getUserService().getSavedUser().getUid();
        Map<String,Object> paramsMap=new HashMap<String, Object>();
        paramsMap.put("orderId",billNo);
        paramsMap.put("businessType",businessType);
        MyXUtil.Post(url,paramsMap,new MyCallBack<String>(){

            @Override
            public void onSuccess(String result) {
                LogUtils.e(result);
                // The response is parsed as a raw BaseEntity. A null parse is reported as an error
                // that tells the user to check the recharge records later.
                BaseEntity entity= GsonUtils.fromJson(result,BaseEntity.class);
                if(entity==null){
                    back.error("订单结果查询失败，请稍后到充值记录查看");
                    return;
                }
                if(entity.getResult()==1){
                    back.orderSuccess(entity.getMessage());
                }else{
                    back.error(entity.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                back.error(ex.getMessage());
            }

        });

    }
}
