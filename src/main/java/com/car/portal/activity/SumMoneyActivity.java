/*
 * Wallet screen showing total, frozen, commission and available balances, with entry points for
 * recharge, withdrawal, transfer, history, commission, digital currency, bank cards and
 * membership. Each onResume reloads balances through UserService into the shared moneyEnitiy and
 * then sets the click listeners again in initView. The eye toggle masks or reveals the amounts and
 * stores the choice in MMKV under IS_OPEN_EYES. The commission row posts a request, shows a
 * MaterialDialog and can open a reused MoneyApplyDialog. A returning transfer screen triggers
 * another reload through onActivityResult.
 */
package com.car.portal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.GsonUtils;
import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.databinding.ActivitySumMoneyBinding;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.CommissionInfo;
import com.car.portal.entity.FunctionEnabledResp;
import com.car.portal.entity.UsersMoneyEnitiy;
import com.car.portal.http.HttpCallBack;
import com.car.portal.http.MyCallBack;
import com.car.portal.http.MyHttpUtil;
import com.car.portal.http.MyXUtil;
import com.car.portal.service.UserService;
import com.car.portal.util.Click;
import com.car.portal.util.LinkMapToObjectUtil;
import com.car.portal.util.ToastUtil;
import com.car.portal.widget.MoneyApplyDialog;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

/**
 * 我的钱包界面
 */
public class SumMoneyActivity extends RetriveBaseactivity {
    private ActivitySumMoneyBinding binding;
    /**
     * Request code for the transfer screen; onActivityResult reloads balances only for this code.
     */
    public static int TRANSFER_CODE = 1000;
    /**
     * Whether amounts are shown in clear; read from MMKV in onCreate, where a missing key means
     * true, and updated by showEye and hideEye.
     */
    private boolean isOpenEyes;
    /**
     * A single instance filled in place by each load, so listeners and the apply dialog that hold
     * it see the latest amounts; it holds no data until the first response.
     */
    private final UsersMoneyEnitiy moneyEnitiy = new UsersMoneyEnitiy();

