/*
 * Lists goods waiting to be taken for one special line and lets the user take one; the list loads
 * ten items per page and supports pull to refresh. onCreate builds the binding and service and
 * sets up the list, then onResume calls initData, which reads the line id from the specialInfo
 * extra and fetches from page 1. Refresh resets page to 1 and load-more increments it, and a
 * failed request gives that page back. getData clears the adapter only for page 1, so later pages
 * are appended. Taking an order posts its id and reloads from page 1.
 */
package com.car.portal.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.adapter.OrderReceivingAdapter;
import com.car.portal.databinding.ActivityOrderReceivingBinding;
import com.car.portal.entity.OrderReceivingEntity;
import com.car.portal.entity.SpecialInfoEntity;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.DriverService;
import com.car.portal.util.Click;
import com.car.portal.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 接单页面
 */
public class OrderReceivingActivity extends RetriveBaseactivity {

    private ActivityOrderReceivingBinding binding;
    private OrderReceivingAdapter orderReceivingAdapter;
    private DriverService driverService;
    /**
     * 1-based page number sent to the server; initView sets it to 1 before the first fetch.
     */
    private int page;
    /**
     * Holds only the most recent response page.
     */
    private List<OrderReceivingEntity> orderReceivingEntityList;
    /**
     * Special line id from the intent; it stays 0 when there is no specialInfo extra.
     */
    private int id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrderReceivingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        driverService = new DriverService();

        initTitle();
        initView();
    }

    /**
     * Stops both the refresh and load-more indicators, since either gesture may have started the
     * request.
     */
    private void completeRefresh() {
        if (binding == null) return;
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    private void getData() {
        Map<String, Object> param = new HashMap<>();
        param.put("pageSize", 10);
        param.put("page", page);
        // Sent as a string, e.g. id 5 becomes "5".
        param.put("specialId", "" + id);
        driverService.getGoodsAgent(param, new HttpCallBack() {
            @Override
            public void onError(Object... objects) {
                super.onError(objects);

                if (page > 1) page--;
                completeRefresh();
            }

            @Override
            public void onFail(int code, String message, boolean showMsg) {
                super.onFail(code, message, showMsg);

                if (page > 1) page--;
                completeRefresh();
            }

            @Override
            public void onSuccess(Object... objects) {
                // The indicators are stopped on every outcome, including the error and failure
                // paths above.
                completeRefresh();

                orderReceivingEntityList = (List<OrderReceivingEntity>) objects[0];
                // A null page is treated as empty so addData still runs.
                if (orderReceivingEntityList == null) {
                    orderReceivingEntityList = new ArrayList<>();
                }
                // Page 1 replaces the list, as after pull to refresh or a take; later pages
                // append, so after pages 1 and 2 the adapter holds up to 20 items.
                if (page == 1) {
                    orderReceivingAdapter.getData().clear();
                }
                orderReceivingAdapter.addData(orderReceivingEntityList);
                orderReceivingAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initData() {
        if (getIntent().hasExtra("specialInfo")) {
            SpecialInfoEntity specialInfo = (SpecialInfoEntity) getIntent().getSerializableExtra("specialInfo");
            id = specialInfo.getId();
        }
        getData();
    }

    private void handleOrderReceiving(int position) {
        Map<String, Object> param = new HashMap<>();
        // the adapter holds every loaded page, the list only the last one
        param.put("waitId", orderReceivingAdapter.getData().get(position).getId());
        param.put("specialId", "" + id);
        driverService.goodsAgentTake(param, new HttpCallBack() {
            @Override
            public void onError(Object... objects) {
                super.onError(objects);
            }

            @Override
            public void onFail(int code, String message, boolean showMsg) {
                super.onFail(code, message, showMsg);
            }

            @Override
            public void onSuccess(Object... objects) {
                ToastUtil.show("接单成功");
                // Reloading from page 1 clears the adapter, so the list is rebuilt from the
                // server's current first page.
                page = 1;
                getData();
            }
        });
    }

    private void initView() {
        page = 1;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.ryOrderReceiving.setLayoutManager(linearLayoutManager);
        orderReceivingAdapter = new OrderReceivingAdapter();
        setupAdapterListener();
        binding.ryOrderReceiving.setAdapter(orderReceivingAdapter);

        setupRefreshLayout();
    }

    private void setupAdapterListener() {
        // Registers the take button so that clicks on it reach the child click listener below.
        orderReceivingAdapter.addChildClickViewIds(R.id.iv_receiving);
        orderReceivingAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Drops rapid repeat taps so that a double tap does not send two take requests for one
            // order.
            if (Click.isFastClick()) return;
            if (view.getId() == R.id.iv_receiving) {
                handleOrderReceiving(position);
            }
        });
    }

    private void setupRefreshLayout() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getData();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getData();
        });
    }

    public void initTitle() {
        Toolbar toolbar = binding.includedView.toolbar;
        toolbar.setTitle("待接单列表");
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on the first start and on every return to this screen. Each time it reads the extra
        // again and reloads from page 1, which clears the list before adding.
        page = 1;
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        driverService = null;
        binding = null;
    }
}
