/*
 * 结算记录：本公司合同的结算情况（司机运费、厂家总账是否已结）。
 */
package com.car.portal.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.GsonUtils;
import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.adapter.Rows;
import com.car.portal.databinding.ActivitySettlementBinding;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.settlement.FreightSettlementEntity;
import com.car.portal.http.MyCallBack;
import com.car.portal.http.MyHttpUtil;
import com.car.portal.http.MyXUtil;
import com.car.portal.util.ToastUtil;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class SettlementActivity extends RetriveBaseactivity {
    /**
     * Set to null in onDestroy; the callbacks check it before touching views.
     */
    private ActivitySettlementBinding binding;
    /**
     * Backing list, replaced on each load so pull-to-refresh does not duplicate rows.
     */
    private final List<FreightSettlementEntity> rows = new ArrayList<>();
    private ArrayAdapter<FreightSettlementEntity> adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettlementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Toolbar toolbar = binding.includedView.toolbar;
        toolbar.setTitle("结算");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);
        // Resource 0 is never used; each row comes from Rows.row, which must contain tv_row_title,
        // tv_row_sub and tv_row_right.
        adapter = new ArrayAdapter<FreightSettlementEntity>(this, 0, rows) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                View v = Rows.row(getContext());
                // The right column shows the total expense followed by 已结清 only when both the
                // driver freight and the boss account are settled. If either is still open it
                // shows 未结清; e.g. freight done but boss not done reads as unsettled.
                FreightSettlementEntity e = rows.get(position);
                ((TextView) v.findViewById(R.id.tv_row_title)).setText(e.getContractID() + "  " + e.getDriverName());
                ((TextView) v.findViewById(R.id.tv_row_sub)).setText(e.getContractDate());
                ((TextView) v.findViewById(R.id.tv_row_right)).setText(e.getTotalExes()
                        + (e.isFreightSettledDone() && e.isBossSettledDone() ? " 已结清" : " 未结清"));
                return v;
            }
        };
        binding.settlementList.setAdapter(adapter);
        // Pull-to-refresh reruns the same request; load also runs once when the screen opens.
        binding.refreshLayout.setOnRefreshListener(layout -> load());
        load();
    }

    private void load() {
        // One POST with no parameters.
        MyXUtil.Post(new MyHttpUtil().getUrl(R.string.url_settlement_list), null, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                BaseEntity<List<FreightSettlementEntity>> entity = GsonUtils.fromJson(result,
                        new TypeToken<BaseEntity<List<FreightSettlementEntity>>>() {
                        }.getType());
                // Stops when the activity has been destroyed or the body did not parse.
                if (binding == null || entity == null) return;
                // The refresh ends before the result check, so a non-1 result still stops the
                // spinner.
                binding.refreshLayout.finishRefresh();
                if (entity.getResult() != 1) {
                    ToastUtil.show(entity.getMessage());
                    return;
                }
                // Clearing before adding makes each load replace the list.
                rows.clear();
                if (entity.getData() != null) rows.addAll(entity.getData());
                adapter.notifyDataSetChanged();
                // The no-data text shows only when the latest successful load returned no rows.
                binding.txtNoData.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // The binding check covers a failure that arrives after onDestroy.
                if (binding != null) binding.refreshLayout.finishRefresh();
                ToastUtil.show(ex.getMessage());
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // Every item returns true, and only home does anything.
        if (item.getItemId() == android.R.id.home) finish();
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so late callbacks find null and leave the views alone.
        binding = null;
    }
}