    /**
     * Used only to build the commission request URL from a string resource.
     */
    private MyHttpUtil util;


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySumMoneyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        util = new MyHttpUtil();
        isOpenEyes = MMKV.defaultMMKV().getBoolean("IS_OPEN_EYES", true);
        inittooler();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here refreshes the balances whenever the user returns from any screen opened
        // from this one.
        initdata();
    }

    //初始化数据
    private void initdata() {

        UserService.getUserMoney(this, new HttpCallBack() {
            @Override
            public void onSuccess(Object... args) {
                // args[0] is cast to the Gson LinkedTreeMap of the response, and its values are
                // copied onto the existing moneyEnitiy rather than a new object.
                LinkMapToObjectUtil.getObject((LinkedTreeMap) args[0], moneyEnitiy);
                boolean isShow = moneyEnitiy.isCommissionMoneyDisplay();
                // The commission row and its top divider are shown only when the server flags
                // commission display.
                if (isShow) {
                    binding.viewPushMoneyTop.setVisibility(View.VISIBLE);
                    binding.llPushMoney.setVisibility(View.VISIBLE);
                } else {
                    binding.viewPushMoneyTop.setVisibility(View.GONE);
                    binding.llPushMoney.setVisibility(View.GONE);
                }
                // With the eye closed, the four fields get the mask instead of the amounts.
                if (isOpenEyes) {
                    binding.txtSumMoney.setText(moneyEnitiy.getSumMoneyStr());
                    binding.txtFreezeMoney.setText(moneyEnitiy.getFrozenMoneyStr());
                    binding.txtPushMoney.setText(moneyEnitiy.getCommissionMoneyStr());
                    binding.txtUsableMoney.setText(moneyEnitiy.getAvailableMoneyStr());

                } else {
                    binding.txtSumMoney.setText("＊＊＊＊");
                    binding.txtFreezeMoney.setText("＊＊＊＊");
                    binding.txtPushMoney.setText("＊＊＊＊");
                    binding.txtUsableMoney.setText("＊＊＊＊");
                }
            }            

            @Override
            public void onError(Object... args) {
                // Failures go to the base HttpCallBack handling; the fields are not touched here.
                super.onError(args);
            }
        });
        // initView runs right after the request is sent, before the response arrives, and sets
        // every listener again on each resume.
        initView();
    }

    private void inittooler() {
        Toolbar toolbar = binding.includedView.toolbar;
        toolbar.setTitle("钱包");
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * 请求佣金申请信息，成功后弹出提示
     */
    private void checkCommission() {
        // Posts with no parameters to the URL built from the jumpToCommissionApply string
        // resource.
        MyXUtil.Post(util.getUrl(R.string.jumpToCommissionApply), null, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                BaseEntity<CommissionInfo> info = GsonUtils.fromJson(result, new TypeToken<BaseEntity<CommissionInfo>>() {
                }.getType());
                // result == 1 shows the apply dialog, any other result shows the server message as
                // a toast, and a null parse shows nothing.
                if (info != null && info.getResult() == 1) {
                    showCommissionDialog(info.getData());
                } else if (info != null) {
                    ToastUtil.show(info.getMessage());
                }
            }


            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.show(ex.getMessage());
            }
        });
    }

    /**
     * 显示佣金申请提示，可申请时可转为可用余额
     *
     * @param commissionInfo 佣金申请信息
     */
    private void showCommissionDialog(CommissionInfo commissionInfo) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this)
                .title("提示")
                .content(commissionInfo.title)
                .contentColor(ContextCompat.getColor(this, R.color.title_black));
        // canApply decides whether a positive button exists; its httpToken is handed to
        // MoneyApplyDialog as the URL.
        if (commissionInfo.canApply) {
            builder.positiveText("申请为可用余额")
                    .negativeText("取消").onPositive((dialog, which) -> SumMoneyActivity.this.doCommissionDialog(commissionInfo.httpToken));
        } else {
            builder.negativeText("关闭");
        }
        builder.show();
    }

    MoneyApplyDialog dialog;

    private void doCommissionDialog(String url) {
        // One dialog is created lazily and reused. setData refreshes its URL and amounts on every
        // call, and show is skipped while the dialog is already visible.
        if (dialog == null) dialog = new MoneyApplyDialog(this);
        dialog.setData(url, moneyEnitiy);
        if (!dialog.isShowing()) dialog.show();
    }

    public void initView() {
        if (isOpenEyes) {
            showEye();
        } else {
            hideEye();
        }
        binding.imEyes.setOnClickListener(v -> {                           /*  显示隐藏眼睛  */
            if (isOpenEyes) {
                hideEye();
            } else {
                showEye();
            }
        });
        //充值
        binding.btnUsableMoneyRecharge.setOnClickListener(v -> {
            startActivity(new Intent(this, RechargeActivity.class));
        });

        //提现
        binding.llWithdrawDeposit.setOnClickListener(v -> {
            // Click.isFastClick drops rapid repeat taps so one tap does not open the screen twice.
            if (Click.isFastClick())
                return;
            if (moneyEnitiy != null) {
                // An empty available amount is stored as "0" before parsing, so Double.valueOf
                // gets "0" and WithdrawalActivity receives 0.0.
                if (TextUtils.isEmpty(moneyEnitiy.getAvailableMoneyStr())) {
                    moneyEnitiy.setAvailableMoneyStr("0");
                }
                Intent intent = new Intent(SumMoneyActivity.this, WithdrawalActivity.class);
                intent.putExtra("money", Double.valueOf(moneyEnitiy.getAvailableMoneyStr()));
                startActivity(intent);
            }
        });

        //流水明细
        binding.llMoneyDetail.setOnClickListener(v -> {
            if (Click.isFastClick())
                return;
            startActivity(new Intent(SumMoneyActivity.this, MoneyAlterationRecordActivity.class));
        });
        //转账
        binding.llTransferAccounts.setOnClickListener(v -> {
            if (Click.isFastClick())
                return;
            Intent intent = new Intent(SumMoneyActivity.this, InteriorTransferActivity.class);
            // The transfer screen gets the available amount as the raw string, unlike withdrawal,
            // which gets a double. It is started for a result so the balances reload when it
            // returns.
            intent.putExtra("money", moneyEnitiy.getAvailableMoneyStr());
            startActivityForResult(intent, TRANSFER_CODE);
        });
        //利润额度
        binding.llPushMoney.setOnClickListener(v -> {
            if (Click.isFastClick())
                return;
            checkCommission();
        });
        //数字货币
        binding.llCdbc.setOnClickListener(v -> {
            if (Click.isFastClick())
                return;
            // The digital currency page URL comes from FunctionEnabledResp.
            WebAty.start(this, "数字货币", FunctionEnabledResp.getCbdcRegisterUrl());
        });
        //银行卡
        binding.driverBankcard.setOnClickListener(v -> {
            startActivity(new Intent(this, MybankcardActivity.class));
        });

        //会员充值
        binding.txtMemberRecharge.setOnClickListener(v -> {
            Intent intent = new Intent(SumMoneyActivity.this, DriverReChangeActivity.class);
            Bundle bundle = new Bundle();
            // The uid is read from the saved user, so a logged-in user is assumed here.
            bundle.putInt("uid", UserService.getUserService().getSavedUser().getUid());
            intent.putExtras(bundle);
            startActivity(intent);
        });
        binding.txtRechargedRecord.setOnClickListener(v -> {
            startActivity(new Intent(SumMoneyActivity.this, ReChangeRecordActivity.class));
        });
        //服务
        binding.serviceDesc.setOnClickListener(v -> {
            Intent intent = new Intent(SumMoneyActivity.this, PrivacyPolicyWebActivity.class);
            intent.putExtra("pageType", "serverMain");
            startActivity(intent);
        });
    }

    private void showEye() {
        // The choice is stored first so it persists across launches; the fields then show whatever
        // moneyEnitiy currently holds, which is empty before the first load finishes.
        MMKV.defaultMMKV().putBoolean("IS_OPEN_EYES", true);
        isOpenEyes = true;
        binding.imEyes.setBackground(getResources().getDrawable(R.mipmap.open_eyes, null));
        binding.txtSumMoney.setText(moneyEnitiy.getSumMoneyStr());
        binding.txtFreezeMoney.setText(moneyEnitiy.getFrozenMoneyStr());
        binding.txtPushMoney.setText(moneyEnitiy.getCommissionMoneyStr());
        binding.txtUsableMoney.setText(moneyEnitiy.getAvailableMoneyStr());
    }

    private void hideEye() {
        // Masks all four amounts with the same placeholder and persists false, so the next
        // onCreate starts masked.
        MMKV.defaultMMKV().putBoolean("IS_OPEN_EYES", false);
        isOpenEyes = false;
        binding.imEyes.setBackground(getResources().getDrawable(R.mipmap.close_eyes, null));
        binding.txtSumMoney.setText("＊＊＊＊");
        binding.txtFreezeMoney.setText("＊＊＊＊");
        binding.txtPushMoney.setText("＊＊＊＊");
        binding.txtUsableMoney.setText("＊＊＊＊");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from the transfer screen, whatever its resultCode, triggers a reload.
        if (requestCode == TRANSFER_CODE) {
            initdata();
        }
    }
}
