/*
 * Connects a web page running in a WebView to native navigation, the saved login and payment.
 * Pages call the annotated bridge methods with a message and a completion handler, and each call
 * is answered through that handler. A pre-order request is checked against the saved user and
 * validated by the server, then shown as a pay-channel dialog. The chosen channel leads to WeChat,
 * Alipay, balance or digital-currency payment. Balance payment runs in two steps: toPay stores the
 * amount and order data, and balancePay later sends them with the password-derived signature.
 */
package com.car.portal.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.activity.result.ActivityResultLauncher;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.car.portal.R;
import com.car.portal.activity.InsuranceRecordActivity;
import com.car.portal.activity.PasswordcheckActivity;
import com.car.portal.activity.PostAddressActivity;
import com.car.portal.activity.ShoppingActivity;
import com.car.portal.activity.WebAty;
import com.car.portal.application.CarApplication;
import com.car.portal.dialog.ConfirmDialog;
import com.car.portal.dialog.PayChannelDialog;
import com.car.portal.entity.AddressEntity;
import com.car.portal.entity.AppDto;
import com.car.portal.entity.ApplicationConfig;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.FunctionEnabledResp;
import com.car.portal.entity.OrderValid;
import com.car.portal.entity.PageEntity;
import com.car.portal.entity.PayChannels;
import com.car.portal.entity.User;
import com.car.portal.entity.UsersMoneyEnitiy;
import com.car.portal.entity.order.AlipayPayApplyVo;
import com.car.portal.entity.order.OrderTypeEnum;
import com.car.portal.entity.order.PayChannelEnum;
import com.car.portal.entity.order.PayData;
import com.car.portal.entity.order.PhoneOSType;
import com.car.portal.entity.order.WeiXinPayApplyVo;
import com.car.portal.http.HttpCallBack;
import com.car.portal.http.MyHttpUtil;
import com.car.portal.http.MyXUtil;
import com.car.portal.service.DealsService;
import com.car.portal.service.DriverService;
import com.car.portal.service.GoodsService;
import com.car.portal.service.PayManager;
import com.car.portal.service.UserService;
import com.car.portal.view.LoadingDialog;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import events.PaySuccessEvent;
import wendu.dsbridge.CompletionHandler;

/**
 * One instance serves one host activity. Payment state such as the validated order, the balance
 * amount and the balance order data is kept in fields between a pre-order call and the payment
 * that follows it.
 */
public class CommodityUtil extends DefaultHandler {
    private static final Logger logger = Logger.getLogger(CommodityUtil.class.getName());
    protected MyHttpUtil util;
    /**
     * Filled only by initWeChatAPi; WxPay reads it, so that setup must run first.
     */
    private WeakReference<IWXAPI> api;
    /**
     * A strong reference to the same object held by api, so the weak reference cannot be cleared
     * while this instance is alive.
     */
    private IWXAPI wxApi;
    private LoadingDialog loadingDialog;
    private OrderValid orderValid;
    /**
     * Balance payment amount in the smallest currency unit (fen), set by toPay for channel 3 and
     * compared against the available balance.
     */
    private int price;
    /**
     * Order data of the last balance-channel selection; balancePay depends on toPay having set it.
     */
    private JSONObject balanceParams;
    private final int REQUEST_BALANCE = 20;
    /**
     * Starts the password screen; its result goes to whoever registered this launcher with the
     * host activity.
     */
    private final ActivityResultLauncher<Intent> launcher;
    final Activity mActivity;

    /**
     * The loading dialog may be passed as null; the Alipay flow creates one on demand.
     */
    public CommodityUtil(final Activity mActivity, ActivityResultLauncher<Intent> launcher, LoadingDialog loadingDialog) {
        this.mActivity = mActivity;
        this.launcher = launcher;
        this.loadingDialog = loadingDialog;
    }

