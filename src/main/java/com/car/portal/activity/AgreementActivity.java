/*
 * 合同管理：列出本公司的运输合同，可只看代收运费的合同；点一条进入 AgreementItemActivity。
 */
package com.car.portal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;
import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.databinding.ActivityAgreementBinding;
import com.car.portal.databinding.AgreementListItemBinding;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.ContractDTO;
import com.car.portal.http.MyCallBack;
import com.car.portal.http.MyHttpUtil;
import com.car.portal.http.MyXUtil;
import com.car.portal.util.ToastUtil;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Contract list screen. load() fetches the contracts, filtered by the collect-pay checkbox, into
 * the list that backs the adapter. Any change of the checkbox reloads the list, and tapping a row
 * opens that contract's details.
 */
public class AgreementActivity extends RetriveBaseactivity {
    private ActivityAgreementBinding binding;
    /**
     * Backing list of the adapter. It is refilled in place (clear, then addAll), so the adapter
     * keeps working on the same list instance.
     */
    private final List<ContractDTO> contracts = new ArrayList<>();
    private ArrayAdapter<ContractDTO> adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAgreementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Resource id 0 is passed because getView inflates its own row layout.
        adapter = new ArrayAdapter<ContractDTO>(this, 0, contracts) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                AgreementListItemBinding item = AgreementListItemBinding.inflate(LayoutInflater.from(getContext()), parent, false);
                ContractDTO c = contracts.get(position);
                item.txtBossName.setText(c.getBossName());
                item.txtContactsName.setText(c.getDriverName());
                item.txtCard.setText(c.getCarID());
                item.txtTargetPoint.setText(c.getTargetAddress());
                item.txtAgreementData.setText(c.getContractDate());
                return item.getRoot();
            }
        };
        binding.agreementList.setAdapter(adapter);
        binding.agreementList.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, AgreementItemActivity.class);
            // The contract id is sent as the "id" extra, which AgreementItemActivity reads back
            // with getIntExtra.
            intent.putExtra("id", contracts.get(position).getId());
            startActivity(intent);
        });
        // Each check change reloads from the server with the new filter.
        binding.cbCollectPay.setOnCheckedChangeListener((b, checked) -> load());
        load();
    }

    private void load() {
        Map<String, Object> map = new HashMap<>();
        // collectPay is 1 while the checkbox is checked, limiting the list to collect-payment
        // contracts, and 0 otherwise.
        map.put("collectPay", binding.cbCollectPay.isChecked() ? 1 : 0);
        MyXUtil.Post(new MyHttpUtil().getUrl(R.string.url_agreement_list), map, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // The TypeToken keeps the generic element type ContractDTO, which a plain class
                // literal would lose.
                BaseEntity<List<ContractDTO>> entity = GsonUtils.fromJson(result, new TypeToken<BaseEntity<List<ContractDTO>>>() {
                }.getType());
                // binding is null after onDestroy, so a response that arrives late is dropped. A
                // body that fails to parse also ends here, without any message.
                if (binding == null || entity == null) return;
                if (entity.getResult() != 1) {
                    ToastUtil.show(entity.getMessage());
                    return;
                }
                // Clearing first keeps a reload from appending copies of the earlier rows.
                contracts.clear();
                if (entity.getData() != null) contracts.addAll(entity.getData());
                adapter.notifyDataSetChanged();
                // The no-data hint shows when the server sent an empty or missing list.
                binding.txtNoData.setVisibility(contracts.isEmpty() ? View.VISIBLE : View.GONE);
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
        // The response handler above relies on binding being null after destroy.
        binding = null;
    }
}
