/*
 * Withdraws from the available balance to the bound bank card. The amount is checked against the
 * balance SumMoneyActivity passes in ("money", yuan); the pay password comes from
 * PasswordcheckActivity and is sent only as the signed withdraw request (createWithDrawSign).
 */
package com.car.portal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.databinding.ActivityWithdrawalBinding;
import com.car.portal.entity.BaseEntity;
import com.car.portal.http.MyCallBack;
import com.car.portal.http.MyHttpUtil;
import com.car.portal.http.MyXUtil;
import com.car.portal.util.Click;
import com.car.portal.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class WithdrawalActivity extends RetriveBaseactivity {
    /**
     * Request code for the pay password screen; its result is matched in onActivityResult.
     */
    private static final int REQUEST_PWD = 1;
    private ActivityWithdrawalBinding binding;
    /**
     * Available balance in yuan from the caller. withdrawFen is the checked amount in fen, kept
     * between the button click and the password result.
     */
    private double money;
    private int withdrawFen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWithdrawalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Toolbar toolbar = binding.includedView.toolbar;
        toolbar.setTitle("提现");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);

        // Without a money extra the balance is 0, so every amount fails the balance check below.
        money = getIntent().getDoubleExtra("money", 0);
        binding.textMoneyHint.setText(String.format("可提现金额：%s元", money));
        binding.buttonWithdrawal.setOnClickListener(v -> {
            // Checks run in order: empty, not a number, not positive, above the balance. Each
            // failure shows a toast and stops.
            if (Click.isFastClick()) return;
            String input = binding.editWithdrawlmoney.getText().toString().trim();
            if (TextUtils.isEmpty(input)) {
                ToastUtil.show("请输入提现金额");
                return;
            }
            double amount;
            try {
                amount = Double.parseDouble(input);
            } catch (NumberFormatException e) {
                ToastUtil.show("请输入正确的金额");
                return;
            }
            if (amount <= 0) {
                ToastUtil.show("提现金额必须大于0");
                return;
            }
            if (amount > money) {
                ToastUtil.show("提现金额不能大于可提现金额");
                return;
            }
            // Rounding instead of truncating keeps cents exact: 12.34 times 100 can come out just
            // under 1234 as a double, and Math.round still gives 1234.
            withdrawFen = (int) Math.round(amount * 100);
            // Nothing is sent yet; the request goes out only when the password screen returns the
            // password.
            Intent intent = new Intent(this, PasswordcheckActivity.class);
            intent.putExtra("title", "提现金额：" + input + "元");
            intent.putExtra("title_message", "请输入支付密码，完成提现");
            intent.putExtra("type", PasswordcheckActivity.WithdrawalActivityOK);
            startActivityForResult(intent, REQUEST_PWD);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the withdraw result code with data goes on; a cancelled or other result sends
        // nothing.
        if (requestCode == REQUEST_PWD && resultCode == PasswordcheckActivity.WithdrawalActivityOK && data != null) {
            withdraw(data.getStringExtra("pwd"));
        }
    }

    private void withdraw(String pwd) {
        // The nonce, the timestamp in whole seconds and the amount in fen go into both the request
        // and the signature, so each is computed once and reused.
        String noncestr = MyXUtil.createNoncestr().toUpperCase();
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        Map<String, Object> map = new HashMap<>();
        map.put("money", withdrawFen);
        map.put("payNoncestr", noncestr);
        map.put("payTimestamp", timestamp);
        // The password itself is not put in the map; only the sign built from it is sent.
        map.put("paySign", MyXUtil.createWithDrawSign(noncestr, pwd, timestamp, withdrawFen));
        MyXUtil.Post(new MyHttpUtil().getUrl(R.string.url_withdraw), map, new MyCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result) {
                ToastUtil.show(result.getMessage());
                // The server message shows either way; the screen closes only when result is 1.
                if (result.getResult() == 1) finish();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.show(ex.getMessage());
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item is reported as handled, but only the up arrow closes the screen.
        if (item.getItemId() == android.R.id.home) finish();
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the view binding so the destroyed views are not held.
        binding = null;
    }
}