    /**
     * Entry point for paying from the page. The message is JSON order data that also carries token
     * and uid; only when these match the saved user is the order sent for validation and the
     * channel dialog shown.
     */
    @JavascriptInterface
    public void myPreOrder(Object msg, CompletionHandler handler) {
        // The message is parsed from its string form, so any object whose toString yields JSON
        // works.
        JSONObject jsonObject = JSONObject.parseObject(msg.toString());
        // The parsed keys are copied one by one into a plain map, which becomes the body of the
        // validation request.
        Map<String, Object> params = new HashMap<>();
        for (String key : jsonObject.keySet()) {
            params.put(key, jsonObject.get(key));
        }

        // Missing token or uid become an empty string and 0 before comparison rather than
        // throwing.
        String token = jsonObject.containsKey("token") ? jsonObject.getString("token") : "";
        int uid = jsonObject.containsKey("uid") ? jsonObject.getIntValue("uid") : 0;
        if (checkUser(token, uid)) {
            GoodsService.getGoodsService().orderValid(params, new HttpCallBack() {
                @Override
                public void onSuccess(Object... args) {
                    // Kept in a field as well as passed on, so the validated order outlives this
                    // callback.
                    orderValid = (OrderValid) args[0];
                    showPayMenu(orderValid, jsonObject);
                }
            });
            // Reported before the validation response arrives, so "success" only means the user
            // check passed, not that payment started or finished.
            handler.complete("success");
        } else {
            handler.complete("fail");
        }
    }

    /**
     * Opens the address-editing screen. This only happens when hosted by ShoppingActivity; any
     * other host gets "success" with nothing done.
     */
    @JavascriptInterface
    public void newAddress(Object msg, CompletionHandler handler) {
        try {
            if (mActivity instanceof ShoppingActivity) {
                // Bridge calls arrive off the main thread, so activity start is posted to the UI
                // thread.
                ViewUtils.runOnUiThread(() -> {
                    Intent intent = new Intent(mActivity, PostAddressActivity.class);
                    mActivity.startActivity(intent);
                });
            }
        } catch (Exception e) {
            logger.info(e.getMessage());
        }
        handler.complete("success");
    }

    /**
     * Passes the message text to the host's initTool, posted to the UI thread. Null messages and
     * non-shopping hosts are skipped, but the page is still answered with "success".
     */
    @JavascriptInterface
    public void containerTitle(Object msg, CompletionHandler handler) {
        try {
            if (msg != null && mActivity instanceof ShoppingActivity) {
                ViewUtils.runOnUiThread(() -> ((ShoppingActivity) mActivity).initTool(msg.toString()));
            }
        } catch (Exception e) {
            logger.info(e.getMessage());
        }
        handler.complete("success");
    }

    /**
     * The message is treated as a URL and opened in a fresh ShoppingActivity marked with page type
     * "shopping", so each page step stacks a new screen.
     */
    @JavascriptInterface
    public void jumpNextPage(Object msg, CompletionHandler handler) {
        try {
            if (mActivity instanceof ShoppingActivity) {
                ViewUtils.runOnUiThread(() -> {
                    Intent intent = new Intent(mActivity, ShoppingActivity.class);
                    intent.putExtra("pageType", "shopping");
                    intent.putExtra("pageUrl", msg.toString());
                    mActivity.startActivity(intent);
                });
            }
        } catch (Exception e) {
            logger.info(e.getMessage());
        }
        handler.complete("success");
    }

    /**
     * Answers with a JSON object holding the saved user's token and uid, the same pair myPreOrder
     * later checks.
     */
    @JavascriptInterface
    public void getToken(Object msg, CompletionHandler handler) {
        User user = UserService.getUserService().getSavedUser();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", user.getToken());
        jsonObject.put("uid", user.getUid());
        handler.complete(jsonObject.toString());
    }

    /**
     * Opens the insurance record screen from a shopping host; any exception is swallowed and the
     * page still gets "success".
     */
    @JavascriptInterface
    public void jumpRecord(Object msg, CompletionHandler handler) {
        try {
            if (mActivity instanceof ShoppingActivity) {
                ViewUtils.runOnUiThread(() -> {
                    Intent intent = new Intent(mActivity, InsuranceRecordActivity.class);
                    mActivity.startActivity(intent);
                });
            }
        } catch (Exception ignored) {
        }
        handler.complete("success");
    }

    /**
     * Default handler for the other bridge library, used when a page message has no named handler.
     * It returns the same token and uid JSON as getToken.
     */
    @Override
    public void handler(String data, CallBackFunction function) {
        User user = UserService.getUserService().getSavedUser();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", user.getToken());
        jsonObject.put("uid", user.getUid());
        function.onCallBack(jsonObject.toString());
    }

