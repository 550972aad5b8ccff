/*
 * Shows one freight order, loaded by the id passed in the intent, and runs the actions the user
 * can take on it: paying freight through several channels, refunding the info fee, cancellation
 * requests, confirming receipt, invoice settings, and contracts and signatures. onCreate reads
 * orderId and calls initData, which replaces goodsOrderEntity with the server copy and hands it to
 * initLayoutValue to fill the views. Most actions call initData again when they finish.
 * Password-protected steps go through PasswordcheckActivity and return to onActivityResult by
 * request code, so values such as refundMoney, refundDescription and strTotal are kept in fields
 * between the dialog and the result.
 */
package com.car.portal.activity;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.adapter.ProcessNodeAdapter;
import com.car.portal.databinding.ActivityOrderdetailsBinding;
import com.car.portal.dialog.CancelApplyDialog;
import com.car.portal.dialog.ConfirmDialog;
import com.car.portal.dialog.PayChannelDialog;
import com.car.portal.entity.Address;
import com.car.portal.entity.AppDto;
import com.car.portal.entity.ApplicationConfig;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.CancelApplyDto;
import com.car.portal.entity.Driver;
import com.car.portal.entity.FileUploadVo;
import com.car.portal.entity.Goods;
import com.car.portal.entity.GoodsDetailListEntity;
import com.car.portal.entity.GoodsOrderEntity;
import com.car.portal.entity.OrderValid;
import com.car.portal.entity.PayChannels;
import com.car.portal.entity.User;
import com.car.portal.entity.UsersMoneyEnitiy;
import com.car.portal.entity.WxPayInfoData;
import com.car.portal.entity.company.CompanyProtocolFileVo;
import com.car.portal.entity.file.FileUrlVo;
import com.car.portal.entity.order.AlipayPayApplyVo;
import com.car.portal.entity.order.CbdcPayAppVo;
import com.car.portal.entity.order.FreightDto;
import com.car.portal.entity.order.OrderTypeEnum;
import com.car.portal.entity.order.PayChannelEnum;
import com.car.portal.entity.order.PayData;
import com.car.portal.entity.order.WeiXinPayApplyVo;
import com.car.portal.fragment.OrderCancelDialogFm;
import com.car.portal.http.HttpCallBack;
import com.car.portal.http.MyCallBack;
import com.car.portal.http.MyHttpUtil;
import com.car.portal.http.MyXUtil;
import com.car.portal.service.DriverService;
import com.car.portal.service.GoodsService;
import com.car.portal.service.PayManager;
import com.car.portal.service.UserService;
import com.car.portal.util.BaseUtil;
import com.car.portal.util.Click;
import com.car.portal.util.GoodsOrderButton;
import com.car.portal.util.GoodsOrderButtonEnum;
import com.car.portal.util.GoodsOrderStatusEnum;
import com.car.portal.util.HmcMapUtils;
import com.car.portal.util.KeyBoardUtils;
import com.car.portal.util.LinkMapToObjectUtil;
import com.car.portal.util.Sign;
import com.car.portal.util.StringUtil;
import com.car.portal.util.ToastUtil;
import com.car.portal.view.LoadingDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.beltatix.baidumap.sdk.NaviLauncher;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

import org.xutils.common.util.MD5;

public class OrderDetailsActivity extends RetriveBaseactivity {

    /**
     * Request code for the complaint screen. The last branch of onActivityResult excludes it, so a
     * complaint result whose result code equals REQUEST_FREIGHT does not trigger a reload.
     */
    private static final int COMPLAINT = 121;
    /**
     * Used as the request code when EditFreightActivity is opened, but onActivityResult compares
     * it with the result code. The freight editor must therefore finish with result code 21 for
     * the order to be reloaded.
     */
    public static final int REQUEST_FREIGHT = 21;
    /**
     * Matched together with PasswordcheckActivity.BALANCE_PAY as the result code. Both must match
     * before the balance payment request is built.
     */
    public static final int REQUEST_BALANCE_PAY = 20;  //余额支付回调
    /**
     * Replaced as a whole on every successful initData. onCreate starts it as an empty
     * GoodsOrderEntity, so handlers can reach a non-null object before the first load, but its
     * nested goods and driver may still be unset then.
     */
    GoodsOrderEntity goodsOrderEntity;  //订单详情数据
    ActivityOrderdetailsBinding binding;
    MyHttpUtil util;
    LoadingDialog loadingDialog;
    /**
     * Filled by initLayoutValue with the order's flow status nodes. Its RecyclerView is hidden or
     * shown by btn_check_process_node.
     */
    private ProcessNodeAdapter mProcessNodeAdapter;
    /**
     * Set by the refund dialog in backInfoMoney and read later by processRefundMoney, once the
     * password screen has returned. It is sent as Math.round(refundMoney * 100), so 12.5 becomes
     * 1250.
     */
    public double refundMoney;  //退款金额 单位：元
    /**
     * Captured in the same dialog and sent as "description" in the refund request and in its
     * signature.
     */
    public String refundDescription;  //退款说明

    /**
     * Created and registered in initWeChatAPi during onCreate. WxPay uses it to hand the prepared
     * PayReq to WeChat.
     */
    IWXAPI api;  //微信api
    private static final int REQUEST_CODE_INVOICE = 555;  //请求填写发票金额
    private static final String TAG = "OrderdetailsActivity";
    /**
     * Holds the button name for B_18 and B_20, so the confirm lambda for B_20 can read it after
     * the dialog closes.
     */
    private String bizName;
    private int orderId;  //订单ID
    /**
     * Stored as an integer and shown divided by 100.0, so 1250 is displayed as 12.5. It is only
     * set when initLayoutValue makes the refund button visible.
     */
    private int lookRefundMoney = 0; //可退信息费
    /**
     * Copied from driver.getPhones() in initLayoutValue and null until the first load.
     * txt_call_driver dials it.
     */
    private String phone;  //司机电话


    /**
     * Read once in onCreate. Cancellation, signing and contract code use this copy, while
     * orderFreightSet, payFreightService, toPay and unionOrderPay read the saved user again each
     * time.
     */
    private User user;
    private static final int REQUEST_CODE_BACK = 1001;  //请求回单
    private static final int REQUEST_INVOICE_ADDRESS_SELECT_CODE = 1002;
    /**
     * Invoice amount in yuan, returned by InvoiceAmountActivity. It is stored and saved as
     * Math.round(mMoney * 100), so 12.345 becomes 1235 because 1234.5 rounds up.
     */
    private double mMoney = 0;  //发票金额
    public static final int REQUEST_REFUND = 30;  //请求退信息费


    /**
     * Copied from the order state in initLayoutValue and -1 until the first load. complaint()
     * refuses to proceed when it equals 9.
     */
    private int applyState = -1;//判断订单是不是取消订单

    /**
     * Shared by doConfirmGotGoods and doConfirm_1. doConfirm_1 reuses an existing instance through
     * updateAndShow instead of creating a second dialog. onDestroy clears it.
     */
    ConfirmDialog warnDialog;  //温馨提示

    ConfirmDialog userWarnDialog; //普通温馨提示


