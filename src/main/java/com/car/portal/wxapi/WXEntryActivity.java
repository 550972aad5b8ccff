/*
 * WeChat delivers the answer of a sign-in request (SendAuth) to this activity
 * (<package>.wxapi.WXEntryActivity). An authorised answer hands its code to the waiting login
 * screen through the "com.car.portal.wxAuthFinish" broadcast; a refused or cancelled one is only
 * shown.
 */
package com.car.portal.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.car.portal.entity.ApplicationConfig;
import com.car.portal.util.ToastUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Created in onCreate; onNewIntent relies on it being set already.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Takes the app id from ApplicationConfig, while WXPayEntryActivity and WXShare use
        // AppConfig.APP_ID.
        api = WXAPIFactory.createWXAPI(this, ApplicationConfig.getIntance().getWxAppId());
        // handleIntent reads the WeChat extras and calls onReq or onResp on this activity.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent returning the latest delivery.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * Requests started from WeChat are ignored.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Answers of any other command type are not acted on, only closed.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                // setPackage keeps the broadcast inside this app; the sign-in code travels in the
                // "code" extra.
                sendBroadcast(new Intent("com.car.portal.wxAuthFinish").setPackage(getPackageName())
                        .putExtra("code", ((SendAuth.Resp) resp).code));
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                ToastUtil.show("已取消微信登录");
            } else {
                ToastUtil.show("微信授权失败");
            }
        }
        // Finishes after every answer, whatever its type or result, so the activity does not stay
        // open.
        finish();
    }
}