    /**
     * Finishes the host activity first, then completes with no value.
     */
    @JavascriptInterface
    public void closeWindow(Object msg, CompletionHandler handler) {
        mActivity.finish();
        handler.complete();
    }

    /**
     * Fetches the user's address list and returns it to the page as a JSON array. Errors and
     * failures answer "-1".
     */
    @JavascriptInterface
    public void listAddress(Object msg, CompletionHandler handler) {
        HashMap<String, Object> params = new HashMap<>();
        // The page request is built from the values 50 and 0 and sent under "page".
        PageEntity page = new PageEntity(50, 0);
        params.put("page", page);
        DriverService.getDriverService().findAddressList(params, new HttpCallBack() {
            @Override
            public void onError(Object... args) {
                handler.complete("-1");
            }

            @Override
            public void onFail(int code, String msg, boolean isNeedToast) {
                handler.complete("-1");
            }

            @Override
            public void onSuccess(Object... args) {
                // With null arguments the handler is never completed, so the page receives no
                // answer.
                if (args != null) {
                    // The first argument is a JSON string; it is parsed into a generic BaseEntity
                    // so that only its data list is sent back.
                    BaseEntity<List<AddressEntity>> baseEntity = GsonUtils.fromJson(args[0].toString(), new TypeToken<BaseEntity<List<AddressEntity>>>() {
                    }.getType());
                    handler.complete(GsonUtils.toJson(baseEntity.getData()));
                }
            }
        });
    }

    /**
     * Result of the balance lookup started by toPay channel 3. It compares the available balance
     * with price and, when enough, asks for the pay password.
     */
    final private HttpCallBack userMoneyCallBack = new HttpCallBack() {
        @Override
        public void onSuccess(Object... args) {
            UsersMoneyEnitiy enitiy = new UsersMoneyEnitiy();
            // The response arrives as a Gson LinkedTreeMap and is copied field by field into the
            // entity before use.
            LinkMapToObjectUtil.getObject((LinkedTreeMap) args[0], enitiy);

            // Both values are compared directly, so the available balance must be in the same unit
            // as price. For example, 2000 against a price of 2049 shows the insufficient-balance
            // toast.
            if (enitiy.getAvailableMoney() < price) {
                ToastUtil.show("可用余额不足");
            } else {
                Intent intent = new Intent(mActivity, PasswordcheckActivity.class);
                intent.putExtra("title", "支付金额：" + StringUtil.fenToYuan(price) + "元");
                intent.putExtra("title_message", "请输入支付密码");
                // Type 5 tells the password screen which flow it serves; the title shows the
                // amount converted by fenToYuan.
                intent.putExtra("type", 5);
                launcher.launch(intent);
            }
        }

        @Override
        public void onError(Object... args) {
            if (args != null && args.length > 0) {
                ToastUtil.show(args[0].toString());
            }
        }
    };

    /**
     * True only when both uid and token equal the saved user's. TextUtils.equals treats two nulls
     * as equal and one null as unequal.
     */
    private boolean checkUser(String token, int uid) {
        User user = UserService.getUserService().getSavedUser();
        return user.getUid() == uid && TextUtils.equals(user.getToken(), token);
    }

    /**
     * Counterpart to the registration in toPay's WeChat branch; it checks registration first
     * because EventBus throws when unregistering a subscriber that is not registered.
     */
    public static void unregisterEventBus(Activity activity) {
        if (EventBus.getDefault().isRegistered(activity)) {
            EventBus.getDefault().unregister(activity);
        }
    }


    /**
     * Creates the WeChat API for the context and registers the app id from ApplicationConfig with
     * it. It must run before WxPay, which reads api.
     */
    private void initWeChatAPi(Context context) {
        wxApi = WXAPIFactory.createWXAPI(context, null);
        api = new WeakReference<>(wxApi);
        api.get().registerApp(ApplicationConfig.getIntance().getWxAppId());
    }

