/*
 * 业绩统计：按月列出单数、业绩和提成。
 */
package com.car.portal.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;
import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.databinding.ActivityMoneyBinding;
import com.car.portal.databinding.ContactMoneyItemBinding;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.Money;
import com.car.portal.http.MyCallBack;
import com.car.portal.http.MyHttpUtil;
import com.car.portal.http.MyXUtil;
import com.car.portal.util.ToastUtil;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Resource id 0 is never used, because getView inflates its own row binding for every position and
 * does not call the ArrayAdapter default.
 */
public class MoneyActivity extends RetriveBaseactivity {
    /**
     * Kept as a field so the network callback can check it; onDestroy sets it to null, and
     * onSuccess then returns before touching any view.
     */
    private ActivityMoneyBinding binding;
    /**
     * Backing list shared by the adapter and the success callback; rows are only appended, and the
     * request runs once per onCreate, so it starts empty each time.
     */
    private final List<Money> months = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMoneyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.baseTitleView.setTitle("业绩统计");
        // The layout's contact list is hidden; this screen fills only listAllMoney.
        binding.listContact.setVisibility(View.GONE);
        ArrayAdapter<Money> adapter = new ArrayAdapter<Money>(this, 0, months) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                ContactMoneyItemBinding item = ContactMoneyItemBinding.inflate(LayoutInflater.from(getContext()), parent, false);
                Money m = months.get(position);
                // Year and month are joined with a dash through %s, so year Y and month M show as
                // "Y-M" with no zero padding added here.
                item.txtYear.setText(String.format("%s-%s", m.getYear(), m.getMonth()));
                item.txtSingular.setText(m.getDs());
                item.txtAchievement.setText(m.getYi());
                item.txtCommission.setText(m.getTc());
                return item.getRoot();
            }
        };
        binding.listAllMoney.setAdapter(adapter);
        // One POST with no parameters; the body arrives as a JSON string and is parsed in the
        // callback.
        MyXUtil.Post(new MyHttpUtil().getUrl(R.string.url_statistics_money), null, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // The TypeToken carries the full generic type, so Gson builds Money objects inside
                // the list rather than untyped maps.
                BaseEntity<List<Money>> entity = GsonUtils.fromJson(result, new TypeToken<BaseEntity<List<Money>>>() {
                }.getType());
                // Stops when the activity has been destroyed (binding cleared in onDestroy) or the
                // body could not be parsed.
                if (binding == null || entity == null) return;
                // Any result other than 1 shows the server's message and leaves the list as it
                // was.
                if (entity.getResult() != 1) {
                    ToastUtil.show(entity.getMessage());
                    return;
                }
                // A null data list adds nothing, so the adapter still refreshes and the empty
                // warning appears.
                if (entity.getData() != null) months.addAll(entity.getData());
                adapter.notifyDataSetChanged();
                // The no-records warning shows only when the list is still empty after this
                // response.
                binding.txtNoOneWarn.setVisibility(months.isEmpty() ? View.VISIBLE : View.GONE);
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
        // Cleared so a response that arrives after destruction is dropped by the null check in
        // onSuccess.
        binding = null;
    }
}
