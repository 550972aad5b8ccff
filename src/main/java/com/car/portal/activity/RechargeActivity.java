/*
 * Lets the signed-in user top up a balance. The typed whole amount is checked and sent with order
 * type 7 to an order-validation call. That call returns the allowed pay channels, which are shown
 * in a bottom dialog, and the chosen channel routes to a WeChat or Alipay prepay request. The
 * WeChat path hands a PayReq to the WeChat SDK and waits for a WxPayResultEvent on the EventBus.
 * The Alipay path gives the prepay data to PayManager, whose callbacks share one lazily created
 * loading dialog. Amounts go to the server in fen (typed value times 100), and the activity stays
 * registered with EventBus from onCreate to onDestroy.
 */
package com.car.portal.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;

import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.databinding.ActivityRechargeBinding;
import com.car.portal.dialog.PayChannelDialog;
import com.car.portal.entity.ApplicationConfig;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.OrderValid;
import com.car.portal.entity.PayChannels;
import com.car.portal.entity.ReAliPayInfo;
import com.car.portal.entity.order.RechargeCalculateDto;
import com.car.portal.entity.User;
import com.car.portal.entity.WxPayInfoData;
import com.car.portal.http.HttpCallBack;
import com.car.portal.http.MyCallBack;
import com.car.portal.http.MyHttpUtil;
import com.car.portal.http.MyXUtil;
import com.car.portal.service.BaseService;
import com.car.portal.service.InsuranceService;
import com.car.portal.service.PayManager;
import com.car.portal.service.UserService;
import com.car.portal.util.KeyBoardUtils;
import com.car.portal.util.ToastUtil;
import com.car.portal.view.LoadingDialog;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import event.WxPayResultEvent;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 余额充值页面
 */