    /**
     * Registered as a field initializer because Activity Result launchers must be registered
     * before the activity reaches STARTED. A RESULT_OK from ContractActivity reloads the order.
     * onDestroy unregisters it.
     */
    ActivityResultLauncher launcherCreateContract = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == RESULT_OK) {
            initData();
        }
    });

    private void backFreight() {

    }

    /**
     * Builds the info-fee refund dialog. The amount is preset and limited by InputFilterMinMax to
     * the range from 1 to the received amount, or fixed at 1 when there is no commonOrderVo. A
     * valid entry opens PasswordcheckActivity, and the result comes back to onActivityResult under
     * REQUEST_REFUND.
     */
    private void backInfoMoney() {
        View dailogView = getLayoutInflater().inflate(R.layout.dialog_refund_info, null);
        EditText etInfoMoney = dailogView.findViewById(R.id.et_info_money);
        EditText etRefundDescription = dailogView.findViewById(R.id.et_refund_description);
        if (goodsOrderEntity.commonOrderVo == null) {
            etInfoMoney.setText("1");
            // With min and max both 1, the filter accepts only edits whose text is empty or parses
            // to exactly 1, such as "1" or "1.0".
            etInfoMoney.setFilters(new InputFilter[]{new InputFilterMinMax(1.0, 1.0)});
        } else {
            // receiveMoney() is both the preset text and the upper bound. The filter is installed
            // after setText, so the preset itself is not checked by it.
            etInfoMoney.setText(goodsOrderEntity.getCommonOrderVo().receiveMoney() + "");
            etInfoMoney.setFilters(new InputFilter[]{new InputFilterMinMax(1.0, goodsOrderEntity.getCommonOrderVo().receiveMoney())});
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请确认信息费（定金）金额").setView(dailogView)
                .setNegativeButton("取消", null);
        builder.setPositiveButton("确定", (dialog, which) -> {
            String strRefundMoney = etInfoMoney.getText().toString();
            refundDescription = etRefundDescription.getText().toString();
            // The checks are applied in order, and only the first failing one is reported: empty
            // amount, then empty note, then a note of two characters or fewer.
            if (StringUtil.isNullOrEmpty(strRefundMoney) || StringUtil.isNullOrEmpty(refundDescription) || refundDescription.length() <= 2) {
                if (StringUtil.isNullOrEmpty(strRefundMoney)) {
                    Toast.makeText(OrderDetailsActivity.this, "信息费不能为空", Toast.LENGTH_SHORT).show();
                } else if (StringUtil.isNullOrEmpty(refundDescription)) {
                    Toast.makeText(OrderDetailsActivity.this, "退款备注不能为空", Toast.LENGTH_SHORT).show();
                } else if (refundDescription.length() <= 2) {
                    Toast.makeText(OrderDetailsActivity.this, "退款备注不能少于3个字符", Toast.LENGTH_SHORT).show();
                }
            } else {
                // The filter keeps edited text parseable and within range, but the untouched
                // preset was not filtered. The > 0 test therefore still stops a preset such as
                // "0.0" from reaching the password screen.
                refundMoney = Double.parseDouble(strRefundMoney);
                if (refundMoney > 0) {

                    Intent intent = new Intent(OrderDetailsActivity.this, PasswordcheckActivity.class);
                    intent.putExtra("title", "退款金额：" + refundMoney + "元");
                    intent.putExtra("title_message", "请输入支付密码");
                    intent.putExtra("type", PasswordcheckActivity.INFOREFUND); //退款使用
                    // The password screen must finish with result code INFOREFUND.
                    // onActivityResult then calls processRefundMoney with the returned intent.
                    startActivityForResult(intent, REQUEST_REFUND);
                }
            }
        });
        builder.show();
    }


    /**
     * Payload sent as "companyDto" in the settlement request built after choosing an invoice
     * address. Both ids stay 0 when the selection screen returns no "ids" bundle. The private
     * constructor is reachable only from within OrderDetailsActivity.
     */
    public static class CompanyInvoiceDto {
        private long addressId;  //发票邮寄地址ID
        private long invoiceTitleId;  //发票抬头ID

        private CompanyInvoiceDto() {
        }

        public long getAddressId() {
            return addressId;
        }

        public long getInvoiceTitleId() {
            return invoiceTitleId;
        }

        public void setAddressId(long addressId) {
            this.addressId = addressId;
        }

        public void setInvoiceTitleId(long invoiceTitleId) {
            this.invoiceTitleId = invoiceTitleId;
        }
    }

    /**
     * Has three outcomes. Without a positive freight amount it only shows a toast. Invoice orders
     * open InvoiceAddressSelectActivity, whose result leads to payFreightService. Any other order
     * gets a notice that it cannot be invoiced.
     */
    private void selectInvoiceTitle() {
        if (goodsOrderEntity.getFreightMoney() > 0) {
            if (goodsOrderEntity.getInvoice() == 1) {
                startActivityForResult(new Intent(this, InvoiceAddressSelectActivity.class), REQUEST_INVOICE_ADDRESS_SELECT_CODE);
            } else {
                // A new local dialog of the same name is created here. Its listener dismisses this
                // local instance.
                ConfirmDialog userWarnDialog = new ConfirmDialog(this);
                userWarnDialog.updateAndShow("开票提示", "此订单不能开发票，需要开发票的订单，从接单时就应标识并要求司机配合流程", "知道了", "", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        userWarnDialog.dismiss();
                    }
                }, null);
            }
        } else {
            ToastUtil.show("没有设定运费金额无需支付，你可以选设置运费金额");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (REQUEST_BALANCE_PAY == requestCode && PasswordcheckActivity.BALANCE_PAY == resultCode) {
            Map<String, Object> map = new HashMap<>();
            // The order's freight is used when it is positive; otherwise the goods freight is
            // used. The cast truncates, so 12345.9 becomes 12345.
            double freightMoney = this.goodsOrderEntity.getFreightMoney();
            int freightMoneyInt = (int) (freightMoney <= 0 ? this.goodsOrderEntity.getGoods().getFreightMoney() : freightMoney);
            map.put("orderId", orderId);
            map.put("freightMoney", freightMoneyInt);
            // The nonce is uppercased and the timestamp is in seconds. The same nonce, timestamp,
            // freight and orderId go into both the request map and the signature, so they must
            // stay identical.
            String payNoncestr = MyXUtil.createNoncestr().toUpperCase();
            String payTimestamp = Long.toString(System.currentTimeMillis() / 1000);
            map.put("payNoncestr", payNoncestr);
            map.put("payTimestamp", payTimestamp);
            // The signature includes the uppercase MD5 of the entered password. The password
            // itself is not put into the request map, only this signature.
            map.put("paySign",
                    new Sign().put("payNoncestr", payNoncestr)
                            .put("payPassword", MD5.md5(data.getStringExtra("pwd")).toUpperCase())
                            .put("payTimestamp", payTimestamp)
                            .put("freightMoney", freightMoneyInt + "")
                            .put("orderId", orderId + "")
                            .sign());

            GoodsService.getGoodsService().payOrderBalance(map, new HttpCallBack() {
                @Override
                public void onError(Object... data) {
                    super.onError(data);
                }

                @Override
                public void onFail(int code, String error, boolean toastError) {
                    super.onFail(code, error, toastError);
                }

                @Override
                public void onSuccess(Object... data) {
                    // The server message is shown and the order is reloaded, so the paid state
                    // appears in the views.
                    ToastUtil.show(((BaseEntity) data[0]).getMessage());
                    initData();
                }
            });
            return;
        }
        if (REQUEST_REFUND == requestCode && PasswordcheckActivity.INFOREFUND == resultCode) {
            processRefundMoney(data);
            return;
        }
        // The invoice amount screen returns text such as "88.5元". After removing "元", mMoney
        // becomes 88.5, the order freight becomes 8850, and the goods freight keeps the yuan value
        // 88.5.
        if (requestCode == REQUEST_CODE_INVOICE && resultCode == RESULT_OK) { //填写发票金额页面 回调
            String amount = null;
            if (data != null) {
                amount = data.getStringExtra("amount_invoice");
            }
            if (amount != null) {
                amount = amount.replace("元", "");
                binding.textCarMoney.setText(String.format("¥%s", amount));
                if (!StringUtil.isNullOrEmpty(amount)) {
                    mMoney = Double.parseDouble(amount);
                    goodsOrderEntity.setFreightMoney((int) Math.round(mMoney * 100));
                    goodsOrderEntity.getGoods().setFreightMoney(mMoney);
                }
            }

            // When the invoice screen returns a receipt id, the freight line switches to the
            // bank-transfer label and shows that id.
            String receiptId = data.getStringExtra("receiptId");
            if (goodsOrderEntity != null && !StringUtil.isNullOrEmpty(receiptId)) {
                goodsOrderEntity.setReceiptId(receiptId);
                binding.txtCarMoneyDesc.setText("[银行转帐]");
                binding.textCarMoney1.setText(receiptId);
            }

            // Copied into a new variable because amount is reassigned above, and the lambda below
            // needs an effectively final value.
            String finalAmount = amount;
            ConfirmDialog dialog = new ConfirmDialog(this);
            // The dialog shows the stripped text, but saving uses mMoney * 100, so what is stored
            // is the value parsed above.
            dialog.updateAndShow("运费设置", "发货的流程里，发布时运费是预估的，不一定是最后价格，由于开发票的原因，你可以在这里重置运费，但请与司机沟通好，现在是否把运费总额设为：" + finalAmount,
                    "保存此运费", "取消", v -> {
                        dialog.dismiss();
                        orderFreightSet((int) Math.round(mMoney * 100), orderId); //保存最新的运费
                    }, v -> dialog.dismiss());
        } else if (requestCode == REQUEST_CODE_BACK && resultCode == RESULT_OK) {
            // 回单页面返回后不做处理
        } else if (requestCode == REQUEST_INVOICE_ADDRESS_SELECT_CODE && resultCode == RESULT_OK) {  //选择发票地址 回调
            // The selection screen returns both ids in the "ids" bundle. The request is sent as
            // JSON through payFreightService, which finishes this activity on success.
            Bundle bundle = data.getBundleExtra("ids");
            Map<String, Object> map = new HashMap<String, Object>();
            CompanyInvoiceDto companyDto = new CompanyInvoiceDto();
            if (bundle != null) {
                companyDto.setAddressId(bundle.getLong("addressId", 0));
                companyDto.setInvoiceTitleId(bundle.getLong("invoiceTitleId", 0));
            }
            map.put("companyDto", companyDto);
            // The settlement call takes an array of order ids. Here it always holds just this
            // order.
            map.put("goodsOrderIds", new int[]{goodsOrderEntity.getId()});
            payFreightService(map);
        } else if (requestCode != COMPLAINT && REQUEST_FREIGHT == resultCode) {
            //运费修改后，重新刷新数据
            initData();
        }
    }


    /**
     * 0未申请，1我方申请，2对方申请，3我方申请被拒绝
     */
    private int checkPayOrder() {
        // Gives a nonzero result only while the order is in state 3 and has a cancelApplyDto. If
        // my uid is uidFrom, cancel state 0 gives 1 and state 2 gives 3. If my uid is uidTo and
        // the state is 0, the result is 2. For example, uidFrom equal to me with state 1 falls
        // through and returns 0.
        if (goodsOrderEntity == null) return 0;
        User user = UserService.getUserService().getSavedUser();
        if (user == null) return 0;
        if (goodsOrderEntity.getState() == 3) {
            CancelApplyDto cancelApplyDto = goodsOrderEntity.getCancelApplyDto();
            if (cancelApplyDto == null) return 0;
            int cancelState = cancelApplyDto.getState();
            if (cancelApplyDto.getUidFrom() == user.getUid()) { // 我方申请
                if (cancelState == 0) {
                    return 1;
                } else if (cancelState == 2) {
                    return 3;
                }
            }
            if (cancelApplyDto.getUidTo() == user.getUid() && cancelState == 0) { // 对方申请
                return 2;
            }
        }
        return 0;
    }

    // 确认收货
    private void confirmGotGoods() {
        // Here the invoice flag is read from the goods, while doConfirmGotGoods reads it from the
        // order. Invoice goods whose freight is not yet paid are stopped with a toast.
        if (goodsOrderEntity.getGoods().getInvoice() == 1) { // 此订单启用开票模式则需要确认该订单已支付运费才能接受执行确认收货
            if (goodsOrderEntity.isPayFreight()) {
                doConfirmGotGoods();
            } else {
                ToastUtil.show("注意：确认收货前，开发票的订单请先支付运费再确认");
            }
        } else {
            doConfirmGotGoods();
        }
    }

    /**
     * Copies the displayed text, so the clip includes the "No." prefix, for example "No.123".
     */
    private void copyOrderId() {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText("NO", binding.txtOrderId.getText().toString())); // 复制到剪贴板
        ToastUtil.show("复制成功");
    }


    //确认收货
    private void doConfirmGotGoods() {
        // Invoice orders first post the driver uid to the driver-check endpoint. A non-empty map
        // of messages leads to a warning before confirming. An empty map goes straight to
        // doConfirm_1. A null map shows the server message and stops. Other orders confirm
        // directly.
        if (goodsOrderEntity.getInvoice() == 1) { //开发票的先验证司机信息
            Map<String, Object> map = new HashMap<>();
            map.put("driverUid", goodsOrderEntity.getDriverUid());
            MyXUtil.Post(util.getUrl(R.string.url_driver_check_5_id) + user.getUid(), map, new MyCallBack<String>() {
                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    String message = ex.getMessage() != null ? ex.getMessage() : ex.toString();
                    Objects.requireNonNull(message);
                    ToastUtil.show(message);
                }

                @Override
                public void onSuccess(String data) {
                    BaseEntity<Map<String, Object>> resultEntity = GsonUtils.fromJson(data,
                            new TypeToken<BaseEntity<Map<String, Object>>>() {
                            }.getType());

                    Map<String, Object> map = resultEntity.getData();
                    if (map != null) {
                        if (!map.isEmpty()) {
                            StringBuffer sb = new StringBuffer(10);
                            Set<String> keys = map.keySet();
                            for (String key : keys) {
                                // Each value in the returned map is cast to String and added on
                                // its own line. A value of another type would throw
                                // ClassCastException here.
                                sb.append((String) map.get(key));
                                sb.append("\n");
                            }
                            warnDialog = new ConfirmDialog(OrderDetailsActivity.this);

                            warnDialog.updateAndShow("温馨提示", "司机还缺少以下证件，建议与司机沟通处理后再确认收货，确认收货后，运费会马上进入支付流程，不可撤消！\n\n" + sb.toString(), "确认收货", "再想一想",
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The warning's confirm button calls doConfirm_1,
                                            // which reuses this same warnDialog to show the final
                                            // prompt in its place.
                                            doConfirm_1();
                                        }
                                    }, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            warnDialog.dismiss();
                                        }
                                    });
                        } else {
                            doConfirm_1();
                        }
                    } else {
                        ToastUtil.show(resultEntity.getMessage());
                    }
                }
            });
        } else {
            doConfirm_1();
        }
    }


    /**
     * Final confirmation before receiveGoods is called with orderId. On success the server message
     * is shown and the order is reloaded. The cancel button only closes the dialog.
     */
    private void doConfirm_1() {
        if (warnDialog == null) {
            warnDialog = new ConfirmDialog(this);
        }
        warnDialog.updateAndShow("温馨提示", "请再三确认当前货物是否已经运输到达。", "确认收货", "再想一想", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                warnDialog.dismiss();
                GoodsService.getGoodsService().receiveGoods(orderId, new HttpCallBack() {
                    @Override
                    public void onError(Object... data) {
                        super.onError(data);
                    }

                    @Override
                    public void onFail(int code, String error, boolean toastError) {
                        super.onFail(code, error, toastError);
                    }

                    @Override
                    public void onSuccess(Object... data) {
                        ToastUtil.show(((BaseEntity) data[0]).getMessage());
                        initData();
                    }
                });
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                warnDialog.dismiss();
            }
        });
    }

    // 拒绝取消
    private void cancelRefuse(CancelApplyDto cancelApplyDto) {
        // Needs a loaded user, a non-zero orderId and a non-null cancelApplyDto, which is
        // dereferenced directly. The remark typed in the dialog is posted to the refuse endpoint,
        // and cancelBack handles the reply.
        if (user != null && orderId != 0) {
            CancelApplyDialog dialog = new CancelApplyDialog(this);
            String content = "取消理由：" + cancelApplyDto.getRemarksFrom();
            if (!TextUtils.isEmpty(cancelApplyDto.getRemarksTo())) {
                content = content + " \n拒绝理由：" + cancelApplyDto.getRemarksTo();
            }
            dialog.update("申请取消订单", "申请时间：" + cancelApplyDto.getApplyTime(), content, "拒绝", "取消",
                    v -> {
                        String refuseUrl = util.getUrl(R.string.url_refuseCancel) + user.getUid();
                        Map<String, Object> params = new HashMap<>();
                        params.put("orderId", orderId);
                        params.put("remarks", dialog.getRemark());
                        MyXUtil.Post(refuseUrl, params, cancelBack);
                        dialog.dismiss();
                    }, view -> dialog.dismiss());
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    // 同意取消
    private void cancelAgree(CancelApplyDto cancelApplyDto) {
        // Posts a fixed "同意" remark to the agree endpoint, and cancelBack reloads the order when
        // the result is 1. The fast-click guard keeps a double tap from posting twice.
        if (user != null && orderId != 0) {
            if (cancelApplyDto != null) {
                CancelApplyDialog dialog = new CancelApplyDialog(this);
                String content = "取消理由：" + cancelApplyDto.getRemarksFrom();
                if (!TextUtils.isEmpty(cancelApplyDto.getRemarksTo())) {
                    content = content + " \n拒绝理由：" + cancelApplyDto.getRemarksTo();
                }
                dialog.update("申请取消订单", "申请时间：" + cancelApplyDto.getApplyTime(), content, "同意", "取消",
                        v -> {
                            if (Click.isFastClick()) return;
                            String refuseUrl = util.getUrl(R.string.url_agreeCancel) + user.getUid();
                            Map<String, Object> params = new HashMap<>();
                            params.put("orderId", orderId);
                            params.put("remarks", "同意"); // 不同意或者同意传给对方的消息
                            MyXUtil.Post(refuseUrl, params, cancelBack);
                            dialog.dismiss();
                        }, view -> dialog.dismiss());
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }
        }
    }

    // 对方申请取消的处理
    private void otherApplyCancel(CancelApplyDto cancelApplyDto) {
        // Agreeing opens the cancelAgree dialog rather than posting straight away. Refusing passes
        // the entity's current cancelApplyDto, not the parameter.
        CancelApplyDialog dialog = new CancelApplyDialog(this);
        String content = "取消理由：" + cancelApplyDto.getRemarksFrom();
        if (!TextUtils.isEmpty(cancelApplyDto.getRemarksTo())) {
            content = content + " \n拒绝理由：" + cancelApplyDto.getRemarksTo();
        }
        dialog.update("对方申请取消订单", "申请时间：" + cancelApplyDto.getApplyTime(), content, "同意", "拒绝",
                v -> {// 同意
                    if (Click.isFastClick()) return;
                    cancelAgree(cancelApplyDto);  // 同意
                    dialog.dismiss();
                }, view -> {// 拒绝
                    if (Click.isFastClick()) return;
                    cancelRefuse(goodsOrderEntity.getCancelApplyDto());  // 拒绝
                    dialog.dismiss();
                });
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    // 对方拒绝了我方的取消申请
    private void otherRefuseCancel(CancelApplyDto cancelApplyDto) {
        // Display only: null button texts and listeners leave the dialog without actions. The time
        // shown is the dto's applyTime, labelled as the refusal time.
        CancelApplyDialog dialog = new CancelApplyDialog(this);
        String content = "取消理由：" + cancelApplyDto.getRemarksFrom();
        if (!TextUtils.isEmpty(cancelApplyDto.getRemarksTo())) {
            content = content + " \n拒绝理由：" + cancelApplyDto.getRemarksTo();
        }
        dialog.update("对方拒绝您的申请", "拒绝时间：" + cancelApplyDto.getApplyTime(), content, null, null,
                null, null);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    //我方已经申请了
    private void myApplyCancel(CancelApplyDto cancelApplyDto) {
        // The single button leads to cancelRevoke, which asks for one more confirmation before
        // posting.
        CancelApplyDialog dialog = new CancelApplyDialog(this);
        String content = "取消理由：" + cancelApplyDto.getRemarksFrom();
        if (!TextUtils.isEmpty(cancelApplyDto.getRemarksTo())) {
            content = content + " \n拒绝理由：" + cancelApplyDto.getRemarksTo();
        }
        dialog.update("您申请取消订单", "申请时间：" + cancelApplyDto.getApplyTime(), content, "撤销申请", null
                , v -> { // 撤销
                    if (Click.isFastClick()) return;
                    cancelRevoke();
                    dialog.dismiss();
                }, null);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Posts only when the user and orderId are set; otherwise it shows a data error toast. The
     * reply goes through cancelBack like the other cancellation requests.
     */
    private void cancelRevoke() {
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.updateAndShow("撤销申请", "撤销『取消订单』申请。", "确认撤消",
                "取消", v -> {
                    confirmDialog.dismiss();
                    if (user != null && orderId != 0) {
                        String url = util.getUrl(R.string.url_revokeCancel) + user.getUid();
                        Map<String, Object> params = new HashMap<>();
                        params.put("orderId", orderId);
                        MyXUtil.Post(url, params, cancelBack);
                    } else {
                        ToastUtil.show("数据异常");
                    }
                }, v -> confirmDialog.dismiss());
    }

    // 订单违约争议
    private void complaint() {   // 订单违约投诉列表
        // Refuses to open while the order id is unknown, or when the last loaded state is 9. The
        // complaint screen is started under COMPLAINT so that its result does not reload the
        // order.
        if (orderId <= 0) {
            ToastUtil.show("未获取到订单号，请稍后再试");
            return;
        }
        if (applyState == 9) {
            ToastUtil.show("该订单已经取消，不能进行投诉");
            return;
        }
        // 投诉检查
        Intent intent = new Intent(this, ComplaintGoodsActivity.class);
        intent.putExtra("goodsOrderId", orderId);
        startActivityForResult(intent, COMPLAINT);
    }

    /**
     * Shared by the apply, agree, refuse and revoke requests. The server message is always shown,
     * but the order is reloaded only when the result equals 1.
     */
    private final MyCallBack cancelBack = new MyCallBack<String>() {

        @Override
        public void onSuccess(String result) {
            BaseEntity baseEntity = GsonUtils.fromJson(result, BaseEntity.class);
            if (baseEntity.getResult() == 1) {
                initData();
            }
            ToastUtil.show(baseEntity.getMessage());
        }


        @Override
        public void onError(Throwable ex, boolean isOnCallback) {
            ToastUtil.show(ex.getMessage());
        }
    };

    /**
     * Sends the refund in one of two signed forms. If the password screen reports "isone", a face
     * image is sent as the sign with signType 2. Otherwise a seconds timestamp and the uppercase
     * MD5 password are added, and an MD5 signature over a key-sorted TreeMap is sent with signType
     * 1.
     */
    private void processRefundMoney(Intent data) {
        Map<String, Object> map = new HashMap<>();
        map.put("commonOrderDetailId", goodsOrderEntity.commonOrderVo.refundCommonOrderDetailId());
        map.put("description", refundDescription);
        map.put("goodsOrderId", goodsOrderEntity.getId());
        // The yuan amount is rounded to an integer of hundredths, so 12.5 becomes 1250.
        map.put("refundMoney", (int) Math.round(refundMoney * 100));
        if (data.getBooleanExtra("isone", false)) {
            map.put("sign", data.getStringExtra("faceBa64"));  //人脸图片
            map.put("signType", 2);
        } else {
            map.put("timestamp", Long.toString(System.currentTimeMillis() / 1000));
            map.put("payPassword", MD5.md5(Objects.requireNonNull(data.getStringExtra("pwd"))).toUpperCase());
            // A TreeMap keeps the keys sorted, which gives signMD5Map a fixed field order.
            // goodsOrderId and the non-password fields outside this map are sent but not signed.
            TreeMap<String, Object> treeMap = new TreeMap<>();
            treeMap.put("payPassword", MD5.md5(Objects.requireNonNull(data.getStringExtra("pwd"))).toUpperCase());
            treeMap.put("commonOrderDetailId", map.get("commonOrderDetailId"));
            treeMap.put("description", map.get("description"));
            treeMap.put("refundMoney", map.get("refundMoney"));
            treeMap.put("timestamp", map.get("timestamp"));
            String sign = MyXUtil.signMD5Map(treeMap);  //数据签名
            map.put("sign", sign);
            map.put("signType", 1); //签名类型 1 支付密码签名
        }
        GoodsService.getGoodsService().refundInfoMoney(map, new HttpCallBack() {
            @Override
            public void onError(Object... data) {
                super.onError(data);
            }

            @Override
            public void onFail(int code, String error, boolean toastError) {
                super.onFail(code, error, toastError);
            }

            @Override
            public void onSuccess(Object... data) {
                ToastUtil.show(((BaseEntity) data[0]).getMessage());
                // A successful refund reloads the order, so the refund state and buttons reflect
                // the server.
                initData();
            }
        });

    }

    //运费设置，确保是最新的（发票时）
    private void orderFreightSet(int freight, long goodsOrderId) {
        // Saves the freight returned by the invoice-amount branch of onActivityResult. Both result
        // branches only show the server message. After a network error the order is reloaded, so
        // the freight edited locally is replaced by the stored value.
        User user = UserService.getUserService().getSavedUser();
        if (user == null) return;
        Map<String, Object> map = new HashMap<>();
        String url = util.getUrl(R.string.url_order_freight_set) + user.getUid();
        map.put("freight", freight);
        map.put("goodsOrderId", goodsOrderId);
        MyXUtil.PostList(url, map, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                BaseEntity<Object> resultEntity = GsonUtils.fromJson(result, new TypeToken<BaseEntity>() {
                }.getType());
                if (resultEntity.getResult() == 1) {
                    ToastUtil.show(resultEntity.getMessage());
                } else {
                    ToastUtil.show(resultEntity.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.i("EditFreightActivity.orderFreightSet error", String.valueOf(ex.getMessage()));
                ToastUtil.show("运费保存失败，请重试");
                initData();
            }
        });
    }

    //余额查询回调
    private final HttpCallBack moneyCallback = new HttpCallBack() {

        @Override
        public void onError(Object... data) {
            super.onError(data);
        }


        @Override
        public void onSuccess(Object... data) {
            UsersMoneyEnitiy usersMoneyEnitiy = new UsersMoneyEnitiy();
            LinkMapToObjectUtil.getObject((LinkedTreeMap) data[0], usersMoneyEnitiy);  //数据转化对象
            // strTotal holds a double as text, for example "8850.0", which becomes 8850 and is
            // shown as 88.5 yuan. onActivityResult later works out the amount again from the
            // order.
            int freightMoney = (int) Double.parseDouble(strTotal);
            if (usersMoneyEnitiy.getAvailableMoney() < freightMoney) {
                ToastUtil.show("可用余额不足");
                return;
            }

            //支付密码验证
            Intent intent = new Intent(OrderDetailsActivity.this, PasswordcheckActivity.class);
            intent.putExtra("title", "支付金额：" + freightMoney / 100.0 + "元");
            intent.putExtra("title_message", "请输入支付密码");
            intent.putExtra("type", PasswordcheckActivity.BALANCE_PAY); //余额支付 密码验证
            startActivityForResult(intent, REQUEST_BALANCE_PAY);
        }
    };

    /**
     * Rejects any edit whose resulting text is non-empty and either fails to parse or falls
     * outside the two bounds. The bounds may be given in either order. With bounds 1 and 50,
     * typing "0" after "5" gives "50" and is accepted, while another "0" gives "500" and is
     * rejected.
     */
    public class InputFilterMinMax implements InputFilter {
        private final double min;
        private final double max;

        public InputFilterMinMax(double min, double max) {
            this.min = min;
            this.max = max;

        }

        private boolean isInRange(double a, double b, int c) {
            return b > a ? c >= a && c <= b : c >= b && c <= a;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            try {
                // Builds the text as it would look after the edit: the part before the change, the
                // inserted characters, then the part after the replaced range.
                String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
                // Returning null keeps the edit unchanged, so clearing the field is always
                // allowed.
                if (result.isEmpty())
                    return null;
                double input = Double.parseDouble(result);
                if (input >= Math.min(min, max) && input <= Math.max(min, max))
                    return null;

            } catch (NumberFormatException nfe) {

            }
            // Returning an empty string drops the inserted characters. Text such as "-", which
            // does not parse, ends up here through the caught NumberFormatException.
            return "";
        }
    }

    /**
     * Starts payment for the channel code chosen from the server's list. Code 6 asks the union pay
     * endpoint for CBDC parameters and hands them to PayManager.ccbPay. Codes 1 and 2 go to WeChat
     * and Alipay, 3 to balance, and 8 to the bank receipt upload. Any other code does nothing.
     */
    final void toPay(int payChannel, double freightMoney, double oldFreightMoney, int goodsOrderId) {
        User user = UserService.getUserService().getSavedUser();
        switch (payChannel) {
            case 6:
                Map<String, Object> map = new HashMap<>();
                AppDto appDto = new AppDto();
                appDto.setAppSysType(1);
                appDto.setOrderType(OrderTypeEnum.ORDER_TYPE_FREIGHT.getCode());
                appDto.setPayChannel(PayChannelEnum.PAY_CHANNEL_CDBC.getCode());
                FreightDto freightDto = new FreightDto();
                // The freight is truncated to an int, so 8850.9 would be sent as 8850.
                freightDto.setFreightMoney((int) freightMoney);
                freightDto.setGoodsOrderId(goodsOrderEntity.getId());
                map.put("appDto", appDto);
                map.put("freightDto", freightDto);
                unionOrderPay(map, new HttpCallBack() {
                    @Override
                    public void onError(Object... data) {
                        super.onError(data);
                    }

                    @Override
                    public void onFail(int code, String error, boolean toastError) {
                        ToastUtil.show(error);
                    }

                    @Override
                    public void onSuccess(Object... data) {
                        BaseEntity baseEntity = (BaseEntity) data[0];
                        if (baseEntity.getResult().intValue() == 1) {
                            PayData payData = (PayData) baseEntity.getData();
                            CbdcPayAppVo payParam = payData.getCbdcPayApplyVo();
                            PayManager.getInstance().ccbPay(OrderDetailsActivity.this, payParam, goodsOrderId, new PayManager.PayResultBack() {
                                @Override
                                public void beforeCheckOrder() {
                                    if (loadingDialog == null) {
                                        loadingDialog = new LoadingDialog(OrderDetailsActivity.this);
                                    }
                                    loadingDialog.show();
                                }

                                @Override
                                public void orderSuccess(String result) {
                                    ToastUtil.show(result);
                                    if (loadingDialog != null) {
                                        loadingDialog.dismiss();
                                    }
                                    // A successful CBDC payment closes this screen instead of
                                    // reloading it.
                                    finish();
                                }

                                @Override
                                public void error(String errorMessage) {
                                    ToastUtil.show(errorMessage);
                                    if (loadingDialog != null) {
                                        loadingDialog.dismiss();
                                    }
                                }
                            }, loadingDialog);

                        } else {
                            ToastUtil.show(baseEntity.getMessage());
                        }
                    }
                });
                break;
            case 1:   //微信支付
                // WxPay puts its third argument into the request, so both the first and third
                // arguments here are the same freightMoney.
                WxPay(freightMoney, user, freightMoney);
                break;
            case 2:  //支付宝支付
                // The amount is passed as text and parsed again in aliPay. aliCallback receives
                // the resulting AlipayPayApplyVo.
                aliPay(Double.toString(freightMoney), user, aliCallback);
                break;
            case 3:  //余额支付
                // Stored for moneyCallback, which is a shared field and reads the amount from
                // strTotal when the balance arrives.
                strTotal = Double.toString(freightMoney);
                UserService.getUserService();
                UserService.getUserMoney(OrderDetailsActivity.this, moneyCallback);
                break;
            case 8: //银行转帐，上传回单凭证
                Intent intent = new Intent(OrderDetailsActivity.this, BackReceiptActivity.class);
                Bundle bundle = new Bundle();
                // Double division, so 8850.0 is shown as "¥88.5". The receipt screen also receives
                // the channel and order id.
                bundle.putString("freight", "¥" + freightMoney / 100);
                bundle.putInt("payChannel", payChannel);
                bundle.putInt("goodsOrderId", goodsOrderId);
                intent.putExtra("bundle", bundle);
                startActivityForResult(intent, REQUEST_CODE_BACK);  //回单
                break;
        }
    }


    private void inputFreight() {
        // Once freight has been paid it cannot be edited. Invoice orders go to
        // InvoiceAmountActivity, with the current amount prefilled when positive, and their result
        // is handled under REQUEST_CODE_INVOICE. Other orders open EditFreightActivity.
        if (!goodsOrderEntity.isPayFreight()) {
            if (goodsOrderEntity != null && goodsOrderEntity.getInvoice() == 1) {
                Intent intent = new Intent(this, InvoiceAmountActivity.class);
                if (goodsOrderEntity.getFreightMoney() > 0) {
                    intent.putExtra("arg_money", StringUtil.fenToYuan(goodsOrderEntity.getFreightMoney()));
                }
                startActivityForResult(intent, REQUEST_CODE_INVOICE);
            } else {
                showInputMoney();
            }
        } else {
            ToastUtil.show("运费已经支付并托管平台，不能重新设置");
        }
    }

    private void hideStatus() {
        // Hides the status bar and clears its text.
        binding.llStatus.setVisibility(View.GONE);
        binding.txtStatus.setText("");
    }

    // 支付方式选择
    private void initBottomDialog() {
        // Offers a fixed local list of four channels instead of the server list used by
        // payFreightStep_2. WeChat and Alipay each call their own order-pay endpoint and reload on
        // success. Balance checks available money and then asks for the password. "29" only
        // reports that it is unsupported.
        if (goodsOrderEntity != null) {
            OrderValid orderValid = new OrderValid();
            List<PayChannels> payChannels = new ArrayList<>();
            payChannels.add(new PayChannels("1", "微信支付", -1, true));
            payChannels.add(new PayChannels("2", "支付宝", -1, true));
            payChannels.add(new PayChannels("3", "余额支付", -1, true));
            payChannels.add(new PayChannels("29", "银联支付", -1, true));
            orderValid.setPayChannels(payChannels);
            PayChannelDialog payChannelDialog = new PayChannelDialog(this, R.style.dialog_bottom_full, orderValid);
            payChannelDialog.setPayChannelListener(payPosition -> {
                payChannelDialog.dismiss();
                int payChannel = Integer.parseInt(orderValid.getPayChannels().get(payPosition).getChannel());
                if (payChannel == 1) {  //微信支付
                    double freightMoney = goodsOrderEntity.getFreightMoney();
                    // The same fallback as elsewhere: order freight when positive, otherwise goods
                    // freight, then truncated by the int cast.
                    double payMoney = freightMoney <= 0 ? goodsOrderEntity.getGoods().getFreightMoney() : freightMoney;
                    Map<String, Object> map = new HashMap<>();
                    map.put("orderId", orderId);
                    map.put("freightMoney", (int) payMoney);
                    map.put("appSysType", 1);
                    GoodsService.getGoodsService().payOrderWX(map, new HttpCallBack(this) {
                        @Override
                        public void onSuccess(Object... data) {
                            ToastUtil.show(((BaseEntity) data[0]).getMessage());
                            initData();
                        }
                    });
                } else if (payChannel == 2) {  //支付宝支付
                    double freightMoney = goodsOrderEntity.getFreightMoney();
                    double payMoney = freightMoney <= 0 ? goodsOrderEntity.getGoods().getFreightMoney() : freightMoney;
                    Map<String, Object> map = new HashMap<>();
                    map.put("orderId", orderId);
                    map.put("freightMoney", (int) payMoney);
                    GoodsService.getGoodsService().payOrder(map, new HttpCallBack() {
                        @Override
                        public void onSuccess(Object... data) {
                            ToastUtil.show(((BaseEntity) data[0]).getMessage());
                            initData();
                        }
                    });
                } else if (payChannel == 3) {  //余额支付
                    UserService.getUserService();
                    UserService.getUserMoney(this, new HttpCallBack() {
                        @Override
                        public void onSuccess(Object... data) {
                            UsersMoneyEnitiy usersMoneyEnitiy = new UsersMoneyEnitiy();
                            LinkMapToObjectUtil.getObject((LinkedTreeMap) data[0], usersMoneyEnitiy);
                            double orderFreight = goodsOrderEntity.getFreightMoney();
                            int freightMoney = (int) (orderFreight <= 0 ? goodsOrderEntity.getGoods().getFreightMoney() : orderFreight);
                            if (usersMoneyEnitiy.getAvailableMoney() < freightMoney) {
                                ToastUtil.show("可用余额不足");
                                return;
                            }
                            Intent intent = new Intent(OrderDetailsActivity.this, PasswordcheckActivity.class);
                            intent.putExtra("title", "支付金额：" + freightMoney / 100.0 + "元");
                            intent.putExtra("title_message", "请输入支付密码");
                            intent.putExtra("type", PasswordcheckActivity.BALANCE_PAY);
                            startActivityForResult(intent, REQUEST_BALANCE_PAY);
                        }
                    });
                } else if (payChannel == 29) {  //银联支付
                    ToastUtil.show("暂不支持");
                }
            });
            payChannelDialog.show();
        }
    }

    // 取消订单申请状态展示
    private void initPayOrderView() {
        // The card starts hidden on every call, so only results 1 and 2 from checkPayOrder show
        // it. Result 3 updates the texts and buttons but leaves the card hidden.
        binding.cvCancel.setVisibility(View.GONE);
        if (goodsOrderEntity != null && goodsOrderEntity.getState() == 3) {
            int state = checkPayOrder();
            if (state == 1) {
                binding.cvCancel.setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.txt_cancel_tag)).setText("您已申请取消订单，待对方处理！");
                binding.btnYes.setVisibility(View.GONE);
                binding.btnNo.setText("撤销申请");
            } else if (state == 2) {
                binding.cvCancel.setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.txt_cancel_tag)).setText("对方已申请取消订单，待您处理！");
                binding.btnYes.setVisibility(View.VISIBLE);
                binding.btnNo.setText("不同意");
            } else if (state == 3) {
                binding.cvCancel.setVisibility(View.GONE);
                ((TextView) findViewById(R.id.txt_cancel_tag)).setText("您取消订单的申请已被对方拒绝");
                binding.btnYes.setVisibility(View.VISIBLE);
                binding.btnNo.setVisibility(View.VISIBLE);
                binding.btnNo.setText("不同意");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is inflated and set before any listener uses it. An intent without "orderId"
        // leaves it 0, and initData then loads nothing. initData runs last because its callback
        // needs binding, util and the adapter created above.
        super.onCreate(savedInstanceState);
        binding = ActivityOrderdetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.setClickListener(this::onViewClicked);
        Intent intent = getIntent();
        orderId = intent.getIntExtra("orderId", 0);
        Log.i("orderId数据;", orderId + "");
        goodsOrderEntity = new GoodsOrderEntity();
        util = new MyHttpUtil();
        user = UserService.getUserService().getSavedUser();
        initTitle();
        initWeChatAPi();
        mProcessNodeAdapter = new ProcessNodeAdapter(this);
        binding.rvProcessNode.setAdapter(mProcessNodeAdapter);
        binding.rvProcessNode.setLayoutManager(new LinearLayoutManager(this));
        binding.btnLookRefundMoney.setVisibility(View.GONE);
        initData();
    }


    public void onViewClicked(View view) {
        // The fast-click guard applies to every button handled here, then the action is chosen by
        // view id.
        if (Click.isFastClick()) return;
        int id = view.getId();
        if (id == R.id.ll_car_money || id == R.id.txt_car_money_txt || id == R.id.text_car_money) {
            inputFreight();
        } else if (id == R.id.txt_call_driver) {
            BaseUtil.diallPhone(getApplicationContext(), phone);
        } else if (id == R.id.txt_insurance_pay) {
            Intent intent = new Intent(this, InsuranceListActivity.class);
            intent.putExtra("goodsOrderId", goodsOrderEntity.getId());
            startActivity(intent);
        } else if (id == R.id.btn_insurance_detaile) {
            Intent intent = new Intent(this, InsuranceRecordDetailsActivity.class);
            intent.putExtra("orderInsuranceId", goodsOrderEntity.getGoodsOInsuranceId()); // 投保详情唯一Id
            startActivity(intent);
        } else if (id == R.id.btn_insurance_pdf) {
            Intent intent = new Intent(this, ElectronicInsuranceActivity.class);
            intent.putExtra("pdf_url", goodsOrderEntity.getPolicy_pdf());
            intent.putExtra("title", "电子保单");
            intent.putExtra("insurance_number",goodsOrderEntity.getPolicy_no());
            startActivity(intent);
        } else if (id == R.id.txt_good_address) {
            if (goodsOrderEntity == null || goodsOrderEntity.getGoods() == null || goodsOrderEntity.getGoods().getRoutes() == null) {
                ToastUtil.show("数据错误，请稍后再试！");
                return;
            }
            Intent intent = new Intent(OrderDetailsActivity.this, EditorWayActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("routesEntity", goodsOrderEntity.getGoods().getRoutes());
            bundle.putInt("orderId", goodsOrderEntity.getId());
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (id == R.id.txt_card_track) {
            showMap();
        } else if (id == R.id.btn_look_refund_money) {
            new AlertDialog.Builder(this)
                    .setTitle("信息提示")
                    .setMessage("可退信息费￥" + (lookRefundMoney == 0 ? 0 : lookRefundMoney / 100.0)).setPositiveButton("确定", (dialog, which) -> {
                    }).show();
        } else if (id == R.id.btn_check_process_node) {
            if (binding.rvProcessNode.getVisibility() == View.VISIBLE) {
                binding.rvProcessNode.setVisibility(View.GONE);
            } else {
                binding.rvProcessNode.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.img_order_cp) {
            copyOrderId();
        } else if (id == R.id.txt_invoice) {
            switchInvoice();
        } else if (id == R.id.img_status_close) {
            hideStatus();
        } else if (id == R.id.btn_operation) {
            // Builds a bottom sheet from the server's buttonMap, carrying each button's code in
            // the PayChannels channel field. The sheet follows the map's iteration order. The
            // chosen code goes to executeMenuBusiness, and initData runs right after, without
            // waiting for that action's own request.
            OrderValid orderValid = new OrderValid();
            List<PayChannels> payChannels = new ArrayList<>();
            AbstractMap<String, GoodsOrderButton> buttonMap = goodsOrderEntity.getButtonMap();
            if (buttonMap != null) {
                Set<Map.Entry<String, GoodsOrderButton>> entries = buttonMap.entrySet();
                for (Map.Entry<String, GoodsOrderButton> entry : entries) {
                    String code = entry.getKey();
                    GoodsOrderButton button = entry.getValue();
                    payChannels.add(new PayChannels(button.getCode(), button.getName(), -1, true));
                }
                orderValid.setPayChannels(payChannels);
                PayChannelDialog payChannelDialog = new PayChannelDialog(this, R.style.dialog_bottom_full, orderValid);
                payChannelDialog.setPayChannelListener(payPosition -> {
                    payChannelDialog.dismiss();
                    PayChannels payChannels1 = orderValid.getPayChannels().get(payPosition);
                    executeMenuBusiness(payChannels1.getChannel());
                    initData();
                });
                payChannelDialog.show();
            }
        } else if (id == R.id.txt_deal_desc) {
            Intent intent = new Intent(this, PrivacyPolicyWebActivity.class);
            intent.putExtra("pageType", "dealDesc");
            intent.putExtra("title", "定金结算流程");
            startActivity(intent);
        } else if (id == R.id.txt_create_contract) { // 创建合同
            Intent intent = new Intent(this, ContractActivity.class);
            String json = GsonUtils.toJson(goodsOrderEntity);
            intent.putExtra("orderData", json);
            // The cached user from onCreate must be non-null here, since its name is passed to
            // ContractActivity.
            intent.putExtra("name", user.getCname());
            launcherCreateContract.launch(intent);
        }

    }

    private void initTitle() {
        // Uses the toolbar as the action bar. Both its navigation icon and the home item lead back
        // or close the screen.
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("订单详情");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener((v) -> {
            onBackPressed();
        });

    }

    private void initWeChatAPi() {
        // Registers the configured app id, so WxPay can later send PayReq through this api.
        api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp(ApplicationConfig.getIntance().getWxAppId());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu that holds item_complaint, which onOptionsItemSelected handles.
        getMenuInflater().inflate(R.menu.mene_dealmessage, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        // The loading dialog is dismissed so it is not left attached to a destroyed window. The
        // binding is set to null, and the signing and contract callbacks check for that to stop
        // early. All three result launchers are unregistered.
        if (warnDialog != null) {
            warnDialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        binding = null;
        launcher.unregister();
        launcherSigning.unregister();
        launcherCreateContract.unregister();
        super.onDestroy();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, including ones it does not handle, so no item reaches the
        // default handling.
        int id = item.getItemId();
        if (id == R.id.item_complaint) {
            complaint(); // 投诉处理
        } else if (id == android.R.id.home) {
            finish();
        }
        return true;

    }

    private void initData() {
        // Does nothing while orderId is 0. On success the order replaces goodsOrderEntity, and the
        // order's safeMoneyYue is copied into its goods, where initLayoutValue reads it.
        if (orderId != 0) {
            UserService.getUserService().orderDealsById("" + orderId, new HttpCallBack(getApplicationContext()) {

                @Override
                public void onError(Object... data) {
                    super.onError(data);
                }


                @Override
                public void onSuccess(Object... data) {
                    if (data != null) {
                        goodsOrderEntity = (GoodsOrderEntity) data[0];
                        goodsOrderEntity.getGoods().setSafeMoneyYue(goodsOrderEntity.getSafeMoneyYue());
                        initLayoutValue(goodsOrderEntity);
                    }
                }
            });
        }
    }

    private void initLayoutValue(GoodsOrderEntity goodsOrderEntity) {
        // Fills every view from the given order and records applyState, phone and lookRefundMoney
        // for later handlers. The goods, driver and routes are used without null checks, so the
        // server reply must include them.
        Goods goods = goodsOrderEntity.getGoods();
        Driver driver = goodsOrderEntity.getDriver();
        applyState = goodsOrderEntity.getState();
        phone = driver.getPhones();

        // The address intro uses 1 as its second argument when there is more than one unloading
        // point, and 0 otherwise.
        if (goods.getRoutes().getEnd().size() > 1) {
            binding.txtGoodAddress.setText(goods.getAddressIntro(0, 1));
        } else {
            binding.txtGoodAddress.setText(goods.getAddressIntro(0, 0));
        }

        binding.txtOrderId.setText(String.format(Locale.CHINA, "No.%d", goodsOrderEntity.getId()));
        binding.txtCarMoneyTxt.setText(String.format(Locale.CHINA, "运费:¥%s >", StringUtil.fenToYuan(goodsOrderEntity.getFreightMoney())));
        binding.textActualMoney.setText(String.format(Locale.CHINA, "¥%s", StringUtil.fenToYuan(goodsOrderEntity.getInfoMoney())));
        binding.textCarTime.setText(goods.getHumanityLoadingDate());
        // Keeps the first 16 characters of the state change time. A shorter string would throw
        // StringIndexOutOfBoundsException.
        binding.textUpdateTime.setText(goodsOrderEntity.getStateChangeDate().substring(0, 16));
        if (goodsOrderEntity.isPayFreight()) {
            binding.textCarMoney1.setText("运费已付");
        } else {
            binding.textCarMoney1.setText("运费未付");
        }


        boolean isPayFreight = goodsOrderEntity.isPayFreight();
        if (goodsOrderEntity.getInvoice() == 1) {
            binding.txtInvoice.setText("发票");
            // txtInvoiceStatus holds "1" or "0", and switchInvoice reads it back to decide which
            // value to send next.
            binding.txtInvoiceStatus.setText(String.format(Locale.CHINA, "%d", 1));
            binding.txtInvoice.setBackgroundColor(Color.parseColor("#FF33FF6D"));
        } else {
            binding.txtInvoice.setText("非发票");
            binding.txtInvoiceStatus.setText(String.format(Locale.CHINA, "%d", 0));
            binding.txtInvoice.setBackgroundColor(Color.parseColor("#FF33FFFF"));
        }

        // 申请退款中
        int state = goodsOrderEntity.getState();
        // The refund-amount button is hidden first, then shown only when the state is 15 and the
        // first detail has goodsType 3 with a positive refund. Otherwise lookRefundMoney keeps its
        // earlier value.
        binding.btnLookRefundMoney.setVisibility(View.GONE);
        if (goodsOrderEntity.getState() == 15 && goodsOrderEntity.getCommonOrderVo() != null
                && goodsOrderEntity.getCommonOrderVo().getDetailVos() != null && !goodsOrderEntity.getCommonOrderVo().getDetailVos().isEmpty()) {
            GoodsOrderEntity.DetailVos detailVos = goodsOrderEntity.getCommonOrderVo().getDetailVos().get(0);
            if (detailVos.getGoodsType() == 3 && detailVos.getRefundMoney() > 0) {
                binding.btnLookRefundMoney.setVisibility(View.VISIBLE);
                this.lookRefundMoney = detailVos.getRefundMoney();
            }
        }

        binding.textGoodMemo.setText(goods.getDetail());
        binding.textInfoMoney.setText(goodsOrderEntity.getInfoMoneyPayYue() == null ? "¥0.0" : String.format("¥%s", goodsOrderEntity.getInfoMoneyPayYue()));
        binding.textSafeMoney.setText(goods.getSafeMoneyYue() != null ? String.format("¥%s", goods.getSafeMoneyYue()) : "¥0.0");
        binding.txtOrderState.setText(goodsOrderEntity.getStateDesc());

        if (goodsOrderEntity.getState() == 0 || goodsOrderEntity.getState() == 0) {
        }
        // Insurance status 0, 1 and 2 each set their own views. Other values leave the insurance
        // views as they were, and status 1 and 2 never hide the detail or PDF buttons again.
        if (goodsOrderEntity.getInsurance_status() == 0) {
            binding.textInsuranceState.setText("未购买");
            if (goodsOrderEntity.getState() == 3 || goodsOrderEntity.getState() == 11) {
                binding.txtInsurancePay.setVisibility(View.VISIBLE);
            } else {
                binding.txtInsurancePay.setVisibility(View.GONE);
            }
        } else if (goodsOrderEntity.getInsurance_status() == 1) {
            binding.btnInsuranceDetaile.setVisibility(View.VISIBLE);
            binding.txtInsurancePay.setVisibility(View.GONE);
            binding.textInsuranceState.setText("支付完成");
        } else if (goodsOrderEntity.getInsurance_status() == 2) {
            binding.textInsuranceState.setText("购买成功");
            binding.txtInsurancePay.setVisibility(View.GONE);
            binding.btnInsuranceDetaile.setVisibility(View.VISIBLE);
            binding.btnInsurancePdf.setVisibility(View.VISIBLE);
        }

        // Only a payId of exactly "0" shows unpaid; any other value, including null, shows paid.
        if (!"0".equals(goodsOrderEntity.getPayId())) {
            binding.txtPayState.setText("已支付");
        } else {
            binding.txtPayState.setText("未支付");
        }

        binding.textCardId.setText(driver.getCarId());
        binding.txtDriverName.setText(driver.getName());


        // The track link is shown only when both driver coordinates are positive.
        if (driver.getLatitude() <= 0 || driver.getLongitude() <= 0) {
            binding.txtCardTrack.setVisibility(View.GONE);
        } else {
            binding.txtCardTrack.setVisibility(View.VISIBLE);
        }

        List<GoodsOrderEntity.FlowStatus> flowStatusList = goodsOrderEntity.flowStatus;
        // An empty list hides the node list. A non-empty list does not make it visible; that is
        // left to btn_check_process_node.
        if (flowStatusList == null || flowStatusList.isEmpty()) {
            binding.rvProcessNode.setVisibility(View.GONE);
        } else {
            mProcessNodeAdapter.setDataList(flowStatusList);
            mProcessNodeAdapter.notifyDataSetChanged();
        }
    }

    private void switchInvoice() {
        // Sends the opposite of the displayed status, so "1" sends 0 and anything else sends 1. On
        // success the order is reloaded to show the new state.
        String currentStatus = binding.txtInvoiceStatus.getText().toString();
        Map<String, Object> params = new HashMap<>();
        params.put("goodsOrderId", orderId);
        params.put("status", "1".equals(currentStatus) ? 0 : 1);
        UserService.getUserService().updateOpenInvoice(params, new HttpCallBack() {
            @Override
            public void onSuccess(Object... data) {
                BaseEntity baseEntity = (BaseEntity) data[0];
                if (baseEntity.getResult().intValue() == 1) {
                    ToastUtil.show("设置成功");
                    initData();
                } else {
                    ToastUtil.show(baseEntity.getMessage());
                }
            }
        });

    }

    private void showMap() {
        // Needs at least one start and one end point, because index 0 of both is read. Second
        // points are passed only when present, and null otherwise. Without a saved address the
        // viewer position falls back to 0,0.
        if (goodsOrderEntity != null && goodsOrderEntity.getGoods() != null && goodsOrderEntity.getGoods().getRoutes() != null) {
            Address address = UserService.getUserService().getAddress();
            if (address == null) {
                address = new Address();
                address.setLatitude("0");
                address.setLongitude("0");
            }

            GoodsDetailListEntity.DataEntity.RoutesEntity routes = goodsOrderEntity.getGoods().getRoutes();
            if (routes != null) {
                // The driver's name, phone, coordinates and route distance become the default
                // navigation info before the map opens.
                navi.OrderInfo currentOrderInfo = new navi.OrderInfo.Builder().driverName(goodsOrderEntity.getDriver().getName()).driverTell(goodsOrderEntity.getDriver().getPhones()).
                        baiduLat(goodsOrderEntity.getDriver().getLatitude()).baiduLng(goodsOrderEntity.getDriver().getLongitude()).
                        totalDistance(String.valueOf(goodsOrderEntity.getGoods().getDistance())).build();
                NaviLauncher.setNaviDefaultInfo(currentOrderInfo);
                HmcMapUtils.seeDriverWithGoods(
                        new LatLng(routes.getStart().get(0).getLatitude(), routes.getStart().get(0).getLongitude()), "装货点 " + goodsOrderEntity.getGoods().getStartIntro(0),
                        routes.getStart().size() > 1 ? new LatLng(routes.getStart().get(1).getLatitude(), routes.getStart().get(1).getLongitude()) : null,
                        routes.getStart().size() > 1 ? "装货点 " + goodsOrderEntity.getGoods().getStartIntro(1) : null,
                        new LatLng(routes.getEnd().get(0).getLatitude(), routes.getEnd().get(0).getLongitude()), "卸货点 " + goodsOrderEntity.getGoods().getEndIntro(0),
                        routes.getEnd().size() > 1 ? new LatLng(routes.getEnd().get(1).getLatitude(), routes.getEnd().get(1).getLongitude()) : null,
                        routes.getEnd().size() > 1 ? "卸货点 " + goodsOrderEntity.getGoods().getEndIntro(1) : null,
                        new LatLng(goodsOrderEntity.getDriver().getLatitude(), goodsOrderEntity.getDriver().getLongitude()),
                        new LatLng(Double.parseDouble(address.getLatitude()), Double.parseDouble(address.getLongitude())));
            }
        } else {
            ToastUtil.show("数据错误");
        }
    }

    public void payFreightService(Map<String, Object> param) {
        // Posts the map as JSON to the settlement endpoint. On result 1 it shows the message and
        // finishes the activity; otherwise it shows the message and stays.
        User user = UserService.getUserService().getSavedUser();
        if (user == null) {
            ToastUtil.show("用户为空");
            return;
        }
        String url = util.getUrl(R.string.url_settlement) + user.getUid(); // 确认到货，结算流程
        MyXUtil.PostJson(url, param, new MyCallBack<String>() {
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.show(ex.getMessage());
            }

            @Override
            public void onSuccess(String result) {
                BaseEntity<Object> resultEntity = GsonUtils.fromJson(result, new TypeToken<BaseEntity>() {
                }.getType());
                if (resultEntity.getResult() == 1) {
                    ToastUtil.show(resultEntity.getMessage());
                    finish();
                } else {
                    ToastUtil.show(resultEntity.getMessage());
                }
            }
        });
    }

    /**
     * Parses the reply as BaseEntity<PayData> and passes it as data[0], so callers cast it back to
     * BaseEntity. With no saved user, onError is called with a Throwable and no request is sent.
     */
    public void unionOrderPay(Map<String, Object> param, HttpCallBack callBack) {
        User user = UserService.getUserService().getSavedUser();
        if (user == null) {
            callBack.onError(new Throwable("用户为空"), false);
            return;
        }
        String url = util.getUrl(R.string.union_order_pay) + user.getUid();
        MyXUtil.PostJson(url, param, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                BaseEntity<PayData> baseEntity = GsonUtils.fromJson(result, new TypeToken<BaseEntity<PayData>>() {
                }.getType());
                callBack.onSuccess(baseEntity);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex, isOnCallback);
            }
        });
    }


    /**
     * Receives the AlipayPayApplyVo from aliPay and passes its pay string and order id to
     * PayManager.aliPay, along with the freight-done URL. Success only shows a toast; unlike the
     * CBDC path it neither finishes nor reloads.
     */
    HttpCallBack aliCallback = new HttpCallBack() {

        @Override
        public void onError(Object... data) {
            super.onError(data);
            if (data.length > 0) {
                // The first error argument is cast to String, so callers must pass a message
                // string rather than a Throwable.
                String errorMessage = (String) data[0];
                ToastUtils.showLong(errorMessage);
            }
        }


        @Override
        public void onSuccess(Object... data) {
            if (data != null && data.length > 0) {
                AlipayPayApplyVo alipayPayApplyVo = (AlipayPayApplyVo) data[0];
                PayManager.getInstance().aliPay(util.getUrl(R.string.pGoodsOrderFreightPayDone), OrderDetailsActivity.this, alipayPayApplyVo.getPay(), alipayPayApplyVo.getOrderId(), -999, new PayManager.PayResultBack() {
                    @Override
                    public void beforeCheckOrder() {
                        if (loadingDialog == null) {
                            loadingDialog = new LoadingDialog(OrderDetailsActivity.this);
                        }
                        loadingDialog.show();
                    }

                    @Override
                    public void error(String errorMessage) {
                        ToastUtils.showLong(errorMessage);
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void orderSuccess(String result) {
                        ToastUtils.showLong("交易成功");
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }
                }, loadingDialog);
            }
        }
    };

    public void getWxOrderInfo(Map<String, Object> params, HttpCallBack callBack) {
        // Unwraps the reply: result 1 passes the data to onSuccess, and any other result calls
        // onFail with that result code and the server message.
        MyXUtil.Post(util.getUrl(R.string.prepayCompanyGenerateWX), params, new MyCallBack<WxPayInfoData>() {
            @Override
            public void onSuccess(WxPayInfoData result) {
                if (result.getResult() == 1) {
                    callBack.onSuccess(result.getData());
                } else {
                    callBack.onFail(result.getResult(), result.getMessage(), true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex, isOnCallback);
            }
        });
    }


    /**
     * Requests WeChat prepay data through unionOrderPay with order type 10 and channel 1, using
     * the truncated oldFreightMoney as the amount. The returned fields are copied into a PayReq
     * and sent through api.
     */
    private void WxPay(double freightMoney, User user, double oldFreightMoney) {
        Map<String, Object> map = new HashMap<>();
        FreightDto freightDto = new FreightDto();
        freightDto.setFreightMoney((int) oldFreightMoney);
        freightDto.setGoodsOrderId(goodsOrderEntity.getId());
        AppDto appDto = new AppDto();
        appDto.setAppSysType(1);
        appDto.setOrderType(10);
        appDto.setPayChannel(1);
        map.put("freightDto", freightDto);
        map.put("appDto", appDto);
        unionOrderPay(map, new HttpCallBack() {
            @Override
            public void onError(Object... data) {
                super.onError(data);
            }

            @Override
            public void onFail(int code, String error, boolean toastError) {
                super.onFail(code, error, toastError);
            }

            @Override
            public void onSuccess(Object... data) {
                BaseEntity baseEntity = (BaseEntity) data[0];
                if (baseEntity.getResult().intValue() == 1) {
                    PayData payData = (PayData) baseEntity.getData();
                    WeiXinPayApplyVo weiXinPayApplyVo = payData.getWeiXinPayApplyVo();
                    PayReq req = new PayReq();
                    req.appId = weiXinPayApplyVo.getAppid();
                    req.partnerId = weiXinPayApplyVo.getPartnerid();
                    req.prepayId = weiXinPayApplyVo.getPrepayid();
                    req.packageValue = weiXinPayApplyVo.getPackageX();
                    req.nonceStr = weiXinPayApplyVo.getNoncestr();
                    req.timeStamp = Long.toString(weiXinPayApplyVo.getTimestamp());
                    req.sign = weiXinPayApplyVo.getSign();
                    // The nonce and out_trade_no are written to the default MMKV store, which
                    // keeps them on disk after this activity is gone.
                    MMKV.defaultMMKV().putString("nonceStr", weiXinPayApplyVo.getNoncestr());
                    MMKV.defaultMMKV().putString("out_trade_no", weiXinPayApplyVo.getOut_trade_no());
                    api.sendReq(req);
                    KeyBoardUtils.hideKeyboard(OrderDetailsActivity.this);
                } else {
                    ToastUtil.show(baseEntity.getMessage());
                }
            }
        });

    }


    private void cancelOrderApplyBefore() {
        // The fragment collects the cancellation remarks and passes them to cancelApply when
        // submitted.
        OrderCancelDialogFm orderCancelDialogFm = new OrderCancelDialogFm();
        orderCancelDialogFm.setOrderCancelSubmitListener(remarks -> {
            cancelApply(remarks);
        });
        orderCancelDialogFm.show(getSupportFragmentManager(), OrderCancelDialogFm.class.getName());
    }

    private void cancelApply(String remarks) {
        // Posts only with a loaded user and a non-zero orderId. cancelBack shows the reply and
        // reloads on success.
        if (user != null && orderId != 0) {
            String applyUrl = util.getUrl(R.string.url_cancelApply) + user.getUid();
            Map<String, Object> params = new HashMap<>();
            params.put("orderId", orderId);
            params.put("remarks", remarks);
            MyXUtil.Post(applyUrl, params, cancelBack);
        }
    }

    /**
     * Only RESULT_OK with data continues to signingStep2, which reads the "signature" extra from
     * the result.
     */
    ActivityResultLauncher launcherSigning = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            signingStep2(result);
        }
    });

    //电子签名
    private void checkSigning(String bizName) {
        // After the user confirms, asks the server for the signature file. Result 1 opens
        // SignatureActivity through launcherSigning. Any other result shows the loading dialog and
        // goes straight to viewAndContract. Callbacks stop when the binding is gone or the
        // activity is finishing.
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.updateAndShow(bizName, "准备进行签名和盖章，处理完成后生成合同，之后根据您业务需要可选生成担保书、担保+合同", "继续", "取消", v -> {
            confirmDialog.dismiss();
            UserService.getUserService().findSignatureFile(new HttpCallBack() {
                @Override
                public void onError(Object... data) {
                    super.onError(data);
                }

                @Override
                public void onSuccess(Object... data) {
                    if (binding == null || isFinishing() || isDestroyed()) {
                        return;
                    }
                    BaseEntity<CompanyProtocolFileVo> fileUrlVoBaseEntity = GsonUtils.fromJson(data[0].toString(),
                            new TypeToken<BaseEntity<CompanyProtocolFileVo>>() {
                            }.getType());
                    if (fileUrlVoBaseEntity.getResult().intValue() == 1) {
                        //跳转到签名页面
                        Intent intent = new Intent(OrderDetailsActivity.this, SignatureActivity.class);
                        intent.putExtra("orderId", goodsOrderEntity.getId());
                        intent.putExtra("name", user.getCname());
                        launcherSigning.launch(intent);
                    } else {
                        if (loadingDialog == null) {
                            loadingDialog = new LoadingDialog(OrderDetailsActivity.this);
                        }
                        loadingDialog.show();
                        viewAndContract(bizName);
                    }
                }
            });
        }, v -> confirmDialog.dismiss());
    }

    /**
     * Runs on any result that carries data, without checking the result code. The uppercase MD5 of
     * "pwd" is sent, or an empty string when none was returned.
     */
    ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getData() != null) {
                Map<String, Object> map = new HashMap<>();
                String pwd = result.getData().getStringExtra("pwd");
                map.put("payPassWord", TextUtils.isEmpty(pwd) ? "" : MD5.md5(pwd).toUpperCase());
                DriverService.getDriverService().inputPayPassWord(map, new HttpCallBack() {
                    @Override
                    public void onSuccess(Object... data) {
                        ToastUtil.show(((BaseEntity) data[0]).getMessage());
                    }
                });

            }
        }
    });

    private void signingStep2(ActivityResult result) {
        // Uploads the base64 signature as a jpg, then posts the returned file data with the order
        // id to signatureContract. On success the PDF viewer opens and the order is reloaded.
        // Failures show the server message in a Snackbar.
        Map<String, Object> map = new HashMap<>();
        map.put("base64", result.getData().getStringExtra("signature"));
        map.put("fileType", "jpg");
        map.put("bizCode", "55");
        UserService.getUserService().uploadToFileServer(map, new HttpCallBack() {

            @Override
            public void onError(Object... data) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(Object... data) {
                if (binding == null || isFinishing() || isDestroyed()) {
                    return;
                }
                BaseEntity<FileUploadVo> baseEntity = GsonUtils.fromJson(data[0].toString(),
                        new TypeToken<BaseEntity<FileUploadVo>>() {
                        }.getType());
                if (baseEntity.getResult().intValue() == 1) {
                    Map<String, Object> paramMap = new HashMap<>();
                    paramMap.put("goodsOrderId", String.valueOf(goodsOrderEntity.getId()));
                    paramMap.put("signFile", baseEntity.getData());
                    UserService.getUserService().signatureContract(paramMap, new HttpCallBack() {
                        @Override
                        public void onError(Object... data) {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                        }

                        @Override
                        public void onSuccess(Object... data) {
                            if (binding == null || isFinishing() || isDestroyed()) {
                                return;
                            }
                            BaseEntity<FileUrlVo> fileUrlVoBaseEntity = GsonUtils.fromJson(data[0].toString(),
                                    new TypeToken<BaseEntity<FileUrlVo>>() {
                                    }.getType());
                            if (fileUrlVoBaseEntity.getResult() == 1) {
                                //显示pdf
                                Intent intent = new Intent(OrderDetailsActivity.this, ElectronicInsuranceActivity.class);
                                intent.putExtra("pdf_url", fileUrlVoBaseEntity.getData().getUrl());
                                intent.putExtra("title", fileUrlVoBaseEntity.getData().getBizName());
                                // The viewer's number extra is the contract id joined directly
                                // with the end address, so id 42 and address "X" give "42X".
                                intent.putExtra("insurance_number",goodsOrderEntity.getContractId() + goodsOrderEntity.getGoods().getEnd_address());
                                startActivity(intent);
                                initData();
                            } else {
                                Snackbar.make(binding.btnInsuranceDetaile, fileUrlVoBaseEntity.getMessage(), Snackbar.LENGTH_SHORT).show();
                            }
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                        }
                    });
                } else {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    Snackbar.make(binding.btnInsuranceDetaile, baseEntity.getMessage(), Snackbar.LENGTH_SHORT).show();
                }
            }
        });
    }


    //查看生成合同
    private void viewCreateContract(String bizName) {
        // Shows the loading dialog, asks for the contract file by contractId, and opens the PDF on
        // result 1. Any other result shows a fixed error. Both paths dismiss the dialog, and so
        // does a network error.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("contractId", String.valueOf(goodsOrderEntity.getContractId()));
        UserService.getUserService().viewCreateContract(map, new HttpCallBack() {
            @Override
            public void onError(Object... data) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(Object... data) {
                if (binding == null || isFinishing() || isDestroyed()) {
                    return;
                }
                BaseEntity<FileUrlVo> fileUrlVoBaseEntity = GsonUtils.fromJson(data[0].toString(),
                        new TypeToken<BaseEntity<FileUrlVo>>() {
                        }.getType());
                if (fileUrlVoBaseEntity.getResult().intValue() == 1) {
                    //显示pdf
                    Intent intent = new Intent(OrderDetailsActivity.this, ElectronicInsuranceActivity.class);
                    intent.putExtra("title", bizName);
                    intent.putExtra("insurance_number",goodsOrderEntity.getContractId() + goodsOrderEntity.getGoods().getEnd_address());
                    intent.putExtra("pdf_url", fileUrlVoBaseEntity.getData().getUrl());
                    startActivity(intent);
                } else {
                    Snackbar.make(binding.btnInsuranceDetaile, "合同异常", Snackbar.LENGTH_SHORT).show();
                }
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });
    }


    private void viewCreateGuarenteeContract(String bizName) {
        // Sends the contract id under both keys, reloads the order on result 1, and opens the
        // returned PDF titled with bizName.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("contractId", String.valueOf(goodsOrderEntity.getContractId())); // 合同 ID
        map.put("insurance_number", String.valueOf(goodsOrderEntity.getContractId())); //  担保书编号
        UserService.getUserService().viewCreateGuarenteeContract(map, new HttpCallBack() {
            @Override
            public void onError(Object... data) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(Object... data) {
                if (binding == null || isFinishing() || isDestroyed()) {
                    return;
                }
                BaseEntity<FileUrlVo> fileUrlVoBaseEntity = GsonUtils.fromJson(data[0].toString(),
                        new TypeToken<BaseEntity<FileUrlVo>>() {
                        }.getType());
                if (fileUrlVoBaseEntity.getResult().intValue() == 1) {
                    initData();
                    //显示pdf
                    Intent intent = new Intent(OrderDetailsActivity.this, ElectronicInsuranceActivity.class);
                    intent.putExtra("title", bizName);
                    intent.putExtra("pdf_url", fileUrlVoBaseEntity.getData().getUrl());
                    intent.putExtra("insurance_number",goodsOrderEntity.getContractId() + goodsOrderEntity.getGoods().getEnd_address());
                    startActivity(intent);
                } else {
                    Snackbar.make(binding.btnInsuranceDetaile, fileUrlVoBaseEntity.getMessage(), Snackbar.LENGTH_SHORT).show();
                }
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    //重新签署
    private void anewSign(String bizName) {
        // Shows whatever message the server returns in a Snackbar. It uses no loading dialog and
        // does not reload the order.
        Map<String, String> map = new HashMap<>();
        map.put("contractId", String.valueOf(goodsOrderEntity.getContractId()));
        UserService.getUserService().anewSign(map, new HttpCallBack() {

            @Override
            public void onSuccess(Object... data) {
                if (binding == null || isFinishing() || isDestroyed()) {
                    return;
                }
                BaseEntity<Object> baseEntity = GsonUtils.fromJson(data[0].toString(),
                        new TypeToken<BaseEntity<Object>>() {
                        }.getType());
                if (baseEntity != null) {
                    Snackbar.make(binding.btnInsuranceDetaile, baseEntity.getMessage(), Snackbar.LENGTH_SHORT).show();
                }
            }
        });
    }

    //创建并查看合同
    private void viewAndContract(String bizName) {
        // Expects the caller to have shown loadingDialog when needed, and dismisses it on every
        // path except the early return. On result 1 the order is reloaded and the PDF opens.
        Map<String, String> map = new HashMap<>();
        map.put("contractId", String.valueOf(goodsOrderEntity.getContractId())); // 合同 ID
        map.put("insurance_number", String.valueOf(goodsOrderEntity.getContractId()));
        UserService.getUserService().viewCreateAndContract(map, new HttpCallBack() {

            @Override
            public void onError(Object... data) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(Object... data) {
                if (binding == null || isFinishing() || isDestroyed()) {
                    return;
                }
                BaseEntity<FileUrlVo> fileUrlVoBaseEntity = GsonUtils.fromJson(data[0].toString(),
                        new TypeToken<BaseEntity<FileUrlVo>>() {
                        }.getType());
                if (fileUrlVoBaseEntity.getResult().intValue() == 1) {
                    //显示pdf
                    initData();
                    Intent intent = new Intent(OrderDetailsActivity.this, ElectronicInsuranceActivity.class);
                    intent.putExtra("title", bizName);
                    intent.putExtra("pdf_url", fileUrlVoBaseEntity.getData().getUrl());
                    intent.putExtra("insurance_number", goodsOrderEntity.getContractId() + goodsOrderEntity.getGoods().getEnd_address());
                    startActivity(intent);
                } else {
                    Snackbar.make(binding.btnInsuranceDetaile, fileUrlVoBaseEntity.getMessage(), Snackbar.LENGTH_SHORT).show();
                }

                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    private void executeMenuBusiness(String payChannel) {
        // Numeric codes are payment channels and are ignored here. Other codes are compared with
        // each GoodsOrderButtonEnum code in turn. B_21 and B_23 match but do nothing, and an
        // unmatched code shows a toast asking the user to contact support.
        if (StringUtil.isNumeric(payChannel)) {//支付渠道
        } else {
            if (payChannel.equals(GoodsOrderButtonEnum.B_5.getCode())) {
                showMap();
            } else if (payChannel.equals(GoodsOrderButtonEnum.B_6.getCode())) {
                Intent intent = new Intent(this, FoundCarnumActivity.class);
                startActivity(intent);
            } else if (payChannel.equals(GoodsOrderButtonEnum.B_7.getCode())) {
                cancelOrderApplyBefore();
            } else if (payChannel.equals(GoodsOrderButtonEnum.B_8.getCode())) {
                cancelRevoke();
            } else if (payChannel.equals(GoodsOrderButtonEnum.B_9.getCode())) {
                cancelAgree(goodsOrderEntity.getCancelApplyDto());
            } else if (payChannel.equals(GoodsOrderButtonEnum.B_10.getCode())) {
                cancelRefuse(goodsOrderEntity.getCancelApplyDto());
            } else if (payChannel.equals(GoodsOrderButtonEnum.B_11.getCode())) {
                backInfoMoney();
            } else if (payChannel.equals(GoodsOrderButtonEnum.B_12.getCode())) {
                complaint();
            } else if (payChannel.equals(GoodsOrderButtonEnum.B_13.getCode())) {
                payFreight();
            } else if (payChannel.equals(GoodsOrderButtonEnum.B_14.getCode())) {
                backFreight();
            } else if (payChannel.equals(GoodsOrderButtonEnum.B_15.getCode())) {
                selectInvoiceTitle();
            } else if (payChannel.equals(GoodsOrderButtonEnum.B_16.getCode())) {
                confirmGotGoods();
            } else if (payChannel.equals(GoodsOrderButtonEnum.B_17.getCode())) { //生成合同
                Intent intent = new Intent(this, ContractCreateActivity.class);
                intent.putExtra("orderData", GsonUtils.toJson(goodsOrderEntity));
                startActivity(intent);
            } else if (payChannel.equals(GoodsOrderButtonEnum.B_18.getCode())) { //查看合同
                // Stored in the field first, because the B_20 branch below reads this.bizName
                // inside its listener.
                bizName = GoodsOrderButtonEnum.B_18.getName();
                viewCreateContract(this.bizName);
            } else if (payChannel.equals(GoodsOrderButtonEnum.B_19.getCode())) { //电子签名、合同
                checkSigning(GoodsOrderButtonEnum.B_19.getName());
            } else if (payChannel.equals(GoodsOrderButtonEnum.B_20.getCode())) { //生成担保书
                bizName = GoodsOrderButtonEnum.B_20.getName();
                ConfirmDialog confirmDialog = new ConfirmDialog(this);
                confirmDialog.updateAndShow(bizName, String.format("准备进行签名和盖章，处理完成后生成%s", this.bizName)
                        , "继续", "取消", v -> {
                            confirmDialog.dismiss();
                            viewCreateGuarenteeContract(this.bizName); // 查看担保书按钮
                        }, v -> confirmDialog.dismiss());
            } else if (payChannel.equals(GoodsOrderButtonEnum.B_21.getCode())) {
            } else if (payChannel.equals(GoodsOrderButtonEnum.B_22.getCode())) { // 生成并查看
                createAndCreate(GoodsOrderButtonEnum.B_22.getName());
            } else if (payChannel.equals(GoodsOrderButtonEnum.B_23.getCode())) {
            } else if (payChannel.equals(GoodsOrderButtonEnum.B_24.getCode())) { // 查看担保
                viewCreateGuarenteeContract(GoodsOrderButtonEnum.B_24.getName());
            } else if (payChannel.equals(GoodsOrderButtonEnum.B_25.getCode())) { // 生成并查看
                // This path shows the loading dialog itself, since viewAndContract only dismisses
                // it.
                if (loadingDialog == null) {
                    loadingDialog = new LoadingDialog(this);
                }
                loadingDialog.show();
                viewAndContract(GoodsOrderButtonEnum.B_25.getName());
            } else if (payChannel.equals(GoodsOrderButtonEnum.B_26.getCode())) { // 重新签署
                anewSign(GoodsOrderButtonEnum.B_26.getName());
            } else {
                ToastUtil.show("订单状态异常，请联系客服人员处理");
            }
        }

    }

    private void payFreight() { //付运费
        // Freight can be paid only while the order state code is below that of st_15. Later states
        // do nothing.
        if (goodsOrderEntity.getState() < GoodsOrderStatusEnum.st_15.getCode()) {
            payFreightStep_2();
        }
    }


    private void createAndCreate(String bizName) {
        // After confirmation, runs viewAndContract without showing the loading dialog first.
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.updateAndShow(bizName, String.format("创建%s后，司机即可查看或分享合同", bizName)
                , "创建", "取消", v -> {
                    viewAndContract(bizName);
                    confirmDialog.dismiss();
                }, v -> confirmDialog.dismiss());
    }

    private void createContract(String bizName) {
        // After confirmation, runs viewCreateContract, which manages its own loading dialog.
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.updateAndShow(bizName, "创建合同后，司机即可查看或分享合同"
                , "创建", "取消", v -> {
                    viewCreateContract(bizName);
                    confirmDialog.dismiss();
                }, v -> confirmDialog.dismiss());
    }

    /**
     * Freight amount as text, set by toPay for the balance channel and read by moneyCallback.
     */
    private String strTotal;

    private void payFreightStep_2() {
        // Takes the amount from the displayed freight text, strips a leading "¥", and falls back
        // to the goods money when it is not positive. A missing amount sends the user to set one
        // first. Otherwise the server's valid channels are offered, and the choice goes to toPay.
        if (goodsOrderEntity != null && goodsOrderEntity.isPayFreight()) {
            ToastUtil.show("此订单的运费已经支付，无需重复支付");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("orderType", "10");
        FreightDto freightDto = new FreightDto();
        String money = binding.textCarMoney.getText().toString();
        if (!StringUtil.isNullOrEmpty(money)) {
            if (money.contains("¥")) {
                money = money.substring(1);
            }
        } else {
            money = "0";
        }
        if (!(Float.parseFloat(money) > 0)) {
            if (goodsOrderEntity.getGoods().getMoney() > 0) {
                // The yuan amount is rounded HALF_UP to two decimals, then the point is moved two
                // places right, so 88.5 becomes 8850.
                freightDto.setFreightMoney(BigDecimal.valueOf(goodsOrderEntity.getGoods().getMoney()).setScale(2, RoundingMode.HALF_UP).movePointRight(2).intValue());
            }
        } else {
            // The float is widened to double, so 0.1f becomes 0.10000000149, then rounds to 0.10
            // and yields 10.
            freightDto.setFreightMoney(BigDecimal.valueOf(Float.parseFloat(money)).setScale(2, RoundingMode.HALF_UP).movePointRight(2).intValue());
        }
        if (freightDto.getFreightMoney() <= 0) {//开票前，可以重置运费
            if (goodsOrderEntity.getInvoice() == 1) { // 需要开发票
                Intent intent = new Intent(this, InvoiceAmountActivity.class);
                if (goodsOrderEntity.getFreightMoney() > 0) {
                    intent.putExtra("arg_money", StringUtil.fenToYuan(goodsOrderEntity.getFreightMoney()));
                }
                startActivityForResult(intent, REQUEST_CODE_INVOICE);
            } else {
                showInputMoney();
            }
        } else {
            freightDto.setGoodsOrderId(goodsOrderEntity.getId());
            map.put("freightDto", freightDto);
            GoodsService.getGoodsService().orderValid(map, new HttpCallBack() {
                @Override
                public void onSuccess(Object... data) {
                    OrderValid orderValid = (OrderValid) data[0];
                    PayChannelDialog payChannelDialog = new PayChannelDialog(OrderDetailsActivity.this, R.style.dialog_bottom_full, orderValid);
                    payChannelDialog.setPayChannelListener(payPosition -> {
                        payChannelDialog.dismiss();
                        // The amount computed above is paid, the goods freight is passed as the
                        // old amount, and the order id comes from the loaded entity.
                        toPay(Integer.parseInt(orderValid.getPayChannels().get(payPosition).getChannel()), freightDto.getFreightMoney(), goodsOrderEntity.getGoods().getFreightMoney(), goodsOrderEntity.getId());
                    });
                    payChannelDialog.show();
                }
            });
        }
    }

    public void showInputMoney() {
        // EditFreightActivity must finish with result code REQUEST_FREIGHT for onActivityResult to
        // reload the order.
        Intent intent = new Intent(OrderDetailsActivity.this, EditFreightActivity.class);
        intent.putExtra("orderId", goodsOrderEntity.getId());
        startActivityForResult(intent, REQUEST_FREIGHT);
    }



    private void aliPay(String freightMoney, User user, HttpCallBack callBack) {
        // A missing user stops with a toast. Otherwise the amount is truncated to an int and
        // requested through unionOrderPay with order type 10 and channel 2. On result 1 only the
        // AlipayPayApplyVo is passed on to callBack.
        if (user == null) {
            ToastUtils.showLong("数据异常，请先退出当前页然后再试试");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        FreightDto freightDto = new FreightDto();
        freightDto.setFreightMoney((int) Double.parseDouble(freightMoney));
        freightDto.setGoodsOrderId(goodsOrderEntity.getId());
        AppDto appDto = new AppDto();
        appDto.setAppSysType(1);
        appDto.setOrderType(10);
        appDto.setPayChannel(2);
        map.put("freightDto", freightDto);
        map.put("appDto", appDto);
        unionOrderPay(map, new HttpCallBack() {
            @Override
            public void onError(Object... data) {
                super.onError(data);
            }

            @Override
            public void onFail(int code, String error, boolean toastError) {
                super.onFail(code, error, toastError);
            }

            @Override
            public void onSuccess(Object... data) {
                BaseEntity baseEntity = (BaseEntity) data[0];
                if (baseEntity.getResult().intValue() == 1) {
                    PayData payData = (PayData) baseEntity.getData();
                    callBack.onSuccess(payData.getAlipayPayApplyVo());
                } else {
                    ToastUtil.show(baseEntity.getMessage());
                }
            }
        });

    }
}
