/*
 * Lists the guarantor applications returned by UserService in a RecyclerView and lets the user
 * agree to or refuse each one. onCreate builds the toolbar, then the list and adapter, then
 * fetches the data. Tapping agree or refuse on a row sends guarantorApproval with that row's
 * entry. On success the list is cleared and fetched again, so the screen shows the server's state
 * after each decision.
 */
package com.car.portal.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.adapter.GuarantorApplyAdapter;
import com.car.portal.databinding.ActivityMyGuaranteeBinding;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.GuarantorApplyInfoEntity;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.UserService;
import com.car.portal.util.ToastUtil;
import com.car.portal.view.LinearItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我担保的人
 */
public class MyGuaranteePeopleActivity extends RetriveBaseactivity {

    private ActivityMyGuaranteeBinding binding;
    private GuarantorApplyAdapter guarantorAdapter;
    /**
     * Starts empty and is handed to the adapter. initData later replaces it with the fetched list,
     * and the row click handler reads positions from whichever list this field holds at that
     * moment.
     */
    private List<GuarantorApplyInfoEntity> applyInfoList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyGuaranteeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        inittooler();
        initView();
        initData();
    }

    private void initData() {
        // The fetch sends no parameters (null).
        UserService.getUserService().findGuarantorAppList(null, new HttpCallBack() {
            @Override
            public void onSuccess(Object... m) {
                // The response can arrive after onDestroy has nulled binding, or while the
                // activity is closing; in either case it is ignored.
                if (binding == null || isFinishing() || isDestroyed()) {
                    return;
                }
                applyInfoList = (List<GuarantorApplyInfoEntity>) m[0];
                guarantorAdapter.setNewData(applyInfoList);
                // The empty-state text is shown when the fetched list is empty and hidden
                // otherwise.
                binding.txtDesc.setVisibility(applyInfoList.isEmpty() ? View.VISIBLE : View.GONE);
                guarantorAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(int code, String message, boolean isDataNullOrEmpty) {
                super.onFail(code, message, isDataNullOrEmpty);
            }
        });
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvGuarantor.setLayoutManager(layoutManager);
        //添加分割线
        LinearItemDecoration myItemDecoration = new LinearItemDecoration(this, layoutManager);
        binding.rvGuarantor.addItemDecoration(myItemDecoration);
        guarantorAdapter = new GuarantorApplyAdapter(R.layout.item_guarantor_apply, applyInfoList);
        guarantorAdapter.addChildClickViewIds(R.id.btn_agree, R.id.btn_refuse);
        // position indexes applyInfoList directly, so it must match the adapter's data order.
        // Agree sends state 1 and refuse sends state 2.
        guarantorAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.btn_agree:
                    guarantorApproval(applyInfoList.get(position), 1);
                    break;
                case R.id.btn_refuse:
                    guarantorApproval(applyInfoList.get(position), 2);
                    break;
                default:
                    break;
            }
        });
        binding.rvGuarantor.setAdapter(guarantorAdapter);
    }

    private void inittooler() {
        Toolbar toolbar = binding.includedView.toolbar;
        toolbar.setTitle("我担保的人");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled so that fetch callbacks arriving after destruction see the activity as gone.
        binding = null;
    }

    /**
     * 担保人审批
     *
     * @param state 审批状态（1:担保；2：拒绝）
     */
    public void guarantorApproval(GuarantorApplyInfoEntity infoEntity, int state) {
        // Request body: the application id, the decision and an empty remark.
        Map<String, Object> map = new HashMap<>();
        map.put("applyId", infoEntity.getId());
        map.put("state", state);
        map.put("remarks", "");
        UserService.getUserService().guarantorApproval(map, new HttpCallBack() {
            @Override
            public void onSuccess(Object... m) {
                BaseEntity<Object> baseEntity = (BaseEntity<Object>) m[0];
                ToastUtil.show(baseEntity.getMessage());
                // Clears the local list before refetching; initData then replaces it with the
                // server's list.
                applyInfoList.clear();
                guarantorAdapter.notifyDataSetChanged();
                initData();
            }

            @Override
            public void onFail(int code, String message, boolean isDataNullOrEmpty) {
                super.onFail(code, message, isDataNullOrEmpty);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen; every item reports itself as handled by returning true.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
