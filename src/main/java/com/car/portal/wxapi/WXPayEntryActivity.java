/*
 * WeChat delivers the result of a payment to this activity (<package>.wxapi.WXPayEntryActivity).
 * A paid result is posted as WxPayResultEvent for the screen that started the payment; a cancelled
 * or failed one is only shown.
 */
package com.car.portal.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.car.portal.application.AppConfig;
import com.car.portal.util.ToastUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import event.WxPayResultEvent;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Set in onCreate and used again by onNewIntent.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created with AppConfig.APP_ID, as WXShare is.
        api = WXAPIFactory.createWXAPI(this, AppConfig.APP_ID);
        // handleIntent parses the intent and calls onReq or onResp here.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the latest delivery.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * Requests from WeChat are ignored.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only payment answers are handled; any other type is just closed.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                // Only the paid case posts, so subscribers always receive ERR_OK; the event is not
                // sticky, so a screen not registered at that moment misses it.
                EventBus.getDefault().post(new WxPayResultEvent(resp.errCode));
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                ToastUtil.show("支付已取消");
            } else {
                ToastUtil.show("支付失败");
            }
        }
        // Finishes for every answer, whatever its type or result.
        finish();
    }
}