    /**
     * Shows the validated order's channels. Picking one closes the dialog, converts that channel's
     * fee from fen to yuan (0 when the fee is not positive) and pays the order amount through it.
     */
    private void showPayMenu(OrderValid orderValid, JSONObject params) {
        PayChannelDialog dialog = new PayChannelDialog(mActivity, R.style.dialog_bottom_full, orderValid);
        dialog.setPayChannelListener(position -> {
            dialog.dismiss();
            PayChannels payChannels = orderValid.getPayChannels().get(position);
            double fee = 0;
            if (payChannels.getFee() > 0) {
                fee = payChannels.getFee() / 100.0;
            }
            // The channel code is a string parsed to an int here, so a non-numeric code throws
            // NumberFormatException.
            toPay(Integer.parseInt(payChannels.getChannel()), orderValid.getOrderMoney(), fee, params);
        });
        dialog.show();
    }

    /**
     * Dispatches on the numeric channel code; any other code does nothing. pay is in fen and fee
     * in yuan. For example, pay 1999 and fee 0.5 give 19.99 + 0.5 = 20.49 after half-up rounding
     * to two places.
     */
    private void toPay(int channel, int pay, double fee, JSONObject params) {
        User currentUser = UserService.getUserService().getSavedUser();
        BigDecimal decimal = new BigDecimal(pay / 100.0 + fee);
        // The rounding to two decimals absorbs the binary error carried into BigDecimal by the
        // double sum before it is scaled back to fen.
        double res = decimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        switch (channel) {
            case 1:
                //微信支付
                if (!EventBus.getDefault().isRegistered(mActivity)) {
                    EventBus.getDefault().register(mActivity);
                }
                // Must precede WxPay, which calls api.get().
                initWeChatAPi(mActivity);
                WxPay(params);
                break;
            case 2:
                //支付宝支付
                aliPay(currentUser, params, aliCallback);
                break;
            case 3:
                //余额支付
                price = (int) Math.round(res * 100);
                balanceParams = params;
                UserService.getUserMoney(mActivity, userMoneyCallBack);
                break;
            case 6:
                // Unlike the other channels, the page order data is nested under
                // "mallOrderDownDto" instead of spread at the top level next to appDto.
                Map<String, Object> map = new HashMap<>();
                //数字货币
                AppDto appDto = new AppDto();
                appDto.setAppSysType(PhoneOSType.ANDROID.getCode());
                appDto.setOrderType(OrderTypeEnum.ORDER_CASH_MALL.getCode());
                appDto.setPayChannel(PayChannelEnum.PAY_CHANNEL_CDBC.getCode());
                map.put("appDto", appDto);
                map.put("mallOrderDownDto", params);
                DealsService.getDealsService().unionOrderPay(map, new HttpCallBack() {
                    @Override
                    public void onSuccess(Object... args) {
                        BaseEntity<PayData> entity = (BaseEntity<PayData>) args[0];
                        if (entity.getResult() == 1) {
                            // A bindCbdc value of 1 is also written to MMKV as "user_has_open",
                            // but only the first time the key is absent.
                            if (entity.getData().getCbdcPayApplyVo().getBindCbdc() == 1) {
                                if (!MMKV.defaultMMKV().contains("user_has_open")) {
                                    MMKV.defaultMMKV().putInt("user_has_open", entity.getData().getCbdcPayApplyVo().getBindCbdc());
                                }
                                ToastUtil.show(entity.getMessage());
                                // The wallet page URL has its "=callback" parameter value
                                // rewritten to an app link scheme, presumably so the wallet can
                                // return to the app; the same rewrite is used in the confirm
                                // branch below.
                                String url = entity.getData().getCbdcPayApplyVo().getCbdcH5Url().replace("=callback", "=numbercurrency://com.portalwebdriver.insurance/Record/");
                                WebAty.start(mActivity, "数字货币", url);
                            } else {
                                // With no bound wallet, the user is asked whether the wallet is
                                // already open. The first listener opens the same wallet page; the
                                // second asks for consent to register.
                                ConfirmDialog confirmDialog = new ConfirmDialog(mActivity);
                                confirmDialog.updateAndShow("温馨提示", "请问您是否已经开通中国银行数字人民币子钱包", "已经开通", "没有开通", v -> {
                                    confirmDialog.dismiss();
                                    //进入开通
                                    String url = entity.getData().getCbdcPayApplyVo().getCbdcH5Url()
                                            .replace("=callback", "=numbercurrency://com.portalwebdriver.insurance/Record/");
                                    WebAty.start(mActivity, "数字货币", url);
                                }, v -> {
                                    confirmDialog.dismiss();
                                    ConfirmDialog confirmDialogs = new ConfirmDialog(mActivity);
                                    // In the consent dialog the first listener refuses with a
                                    // toast asking for another payment method, and the second
                                    // opens the registration URL from FunctionEnabledResp.
                                    confirmDialogs.updateAndShow("数字人民币开通", "是否同意向中国银行海南分行发送你的姓名、手机号码和身份证号，用于注册数字人民货币子钱包？", "拒绝", "同意", s -> {
                                        confirmDialogs.dismiss();
                                        ToastUtil.show("您已经拒绝的开通数字人民币，请选择其它方式支付");
                                    }, i -> {
                                        confirmDialogs.dismiss();
                                        String cbdcUrl = FunctionEnabledResp.getCbdcRegisterUrl();
                                        WebAty.start(mActivity, "数字货币", cbdcUrl);
                                    });
                                });
                            }
                        } else {
                            ToastUtil.show(entity.getMessage());
                        }
                    }
                });
                break;
        }
    }

