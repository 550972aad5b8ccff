/*
 * Shows the user's fleet list and a count of received invitations, with links to screens for
 * adding a fleet, viewing invitations, searching fleets and viewing one fleet's drivers. onCreate
 * inflates the binding, sets up the toolbar, builds the adapter over motorcadeList, then loads
 * data. initData sends two requests, one for the fleet list and one for the invite count. Screens
 * opened through intentActivityResultLauncher reload both when they return result code 100, 200 or
 * 300. The search screen is opened with plain startActivity, so returning from it never reloads
 * anything.
 */
package com.car.portal.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.GridLayoutManager;

import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.adapter.MotorcadeListAdapter;
import com.car.portal.databinding.ActivityCarTeamAddBinding;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.MotorcadeEntity;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.UserService;
import com.car.portal.util.ToastUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CarTeamAddActivity extends RetriveBaseactivity {
    private ActivityCarTeamAddBinding binding;
    private MotorcadeListAdapter cartramAdapter;
    /**
     * The adapter is built over this same list instance, so the list is refilled in place and
     * never reassigned; a new list object would leave the adapter showing the old one.
     */
    private final List<MotorcadeEntity> motorcadeList = new ArrayList<>();

    /**
     * Registered in a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires; any other result code, such as a cancelled return, leaves the
     * screen unchanged.
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == 100 || result.getResultCode() == 200 || result.getResultCode() == 300) {
                    initData();
                }
            });

    /**
     * The two requests are independent. The list callback uses cartramAdapter, so initView must
     * run before this method is first called.
     */
    private void initData() {
        UserService.getUserService().getMotorcadeList(new HttpCallBack(this) {
            @Override
            public void onSuccess(Object... obj) {
                if (obj == null) return;
                motorcadeList.clear();
                // Clearing before addAll replaces the old contents, so reloads after returning
                // from a child screen never duplicate fleets; obj[0] is cast unchecked to a
                // collection of MotorcadeEntity.
                motorcadeList.addAll((Collection<? extends MotorcadeEntity>) obj[0]);
                cartramAdapter.notifyDataSetChanged();
            }
        });

        // 获取用户接收邀请数量
        UserService.getUserService().motorcadeInviteCount(new HttpCallBack() {
            @Override
            public void onError(Object... obj) {
                super.onError(obj);
            }

            @Override
            public void onFail(int code, String msg, boolean isSystemErr) {
                super.onFail(code, msg, isSystemErr);
            }

            @Override
            public void onSuccess(Object... obj) {
                // 检查Activity状态，避免在Activity销毁后更新UI
                if (binding == null || isFinishing() || isDestroyed()) {
                    return;
                }
                BaseEntity baseEntity = (BaseEntity) obj[0];
                binding.txtInviteNumber.setText(String.format("接收邀请数量：%s", baseEntity.getData()));
            }
        });
    }

    private void initToolBar() {
        binding.includedView.toolbar.setTitle("车队管理");
        // 设置 Toolbar 为 ActionBar
        setSupportActionBar(binding.includedView.toolbar);
        // 获取 ActionBar 并配置
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true); // 显示返回箭头
        }
    }


    private void initView() {
        cartramAdapter = new MotorcadeListAdapter(motorcadeList);
        // Only views with these IDs are routed to the child click listener below.
        cartramAdapter.addChildClickViewIds(R.id.iv_copy_id, R.id.ll_item);
        cartramAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            // position indexes motorcadeList directly, which holds because the adapter displays
            // exactly this list.
            MotorcadeEntity motorcadeEntity = motorcadeList.get(position);
            if (id == R.id.iv_copy_id) {
                // copy 车队ID
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The clipboard receives the fleet's motorcade_num, while getId() is the value
                // passed to DriverListActivity below.
                ClipData clip = ClipData.newPlainText("Label", motorcadeEntity.getMotorcade_num());
                clipboard.setPrimaryClip(clip);
                ToastUtil.show("复制车队ID成功");
            } else if (id == R.id.ll_item) {
                Intent intent = new Intent(CarTeamAddActivity.this, DriverListActivity.class);
                // DriverListActivity receives the fleet under the key "MotorcadeId", and launching
                // through the launcher lets its result code trigger a reload.
                intent.putExtra("MotorcadeId", motorcadeEntity.getId());
                intentActivityResultLauncher.launch(intent);
            }
        });
        // A one-column grid lays the fleets out as a single vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        binding.recyCarTeam.setLayoutManager(gridLayoutManager);
        binding.recyCarTeam.setAdapter(cartramAdapter);

        // 设置按钮点击事件
        setupClickListeners();
    }

    private void setupClickListeners() {


        // 添加车队按钮
        binding.btnAddFleet.setOnClickListener(v -> {
            Intent intent = new Intent(CarTeamAddActivity.this, AddCarTeamActivity.class);
            intentActivityResultLauncher.launch(intent);
        });

        // 接收邀请列表按钮
        binding.btnInviteList.setOnClickListener(v -> {
            Intent intent = new Intent(CarTeamAddActivity.this, FleetMyInviteListActivity.class);
            intentActivityResultLauncher.launch(intent);
        });

        // 搜索车队浮动按钮
        binding.fabSearchFleet.setOnClickListener(v -> {
            Intent intent = new Intent(CarTeamAddActivity.this, FleetSearchActivity.class);
            startActivity(intent);
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityCarTeamAddBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initToolBar();
        initView();
        initData();
    }

    @Override
    public void onDestroy() {
        // The launcher is unregistered and binding cleared before super.onDestroy, so a late
        // invite-count response sees null and returns.
        intentActivityResultLauncher.unregister();
        binding = null;
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow enabled in initToolBar arrives as android.R.id.home and just closes this
        // screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
