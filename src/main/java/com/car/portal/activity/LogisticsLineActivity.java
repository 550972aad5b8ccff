/*
 * Shows the driver's dedicated logistics lines in a list and handles each row's delete, edit and
 * take-order buttons. The list is reloaded from DriverService.specialList in onResume, so it
 * refreshes on first display and every time the user returns from the add/edit or order screen.
 * When the user's address is known, a locally built entry for the current city is placed at the
 * top. Edit and take-order pass the chosen SpecialInfoEntity to the next screen under the
 * "specialInfo" extra.
 */
package com.car.portal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.adapter.SpecialRecordAdapter;
import com.car.portal.databinding.ActivityLogisticsLineBinding;
import com.car.portal.entity.Address;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.SpecialInfoEntity;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.DriverService;
import com.car.portal.service.UserService;
import com.car.portal.util.Click;
import com.car.portal.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

public class LogisticsLineActivity extends RetriveBaseactivity {

    private ActivityLogisticsLineBinding binding;
    /**
     * Holds the last loaded list. The adapter is filled from it in the same order, so a row
     * position indexes both. It is null until the first load succeeds.
     */
    private List<SpecialInfoEntity> specialInfoEntityList;
    private SpecialRecordAdapter specialRecordAdapter;
    /**
     * Built once in initView from UserService's address with type 1, and put back at index 0 after
     * every reload. Stays null when no address is known.
     */
    private SpecialInfoEntity localSpecialInfo;// 当前位置

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLogisticsLineBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTitle();
        initView();
        setupListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null; // 避免内存泄漏
    }

    public void initTitle() {
        Toolbar toolbar = binding.toolbar;
        toolbar.setTitle("专线");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow only closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyLogistcsLine.setLayoutManager(layoutManager);
        specialRecordAdapter = new SpecialRecordAdapter();
        // Only these three child views raise onItemChildClick; taps elsewhere in a row are not
        // routed to the listener below.
        specialRecordAdapter.addChildClickViewIds(R.id.iv_del, R.id.iv_edit, R.id.iv_order_receiving);
        specialRecordAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Drops repeated quick taps, so one gesture cannot send two delete requests or
                // open the same screen twice.
                if (Click.isFastClick())
                    return;

                int id = view.getId();
                // 处理删除点击逻辑
                if (id == R.id.iv_del) {
                    // Sends only the row's id. The row leaves the adapter only after the server
                    // reports success.
                    final SpecialInfoEntity delEntity = specialInfoEntityList.get(position);
                    DriverService.getDriverService().specialDelRecord(delEntity.getId(),
                            new HttpCallBack() {
                                @Override
                                public void onError(Object... objs) {
                                    super.onError(objs);
                                }

                                @Override
                                public void onFail(int state, String msg, boolean onFail) {
                                    super.onFail(state, msg, onFail);
                                }

                                @Override
                                public void onSuccess(Object... objs) {
                                    // objs[0] is expected to be a BaseEntity, and its message is
                                    // shown as a toast.
                                    BaseEntity baseEntity = (BaseEntity) objs[0];
                                    // 删除数据后刷新适配器
                                    specialRecordAdapter.remove(delEntity);
                                    specialInfoEntityList.remove(delEntity);
                                    ToastUtil.show(baseEntity.getMessage());
                                }
                            });
                }
                // 处理编辑点击逻辑
                else if (id == R.id.iv_edit) {
                    Intent intent = new Intent(LogisticsLineActivity.this,
                            LogisticsLineAddOrEditedActivity.class);
                    // LogisticsLineAddOrEditedActivity reads this back with getSerializableExtra
                    // under the same key and switches to edit mode.
                    intent.putExtra("specialInfo", specialInfoEntityList.get(position));
                    startActivity(intent);
                } else if (id == R.id.iv_order_receiving) {
                    Intent intent = new Intent(LogisticsLineActivity.this,
                            OrderReceivingActivity.class);
                    // The order screen receives the same entity under the same "specialInfo" key.
                    intent.putExtra("specialInfo", specialInfoEntityList.get(position));
                    startActivity(intent);
                }
            }
        });
        binding.recyLogistcsLine.setAdapter(specialRecordAdapter);

        if (UserService.getUserService().getAddress() != null) {
            localSpecialInfo = new SpecialInfoEntity();
            Address address = UserService.getUserService().getAddress();
            // The city code is held as text and parsed to an int; Integer.parseInt throws
            // NumberFormatException on non-numeric text.
            localSpecialInfo.setAddCode(Integer.parseInt(address.getCityCode()));
            localSpecialInfo.setAddName(address.getCity());
            localSpecialInfo.setType(1);
        }
    }

    private void initData() {
        DriverService.getDriverService().specialList(new HttpCallBack() {
            @Override
            public void onError(Object... objs) {
                super.onError(objs);
            }

            @Override
            public void onFail(int state, String msg, boolean onFail) {
                super.onFail(state, msg, onFail);
            }

            @Override
            public void onSuccess(Object... objs) {
                // objs[0] is cast unchecked to the list type. A null result becomes an empty list,
                // so the refill below still runs and shows only the local entry, if any.
                specialInfoEntityList = (List<SpecialInfoEntity>) objs[0];
                if (specialInfoEntityList == null) {
                    specialInfoEntityList = new ArrayList<>();
                }
                // Empties the adapter's own backing list instead of replacing it. The list is then
                // refilled item by item, and a single notifyDataSetChanged redraws the whole
                // change.
                if (specialRecordAdapter != null)
                    specialRecordAdapter.getData().clear();

                if (localSpecialInfo != null) {
                    // Prepended to the received list, so whenever an address is known, row 0 is
                    // the current-city entry and the server rows shift down by one.
                    specialInfoEntityList.add(0, localSpecialInfo);
                }

                for (SpecialInfoEntity specialInfoEntity : specialInfoEntityList) {
                    specialRecordAdapter.addData(specialInfoEntity);
                }
                specialRecordAdapter.notifyDataSetChanged();
            }
        });
    }

    private void setupListeners() {
        // Starts the add/edit screen without the "specialInfo" extra, which leaves it in add mode
        // with id 0.
        binding.ivAddLine.setOnClickListener(view -> {
            startActivity(new Intent(LogisticsLineActivity.this,
                    LogisticsLineAddOrEditedActivity.class));
        });

        binding.imgFav.setOnClickListener(view -> {
            // Shows a fixed notice only; no other action follows.
            ToastUtil.show("分享小程序给客户给我下单，增加用户沾性\n完善中……");
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here covers both the first display, since onResume follows onCreate, and
        // coming back from the add, edit or take-order screens.
        initData();
    }
}
