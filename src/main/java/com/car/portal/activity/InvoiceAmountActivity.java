/*
 * Calculates invoice freight in either direction: from the price the shipper offers, or from the
 * freight the driver should receive. The amount is read in yuan, converted to fen, and sent with
 * the current status to invoiceAccount. The reply fills a fee breakdown list and two totals. An
 * amount passed in as "arg_money" is calculated as soon as the screen opens; after that, every
 * toggle or tap on the calculate text recalculates from the input box. status is the only shared
 * state and selects the direction.
 */
package com.car.portal.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.GsonUtils;
import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.adapter.InvoiceFeeItemAdapter;
import com.car.portal.databinding.ActivityInvoiceAmountBinding;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.InvoiceAmountResultEntity;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.DriverService;
import com.car.portal.util.KeyBoardUtils;
import com.car.portal.util.StringUtil;
import com.car.portal.util.ToastUtil;
import com.google.gson.reflect.TypeToken;

public class InvoiceAmountActivity extends RetriveBaseactivity {

    private ActivityInvoiceAmountBinding binding;
    private DriverService driverService;
    private InvoiceFeeItemAdapter invoiceAmountAdapter;

    /**
     * 1 means the entered amount is the shipper's offer and 2 means the driver's freight;
     * toggleStatus flips between them.
     */
    private int status = 1;  // 默认状态

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInvoiceAmountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initToolbar();
        initView();
        setupClickListeners();
    }

    /**
     * 初始化工具栏
     */
    private void initToolbar() {
        Toolbar toolbar = binding.toolbar;
        toolbar.setTitle("开发票运费双向计算");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    /**
     * 初始化视图和业务数据
     */
    private void initView() {
        driverService = new DriverService();
        invoiceAmountAdapter = new InvoiceFeeItemAdapter(this);
        binding.listInvoice.setAdapter(invoiceAmountAdapter);

        // 处理来自 Intent 的初始金额
        String money = getIntent().getStringExtra("arg_money");
        if (!StringUtil.isNullOrEmpty(money)) {
            try {
                // Only positive, parseable amounts are shown and calculated, e.g. "150" becomes
                // 15000 fen. Zero, negative or malformed values leave the screen blank, and only
                // malformed ones show a toast.
                double amount = Double.parseDouble(money);
                if (amount > 0) {
                    binding.editMoney.setText(money);
                    account((int) Math.round(amount * 100)); // 转换为分单位
                }
            } catch (NumberFormatException e) {
                ToastUtil.show("金额格式错误");
            }
        }
    }

    /**
     * 设置监听器
     */
    private void setupClickListeners() {
        binding.txtAccount.setOnClickListener(v -> handleCalculation());
        binding.txtSelectType1.setOnClickListener(v -> toggleStatus());
        binding.imgSelectType2.setOnClickListener(v -> toggleStatus());
        binding.imgStatus.setOnClickListener(v -> toggleStatus());
        binding.txtStatus.setOnClickListener(v -> toggleStatus());
        // The confirm button only closes the screen; no result is set.
        binding.btnOk.setOnClickListener(v -> finish());
    }

    /**
     * 切换费用状态
     */
    private void toggleStatus() {
        if (status == 1) {
            binding.txtStatus.setText("司机获得运费");
            binding.imgStatus.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.delivery_check));
            status = 2;
        } else {
            binding.txtStatus.setText("货主出价");
            binding.imgStatus.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.deiver_more));
            status = 1;
        }
        // Passing 0 makes account read the amount from the input box; if the box is empty, money
        // stays 0 and the request is still sent.
        account(0); // 切换状态后重新计算
    }

    /**
     * 处理按钮点击后的计算
     */
    private void handleCalculation() {
        // 验证输入金额的合法性
        if (binding.editMoney.getText().length() < 3) {
            ToastUtil.show("请输入大于100元的运费");
            return;
        }
        account(0); // 用输入框中的金额进行计算
    }

    /**
     * 计算费用
     * @param money 单位：分
     */
    private void account(int money) {
        // Copies the field so the request carries the direction in force at call time.
        int status = this.status;
        String editMoneyStr = binding.editMoney.getText().toString();
        // A positive argument is used as given; otherwise the box text is parsed, e.g. "250.5"
        // gives 25050 fen. Any fraction of a fen is rounded to the nearest fen.
        if (money <= 0 && !StringUtil.isNullOrEmpty(editMoneyStr)) {
            try {
                double amount = Double.parseDouble(editMoneyStr);
                money = (int) Math.round(amount * 100);  // 转换为分
            } catch (NumberFormatException e) {
                ToastUtil.show("请输入有效的金额");
                return;
            }
        }

        // 发送计算请求
        driverService.invoiceAccount(status, money, 10, new HttpCallBack() {
            @Override
            public void onError(Object... t) {
                super.onError(t);
                // A toast is shown only when the first argument is a Throwable; other error
                // payloads are left to the superclass.
                if (t[0] instanceof Throwable) {
                    ToastUtil.show("计算运费：" + ((Throwable) t[0]).getMessage());
                }
            }

            @Override
            public void onFail(int code, String errMsg, boolean data) {
                super.onFail(code, errMsg, data);
                ToastUtil.show("计算运费：" + errMsg);
            }

            @Override
            public void onSuccess(Object... t) {
                // Drops the reply if the screen is going away, because binding is set to null in
                // onDestroy.
                if (binding == null || isFinishing() || isDestroyed()) return;

                if (t == null || t.length == 0) {
                    ToastUtil.show("获取数据失败");
                    return;
                }

                BaseEntity<InvoiceAmountResultEntity> result = GsonUtils.fromJson(t[0].toString(), new TypeToken<BaseEntity<InvoiceAmountResultEntity>>() {
                }.getType());

                if (result == null) {
                    ToastUtil.show("解析数据失败");
                    return;
                }

                if (result.getResult() == 1 && result.getData() != null) {
                    InvoiceAmountResultEntity resultEntity = result.getData();
                    // 更新费用明细
                    invoiceAmountAdapter.setData(resultEntity.getFeeItemList());
                    invoiceAmountAdapter.notifyDataSetChanged();

                    // Reveals the results section and scrolls to y = 20 so it comes into view.
                    binding.threeLine.setVisibility(View.VISIBLE);
                    binding.scrollOne.smoothScrollTo(0, 20);

                    // 显示计算结果
                    binding.txtAmount1.setText(String.format("%s元", resultEntity.getAmount() / 100F));
                    binding.txtReceive.setText(String.format("%s元", resultEntity.getReceive() / 100F));

                    // 清除输入框焦点并隐藏键盘
                    clearInputFocus();
                    KeyBoardUtils.hideKeyboard(InvoiceAmountActivity.this);
                } else {
                    ToastUtil.show("计算运费：" + result.getMessage());
                }
            }
        });
    }

    /**
     * 清除输入框焦点
     */
    private void clearInputFocus() {
        // Taking focusability away, together with hiding the keyboard, keeps the keyboard off the
        // results. After this the box no longer takes focus from touches.
        binding.editMoney.setFocusableInTouchMode(false);
        binding.editMoney.setFocusable(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }
}
