/*
 * Lists the user's insured parties and offers delete, edit and select actions for a tapped row.
 * The list is reloaded from InsuranceService in every onResume, so returning from the add or edit
 * screen shows current data. A row tap stores an index in position and opens a bottom sheet. The
 * chosen action then reads entityList at that index to delete through InsurePersonDeleteCallBack,
 * to open InsurePersonAddActivity with the entity, or to return the entity to the caller with
 * result code 10.
 */
package com.car.portal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.adapter.InsuredPersonAdapter;
import com.car.portal.databinding.ActivityInsurePersonListBinding;
import com.car.portal.dialog.ConfirmDialog;
import com.car.portal.dialog.PayChannelDialog;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.InsuredPersonEntity;
import com.car.portal.entity.OrderValid;
import com.car.portal.entity.PayChannels;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.InsuranceService;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class InsurePersonListActivity extends RetriveBaseactivity {

    private ActivityInsurePersonListBinding binding;
    InsuredPersonAdapter personAdapter;
    /**
     * Package-private because InsurePersonDeleteCallBack removes entries from it directly;
     * initdata replaces it with each loaded list.
     */
    List<InsuredPersonEntity> entityList = new ArrayList<>();
    private InsuranceService insuranceService;
    /**
     * Index of the row last tapped, read by every bottom sheet action and by
     * InsurePersonDeleteCallBack when a delete reply arrives.
     */
    int position = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInsurePersonListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        insuranceService = new InsuranceService(this);
        initTitle();
        initView();
    }

    @Override
    public void onDestroy() {
        if (entityList != null)
            entityList = null;
        binding = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on first display as well as on every return, and always after initView has created
        // personAdapter, which the success handler uses.
        initdata();
    }

    public void initTitle() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("投保人记录");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    public void initView() {
        // A one-column grid with a vertical divider decoration gives a plain divided list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        binding.recyclerPerson.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        binding.recyclerPerson.setLayoutManager(gridLayoutManager);
        // The adapter starts with the initially empty list; rows arrive later through setDate in
        // initdata.
        personAdapter = new InsuredPersonAdapter(entityList);
        binding.recyclerPerson.setAdapter(personAdapter);
        personAdapter.setItemClick(new InsuredPersonAdapter.ItemClickListener() {
            @Override
            public void onClick(View view, int type, int position) {
                initBottomDialog();
                // The index saved for the later actions is the listener's type argument; the third
                // argument is not used. Tap and long press behave the same.
                InsurePersonListActivity.this.position = type;
            }

            @Override
            public void onLongClick(View view, int type, int position) {
                initBottomDialog();
                InsurePersonListActivity.this.position = type;
            }
        });
        binding.txtAddPrtson.setOnClickListener(view -> {
            Intent intent = new Intent(this, InsurePersonAddActivity.class);
            startActivity(intent);
        });
    }

    /**
     * Offers three actions identified by channel code: 27 deletes, 12 edits and 15 selects the row
     * at position.
     */
    private void initBottomDialog() {
        OrderValid orderValid = new OrderValid();
        List<PayChannels> payChannels = new ArrayList<>();
        payChannels.add(new PayChannels("27", "删除", -1, true));
        payChannels.add(new PayChannels("12", "修改", -1, true));
        payChannels.add(new PayChannels("15", "选定", -1, true));
        orderValid.setPayChannels(payChannels);
        getPayDialog(orderValid).show();
    }

    private PayChannelDialog getPayDialog(OrderValid orderValid) {
        PayChannelDialog dialog = new PayChannelDialog(this, R.style.dialog_bottom_full, orderValid);
        dialog.setPayChannelListener((position) -> {
            dialog.dismiss();
            PayChannels mayChannels = orderValid.getPayChannels().get(position);
            switch (Integer.parseInt(mayChannels.getChannel())) {
                case 27:
                    ConfirmDialog confirmDialog = new ConfirmDialog(InsurePersonListActivity.this);
                    // Deletion needs a second confirmation, and the dialog names the row's party
                    // so the user can check it is the right one.
                    confirmDialog.updateAndShow(getString(R.string.txt_msg_41), "确定要删除这条记录吗？" + "\n" + "姓名：" + entityList.get(InsurePersonListActivity.this.position).getName(), "删除", "取消", view -> {
                        confirmDialog.dismiss();
                        // The callback gets this activity so it can drop the same index from both
                        // entityList and the adapter once the server replies.
                        insuranceService.insuredPersonDelete(entityList.get(InsurePersonListActivity.this.position).getId(), new InsurePersonDeleteCallBack(InsurePersonListActivity.this));
                    }, view -> confirmDialog.dismiss());
                    break;
                case 12:
                    //修改
                    Intent intent = new Intent(this, InsurePersonAddActivity.class);
                    // The entity goes under the PersonEntity key that InsurePersonAddActivity
                    // checks to enter edit mode. The edit is saved there, and onResume reloads the
                    // list here on return.
                    intent.putExtra("PersonEntity", entityList.get(InsurePersonListActivity.this.position));
                    startActivity(intent);
                    break;
                case 15:
                    //选定
                    Intent intent1 = new Intent();
                    intent1.putExtra("InsuredPerson", entityList.get(InsurePersonListActivity.this.position));
                    // Hands the chosen entity back under InsuredPerson with result code 10, then
                    // closes so the caller receives it.
                    setResult(10, intent1);
                    finish();
                    break;
                default:
                    break;
            }
        });
        return dialog;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * Loads every insured party. The reply's first value is turned to a string and parsed as JSON
     * into a BaseEntity wrapping a list. Only a result of 1 is used: entityList is replaced by the
     * parsed list, which is also given to the adapter. Null data or any other result leaves the
     * current rows unchanged.
     */
    private void initdata() {
        insuranceService.getInsuredPersonAll(new HttpCallBack() {
            @Override
            public void onSuccess(Object... datas) {
                Type type = new TypeToken<BaseEntity<List<InsuredPersonEntity>>>() {
                }.getType();
                BaseEntity<List<InsuredPersonEntity>> insuredPersonEntityBaseEntity = GsonUtils.fromJson(datas[0].toString(), type);
                if (insuredPersonEntityBaseEntity.getResult() == 1) {
                    List<InsuredPersonEntity> data = insuredPersonEntityBaseEntity.getData();
                    if (data != null) {
                        entityList = data;
                        personAdapter.setDate(entityList);
                    }
                }
            }
        });
    }
}
