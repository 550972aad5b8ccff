/*
 * Lets the user enter a freight amount for one goods order and posts it to the server. onCreate
 * binds the layout, sets up the toolbar, reads the order id from the launching intent and wires
 * the save button. A click runs orderFreightSet, which converts the entered value to cents and
 * sends it with the order id to a URL ending in the saved user's uid. On a result of 1 the screen
 * finishes with result code 21. The order id must be in the intent before creation, or 0 is sent.
 */
package com.car.portal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.GsonUtils;
import com.car.portal.R;
import com.car.portal.databinding.ActivityEditFreightBinding;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.User;
import com.car.portal.http.MyCallBack;
import com.car.portal.http.MyHttpUtil;
import com.car.portal.http.MyXUtil;
import com.car.portal.service.UserService;
import com.car.portal.util.Click;
import com.car.portal.util.StringUtil;
import com.car.portal.util.ToastUtil;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

/*
运费设置
 */
public class EditFreightActivity extends AppCompatActivity {

    private ActivityEditFreightBinding binding;
    private MyHttpUtil util;

    /**
     * Read once in onCreate from the "orderId" extra, and 0 when that extra is absent.
     */
    private int orderId;

    private void initClickListeners() {
        binding.btPreservation.setOnClickListener(view -> {
            // Fast repeated taps are dropped, so one press sends one request.
            if (Click.isFastClick()) return;
            orderFreightSet();
        });

    }

    /*
    订单运费设置
     */
    private void orderFreightSet() {
        User user = UserService.getUserService().getSavedUser();
        // Without a saved user there is no uid for the URL, so nothing is sent and no message is
        // shown.
        if (user == null) return;
        String s = binding.editFreight.getText().toString();
        if (StringUtil.isNullOrEmpty(s)) {
            ToastUtil.show("请输入有效的运费值");
            return;
        }
        // 运费以分为单位提交
        double freight;
        try {
            freight = Double.parseDouble(s) * 100;
        } catch (NumberFormatException e) {
            ToastUtil.show("请输入有效的运费值");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        String url = util.getUrl(R.string.url_order_freight_set) + user.getUid();
        // Rounding instead of casting keeps a value like 0.29 (28.999999999999996 after
        // multiplying) at 29 cents, and 12.5 becomes 1250.
        map.put("freight", (int) Math.round(freight));
        map.put("goodsOrderId", orderId);
        MyXUtil.PostList(url, map, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                BaseEntity baseEntity = GsonUtils.fromJson(result, new TypeToken<BaseEntity>() {
                }.getType());
                // The server's result of 1 means success. Its message is shown either way, but
                // only success closes the screen.
                if (baseEntity.getResult().intValue() == 1) {
                    ToastUtil.show(baseEntity.getMessage());
                    Intent intent = new Intent();
                    setResult(21, intent);
                    finish();
                } else {
                    ToastUtil.show(baseEntity.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed request is logged and a toast is shown; the screen stays open.
                Log.i("EditFreightActivity.orderFreightSet error", String.valueOf(ex.getMessage()));
                ToastUtil.show("运费设置失败，请稍后重试");
            }
        });
    }

    public void initTitle() {
        Toolbar toolbar = binding.includedView.toolbar;
        toolbar.setTitle("运费设置");
        setSupportActionBar(toolbar);
        //显示左上角的返回箭头
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        //返回箭头的点击事件
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditFreightBinding.inflate(getLayoutInflater());
        View root = binding.getRoot();
        setContentView(root);
        initTitle();

        util = new MyHttpUtil();
        Intent intent = getIntent();
        orderId = intent.getIntExtra("orderId", 0);

        initClickListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped so the destroyed view hierarchy is not kept reachable through this field.
        binding = null;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Code 21 is set on every focus change, so the caller gets 21 even when the user backs out
        // without saving.
        setResult(21);
    }
}