    /**
     * Receives the Alipay apply data produced by aliPay's request and hands it to PayManager,
     * which runs the payment and reports back through the result callbacks below.
     */
    private final HttpCallBack aliCallback = new HttpCallBack() {
        @Override
        public void onError(Object... args) {
            super.onError(args);
            if (args.length > 0) {
                // The error argument is cast to String, so a non-string error argument throws
                // here.
                String msg = (String) args[0];
                ToastUtils.showLong(msg);
            }
        }

        @Override
        public void onSuccess(Object... args) {
            if (args != null && args.length > 0) {
                AlipayPayApplyVo vo = ((AlipayPayApplyVo) args[0]);
                PayManager.getInstance().aliPay("",
                        mActivity,
                        vo.getPay(),
                        vo.getOrderId(),
                        OrderTypeEnum.ORDER_CASH_PLEDGE.getCode(),
                        new PayManager.PayResultBack() {
                            @Override
                            public void beforeCheckOrder() {
                                // Created lazily when the constructor got none, then reused for
                                // later payments.
                                if (loadingDialog == null) {
                                    loadingDialog = new LoadingDialog(mActivity);
                                }
                                loadingDialog.show();
                            }

                            @Override
                            public void error(String message) {
                                ToastUtils.showLong(message);
                                if (loadingDialog != null && loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                }
                            }

                            @Override
                            public void orderSuccess(String message) {
                                ToastUtils.showLong("交易成功");
                                if (loadingDialog != null && loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                }
                                // Subscribers are told of success only after the order check
                                // reports success; an error dismisses the dialog and posts
                                // nothing.
                                EventBus.getDefault().post(new PaySuccessEvent());
                            }
                        }, loadingDialog);
            }
        }
    };


    /**
     * Requests Alipay data for the order. Without a saved user it only shows a toast. On result 1
     * the Alipay part of the response is forwarded to back; otherwise the server message is shown.
     */
    private void aliPay(User currentUser, JSONObject params, HttpCallBack back) {
        if (currentUser == null) {
            ToastUtils.showLong("数据异常，请先退出当前页然后再试试");
            return;
        }
        // The same page data goes into appDto, marked Android and Alipay, and each top-level key
        // is also copied into the request map.
        AppDto appDto = JSON.parseObject(params.toString(), AppDto.class);
        appDto.setAppSysType(PhoneOSType.ANDROID.getCode());
        appDto.setPayChannel(PayChannelEnum.PAY_CHANNEL_ALI.getCode());
        Map<String, Object> map = new HashMap<>();
        map.put("appDto", appDto);
        for (String key : params.keySet()) {
            map.put(key, params.get(key));
        }

        DealsService.getDealsService().unionOrderPay(map, new HttpCallBack(CarApplication.getInstance()) {
            @Override
            public void onSuccess(Object... args) {
                BaseEntity<PayData> entity = (BaseEntity<PayData>) args[0];
                if (entity.getResult() == 1) {
                    back.onSuccess(entity.getData().getAlipayPayApplyVo());
                } else {
                    ToastUtil.show(entity.getMessage());
                }
            }
        });
    }

