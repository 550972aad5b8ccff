/*
 * 通话统计：按天列出拨打次数和通话分钟数。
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
import com.car.portal.databinding.ActivityCallsBinding;
import com.car.portal.databinding.CallsTitleItemBinding;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.NetPhoneRecord;
import com.car.portal.http.MyCallBack;
import com.car.portal.http.MyHttpUtil;
import com.car.portal.http.MyXUtil;
import com.car.portal.util.ToastUtil;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Call statistics screen. One request in onCreate fills records, giving one row per day with its
 * date, call count and minutes. An empty answer shows the no-data hint.
 */
public class CallsActivity extends RetriveBaseactivity {
    private ActivityCallsBinding binding;
    /**
     * Backing list of the adapter, filled once and never cleared.
     */
    private final List<NetPhoneRecord> records = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCallsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.baseTitleView.setTitle("通话统计");
        // Resource id 0 is passed because getView inflates CallsTitleItemBinding itself.
        ArrayAdapter<NetPhoneRecord> adapter = new ArrayAdapter<NetPhoneRecord>(this, 0, records) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                CallsTitleItemBinding item = CallsTitleItemBinding.inflate(LayoutInflater.from(getContext()), parent, false);
                NetPhoneRecord r = records.get(position);
                // %s accepts any type, so the values print through toString and a null prints as
                // "null". For example, 3 calls and 12 minutes read "<date>  3次  12分钟".
                item.textView1.setText(String.format("%s  %s次  %s分钟", r.getDate(), r.getTimes(), r.getDayMinute()));
                return item.getRoot();
            }
        };
        binding.callsList.setAdapter(adapter);
        MyXUtil.Post(new MyHttpUtil().getUrl(R.string.url_statistics_calls), null, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                BaseEntity<List<NetPhoneRecord>> entity = GsonUtils.fromJson(result, new TypeToken<BaseEntity<List<NetPhoneRecord>>>() {
                }.getType());
                // A response after onDestroy finds binding null and is dropped, because the hint
                // view below no longer exists.
                if (binding == null || entity == null) return;
                if (entity.getResult() != 1) {
                    ToastUtil.show(entity.getMessage());
                    return;
                }
                if (entity.getData() != null) records.addAll(entity.getData());
                adapter.notifyDataSetChanged();
                // The hint shows when the server sent no rows or a null list.
                binding.txtNoOneWarn.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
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
        // The success callback checks binding before touching any views.
        binding = null;
    }
}
