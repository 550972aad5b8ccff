/*
 * Collects the details for a goods-transport insurance policy, prices the premium from the
 * coverage the user types, and sends the order through one of several payment channels. onCreate
 * builds the view binding and the services, then initData loads the insurer's rates and any saved
 * record, initListener wires validation and pickers, and the address handlers fill in the route.
 * The shared entity object gathers everything sent to the server: server defaults first, then
 * picker results, then the form values copied in on submit. Payment results come back through
 * onActivityResult, the PayManager callbacks and a WxPayResultEvent delivered by EventBus.
 */
package com.car.portal.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson2.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.application.CarApplication;
import com.car.portal.databinding.ActivityGoodsOrderInsureBinding;
import com.car.portal.dialog.ConfirmDialog;
import com.car.portal.entity.ApplicationConfig;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.GoodsDetailListEntity;
import com.car.portal.entity.GoodsInsuranceCalculateDto;
import com.car.portal.entity.GoodsOrderInsuranceDetailEntity;
import com.car.portal.entity.InsuranceRecordDetailsEntity;
import com.car.portal.entity.InsuredPersonEntity;
import com.car.portal.entity.LatestDetailedAddressEntity;
import com.car.portal.entity.ReAliPayInfo;
import com.car.portal.entity.User;
import com.car.portal.entity.UsersMoneyEnitiy;
import com.car.portal.entity.WxPayInfoData;
import com.car.portal.fragment.deliver.SearchLocationFragment;
import com.car.portal.http.HttpCallBack;
import com.car.portal.http.MyHttpUtil;
import com.car.portal.http.MyXUtil;
import com.car.portal.service.CitysService;
import com.car.portal.service.InsuranceService;
import com.car.portal.service.PayManager;
import com.car.portal.service.UserService;
import com.car.portal.util.ColorImageUtils;
import com.car.portal.util.DateFomateUtil;
import com.car.portal.util.KeyBoardUtils;
import com.car.portal.util.LinkMapToObjectUtil;
import com.car.portal.util.StringUtil;
import com.car.portal.util.ToastUtil;
import com.car.portal.util.ViewUtil;
import com.car.portal.view.LoadingDialog;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import event.WxPayResultEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsOrderInsureDetailsActivity extends RetriveBaseactivity implements SearchLocationFragment.OnDialogListener {
    /**
     * Serves as the log tag and as the fragment tag for every SearchLocationFragment this screen
     * shows.
     */
    private final static String TAG = "GoodsOrderInsureDetailsActivity";
    private InsuranceService insuranceService;
    /**
     * Set only when an existing insurance record is loaded (orderInsuranceId > 0); it stays null
     * on a fresh order.
     */
    private InsuranceRecordDetailsEntity detailsEntity;
    /**
     * Departure and destination chosen in the location dialog or parsed from a saved record. While
     * null, the location dialog opens empty; once set, it opens pre-filled from these values.
     */
    private GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity startEntity;
    private GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity endEntity;
    /**
     * Must be non-null to submit whenever the company-name row is shown. It is filled from the
     * insured-person picker (result code 10); when a record is loaded, only its id is filled in.
     */
    private InsuredPersonEntity insuredPersonEntity;
    private User user;
    /**
     * The insurer's rate, multiplied by the typed coverage in the coverage watcher. It is loaded
     * once in initData and stays 0 until that request succeeds.
     */
    private double outsideRate;//外拓费率
    /**
     * Premium rounded to two decimals and raised to minAmount when below it. The coverage watcher
     * sets it to 0 when the field is blank, and toPay shows it next to the fee.
     */
    private double money;//当前计算支付金额
    private double minAmount;//最低保费金额
    /**
     * The last coverage value parsed by the watcher, in units of ten thousand. It is sent as
     * "coverage" in every payment request.
     */
    private double inputMoney;//输入保额
    private ConfirmDialog userWarnDialog;
    private LoadingDialog loadingDialog;
    private TimePickerView timePickerView;
    /**
     * Text naming the required start delay for the insurer, shown in hints and toasts. It stays
     * null when the insurer code matches no case in initData.
     */
    private String start;//起运推延时间描述
    /**
     * Epoch milliseconds of the chosen start. It begins as now plus the insurer's delay and is
     * replaced by each pick from the start picker.
     */
    private long startTime;//起运时间(时间戳)
    private long startTntervalTime;//起运推延时间间隔
    /**
     * Set in initData only for the "CCIC" code, and afterwards by the end-time picker.
     */
    private long endTime;//到达时间(时间戳)
    private long endIntervalTime;//到达推延时间间隔
    private IWXAPI api;
    /**
     * The payload built up across the whole screen. initData replaces it with the server's object,
     * and later steps write into that replacement, so nothing written before that request succeeds
     * is kept.
     */
    private GoodsOrderInsuranceDetailEntity entity = new GoodsOrderInsuranceDetailEntity();//投保对象实体
    private MyHttpUtil util;
    private ActivityGoodsOrderInsureBinding binding;
    /**
     * All three ids come from the launching Intent and are 0 when the extra is missing. A
     * goodsOrderId of 0 is left out of the initial query.
     */
    private int goodsOrderId;//订单id
    private int insuranceDetailsId;//投保公司id
    private int orderInsuranceId;//投保记录id
    private MaterialDialog policyDialog;
    private MaterialDialog enterPolicyDialog;
    private MaterialDialog enterPolicyDialog2;
    /**
     * Copied from the server's insurance details. It decides which rows are shown and whether the
     * insured name is taken from the company field or the person field on submit.
     */
    private int agent_type = 0;//代办类型; 0个人信息; 1企业信息
    /**
     * Filled from GoodsTypeTreeActivity (result code 30). They stay null until a category is
     * picked and are sent as goodsType1 and goodsType2.
     */
    private String goodsTypeBigCode;//货物类型编码
    private String goodsTypeSmallCode;//货物小类编码
    private SearchLocationFragment searchLocationFragment;
    /**
     * Tracks the unit spinner and is appended to the amount on submit. While it is the ton unit,
     * the weight field mirrors the amount.
     */
    private String unitStr = "吨";//重量单位
    /**
     * Tracks the trailer-suffix spinner and is appended to the trailer plate when the car number
     * is assembled on submit.
     */
    private String plateNumberExt = "挂";//挂车号名

    /**
     * Read from the Intent extra "type". When it is 1, goodsOrderId is left out of every payment
     * request, and a successful balance payment just finishes this screen instead of opening the
     * record list.
     */
    private int type;//类型

    /**
     * Recently used goods names and packaging types, stored in MMKV as JSON arrays. Each list
     * holds a single empty string when nothing is stored yet.
     */
    private List<String> goodsNameList;//商品名称
    private List<String> goodsPackagingList;//包装

    /**
     * Formats with seconds in a China locale and builds a new SimpleDateFormat on every call. The
     * end-time picker uses it before turning the date back into a timestamp.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        return format.format(date);
    }

    private void initBottomDialog() {
    }

    /**
     * 购买成功 跳转投保记录
     */
    private void goPairedListAty() {
        Intent intent = new Intent();
        intent.setClass(this, InsuranceRecordActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Colours every 《...》 title blue and makes it clickable. For "阅读并同意《投保声明》" the match "《投保声明》"
     * starts at index 5 and is 6 characters long, so both spans cover indices 5 to 11.
     */
    private void getAgreeSpannable(TextView tv) {
        String agree = "阅读并同意《投保声明》";
        SpannableStringBuilder spanString = new SpannableStringBuilder();
        spanString.append(agree);

        Pattern p = Pattern.compile("《(.+?)》");
        Matcher m = p.matcher(agree);
        while (m.find()) {
            String key = m.group(0);
            if (key != null) {
                int start = agree.indexOf(key);
                int end = start + key.length();
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.blue));
                spanString.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // Placed over the same range as the colour span. Its own updateDrawState also sets
                // blue and removes the underline, so the link never looks like a default link.
                ProtoClickableSpan toSActSpan = new ProtoClickableSpan();
                spanString.setSpan(toSActSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        //important!set onclicklistener for textview
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(spanString);
    }

    /**
     * 按支付方式弹出投保概况确认框 (1微信 2支付宝 3余额 6数字货币)
     */
    final void toPay(int payType, double fee) {
        // Every case shows the same summary: the typed coverage in ten-thousands, the fee, and
        // money + fee. With money 50 and fee 0.5, the total reads 50.5. Cases 1, 2 and 6 build the
        // same request and differ only in the save method they call. Case 3 checks the balance
        // first and asks for a password. Any other payType does nothing.
        switch (payType) {
            case 1:
                enterPolicyDialog = new MaterialDialog.Builder(this).title("投保概况")
                        .titleColorRes(R.color.black).contentColor(Color.BLUE).linkColorAttr(R.attr.backgroundColor)
                        .dividerColorRes(R.color.blue).backgroundColorRes(R.color.color_ffffde)
                        .content("输入的保额为：" + binding.txtInsureMoney.getText().toString()
                                + " 万\n需支付的手续费为：" + fee
                                + "元\n需支付保险金额为：" + (money + fee)
                                + " 元(含手续费)\n确定使用微信支付？")
                        .positiveText("确定").negativeText("取消")
                        .negativeColor(ColorImageUtils.getColor(CarApplication.getInstance(), R.color.blue2))
                        .positiveColor(ColorImageUtils.getColor(CarApplication.getInstance(), R.color.color_666666))
                        .icon(ColorImageUtils.getDrawable(CarApplication.getInstance(), R.drawable.safe_icon))
                        .onPositive((dialog, which) -> {
                            dialog.dismiss();
                            Map<String, Object> params = new HashMap<>();
                            // When type is 1 there is no goods order to link, so only the insurer
                            // id, coverage and nonce identify the purchase.
                            if (type != 1) {
                                params.put("goodsOrderId", goodsOrderId);
                            }
                            params.put("insuranceDetailsId", insuranceDetailsId);
                            // The current time in milliseconds, sent as httpToken so each
                            // confirmation produces a distinct request value.
                            params.put("httpToken", System.currentTimeMillis());
                            params.put("coverage", inputMoney);
                            // A fresh upper-cased nonce from MyXUtil for every confirmation, so a
                            // second tap builds a new value.
                            params.put("payNoncestr", MyXUtil.createNoncestr().toUpperCase());
                            saveInsuranceWeiXin(params);
                        }).show();
                break;
            case 2:
                enterPolicyDialog2 = new MaterialDialog.Builder(this).title("投保概况")
                        .titleColorRes(R.color.black).contentColor(Color.BLUE).linkColorAttr(R.attr.backgroundColor)
                        .dividerColorRes(R.color.blue).backgroundColorRes(R.color.color_ffffde)
                        .content("输入的保额为：" + binding.txtInsureMoney.getText().toString()
                                + " 万\n需支付的手续费为：" + fee
                                + "元\n需支付保险金额为：" + (money + fee)
                                + " 元(含手续费)\n确定使用支付宝支付？")
                        .positiveText("确定").negativeText("取消")
                        .negativeColor(ColorImageUtils.getColor(CarApplication.getInstance(), R.color.blue2))
                        .positiveColor(ColorImageUtils.getColor(CarApplication.getInstance(), R.color.color_666666))
                        .icon(ColorImageUtils.getDrawable(CarApplication.getInstance(), R.drawable.safe_icon))
                        .onPositive((dialog, which) -> {
                            dialog.dismiss();
                            Map<String, Object> params = new HashMap<>();
                            if (type != 1) {
                                params.put("goodsOrderId", goodsOrderId);
                            }
                            params.put("insuranceDetailsId", insuranceDetailsId);
                            params.put("httpToken", System.currentTimeMillis());
                            params.put("coverage", inputMoney);
                            params.put("payNoncestr", MyXUtil.createNoncestr().toUpperCase());
                            saveInsuranceAlipay(params);
                        }).show();
                break;
            case 3:
                policyDialog = new MaterialDialog.Builder(this).title("投保概况")
                        .titleColorRes(R.color.black).contentColor(Color.BLUE).linkColorAttr(R.attr.backgroundColor)
                        .dividerColorRes(R.color.blue).backgroundColorRes(R.color.color_ffffde)
                        .content("输入的保额为：" + binding.txtInsureMoney.getText().toString()
                                + " 万\n需支付的手续费为：" + fee
                                + "元\n需支付保险金额为：" + (money + fee)
                                + " 元(含手续费)\n确定使用余额支付？")
                        .positiveText("确定").negativeText("取消")
                        .negativeColor(ColorImageUtils.getColor(CarApplication.getInstance(), R.color.blue2))
                        .positiveColor(ColorImageUtils.getColor(CarApplication.getInstance(), R.color.color_666666))
                        .icon(ColorImageUtils.getDrawable(CarApplication.getInstance(), R.drawable.safe_icon))
                        .onPositive((dialog, which) -> {
                            // The dialog closes before the balance request starts, so a slow
                            // response leaves the screen with no dialog showing.
                            dialog.dismiss();
                            //校验可用余额后输入支付密码
                            UserService.getUserMoney(GoodsOrderInsureDetailsActivity.this, new HttpCallBack() {
                                @Override
                                public void onError(Object... result) {
                                    super.onError(result);
                                }

                                @Override
                                public void onFail(int code, String msg, boolean showToast) {
                                    super.onFail(code, msg, showToast);
                                }

                                @Override
                                public void onSuccess(Object... result) {
                                    UsersMoneyEnitiy usersMoney = new UsersMoneyEnitiy();
                                    // The balance arrives as a Gson LinkedTreeMap in result[0],
                                    // and LinkMapToObjectUtil copies its entries into the typed
                                    // object.
                                    LinkMapToObjectUtil.getObject((LinkedTreeMap) result[0], usersMoney);
                                    if (usersMoney.getAvailableMoney() < money + fee) {
                                        ToastUtil.show("可用余额不足");
                                        return;
                                    }
                                    // Request code 20 with type BALANCE_PAY opens the password
                                    // screen. onActivityResult only goes on to pay when that
                                    // screen returns BALANCE_PAY with a "pwd" extra.
                                    Intent intent = new Intent(GoodsOrderInsureDetailsActivity.this, PasswordcheckActivity.class);
                                    intent.putExtra("title", "支付金额：" + (money + fee) + "元");
                                    intent.putExtra("title_message", "请输入支付密码");
                                    intent.putExtra("type", PasswordcheckActivity.BALANCE_PAY);
                                    startActivityForResult(intent, 20);
                                }
                            });
                        }).show();
                break;
            case 6:
                // Reuses the enterPolicyDialog field that case 1 also uses, so whichever dialog
                // was shown last is the one onDestroy dismisses.
                enterPolicyDialog = new MaterialDialog.Builder(this).title("投保概况")
                        .titleColorRes(R.color.black).contentColor(Color.BLUE).linkColorAttr(R.attr.backgroundColor)
                        .dividerColorRes(R.color.blue).backgroundColorRes(R.color.color_ffffde)
                        .content("输入的保额为：" + binding.txtInsureMoney.getText().toString()
                                + " 万\n需支付的手续费为：" + fee
                                + "元\n需支付保险金额为：" + (money + fee)
                                + " 元(含手续费)\n确定使用数字货币支付？")
                        .positiveText("确定").negativeText("取消")
                        .negativeColor(ColorImageUtils.getColor(CarApplication.getInstance(), R.color.blue2))
                        .positiveColor(ColorImageUtils.getColor(CarApplication.getInstance(), R.color.color_666666))
                        .icon(ColorImageUtils.getDrawable(CarApplication.getInstance(), R.drawable.safe_icon))
                        .onPositive((dialog, which) -> {
                            dialog.dismiss();
                            Map<String, Object> params = new HashMap<>();
                            if (type != 1) {
                                params.put("goodsOrderId", goodsOrderId);
                            }
                            params.put("insuranceDetailsId", insuranceDetailsId);
                            params.put("httpToken", System.currentTimeMillis());
                            params.put("coverage", inputMoney);
                            params.put("payNoncestr", MyXUtil.createNoncestr().toUpperCase());
                            saveInsuranceNumber(params);
                        }).show();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Runs on every touch-down before the views see it. KeyBoardUtils decides whether to hide
        // the system keyboard, and the two plate fields also close their custom input when they
        // hold focus. The event always goes on to super, so touches still reach the views.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            KeyBoardUtils.hideKeyboard(event, v, this);//调用方法判断是否需要隐藏键盘

            if (v == binding.txtBusNumberHang) {
                ViewUtil.hideCustomInput(binding.txtBusNumberHang);
            }
            if (v == binding.txtBusNumber) {
                ViewUtil.hideCustomInput(binding.txtBusNumber);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    public void hideInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        // peekDecorView returns null before the window has a decor view, and in that case nothing
        // is hidden.
        View v = getWindow().peekDecorView();
        if (null != v) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Makes two chained requests. The insurer defaults load first; then, only for an existing
     * record, the record details are fetched and overwrite the same fields. The history spinners
     * are also set up inside the first callback, so they stay empty if that request fails.
     */
    public void initData() {
        user = UserService.getUserService().getSavedUser();
        goodsOrderId = getIntent().getIntExtra("goodsOrderId", 0);
        insuranceDetailsId = getIntent().getIntExtra("insuranceDetailsId", 0);
        orderInsuranceId = getIntent().getIntExtra("orderInsuranceId", 0);//投保记录id
        //加载添加货物页面数据
        Map<String, Object> params = new HashMap<>();
        // A missing order id is left out, not sent as 0, so the server returns defaults that are
        // not tied to any order.
        if (goodsOrderId != 0) {
            params.put("goodsOrderId", goodsOrderId);//订单id
        }
        insuranceService.findNewGoodsInsurance(insuranceDetailsId, params, new HttpCallBack() {
            @Override
            public void onFail(int code, String msg, boolean showToast) {
                super.onFail(code, msg, showToast);

            }

            @Override
            public void onSuccess(Object... result) {
                // onDestroy sets binding to null. This guard drops late responses that arrive
                // after the screen has closed instead of writing to views that are gone.
                if (binding != null && !isFinishing() && !isDestroyed()) {
                    if (result != null) {
                        // Replaces the whole payload with the server's object. Any field set on
                        // entity earlier is lost, which is why the address handlers and pickers
                        // write to entity only after this point.
                        entity = (GoodsOrderInsuranceDetailEntity) result[0];//货物信息和投保公司的费率等相关信息
                        agent_type = entity.getInsuranceDetails().getAgent_type();
                        // With an insurer name N and an outside rate of 3, the label reads
                        // "N(万分之3费率)". This shows the rate the premium watcher will multiply by.
                        binding.txtInsuranceCompany.setText(String.format("%s(万分之%s费率)", entity.getInsuranceCompany(), entity.getInsuranceDetails().getOutsideRate()));
                        // A company insured party shows the ID-number, address and company rows
                        // and hides the person-name and weight rows. The insured fields are
                        // pre-filled only when the server already knows the insured person.
                        if (agent_type == 1) {//为1是获取企业信息
                            binding.llPersonAddress.setVisibility(View.VISIBLE);
                            binding.linePersonAddress.setVisibility(View.VISIBLE);
                            binding.llPersonSfz.setVisibility(View.VISIBLE);
                            binding.llPersonNameOther.setVisibility(View.VISIBLE);
                            binding.llPersonName.setVisibility(View.GONE);
                            binding.llGoodsWeight.setVisibility(View.GONE);
                            binding.txtInsurePerson.setEnabled(true);
                            if (entity.getInsured_person_id() != 0) {
                                binding.txtSfz.setText(entity.getInsured_number());
                                binding.txtPersonAddress.setText(entity.getInsured_address());
                                binding.txtInsureCompany.setText(entity.getInsured_name());
                            }
                            // For the "CCIC" insurer, packaging, amount and weight are hidden and
                            // the goods category rows and end time are shown. These visibilities
                            // decide which checks the submit button runs.
                            if (entity.getInsuranceDetails().getCom_code().equals("CCIC")) {
                                binding.llPackaging.setVisibility(View.GONE);//包装
                                binding.llGoodsFirse.setVisibility(View.VISIBLE);//大类
                                binding.llGoodsSecond.setVisibility(View.VISIBLE);//小类
                                binding.lineGoodsSecond.setVisibility(View.VISIBLE);//小类
                                binding.llEndTime.setVisibility(View.VISIBLE);//到达时间
                                binding.llGoodsAmount.setVisibility(View.GONE);//数量
                                binding.llGoodsWeight.setVisibility(View.GONE);//重量
                            }
                        } else {//human name
                            // A person's name is pre-filled only if it is not empty, does not
                            // contain "微信" and is not a phone number, so an account label is not
                            // offered as the insured name.
                            if (!StringUtil.isNullOrEmpty(entity.getInsured_name()) && !entity.getInsured_name().contains("微信") && !StringUtil.isPhone(entity.getInsured_name())) {
                                binding.txtInsurePerson.setText(entity.getInsured_name());
                            }
                        }

                        // The default start is now plus a delay that depends on the insurer. For a
                        // 60-minute delay it becomes now + 3,600,000 ms, and the same interval is
                        // used later by both pickers as the minimum offset.
                        startTime = DateFomateUtil.getDateLong();//当前时间戳
                        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
                        switch (entity.getInsuranceDetails().getCom_code()) {
                            case "PAIC"://平安
                                start = "60分钟";
                                binding.txtStartTimeDesc.setText(String.format("开始时间要求晚于：%s", start));
                                startTntervalTime = 60 * 60 * 1000;//60分钟
                                startTime = startTime + startTntervalTime;
                                break;
                            case "PICC"://中国人保
                                start = "15分钟";
                                binding.txtStartTimeDesc.setText(String.format("开始时间要求晚于：%s", start));
                                startTntervalTime = 15 * 60 * 1000;//15分钟
                                startTime = startTime + startTntervalTime;
                                calendar.setTime(new Date(startTime));// 设置为15分钟后
                                break;
                            case "CCIC":
                                start = "70分钟";
                                binding.txtStartTimeDesc.setText(String.format("开始时间要求晚于：%s", start));
                                startTntervalTime = 70 * 60 * 1000;//70分钟
                                startTime = startTime + startTntervalTime;

                                // The CCIC end default is now + 26 × 3,600,000 = 93,600,000 ms,
                                // kept in endTime.
                                endTime = DateFomateUtil.getDateLong();
                                endIntervalTime = 26 * 60 * 60 * 1000;
                                endTime = endTime + endIntervalTime;
                                break;
                            default:
                                break;
                        }
                        // When no insurer case matched, the description was never set, so its row
                        // is hidden rather than shown blank.
                        if (StringUtil.isNullOrEmpty(binding.txtStartTimeDesc.getText().toString())) {
                            binding.txtStartTimeDesc.setVisibility(View.GONE);
                        }

                        binding.txtStartTime.setText(DateFomateUtil.timestamp2YMDH(startTime));
                        binding.txtGoodsInfo.setText(entity.getGoods_name());
                        binding.txtInsurePackaging.setText(entity.getPack_type());
                        binding.txtMoneyExplain.setText(String.format("保额最低%s万起至%s万", entity.getInsuranceDetails().getMinInsuranceAmount(), entity.getInsuranceDetails().getMaxInsuranceAmount()));
                        binding.txtInsureMoney.setHint(String.format("%s万-%s万", entity.getInsuranceDetails().getMinInsuranceAmount(), entity.getInsuranceDetails().getMaxInsuranceAmount()));
                        binding.txtGoodsAmount.setText(entity.getGoods_amount());
                        //车牌号和挂车牌号
                        if (!StringUtil.isNullOrEmpty(entity.getCar_no())) {
                            // The server's car number holds the truck plate and the trailer plate
                            // separated by a space, matching how submit joins them. A single part
                            // fills only the truck plate.
                            String[] plates = entity.getCar_no().split(" ");//车牌号和挂车牌号
                            if (plates.length > 1) {
                                binding.txtBusNumber.setText(plates[0]);
                                binding.txtBusNumberHang.setText(plates[1]);
                            } else {
                                binding.txtBusNumber.setText(plates[0]);
                            }
                        }
                        binding.txtStartAddress.setText(entity.getDeparture());
                        binding.txtEndAddress.setText(entity.getDestination());

                        // The rate and the minimum premium must be loaded before the coverage
                        // watcher can give a real price. Until then both are 0.
                        outsideRate = entity.getInsuranceDetails().getOutsideRate();//外拓费率
                        minAmount = entity.getInsuranceDetails().getMinAmount();//最低保费金额
                        binding.txtMinAmount.setText(String.format("最低保费%s(元): 保险费率 * 保额金额 = 保费", minAmount));
                        // Limits coverage input to whole numbers from 1 up to the insurer's
                        // maximum, so the watcher's parseDouble only ever sees integer text.
                        binding.txtInsureMoney.setFilters(new InputFilter[]{new InputFilterMinMax("1", entity.getInsuranceDetails().getMaxInsuranceAmount() + "")});
                    }

                    // The history is read from MMKV as a JSON string list. An empty value gives a
                    // list holding one empty string, so the spinner always has at least one row.
                    String goodsNames = MMKV.defaultMMKV().getString("MMKV_KEY_GOODS_NAMES_RECORD", "");
                    if (StringUtil.isNullOrEmpty(goodsNames)) {
                        //商品名称
                        goodsNameList = new ArrayList<>(2);
                        goodsNameList.add("");
                    } else {
                        goodsNameList = GsonUtils.fromJson(goodsNames, new TypeToken<ArrayList<String>>() {
                        }.getType());
                    }
                    // The adapter is built from a snapshot array, so the names added on submit do
                    // not show in this spinner until the screen is opened again.
                    ArrayAdapter<Object> goodsNameAdapter = new ArrayAdapter<>(GoodsOrderInsureDetailsActivity.this, R.layout.support_simple_spinner_dropdown_item, goodsNameList.toArray());
                    binding.spGoodsName.setAdapter(goodsNameAdapter);
                    binding.spGoodsName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // Picking a past name copies it into the goods field, where the user
                            // can still edit it before submitting; the empty entry of an empty
                            // history (selected when the spinner is first laid out) keeps the
                            // order's goods name.
                            if (!goodsNameList.get(position).isEmpty()) binding.txtGoodsInfo.setText(goodsNameList.get(position));
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });

                    String goodsPackaging = MMKV.defaultMMKV().getString("MMKV_KEY_GOODS_PACKAGING_RECORD", "");
                    if (StringUtil.isNullOrEmpty(goodsPackaging)) {
                        //商品包装
                        goodsPackagingList = new ArrayList<>(2);
                        goodsPackagingList.add("");
                    } else {
                        goodsPackagingList = GsonUtils.fromJson(goodsPackaging, new TypeToken<ArrayList<String>>() {
                        }.getType());
                    }
                    ArrayAdapter<Object> goodsPackagingAdapter = new ArrayAdapter<>(GoodsOrderInsureDetailsActivity.this, R.layout.support_simple_spinner_dropdown_item, goodsPackagingList.toArray());
                    binding.spGoodsPackaging.setAdapter(goodsPackagingAdapter);
                    binding.spGoodsPackaging.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            if (!goodsPackagingList.get(position).isEmpty()) binding.txtInsurePackaging.setText(goodsPackagingList.get(position));
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });

                    //获取投保记录信息
                    if (orderInsuranceId > 0) {
                        Map<String, Object> sendCarMap = new HashMap<>();
                        sendCarMap.put("orderInsuranceId", orderInsuranceId);
                        insuranceService.getInsuranceRecordDetail(sendCarMap, new HttpCallBack() {
                            @Override
                            public void onError(Object... result) {
                                super.onError(result);
                            }

                            @Override
                            public void onSuccess(Object... result) {
                                if (binding != null && !isFinishing() && !isDestroyed()) {
                                    // Fresh endpoint objects are filled from the record so the
                                    // location dialog opens on the saved route. The codes are also
                                    // copied into entity further down.
                                    startEntity = new GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity();
                                    endEntity = new GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity();
                                    //投保记录详情---获取地址与地址的编码
                                    detailsEntity = (InsuranceRecordDetailsEntity) result[0];
                                    binding.txtStartAddress.setText(detailsEntity.getDeparture());
                                    binding.txtEndAddress.setText(detailsEntity.getDestination());
                                    binding.txtInsureCompany.setText(detailsEntity.getInsured_name());
                                    binding.txtSfz.setText(detailsEntity.getInsured_number());
                                    // The record holds its area codes as strings, and they must be
                                    // numeric or parseInt throws inside this callback.
                                    startEntity.setCode(Integer.parseInt(detailsEntity.getDepartureCode()));
                                    endEntity.setCode(Integer.parseInt(detailsEntity.getDestinationCode()));
                                    entity.setInsured_person_id(detailsEntity.getInsured_person_id());
                                    entity.setInsured_number(detailsEntity.getInsured_number());
                                    //地址处理
                                    processStartAddress(detailsEntity, startEntity);
                                    processEndAddress(detailsEntity, endEntity);
                                    //人信息
                                    binding.txtInsurePerson.setText(detailsEntity.getInsured_name());
                                    // Only the row for the record's agent type is made visible.
                                    // This decides whether submit needs insuredPersonEntity
                                    // (company) or the typed name (person).
                                    if (detailsEntity.getAgent_type() == 1) {
                                        binding.llPersonNameOther.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.llPersonSfz.setVisibility(View.VISIBLE);
                                    }

                                    binding.txtPersonAddress.setText(detailsEntity.getInsured_address());
                                    //车牌号和挂车牌号
                                    String[] plates = detailsEntity.getCar_no().split(" ");
                                    if (plates.length > 1) {
                                        binding.txtBusNumber.setText(plates[0]);
                                        binding.txtBusNumberHang.setText(plates[1]);
                                    } else {
                                        binding.txtBusNumber.setText(detailsEntity.getCar_no());
                                    }
                                    binding.txtGoodsInfo.setText(detailsEntity.getGoods_name());
                                    binding.txtInsurePackaging.setText(detailsEntity.getPack_type());
                                    //货物数量 单位
                                    int length = detailsEntity.getGoods_amount().length();
                                    binding.txtGoodsAmount.setText(detailsEntity.getGoods_amount().substring(0, length - 1));
                                    if (!goodsPackagingList.isEmpty()) {
                                        String goodsAmount = detailsEntity.getGoods_amount().substring(length - 1, length);
                                        int spinCount = binding.spGoodsUnit.getCount();
                                        int position = 0;
                                        // Scans the unit spinner for the saved unit and falls back
                                        // to the first unit when none matches.
                                        for (int i = 0; i < spinCount; i++) {
                                            String str = (String) binding.spGoodsUnit.getItemAtPosition(i);
                                            if (str.equals(goodsAmount)) {
                                                position = i;
                                                break;
                                            }
                                        }
                                        binding.spGoodsUnit.setSelection(position);
                                        // Weight is filled only for units other than the first.
                                        // For the first unit the weight mirrors the amount and its
                                        // row stays hidden.
                                        if (position > 0) {
                                            binding.txtGoodsWeight.setText(detailsEntity.getGoods_weight());
                                        }
                                        binding.txtInsureMoney.setText(String.format("%s", detailsEntity.getCoverage()));
                                    }
                                    // A placeholder holding only the saved insured id, so the
                                    // submit check for a chosen insured person passes without
                                    // opening the picker again.
                                    insuredPersonEntity = new InsuredPersonEntity();
                                    insuredPersonEntity.setId(detailsEntity.getInsured_person_id());//保险人信息Id
                                    entity.setInsured_person_id(detailsEntity.getInsured_person_id());
                                    entity.setDepartureCode(Integer.parseInt(detailsEntity.getDepartureCode()));
                                    entity.setDestinationCode(Integer.parseInt(detailsEntity.getDestinationCode()));
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    public void initListener() {
        // Reprices on every change to the coverage text, so money always matches the field when
        // the submit and payment dialogs read it.
        binding.txtInsureMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!StringUtil.isNullOrEmpty(s.toString())) {
                    // Example: rate 3 and coverage 10 give 3 × 10 = 30.00 after HALF_UP rounding
                    // to two decimals. The label then shows the full product so the user can check
                    // it.
                    inputMoney = Double.parseDouble(s.toString());//保额
                    BigDecimal bg1 = new BigDecimal(outsideRate);//费率
                    BigDecimal bg2 = new BigDecimal(inputMoney);//保额
                    money = bg1.multiply(bg2).setScale(2, RoundingMode.HALF_UP).doubleValue();
                    binding.txtMinAmount.setText(String.format("最低保费%s(元): 保险费率 * 保额金额 = 保费(%s*%s=%s)", minAmount, outsideRate, inputMoney, money));
                    // The premium is raised to the minimum. With minAmount 50, the computed 30.00
                    // becomes money = 50 and the pay field shows 50. A rate of 0 also falls into
                    // this branch.
                    if (money <= 0 || (money < minAmount)) {
                        binding.txtPayMoney.setText(String.format("%s", minAmount));
                        money = minAmount;
                    } else {
                        binding.txtPayMoney.setText(String.format("%s", money));
                    }
                } else {
                    binding.txtMinAmount.setText(String.format("最低保费%s(元): 保险费率 * 保额金额 = 保费", minAmount));
                    binding.txtPayMoney.setText("0.0");
                    money = 0;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.spGoodsUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reads the unit at the same index from R.array.unit_spingarr, so the spinner and
                // that array must list the units in the same order.
                unitStr = getResources().getStringArray(R.array.unit_spingarr)[position];
                // ArrayAdapter item ids equal positions, so id 0 is the first unit, the ton. For
                // tons the weight is the amount, so its row is hidden and filled from the amount.
                if (id == 0) {//吨
                    binding.llGoodsWeight.setVisibility(View.GONE);
                    String amount = binding.txtGoodsAmount.getText().toString();//吨为单位 重量就是数量

                    if (!StringUtil.isNullOrEmpty(amount)) {
                        binding.txtGoodsWeight.setText(amount);
                    }
                } else {
                    binding.llGoodsWeight.setVisibility(View.VISIBLE);
                    // For a new order, switching to another unit clears the weight and asks for
                    // it. When editing a record, the weight loaded from it is kept.
                    if (orderInsuranceId == 0) {
                        binding.txtGoodsWeight.setText("");
                        binding.txtGoodsWeight.requestFocus();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        binding.spPlateNumExt.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                plateNumberExt = getResources().getStringArray(R.array.plate_num_ext)[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        binding.txtGoodsAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // While the unit is the ton, every edit to the amount is copied into the weight,
                // so the hidden weight field keeps the same value.
                String amount = binding.txtGoodsAmount.getText().toString();//吨为单位 重量就是数量
                if (!StringUtil.isNullOrEmpty(unitStr)) {
                    if ("吨".equals(unitStr)) {//吨
                        binding.txtGoodsWeight.setText(amount);
                    }
                }
            }
        });

        binding.txtBusNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Moves to the trailer plate once seven characters are present. The start > 0 test
                // skips a whole-text replace at index 0, so pre-filled text does not move focus.
                if (s.length() == 7 && start > 0) {
                    binding.txtBusNumberHang.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.txtBusNumberHang.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Six trailer characters end plate entry: the custom keyboard closes and focus
                // moves on to the start time.
                if (s.length() == 6 && start > 0) {
                    ViewUtil.hideCustomInput(binding.txtBusNumberHang);
                    binding.txtStartTime.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Checks run top to bottom, and each field check applies only while that row is visible.
        // The first failure shows a toast, usually focuses the field, and stops, so the user fixes
        // one problem at a time.
        binding.btnInsure.setOnClickListener((view) -> {
            if (binding.txtInsuranceCompany.getVisibility() == View.VISIBLE && StringUtil.isNullOrEmpty(binding.txtInsuranceCompany.getText().toString())) {
                ToastUtil.show("承保公司不能为空！");
                return;
            }
            // When the company row is shown, a picked insured person is required; typed text alone
            // is not enough.
            if (binding.llPersonNameOther.getVisibility() == View.VISIBLE && insuredPersonEntity == null) {
                ToastUtil.show("保险人不能为空！");
                return;
            }
            if (binding.llPersonName.getVisibility() == View.VISIBLE && StringUtil.isNullOrEmpty(binding.txtInsurePerson.getText().toString())) {
                ToastUtil.show("保险人不能为空！");
                binding.txtInsurePerson.requestFocus();
                return;
            }
            if (binding.txtGoodsInfo.getVisibility() == View.VISIBLE && StringUtil.isNullOrEmpty(binding.txtGoodsInfo.getText().toString())) {
                ToastUtil.show("货物信息不能为空！");
                binding.txtGoodsInfo.requestFocus();
                return;
            }
            if (binding.llPackaging.getVisibility() == View.VISIBLE && StringUtil.isNullOrEmpty(binding.txtInsurePackaging.getText().toString())) {
                ToastUtil.show("包装不能为空！");
                binding.txtInsurePackaging.requestFocus();
                return;
            }
            if (binding.llGoodsFirse.getVisibility() == View.VISIBLE && StringUtil.isNullOrEmpty(binding.txtGoodsFirse.getText().toString())) {
                ToastUtil.show("货物大类不能为空！");
                binding.txtGoodsFirse.requestFocus();
                return;
            }
            if (binding.llGoodsSecond.getVisibility() == View.VISIBLE && StringUtil.isNullOrEmpty(binding.txtGoodsSecond.getText().toString())) {
                ToastUtil.show("货物小类不能为空！");
                binding.txtGoodsSecond.requestFocus();
                return;
            }
            if (binding.llGoodsAmount.getVisibility() == View.VISIBLE && StringUtil.isNullOrEmpty(binding.txtGoodsAmount.getText().toString())) {
                ToastUtil.show("货物数量不能为空！");
                binding.txtGoodsAmount.requestFocus();
                return;
            }
            if (binding.llGoodsWeight.getVisibility() == View.VISIBLE && StringUtil.isNullOrEmpty(binding.txtGoodsWeight.getText().toString())) {
                ToastUtil.show("货物重量不能为空！");
                binding.txtGoodsWeight.requestFocus();
                return;
            }
            if (StringUtil.isNullOrEmpty(binding.txtInsureMoney.getText().toString())) {
                ToastUtil.show("保额不能为空！");
                binding.txtInsureMoney.requestFocus();
                return;
            }
            // Coverage is checked against the insurer's range using the value the watcher last
            // parsed.
            if (inputMoney < entity.getInsuranceDetails().getMinInsuranceAmount() || inputMoney > entity.getInsuranceDetails().getMaxInsuranceAmount()) {
                ToastUtil.show("保额输入有误! 保额最低" + entity.getInsuranceDetails().getMinInsuranceAmount() + "起至" + entity.getInsuranceDetails().getMaxInsuranceAmount() + "万");
                binding.txtInsureMoney.requestFocus();
                return;
            }

            if (StringUtil.isNullOrEmpty(binding.txtBusNumber.getText().toString())) {
                ToastUtil.show("车牌号不能为空！");
                binding.txtBusNumber.requestFocus();
                return;
            }
            // The truck plate needs at least seven characters. The trailer plate may be empty, but
            // if given it needs at least six.
            if (binding.txtBusNumber.getText().toString().length() < 7) {
                ToastUtil.show("车牌号长度不正确，请检查");
                binding.txtBusNumber.requestFocus();
                return;
            }
            if (!StringUtil.isNullOrEmpty(binding.txtBusNumberHang.getText().toString()) && binding.txtBusNumberHang.getText().toString().length() < 6) {
                ToastUtil.show("挂车牌长度不正确\n非挂车可以不填写");
                binding.txtBusNumberHang.requestFocus();
                return;
            }
            if (StringUtil.isNullOrEmpty(binding.txtStartTime.getText().toString())) {
                ToastUtil.show("起运时间不能为空！");
                return;
            } else {
                // The shown start time is parsed at hour precision and rejected if it is already
                // past. Otherwise it is written to entity with seconds. A ParseException is only
                // logged, which leaves start_time as it was and lets the checks continue.
                try {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                    Date dateStr = DateFomateUtil.stringToDate(binding.txtStartTime.getText().toString(), "yyyy-MM-dd HH:mm");
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(dateStr);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);
                    calendar.set(Calendar.MILLISECOND, 1000);

                    Calendar calendarNow = Calendar.getInstance();

                    //起运时间早于当前时间
                    if (calendarNow.after(calendar)) {
                        ToastUtil.show("『起运时间』不能小于当前时间\n请按照『起动时间』要求选择");
                        return;
                    }
                    entity.setStart_time(format.format(calendar.getTime()));
                } catch (ParseException e) {
                    Log.e(TAG, e.getMessage());
                }
            }
            // Checked on the start time shown and sent (a whole hour), not on the time picked.
            if ((DateFomateUtil.timeStamp13(binding.txtStartTime.getText().toString(), "yyyy-MM-dd HH:mm") - System.currentTimeMillis()) / 1000 < startTntervalTime / 1000) {
                ToastUtil.show("起运时间必须迟于当前时间+廷迟周期" + start);
                return;
            }
            if (binding.llEndTime.getVisibility() == View.VISIBLE && StringUtil.isNullOrEmpty(binding.txtEndTime.getText().toString())) {
                ToastUtil.show("到达时间必填！");
                return;
            }
            if (binding.llEndTime.getVisibility() == View.VISIBLE && (endTime - startTime / 1000) < 0) {
                ToastUtil.show("送达时间必须迟于起运时间");
                return;
            }
            if (StringUtil.isNullOrEmpty(binding.txtStartAddress.getText().toString())) {
                ToastUtil.show("起始地址不能为空！");
                return;
            }
            if (StringUtil.isNullOrEmpty(binding.txtEndAddress.getText().toString())) {
                ToastUtil.show("目的地址不能为空！");
                return;
            }
            // The declaration box must be ticked last, after every field is valid, before anything
            // is copied into the payload.
            if (!binding.boxOk.isChecked()) {
                ToastUtil.show("请阅读并勾选接受投保声明");
                return;
            }

            // From here on the form values are copied into entity, so the payment requests send
            // exactly what passed the checks above.
            entity.setPack_type(binding.txtInsurePackaging.getText().toString());
            entity.setEnd_time(binding.txtEndTime.getText().toString());
            entity.setGoods_name(binding.txtGoodsInfo.getText().toString());
            String carNo = binding.txtBusNumber.getText().toString();
            String carHangNo = binding.txtBusNumberHang.getText().toString();//挂车
            // With a trailer, the car number becomes truck plate + space + trailer plate + suffix.
            // This is the space-separated form initData splits again.
            if (!StringUtil.isNullOrEmpty(carHangNo)) {
                carNo = carNo + " " + binding.txtBusNumberHang.getText().toString() + plateNumberExt;
            }
            entity.setCar_no(carNo);
            // Amount plus unit, e.g. "20" + "吨" = "20吨", the form the record loader splits back by
            // dropping the last character.
            entity.setGoods_amount(binding.txtGoodsAmount.getText().toString() + unitStr);//数量
            entity.setDestination(binding.txtEndAddress.getText().toString());
            entity.setDeparture(binding.txtStartAddress.getText().toString());
            entity.setGoods_weight(binding.txtGoodsWeight.getText().toString());//重量
            // A company insured party sends the company field; any other type sends the
            // person-name field.
            if (agent_type == 1) {//被保险人单位名称
                entity.setInsured_name(binding.txtInsureCompany.getText().toString());
            } else {
                entity.setInsured_name(binding.txtInsurePerson.getText().toString());
            }
            entity.setCoverage(Float.parseFloat(binding.txtInsureMoney.getText().toString()));
            entity.setGoodsType1(goodsTypeBigCode);
            entity.setGoodsType2(goodsTypeSmallCode);

            //保存历史记录
            // The newest entry goes right after the leading empty entry, which the spinners select
            // when first laid out so that the order's own values stay; the first ten are kept.
            goodsNameList.add(Math.min(1, goodsNameList.size()), entity.getGoods_name());
            goodsPackagingList.add(Math.min(1, goodsPackagingList.size()), entity.getPack_type());
            LinkedHashSet<String> set = new LinkedHashSet<>(goodsNameList);
            goodsNameList.clear();
            goodsNameList.addAll(set);
            if (goodsNameList.size() > 10) {
                MMKV.defaultMMKV().putString("MMKV_KEY_GOODS_NAMES_RECORD", GsonUtils.toJson(goodsNameList.subList(0, 10)));
            } else {
                MMKV.defaultMMKV().putString("MMKV_KEY_GOODS_NAMES_RECORD", GsonUtils.toJson(goodsNameList));
            }

            LinkedHashSet<String> set1 = new LinkedHashSet<>(goodsPackagingList);
            goodsPackagingList.clear();
            goodsPackagingList.addAll(set1);
            if (goodsPackagingList.size() > 10) {
                MMKV.defaultMMKV().putString("MMKV_KEY_GOODS_PACKAGING_RECORD", GsonUtils.toJson(goodsPackagingList.subList(0, 10)));
            } else {
                MMKV.defaultMMKV().putString("MMKV_KEY_GOODS_PACKAGING_RECORD", GsonUtils.toJson(goodsPackagingList));
            }

            // One more confirmation of the insured party. On confirm, orderValid is called with
            // order type "5" and the coverage and insurer id. Its reply goes to
            // PayChannelCallback, and the dialog closes right after the request starts.
            userWarnDialog.updateAndShow(getString(R.string.txt_msg_41), "被保险人必须是有效个人或企业单位!\n请确认被保险人信息", "确认并支付", "再核实一下", (v) -> {
                Map<String, Object> params = new HashMap<>();
                params.put("orderType", "5");
                GoodsInsuranceCalculateDto calculateDto = new GoodsInsuranceCalculateDto();
                calculateDto.setCoverage(inputMoney);
                calculateDto.setInsuranceDetailsId(insuranceDetailsId);
                params.put("goodsInsuranceCalculateDto", calculateDto);
                //判断投保是否与订单符合
                insuranceService.orderValid(user.getUid(), params, new PayChannelCallback(this));
                userWarnDialog.dismiss();
            }, (c) -> {
                userWarnDialog.dismiss();
            });
        });

        // The picker opens at now plus the insurer's delay, shows only year, month, day and hour,
        // and cannot go earlier than the present.
        binding.txtStartTime.setOnClickListener(view -> {
            Calendar startCal = Calendar.getInstance();
            startCal.setTime(new Date(new Date().getTime() + startTntervalTime));

            Calendar startDate = Calendar.getInstance();
            startDate.setTime(new Date());

            Calendar endDate = Calendar.getInstance();
            endDate.set(2050, Calendar.DECEMBER, 31, 23, 0, 0);
            timePickerView = new TimePickerBuilder(GoodsOrderInsureDetailsActivity.this, (date, v) -> {
                // The pick is checked on the whole hour it shows and sends.
                long selectDate = (DateFomateUtil.timeStamp13(DateFomateUtil.timestamp2YMDH(date.getTime()), "yyyy-MM-dd HH:mm") - DateFomateUtil.getDateLong()) / 1000;
                if (selectDate < startTntervalTime / 1000) {
                    ToastUtil.show("起运时间必须迟于当前时间" + start);
                    return;
                }

                // An accepted pick replaces startTime in milliseconds and the shown text, then
                // moves focus to the goods field.
                startTime = date.getTime();
                binding.txtStartTime.setText(DateFomateUtil.timestamp2YMDH(date.getTime()));
                binding.txtGoodsInfo.requestFocus();
            }).setDate(startCal).setRangDate(startDate, endDate).setType(new boolean[]{true, true, true, true, false, false}).build();
            timePickerView.show();
        });

        // The end picker also opens at now plus the start delay and shows hour precision. A pick
        // it accepts updates endTime and the shown text.
        binding.txtEndTime.setOnClickListener(view -> {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date(new Date().getTime() + startTntervalTime));

            Calendar startDate = Calendar.getInstance();

            Calendar endDate = Calendar.getInstance();
            endDate.set(2050, Calendar.DECEMBER, 31, 23, 0, 0);

            timePickerView = new TimePickerBuilder(GoodsOrderInsureDetailsActivity.this, (date, v) -> {
                long selectDate = date.getTime() - startTime;
                if (selectDate < 0) {
                    ToastUtil.show("送达时间必须迟于起运时间");
                    return;
                }
                endTime = DateFomateUtil.timeStamp(getTime(date), "yyyy-MM-dd HH:mm");
                binding.txtEndTime.setText(DateFomateUtil.timestamp2YMDH(date.getTime()));
            }).setDate(calendar).setRangDate(startDate, endDate).setType(new boolean[]{true, true, true, true, false, false}).build();
            timePickerView.show();
            // The picker is shown first and the keyboard hidden after, so it does not cover the
            // picker.
            KeyBoardUtils.hideKeyboard(this);
        });

        // Opens the insured-person list with request code 10. Its reply is handled by
        // onActivityResult's result-code-10 branch.
        binding.txtInsureCompany.setOnClickListener(view -> {
            Intent intent = new Intent(GoodsOrderInsureDetailsActivity.this, InsurePersonListActivity.class);
            startActivityForResult(intent, 10);
        });

        // Both category rows open the same tree. Its reply, with result code 30, sets both the
        // main category and the sub-category at once.
        binding.llGoodsFirse.setOnClickListener(view -> {
            Intent intent = new Intent(GoodsOrderInsureDetailsActivity.this, GoodsTypeTreeActivity.class);
            startActivityForResult(intent, 30);
        });
        binding.llGoodsSecond.setOnClickListener(view -> {
            Intent intent = new Intent(GoodsOrderInsureDetailsActivity.this, GoodsTypeTreeActivity.class);
            startActivityForResult(intent, 30);
        });
        wang.relish.widget.vehicleedittext.VehicleKeyboardHelper.bind(binding.txtBusNumber);//车牌号
        wang.relish.widget.vehicleedittext.VehicleKeyboardHelper.bind(binding.txtBusNumberHang);//车牌号
    }

    public void initTitle() {
        // The toolbar's up arrow is handled as android.R.id.home in onOptionsItemSelected, which
        // finishes the screen.
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("投保信息");
        setSupportActionBar(toolbar);

        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the password path checks the request code. The other branches test the result code
        // alone, so any screen returning 10 or 30 with data is handled here.
        if (requestCode == 20 && resultCode == PasswordcheckActivity.BALANCE_PAY) {//密码
            Map<String, Object> params = new HashMap<>();
            if (type != 1) {
                params.put("goodsOrderId", goodsOrderId);
            }
            params.put("insuranceDetailsId", insuranceDetailsId);
            params.put("httpToken", System.currentTimeMillis());
            params.put("coverage", inputMoney);//保额
            // Builds the balance payment signature from a new nonce, the time in seconds and the
            // password returned by the password screen. data must be non-null here, or reading
            // "pwd" throws.
            String noncestr = MyXUtil.createNoncestr().toUpperCase();
            String timestamp = Long.toString(System.currentTimeMillis() / 1000);
            params.put("payNoncestr", noncestr);
            params.put("payTimestamp", timestamp);
            String paySign = MyXUtil.createWithDrawSign(noncestr, data.getStringExtra("pwd"), timestamp, 0);//签名
            params.put("paySign", paySign);

            saveInsurance(params);
        } else {
            if (resultCode == 10 && data != null) {
                insuredPersonEntity = data.getParcelableExtra("InsuredPerson");
                if (insuredPersonEntity != null) {
                    binding.txtSfz.setText(insuredPersonEntity.getNumber());

                    // Type 1 is a company: the contact name is kept and the number label becomes
                    // the credit code. Otherwise the label reads as an ID-card number.
                    if (insuredPersonEntity.getType() == 1) {
                        binding.txtInsureCompany.setText(insuredPersonEntity.getName());
                        binding.txtInsurePerson.setText(insuredPersonEntity.getName());
                        entity.setLinkName(insuredPersonEntity.getLinkName());
                        entity.setInsured_name(insuredPersonEntity.getName());
                        binding.txtPassType.setText("信用代码");
                    } else {
                        binding.txtInsureCompany.setText(insuredPersonEntity.getName());
                        binding.txtInsurePerson.setText(insuredPersonEntity.getName());
                        entity.setInsured_name(insuredPersonEntity.getName());
                        binding.txtPassType.setText("身份证号");
                    }
                    // The picked person's id and type go into entity directly, not through the
                    // form fields, so they are sent even though no field shows them.
                    entity.setInsured_person_id(insuredPersonEntity.getId());//保险人信息Id
                    entity.setInsured_type(insuredPersonEntity.getType());

                    //地址为{"cityName":"","countyName":"","detail":"","provinceName":""}格式时拼接
                    if (StringUtil.isValidJson(insuredPersonEntity.getAddress())) {
                        JSONObject object = JSONObject.parseObject(insuredPersonEntity.getAddress());
                        entity.setInsured_address(String.format("%s%s%s%s", object.getString("provinceName"), object.getString("cityName"), object.getString("countyName"), object.getString("detail")));
                    } else {
                        entity.setInsured_address(insuredPersonEntity.getAddress());
                    }
                    binding.txtPersonAddress.setText(entity.getInsured_address());
                    entity.setInsured_number(insuredPersonEntity.getNumber());
                    entity.setInsured_tel(insuredPersonEntity.getTel());

                    binding.txtBusNumber.requestFocus();
                }
            } else if (resultCode == 30) {
                if (data != null) {
                    String firseName = data.getStringExtra("firstName");//一级名称
                    goodsTypeBigCode = data.getStringExtra("firstCode");//一级码
                    String secondName = data.getStringExtra("secondName");//二级名称
                    goodsTypeSmallCode = data.getStringExtra("secondCode");//二级码
                    binding.txtGoodsSecond.setText(secondName);
                    binding.txtGoodsFirse.setText(firseName);
                }
            } else super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before anything else runs, because every later init step reads
        // views through it.
        binding = ActivityGoodsOrderInsureBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // An EventBus registration error is logged instead of crashing, and the screen still opens
        // without the WeChat pay event.
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }

        // The services and the confirmation dialog are created before initData and initListener,
        // which use them. The order of the calls below matters for the same reason.
        insuranceService = new InsuranceService(this);
        util = new MyHttpUtil();
        userWarnDialog = new ConfirmDialog(this);
        getAgreeSpannable(binding.txtBoxOk);
        type = getIntent().getIntExtra("type", 0);
        initTitle();
        initData();
        initListener();
        // The WeChat API must be registered before any WeChat payment, since saveInsuranceWeiXin
        // sends through api.
        initWeChatAPi();
        initSelectAddress();
    }

    @Override
    public void onDestroy() {
        // Dismisses any open payment summary so it does not outlive the screen. Setting binding to
        // null afterwards is what the network callbacks check before touching views.
        if (null != policyDialog) {
            policyDialog.dismiss();
        }
        if (null != enterPolicyDialog) {
            enterPolicyDialog.dismiss();
        }
        if (null != enterPolicyDialog2) {
            enterPolicyDialog2.dismiss();
        }
        EventBus.getDefault().unregister(this);
        binding = null;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the screen directly. The method returns false for every key and never
        // calls super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is handled. The method returns true for every item, so no menu item
        // reaches super.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Balance payment, reached only after the password check. A missing user makes it return
     * silently. On success the server message is shown, and then either the record list opens (the
     * screen stays underneath) or, when type is 1, the screen finishes.
     */
    public void saveInsurance(Map<String, Object> params) {
        if (user == null) {
            return;
        }

        insuranceService.goodsInsurancePay(user.getUid(), params, entity, new HttpCallBack() {
            @Override
            public void onSuccess(Object... result) {
                BaseEntity baseEntity = (BaseEntity) result[0];
                ToastUtil.show(baseEntity.getMessage());
                if (type != 1) {
                    Intent intent = new Intent();
                    intent.setClass(GoodsOrderInsureDetailsActivity.this, InsuranceRecordActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * Digital-currency payment. It sends the same parameters and payload but without the user id,
     * and CbdcOpenCallback handles the reply.
     */
    public void saveInsuranceNumber(Map<String, Object> params) {
        if (user == null) {
            ToastUtil.show("购买保险模块系统异常00001");
            return;
        }

        insuranceService.insuranceOrderNumber(params, entity, new CbdcOpenCallback(this));
    }

    /**
     * Turns the server's WeChat prepay data into a PayReq and hands it to the WeChat app. The
     * nonce and out_trade_no are saved in MMKV under fixed keys. Completion is seen only through
     * onWxSuccess when a WxPayResultEvent is posted.
     */
    public void saveInsuranceWeiXin(Map<String, Object> params) {
        if (user == null) {
            return;
        }

        insuranceService.insuranceOrderWeiXin(user.getUid(), params, entity, new HttpCallBack() {
            @Override
            public void onSuccess(Object... result) {
                WxPayInfoData.DataBean payInfo = (WxPayInfoData.DataBean) result[0];
                PayReq req = new PayReq();
                req.appId = payInfo.getAppid();
                req.partnerId = payInfo.getPartnerid();
                req.prepayId = payInfo.getPrepayid();
                req.packageValue = payInfo.getPackageX();
                req.nonceStr = payInfo.getNoncestr();
                req.timeStamp = payInfo.getTimestamp();
                req.sign = payInfo.getSign();

                MMKV.defaultMMKV().putString("nonceStr", payInfo.getNoncestr());
                MMKV.defaultMMKV().putString("out_trade_no", payInfo.getOut_trade_no());
                api.sendReq(req);
                KeyBoardUtils.hideKeyboard(GoodsOrderInsureDetailsActivity.this);
            }
        });
    }

    public void saveInsuranceAlipay(Map<String, Object> params) {
        // Passes the order-done URL, the signed pay string and the order id to PayManager. The
        // callbacks show a loading dialog while the order is checked and hide it on success or
        // error.
        insuranceService.insuranceOrderAliPay(user.getUid(), params, entity, new HttpCallBack() {
            @Override
            public void onSuccess(Object... result) {
                if (result != null && result.length > 0) {
                    ReAliPayInfo aliPayInfo = (ReAliPayInfo) result[0];
                    PayManager.getInstance().aliPay(util.getUrl(R.string.insuranceOrderPayDone), GoodsOrderInsureDetailsActivity.this, aliPayInfo.pay, aliPayInfo.orderId, -999, new PayManager.PayResultBack() {
                        @Override
                        public void beforeCheckOrder() {
                            // The loading dialog is created on first use and reused afterwards, so
                            // repeated checks never stack dialogs.
                            if (loadingDialog == null)
                                loadingDialog = new LoadingDialog(GoodsOrderInsureDetailsActivity.this);
                            loadingDialog.show();
                        }

                        @Override
                        public void orderSuccess(String msg) {
                            // Falls back to a default success text when the check returns no
                            // message, then opens the record list.
                            ToastUtils.showLong(TextUtils.isEmpty(msg) ? "交易成功" : msg);
                            if (loadingDialog != null && loadingDialog.isShowing())
                                loadingDialog.dismiss();

                            Intent intent = new Intent();
                            intent.setClass(GoodsOrderInsureDetailsActivity.this, InsuranceRecordActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }

                        @Override
                        public void error(String msg) {
                            ToastUtils.showLong(msg);
                            if (loadingDialog != null && loadingDialog.isShowing())
                                loadingDialog.dismiss();
                        }
                    }, loadingDialog);
                }
            }
        });
    }

    /**
     * 投保声明链接
     */
    public class ProtoClickableSpan extends ClickableSpan {

        @Override
        public void onClick(View widget) {
            // Opens the policy web page with pageType "insure", the page that shows the insurance
            // declaration text.
            Intent intent = new Intent(GoodsOrderInsureDetailsActivity.this, PrivacyPolicyWebActivity.class);
            intent.putExtra("pageType", "insure");
            startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(ContextCompat.getColor(GoodsOrderInsureDetailsActivity.this, R.color.blue));
            ds.setUnderlineText(false);
        }
    }

    private void scrollTo() {
        //获取控件在窗口中的位置（nx，ny）
        int[] location = new int[2];
        binding.txtInsureMoney.getLocationInWindow(location);

        int ny = location[1];

        //将ScrollView的滚动条的位置设置为控件在屏幕中的y轴坐标 （nx，ny）
        binding.scroOut.smoothScrollTo(0, ny);
    }

    /**
     * 地址选择点击事件
     */
    private void initSelectAddress() {
        // Each address row hides the keyboard, opens the location dialog for its end of the route,
        // and scrolls toward the coverage field.
        binding.llStartAddress.setOnClickListener(view -> {
            hideInput();
            showSearchLocationStart();
            scrollTo();
        });

        binding.llEndAddress.setOnClickListener(view -> {
            hideInput();
            showSearchLocationEnd();
            scrollTo();
        });
    }

    private void initWeChatAPi() {
        // The WeChat handle is created with a null app id and then registered with the id from
        // ApplicationConfig.
        api = WXAPIFactory.createWXAPI(this, null);
        // 将该app注册到微信
        api.registerApp(ApplicationConfig.getIntance().getWxAppId());
    }

    @Override
    public void onSearchClickStart(LatestDetailedAddressEntity data, boolean isOpenMapSearch, String fromType) {
        if (null != searchLocationFragment) {
            searchLocationFragment.dismiss();
            searchLocationFragment = null;
        }

        startEntity = new GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity();
        startEntity.setAddress(data.getAddress_details());
        startEntity.setProvinceName(data.getProvice());
        startEntity.setCityName(data.getCity());
        startEntity.setCountyName(data.getCoun());
        startEntity.setCode(data.getCode());
        String start;
        if (startEntity.getProvinceName().equals(startEntity.getCityName())) {
            start = startEntity.getCityName() + " ";
        } else {
            start = startEntity.getProvinceName() + " " + startEntity.getCityName() + " ";
        }
        if (!StringUtil.isNullOrEmpty(startEntity.getCountyName())) {
            start = start + startEntity.getCountyName() + " ";
        }
        if (!StringUtil.isNullOrEmpty(startEntity.getAddress())) {
            start = start + "-" + startEntity.getAddress();
        }
        binding.txtStartAddress.setText(start);
        entity.setDepartureCode(startEntity.getCounty() > 0 ? startEntity.getCounty() : startEntity.getCode());
    }

    /**
     * 出发地选择
     */
    private void showSearchLocationStart() {
        // The first time, the dialog opens empty. Later it opens on the last departure, so the
        // user refines it rather than starting over. "start" routes the pick to
        // onSearchClickStart.
        if (startEntity == null) {
            searchLocationFragment = SearchLocationFragment.newInstance("", "", "", "", 0, 0, "start", 0, 0, false, "出发地选择");
        } else {
            searchLocationFragment = SearchLocationFragment.newInstance(startEntity.getProvinceName(), startEntity.getCityName(), startEntity.getCountyName(), startEntity.getAddress(), startEntity.getLatitude(), startEntity.getLongitude(), "start", startEntity.getCode(), startEntity.getLocationType(), false, "出发地选择");
        }
        searchLocationFragment.setDialogListener(this);
        searchLocationFragment.show(getSupportFragmentManager(), TAG);
    }

    @Override
    public void onSearchClickEnd(LatestDetailedAddressEntity data, boolean isOpenMapSearch, String fromType) {
        if (null != searchLocationFragment) {
            searchLocationFragment.dismiss();
            searchLocationFragment = null;
        }

        endEntity = new GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity();
        endEntity.setAddress(data.getAddress_details());
        endEntity.setProvinceName(data.getProvice());
        endEntity.setCityName(data.getCity());
        endEntity.setCountyName(data.getCoun());
        endEntity.setCode(data.getCode());
        String end;
        if (endEntity.getProvinceName().equals(endEntity.getCityName())) {
            end = endEntity.getCityName() + " ";
        } else {
            end = endEntity.getProvinceName() + " " + endEntity.getCityName() + " ";
        }
        if (!StringUtil.isNullOrEmpty(endEntity.getCountyName())) {
            end = end + endEntity.getCountyName() + " ";
        }
        if (!StringUtil.isNullOrEmpty(endEntity.getAddress())) {
            end = end + "-" + endEntity.getAddress();
        }

        binding.txtEndAddress.setText(end);
        entity.setDestinationCode(endEntity.getCounty() > 0 ? endEntity.getCounty() : endEntity.getCode());
    }

    /**
     * 目的地选择
     */
    public void showSearchLocationEnd() {
        // Seeds the dialog from the last destination, and "end" routes the pick to
        // onSearchClickEnd.
        if (endEntity == null) {
            searchLocationFragment = SearchLocationFragment.newInstance("", "", "", "", 0, 0, "end", 0, 0, false, "目的地选择");
        } else {
            searchLocationFragment = SearchLocationFragment.newInstance(endEntity.getProvinceName(), endEntity.getCityName(), endEntity.getCountyName(), endEntity.getAddress(), endEntity.getLatitude(), endEntity.getLongitude(), "end", endEntity.getCode(), endEntity.getLocationType(), false, "目的地选择");
        }
        searchLocationFragment.setDialogListener(this);
        searchLocationFragment.show(getSupportFragmentManager(), TAG);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxSuccess(WxPayResultEvent event) {
        if (event != null) {
            goPairedListAty();
        }
    }

    /**
     * Rejects a typed character when the text would leave an integer range. filter returns null to
     * accept the change and "" to drop it.
     */
    public static class InputFilterMinMax implements InputFilter {

        private final int min;
        private final int max;

        public InputFilterMinMax(int min, int max) {
            this.min = min;
            this.max = max;
        }

        public InputFilterMinMax(String min, String max) {
            this.min = Integer.parseInt(min);
            this.max = Integer.parseInt(max);
        }

        private boolean isInRange(int a, int b, int c) {
            // Works whichever bound is larger. With (1, 100), 105 is out of range, and with (100,
            // 1) the result is the same.
            return b > a ? c >= a && c <= b : c >= b && c <= a;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            try {
                // Input that is not an integer, such as "1.", fails to parse, is logged, and the
                // character is dropped.
                int input = Integer.parseInt(dest.toString() + source.toString());
                if (isInRange(min, max, input))
                    return null;
            } catch (NumberFormatException e) {
                Log.e(TAG, e.getMessage());
            }
            return "";
        }

    }

    /**
     * Reads two forms of saved departure text. With a '-' after index 0 (the label
     * onSearchClickStart builds), "A B C -D" gives province A, city B, county C and address "D".
     * Without one, an optional 【 marks a suffix: "A B C D【E】" gives address "D【E】". The county is
     * set only after its lookup returns a count above zero, so it may arrive after this method
     * returns.
     */
    private void processStartAddress(InsuranceRecordDetailsEntity detailsEntity, final GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity startEntity) {
        int intervalLength = detailsEntity.getDeparture().indexOf("-");
        if (intervalLength > 0) {
            String usualCityStr = detailsEntity.getDeparture().substring(0, intervalLength);
            final String[] nameArray = usualCityStr.split(" ");
            if (nameArray.length > 0) {
                startEntity.setProvinceName(nameArray[0]);
                if (nameArray.length > 1) {
                    startEntity.setCityName(nameArray[1]);
                }

                if (nameArray.length > 2) {
                    CitysService.getCitysService().findCountyListOf3LevelWithName(nameArray[2], new HttpCallBack() {
                        @Override
                        public void onSuccess(Object... params) {
                            int count = (int) params[0];
                            if (count > 0) {
                                startEntity.setCountyName(nameArray[2]);
                            }
                        }
                    });
                }

                // Everything after the first '-' is kept whole as the detail address, even if it
                // contains spaces or more dashes.
                startEntity.setAddress(detailsEntity.getDeparture().substring(intervalLength + 1));
            }
        } else {
            int lastLeftAddress = detailsEntity.getDeparture().indexOf("【");
            String[] destinationArr;
            if (lastLeftAddress > 0) {
                destinationArr = detailsEntity.getDeparture().substring(0, lastLeftAddress).split(" ");
            } else {
                destinationArr = detailsEntity.getDeparture().split(" ");
            }

            if (destinationArr.length > 0) {
                startEntity.setProvinceName(destinationArr[0]);
                if (destinationArr.length > 1) {
                    startEntity.setCityName(destinationArr[1]);
                }
                if (destinationArr.length > 2) {
                    CitysService.getCitysService().findCountyListOf3LevelWithName(destinationArr[2], new HttpCallBack() {
                        @Override
                        public void onSuccess(Object... params) {
                            int count = (int) params[0];
                            if (count > 0) {
                                startEntity.setCountyName(destinationArr[2]);
                            }
                        }
                    });
                }

                // A fourth part is taken as the detail, with the 【 suffix added back when it was
                // cut off for the split.
                if (destinationArr.length > 3) {
                    if (lastLeftAddress > 0) {
                        startEntity.setAddress(destinationArr[3] + detailsEntity.getDeparture().substring(lastLeftAddress));
                    } else {
                        startEntity.setAddress(destinationArr[3]);
                    }
                }
            }
        }
    }

    /**
     * The destination twin of processStartAddress, using the same two text forms and the same
     * delayed county lookup. The caller passes endEntity here, despite the parameter's name.
     */
    private void processEndAddress(InsuranceRecordDetailsEntity detailsEntity, final GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity startEntity) {
        int intervalLength = detailsEntity.getDestination().indexOf("-");
        if (intervalLength > 0) {
            String usualCityStr = detailsEntity.getDestination().substring(0, intervalLength);
            final String[] nameArray = usualCityStr.split(" ");
            if (nameArray.length > 0) {
                startEntity.setProvinceName(nameArray[0]);
                if (nameArray.length > 1) {
                    startEntity.setCityName(nameArray[1]);
                }

                if (nameArray.length > 2) {
                    CitysService.getCitysService().findCountyListOf3LevelWithName(nameArray[2], new HttpCallBack() {
                        @Override
                        public void onSuccess(Object... params) {
                            int count = (int) params[0];
                            if (count > 0) {
                                startEntity.setCountyName(nameArray[2]);
                            }
                        }
                    });
                }

                // Everything after the first '-' becomes the destination's detail address, spaces
                // and all.
                startEntity.setAddress(detailsEntity.getDestination().substring(intervalLength + 1));
            }
        } else {
            int lastLeftAddress = detailsEntity.getDestination().indexOf("【");
            String[] destinationArr;
            if (lastLeftAddress > 0) {
                destinationArr = detailsEntity.getDestination().substring(0, lastLeftAddress).split(" ");
            } else {
                destinationArr = detailsEntity.getDestination().split(" ");
            }

            if (destinationArr.length > 0) {
                startEntity.setProvinceName(destinationArr[0]);
                if (destinationArr.length > 1) {
                    startEntity.setCityName(destinationArr[1]);
                }
                if (destinationArr.length > 2) {
                    CitysService.getCitysService().findCountyListOf3LevelWithName(destinationArr[2], new HttpCallBack() {
                        @Override
                        public void onSuccess(Object... params) {
                            int count = (int) params[0];
                            if (count > 0) {
                                startEntity.setCountyName(destinationArr[2]);
                            }
                        }
                    });
                }

                // A fourth part becomes the detail, with any 【 suffix of the destination added
                // back on.
                if (destinationArr.length > 3) {
                    if (lastLeftAddress > 0) {
                        startEntity.setAddress(destinationArr[3] + detailsEntity.getDestination().substring(lastLeftAddress));
                    } else {
                        startEntity.setAddress(destinationArr[3]);
                    }
                }
            }
        }
    }
}