    /** Pays the order the page asked for from the balance, with the pay password the password screen returned. */
    public void balancePay(String pwd) {
        // The request body is built the same way as for Alipay and WeChat, from balanceParams,
        // with the balance channel.
        Map<String, Object> map = new HashMap<>();
        AppDto appDto = JSON.parseObject(balanceParams.toString(), AppDto.class);
        appDto.setAppSysType(PhoneOSType.ANDROID.getCode());
        appDto.setPayChannel(PayChannelEnum.PAY_CHANNEL_BALANCE.getCode());
        map.put("appDto", appDto);
        for (String key : balanceParams.keySet()) {
            map.put(key, balanceParams.get(key));
        }
        // The password itself is not put in the request; only a signature built from the
        // upper-cased nonce, the password and the timestamp in whole seconds is sent with the
        // nonce and timestamp.
        String noncestr = MyXUtil.createNoncestr().toUpperCase();
        String timestamp = Long.toString(System.currentTimeMillis() / 1000);
        map.put("payNoncestr", noncestr);
        map.put("payTimestamp", timestamp);
        map.put("paySign", MyXUtil.createWithDrawSign(noncestr, pwd, timestamp, 0));

        DealsService.getDealsService().unionOrderPay(map, new HttpCallBack(CarApplication.getInstance()) {
            @Override
            public void onSuccess(Object... args) {
                BaseEntity<PayData> entity = (BaseEntity<PayData>) args[0];
                if (entity.getResult() == 1) {
                    ToastUtils.showLong("交易成功");
                    // A result of 1 counts as a paid order, so subscribers are told of success
                    // right away; any other result shows the server message.
                    EventBus.getDefault().post(new PaySuccessEvent());
                } else {
                    ToastUtil.show(entity.getMessage());
                }
            }
        });
    }

    /**
     * Requests a WeChat prepay order and opens the WeChat client with it. Because it sends through
     * api, initWeChatAPi must have run first.
     */
    private void WxPay(JSONObject params) {
        Map<String, Object> map = new HashMap<>();
        AppDto appDto = JSON.parseObject(params.toString(), AppDto.class);
        appDto.setAppSysType(PhoneOSType.ANDROID.getCode());
        appDto.setPayChannel(PayChannelEnum.PAY_CHANNEL_WX.getCode());
        map.put("appDto", appDto);
        for (String key : params.keySet()) {
            map.put(key, params.get(key));
        }

        DealsService.getDealsService().unionOrderPay(map, new HttpCallBack(CarApplication.getInstance()) {
            @Override
            public void onSuccess(Object... args) {
                BaseEntity<PayData> entity = (BaseEntity<PayData>) args[0];
                if (entity.getResult() == 1) {
                    WeiXinPayApplyVo weiXinPayApplyVo = entity.getData().getWeiXinPayApplyVo();
                    //唤起微信支付界面
                    PayReq req = new PayReq();
                    req.appId = weiXinPayApplyVo.getAppid();
                    req.partnerId = weiXinPayApplyVo.getPartnerid();
                    req.prepayId = weiXinPayApplyVo.getPrepayid();
                    req.packageValue = weiXinPayApplyVo.getPackageX();
                    req.nonceStr = weiXinPayApplyVo.getNoncestr();//随机数
                    // The timestamp arrives as a number, but PayReq takes it as a string.
                    req.timeStamp = Long.toString(weiXinPayApplyVo.getTimestamp());//时间戳
                    req.sign = weiXinPayApplyVo.getSign();
                    // The nonce and merchant order number are kept in MMKV after this method
                    // returns.
                    MMKV.defaultMMKV().putString("nonceStr", weiXinPayApplyVo.getNoncestr());//保存随机数
                    MMKV.defaultMMKV().putString("out_trade_no", weiXinPayApplyVo.getOut_trade_no());//保存商户订单号
                    api.get().sendReq(req);
                    // The keyboard is hidden after the pay request is handed to the WeChat client.
                    KeyBoardUtils.hideKeyboard(mActivity);
                } else {
                    ToastUtil.show(entity.getMessage());
                }
            }
        });
    }

}
