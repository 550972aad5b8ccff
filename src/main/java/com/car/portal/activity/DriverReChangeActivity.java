/*
 * Member recharge: lists the member packages (set meals) the server offers, the user picks one and
 * pays it from the wallet balance after entering the pay password. The record then shows under
 * ReChangeRecordActivity.
 */
package com.car.portal.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.adapter.Rows;
import com.car.portal.databinding.ActivityDriverRechangeBinding;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.ReChangeData;
import com.car.portal.http.MyCallBack;
import com.car.portal.http.MyHttpUtil;
import com.car.portal.http.MyXUtil;
import com.car.portal.util.Click;
import com.car.portal.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The chosen package is marked by the isCheck flag on items in meals, not by a separate index.
 * checked() scans for it both before opening the password screen and when its result comes back.
 */
public class DriverReChangeActivity extends RetriveBaseactivity {
    /**
     * Request code for the password screen's result.
     */
    private static final int REQUEST_PWD = 1;
    private ActivityDriverRechangeBinding binding;
    private final MyHttpUtil util = new MyHttpUtil();
    private final List<ReChangeData> meals = new ArrayList<>();
    private BaseQuickAdapter<ReChangeData, BaseViewHolder> adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDriverRechangeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.imgFoundReturn.setOnClickListener(v -> finish());
        binding.record.setOnClickListener(v -> startActivity(new Intent(this, ReChangeRecordActivity.class)));
        // Layout id 0 is never inflated, because onCreateDefViewHolder builds each row with
        // Rows.row; convert fills that row's title, sub and right texts.
        adapter = new BaseQuickAdapter<ReChangeData, BaseViewHolder>(0, meals) {
            @Override
            protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
                return createBaseViewHolder(Rows.row(parent.getContext()));
            }

            @Override
            protected void convert(BaseViewHolder holder, ReChangeData item) {
                holder.setText(R.id.tv_row_title, item.months + "个月会员");
                holder.setText(R.id.tv_row_sub, item.detail);
                holder.setText(R.id.tv_row_right, item.money + "元");
                // Highlights the checked package's row.
                holder.itemView.setBackgroundColor(item.isCheck ? Color.parseColor("#E3F2FD") : Color.WHITE);
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            // Every flag is cleared first, so at most one package is checked at a time.
            for (ReChangeData d : meals) d.isCheck = false;
            meals.get(position).isCheck = true;
            binding.idTxtPriceDesc.setText(String.format("应付：%s元", meals.get(position).money));
            adapter.notifyDataSetChanged();
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.focusComSub.setOnClickListener(v -> {
            // Ignores rapid repeat taps so the password screen is not opened twice.
            if (Click.isFastClick()) return;
            ReChangeData meal = checked();
            if (meal == null) {
                ToastUtil.show("请选择会员套餐");
                return;
            }
            Intent intent = new Intent(this, PasswordcheckActivity.class);
            intent.putExtra("title", "支付金额：" + meal.money + "元");
            intent.putExtra("title_message", "请输入支付密码");
            // onActivityResult expects this same BALANCE_PAY constant back as the result code.
            intent.putExtra("type", PasswordcheckActivity.BALANCE_PAY);
            startActivityForResult(intent, REQUEST_PWD);
        });
        loadMeals();
    }

    private ReChangeData checked() {
        for (ReChangeData d : meals) if (d.isCheck) return d;
        return null;
    }

    private void loadMeals() {
        // The package list endpoint is posted with no parameters.
        MyXUtil.Post(util.getUrl(R.string.url_member_set_meal_list), null, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                BaseEntity<List<ReChangeData>> entity = GsonUtils.fromJson(result, new TypeToken<BaseEntity<List<ReChangeData>>>() {
                }.getType());
                // The binding check drops replies that arrive after onDestroy.
                if (binding == null || entity == null) return;
                if (entity.getResult() == 1 && entity.getData() != null) {
                    meals.clear();
                    meals.addAll(entity.getData());
                    adapter.notifyDataSetChanged();
                } else {
                    // On failure the list keeps its previous contents and the server message is
                    // shown.
                    ToastUtil.show(entity.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.show(ex.getMessage());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ReChangeData meal = checked();
        // Proceeds only when the password screen returned BALANCE_PAY with data and a package is
        // still checked.
        if (requestCode != REQUEST_PWD || resultCode != PasswordcheckActivity.BALANCE_PAY || data == null || meal == null) return;
        String pwd = data.getStringExtra("pwd");
        // The nonce is upper-cased and the timestamp is in whole seconds; both are sent and also
        // fed into the signature.
        String noncestr = MyXUtil.createNoncestr().toUpperCase();
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        // Converts yuan to fen. For example, 19.9 becomes 1990. Rounding instead of truncating
        // stops a product that lands just below a whole number from losing one fen.
        int fen = (int) Math.round(meal.money * 100);
        Map<String, Object> map = new HashMap<>();
        map.put("setMealId", meal.id);
        map.put("payNoncestr", noncestr);
        map.put("payTimestamp", timestamp);
        // The pay password is not sent as its own parameter; it only goes into the signature.
        map.put("paySign", MyXUtil.createWithDrawSign(noncestr, pwd, timestamp, fen));
        MyXUtil.Post(util.getUrl(R.string.url_member_recharge), map, new MyCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result) {
                ToastUtil.show(result.getMessage());
                // The screen closes only on result 1; otherwise it stays open showing the server
                // message.
                if (result.getResult() == 1) finish();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.show(ex.getMessage());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled so the load callback's binding check drops late replies.
        binding = null;
    }
}