public class RechargeActivity extends RetriveBaseactivity {
    /**
     * Set in onCreate and set to null in onDestroy, so it is only usable while the activity is
     * alive.
     */
    private ActivityRechargeBinding binding;
    private MyHttpUtil httpUtil;
    private InsuranceService insuranceService;
    /**
     * Created and registered in initWeChatApi, then used by processWxPayRequest to send the pay
     * request.
     */
    private IWXAPI wxApi; // 微信API
    /**
     * Created on the first Alipay result and reused on later attempts; PayManager also receives it
     * as an argument.
     */
    private LoadingDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 使用ViewBinding初始化布局
        binding = ActivityRechargeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Pairs with the unregister in onDestroy; without this registration onWxPaymentSuccess
        // would never receive the WeChat result.
        EventBus.getDefault().register(this);
        // 初始化服务和视图
        initServices();
        initView();
        initWeChatApi();
        setupListeners();
    }

    /**
     * 初始化服务
     */
    private void initServices() {
        httpUtil = new MyHttpUtil();
        insuranceService = new InsuranceService(this);
    }

    /**
     * 初始化视图
     */
    private void initView() {
        Toolbar toolbar = binding.includedView.toolbar;
        setSupportActionBar(toolbar);
        setTitle("余额充值");
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Five characters and digits only, so signs and decimals cannot be typed. A value such as
        // 99999 still fits here and is rejected by the range check.
        binding.editWithdrawlmoney.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
        binding.editWithdrawlmoney.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
    }

    /**
     * 初始化微信API
     */
    private void initWeChatApi() {
        // The app id from ApplicationConfig is registered right after creation, before any PayReq
        // is sent through this instance.
        wxApi = WXAPIFactory.createWXAPI(this, null);
        wxApi.registerApp(ApplicationConfig.getIntance().getWxAppId());
    }

    /**
     * 设置点击事件监听器
     */
    private void setupListeners() {
        binding.btnRecharge.setOnClickListener(v -> handleRecharge());
    }

    /**
     * 处理充值请求
     */
    private void handleRecharge() {
        // The field is read and validated here and again in pay, since the user can edit it while
        // the channel dialog is open.
        String amountStr = binding.editWithdrawlmoney.getText().toString().trim();
        if (TextUtils.isEmpty(amountStr)) {
            ToastUtil.show("请填写充值金额");
            return;
        }
        try {
            int amount = Integer.parseInt(amountStr);
            int rxcept = 0;
            // Accepts 1 to 4999 inclusive: 0 and 5000 are rejected, 4999 passes.
            if (amount <= rxcept || amount > 4999) {
                ToastUtil.show("充值金额应大于" + rxcept + "小于4999");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("orderType", "7");
            RechargeCalculateDto rechargeCalculateDto = new RechargeCalculateDto();
            // Sent in fen: typing 50 gives 5000.
            rechargeCalculateDto.setMoney(amount * 100);
            map.put("rechargeCalculateDto", rechargeCalculateDto);
            User user = UserService.getUserService().getSavedUser();
            // A uid of 0 is treated like a missing user, because the validation call is keyed by
            // uid.
            if (null == user || 0 == user.getUid()) {
                ToastUtil.show("获取用户信息失败，请重试");
                return;
            }

            // The server validates the recharge order and returns an OrderValid whose pay channel
            // list drives the dialog. Failures show the server's message after the inherited
            // handling.
            insuranceService.orderValid(user.getUid(), map, new HttpCallBack() {
                @Override
                public void onFail(int code, String msg, boolean toast) {
                    super.onFail(code, msg, toast);
                    ToastUtil.show("验证订单获取支付渠道时：" + msg);
                }

                @Override
                public void onSuccess(Object... data) {
                    // The callback carries loosely typed varargs, so the first element is
                    // type-checked before the cast.
                    if (null != data && data.length > 0 && data[0] instanceof OrderValid) {
                        OrderValid orderValid = (OrderValid) data[0];
                        showPayDialog(orderValid);
                    } else {
                        ToastUtil.show("获取支付信息失败");
                    }
                }
            });
        } catch (NumberFormatException e) {
            ToastUtil.show("请输入有效的数字");
        }
    }

    /**
     * 显示支付选择对话框
     */
    private void showPayDialog(OrderValid orderValid) {
        PayChannelDialog payChannelDialog = new PayChannelDialog(this, R.style.dialog_bottom_full, orderValid);
        payChannelDialog.setPayChannelListener(index -> {
            payChannelDialog.dismiss();
            // The dialog's index is checked against the same channel list the dialog was built
            // from. An out-of-range pick only closes the dialog.
            if (index >= 0 && index < orderValid.getPayChannels().size()) {
                PayChannels payChannel = orderValid.getPayChannels().get(index);
                // The channel string is parsed as an int, and setMealId is always 0 from this
                // path.
                toPay(Integer.parseInt(payChannel.getChannel()), 0);
            }


        });
        payChannelDialog.show();
    }

    /**
     * Maps server channel codes to pay's choice: channel 1 becomes 0 (WeChat), channel 2 becomes 1
     * (Alipay). Any other code only shows a toast.
     */
    private void toPay(int checkedRadioButton, int setMealId) {
        switch (checkedRadioButton) {
            case 1:
                pay(0, setMealId);// 微信支付
                break;
            case 2:
                pay(1, setMealId);// 支付宝支付
                break;
            default:
                ToastUtil.show("不支持的支付方式");
                break;
        }
    }

    /**
     * 执行支付
     */
    private void pay(int checkedRadioButton, int setMealId) {
        String amountStr = binding.editWithdrawlmoney.getText().toString().trim();
        if (TextUtils.isEmpty(amountStr)) {
            ToastUtil.show("请填写充值金额");
            return;
        }
        try {
            int amount = Integer.parseInt(amountStr);
            if (amount <= 0 || amount > 4999) {
                ToastUtil.show("充值金额应大于" + 0 + "小于4999");
                return;
            }
            // Every non-zero choice goes to Alipay; toPay only ever passes 0 or 1.
            if (0 == checkedRadioButton) {
                wxPay(amount, setMealId);
            } else {
                aliPay(amount, setMealId);
            }
        } catch (NumberFormatException e) {
            ToastUtil.show("请输入有效的数字");
        }
    }

    private void wxPay(int inputRemoney, int setMealId) {
        BaseService baseService = UserService.getUserService();
        if (null == baseService) {
            ToastUtils.showLong("数据异常，请先退出当前页然后再试试");
            return;
        }
        User user = baseService.getSavedUser();
        if (null == user || 0 == user.getUid()) {
            ToastUtils.showLong("获取用户数据异常，请先退出当前页然后再试试");
            return;
        }

        // The uid is appended directly to the end of the weixinRecharge URL.
        String url = httpUtil.getUrl(R.string.weixinRecharge) + user.getUid();
        Map<String, Object> map = new HashMap<>();
        // 乘以100转换为分
        map.put("setMealId", 0);
        // money is input times 100 plus setMealId. With the 0 that toPay passes, typing 100 gives
        // 10000.
        map.put("money",inputRemoney*100 + setMealId);
        MyXUtil.PostList(url, map, new MyCallBack<WxPayInfoData>() {
            @Override
            public void onSuccess(WxPayInfoData result) {
                // Only result 1 with non-null data continues to the SDK; anything else shows the
                // server's message.
                if (result.getResult() == 1 && result.getData() != null) {
                    processWxPayRequest(result.getData());
                } else {
                    ToastUtil.show(result.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.show(ex.getMessage() != null ? ex.getMessage() : ex.toString());
            }
        });
    }

    private void aliPay(int inputRemoney, int setMealId) {
        Map<String, Object> map = new HashMap<>();
        // 乘以100转换为分
        map.put("setMealId", 0);
        map.put("money",inputRemoney*100 + setMealId);
        // 附加当前时间戳
        map.put("httpToken", System.currentTimeMillis());

        // getAliPayInfo checks the user and parses the response, and only a ReAliPayInfo reaches
        // handleAliPayResult. Failures go to the callback's inherited onFail and onError.
        getAliPayInfo(map,new HttpCallBack(){
            @Override
            public void onSuccess(Object... data) {
                if (null != data && data.length > 0 && data[0] instanceof ReAliPayInfo) {
                    ReAliPayInfo payInfo = (ReAliPayInfo) data[0];
                    handleAliPayResult(payInfo);
                } else {
                    ToastUtil.show("获取支付宝支付信息失败");
                }
            }
        });
    }

    /**
     * 使用支付宝支付信息发起支付
     */
    private void handleAliPayResult(ReAliPayInfo payInfo) {
        // Kept after the first use so later callbacks and retries use the same dialog instance.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // PayManager receives the aliRechargeDone URL, the server's pay string and order id, and
        // the loading dialog. It reports back through beforeCheckOrder, error or orderSuccess.
        PayManager.getInstance().aliPay(httpUtil.getUrl(R.string.aliRechargeDone), this, payInfo.pay, payInfo.orderId,
                -999, new PayManager.PayResultBack() {
                    @Override
                    public void beforeCheckOrder() {
                        loadingDialog.show();
                    }

                    @Override
                    public void error(String code) {
                        ToastUtils.showLong(code);
                        // Guarded with isShowing so a dialog that was never shown is not
                        // dismissed.
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void orderSuccess(String code) {
                        ToastUtils.showLong("充值成功，余额到账可能有延迟，请退出当前页面，稍后再来查看金额！");
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        // Success only closes the page; the balance is not reloaded here.
                        finish();
                    }
                }, loadingDialog);
    }

    /**
     * 获取支付宝支付信息
     */
    public void getAliPayInfo(Map<String, Object> map, HttpCallBack callBack) {
        BaseService baseService = UserService.getUserService();
        // A null service, a null user or uid 0 stops with a toast, and in that case the callback
        // is never called.
        if (null == baseService || null == baseService.getSavedUser() || 0 ==
                baseService.getSavedUser().getUid()) {
            ToastUtils.showLong("数据异常，请先退出当前页然后再试试");
            return;
        }
        String url = httpUtil.getUrl(R.string.prepayCompanyGenerateAli) + baseService.getSavedUser().getUid();
        MyXUtil.Post(url, map, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // The raw string is parsed as BaseEntity<ReAliPayInfo>. On result 1 with data,
                // only the data is passed, so the callback sees it as data[0].
                BaseEntity entity = GsonUtils.fromJson(result, new TypeToken<BaseEntity<ReAliPayInfo>>() {
                }.getType());
                if (null != entity && 1 == entity.getResult() && null != entity.getData()) {
                    callBack.onSuccess(entity.getData());
                } else {
                    // A null entity reports code -1 with a fixed message; otherwise the server's
                    // result code and message are passed on.
                    callBack.onFail(null != entity ? entity.getResult() : -1, null != entity ? entity.getMessage() :
                            "获取支付信息失败", true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Transport errors are forwarded unchanged to the caller's callback.
                callBack.onError(ex, isOnCallback);
            }
        });
    }

    /**
     * 处理微信支付请求
     */
    private void processWxPayRequest(WxPayInfoData.DataBean data) {
        // Copies the server's prepay fields into the SDK request one by one, passing the
        // server-provided sign through unchanged.
        PayReq payReq = new PayReq();
        payReq.appId = data.getAppid();
        payReq.partnerId = data.getPartnerid();
        payReq.prepayId = data.getPrepayid();
        payReq.packageValue = data.getPackageX();
        payReq.nonceStr = data.getNoncestr();
        payReq.timeStamp = data.getTimestamp();
        payReq.sign = data.getSign();
        // nonceStr and out_trade_no are stored in the default MMKV before sending, so they remain
        // readable after this method returns.
        MMKV.defaultMMKV().putString("nonceStr", data.getNoncestr());
        MMKV.defaultMMKV().putString("out_trade_no", data.getOut_trade_no());
        wxApi.sendReq(payReq);
        // 隐藏键盘
        KeyBoardUtils.hideKeyboard(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate so no events are delivered to a destroyed activity.
        EventBus.getDefault().unregister(this);
        binding=null;
    }

    /**
     * 微信支付结果事件，在主线程中执行
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxPaymentSuccess(WxPayResultEvent payResult) {
        // Any non-null event is treated as success; its contents are not read.
        if(null!=payResult) {
            ToastUtils.showLong("充值成功，余额到账可能有延迟，请退出当前页面，稍后再来查看金额！");
            finish();
        }
    }
    /**
     * 两位小数四舍五入
     */
    public static double roundTwoDecimalPlaces(double num) {
        // Scales by 100 and rounds with Math.round, then scales back: 1.236 gives 123.6, which
        // rounds to 124, giving 1.24.
        return Math.round(num * 100) / 100.0;
    }

    /**
     * 两位小数四舍五入
     */
    public static double stringFormatTwoDecimalPlaces(double num) {
        // Locale.CHINA formats with a dot as the decimal separator, which Double.parseDouble reads
        // back: 1.236 becomes "1.24", then 1.24.
        String format = String.format(Locale.CHINA, "%.2f", num);
        return Double.parseDouble(format);
    }

    /**
     * 保留至多两位小数
     */
    public static double formatTwoDecimalPlaces(double num) {
        // The pattern drops trailing zeros, and DecimalFormat rounds HALF_EVEN by default: 1.5
        // stays 1.5, and 1.125 gives 1.12.
        DecimalFormat decimalFormat = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));
        String format = decimalFormat.format(num);
        return Double.parseDouble(format);
    }
}
