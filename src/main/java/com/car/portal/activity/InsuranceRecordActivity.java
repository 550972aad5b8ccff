/*
 * Shows the user's insurance records as a paged list and handles the actions on each row: open
 * details, buy again, call customer service or the claims line, and request a refund. onCreate
 * sets up the toolbar, then the adapter and listeners in initView, and only then asks for page 1,
 * so the adapter exists before any result arrives. The scroll listener and the request callbacks
 * share isLoading and page: a scroll near the end raises the flag and requests the next page, and
 * either callback clears it. A refund goes through a Snackbar confirmation and updates only the
 * affected row. The toolbar menu opens the invoice screen.
 */
package com.car.portal.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.adapter.InsuranceRecordAdapter;
import com.car.portal.databinding.ActivityInsuranceRecordBinding;
import com.car.portal.dialog.CallDialog;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.FunctionEnabledResp;
import com.car.portal.entity.InsuranceRecordEntity;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.DealsService;
import com.car.portal.service.InsuranceService;
import com.car.portal.util.Click;
import com.car.portal.util.ColorImageUtils;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 投保记录
 */
public class InsuranceRecordActivity extends RetriveBaseactivity {
    //是否正在加载
    private boolean isLoading = false;
    //阈值，当底下还有4条剩余时，开始加载
    final int visibleThreshold = 5;
    private InsuranceService insuranceService;
    private List<InsuranceRecordEntity> detailEntities;
    InsuranceRecordAdapter recordAdapter;

    /**
     * Set to null in onDestroy; the refund error callback checks for this before touching views.
     */
    ActivityInsuranceRecordBinding binding;
    /**
     * Holds the last page requested, stepped back when that request fails, starting at 1 to
     * match the first initData(1) call in onCreate.
     */
    private int page = 1;

    /**
     * Opens a dialog for the given number; confirming opens the dialer with the number filled in,
     * and the user places the call there.
     */
    final void showCall(String phone, String title) {
        CallDialog dialog = new CallDialog(this);
        dialog.update(title, phone, "拨　号", view -> {
            // Ignores rapid repeat taps so that a double tap does not launch the dialer twice.
            if (Click.isFastClick()) {
                return;
            }
            Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(dialIntent);
        });
        dialog.show();
    }

    public void initData(int pageIdx) {
        // Each request asks for 10 records of the given page with state 0.
        Map<String, Object> body = new HashMap<>();
        body.put("state", 0);
        body.put("page", pageIdx);
        body.put("pageSize", 10);
        insuranceService.findAllGuaranteeSlip(body, new HttpCallBack() {
            @Override
            public void onFail(int result, String message, boolean showMsg) {
                super.onFail(result, message, showMsg);
                // Clearing the flag on failure lets a later scroll trigger another load; otherwise
                // paging would stop for good.
                isLoading = false;
                page = pageIdx - 1;
            }

            @Override
            public void onError(Object... objects) {
                super.onError(objects);
                isLoading = false;
                page = pageIdx - 1;
            }

            @Override
            public void onSuccess(Object... data) {
                Type listType = new TypeToken<BaseEntity<List<InsuranceRecordEntity>>>() {
                }.getType();
                // The raw response is a JSON string in data[0], and the TypeToken keeps the
                // generic list type that would otherwise be erased.
                BaseEntity<List<InsuranceRecordEntity>> entity = GsonUtils.fromJson(data[0].toString(), listType);
                // Only result 1 hands data to the adapter; any other result leaves the list as it
                // is and steps the page back, and still clears the loading flag below.
                if (entity.getResult() == 1) {
                    recordAdapter.setEntityList(entity.getData());
                } else {
                    page = pageIdx - 1;
                }
                isLoading = false;
            }
        });

    }

    public void initTitle() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("投保记录");
        //设置该toolbar替代actionbar
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    //初始化
    public void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.rvInsurRecorf.setLayoutManager(manager);
        recordAdapter = new InsuranceRecordAdapter(this, detailEntities);
        recordAdapter.setOnClick(new InsuranceRecordAdapter.InsuranceRecordClickListener() {
            @Override
            public void onItemClick(InsuranceRecordEntity entity) {
                Intent intent = new Intent(InsuranceRecordActivity.this, InsuranceRecordDetailsActivity.class);
                // The details screen receives only the record id and has to load everything else
                // itself.
                intent.putExtra("orderInsuranceId", entity.getId());
                startActivity(intent);
            }

            @Override
            public void onBtnAgainClick(InsuranceRecordEntity entity) {
                try {
                    Intent intent;
                    // The feature switch picks the screen used to buy again: the shopping page in
                    // its switch-insurance mode when enabled, otherwise the order insure screen.
                    // Both receive the same extras, with type 1.
                    if (FunctionEnabledResp.isSwitchInsurance()) {
                        intent = new Intent(InsuranceRecordActivity.this, ShoppingActivity.class);
                        intent.putExtra("pageType", "switch_insurance_detail");
                    } else {
                        intent = new Intent(InsuranceRecordActivity.this, GoodsOrderInsureDetailsActivity.class);
                    }
                    intent.putExtra("insuranceDetailsId", entity.getInsuranceDetailsId());
                    intent.putExtra("orderInsuranceId", entity.getId());
                    intent.putExtra("goodsOrderId", entity.getGoodsOrderId());
                    intent.putExtra("type", 1);
                    startActivity(intent);
                } catch (Exception e) {
                    Snackbar.make(binding.rvInsurRecorf, "启用新保险，请重新投保", Snackbar.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onBtnContactClick(InsuranceRecordEntity entity) {
                // Customer service is called on the record's hmcNum, while reporting a claim uses
                // insuranceNum.
                showCall(entity.getHmcNum(), "联系客服");
            }

            @Override
            public void onBtnReportClick(InsuranceRecordEntity entity) {
                showCall(entity.getInsuranceNum(), "我要报案");
            }

            @Override
            public void onBtnRefund(InsuranceRecordEntity insuranceRecordEntity, int position) {
                // Nothing is sent until the user taps the "退款" action on this long Snackbar;
                // dismissing it cancels the refund.
                Snackbar.make(binding.rvInsurRecorf, "保单未成功时，可以退款，也可以点重购，是否退款", Snackbar.LENGTH_LONG)
                        .setAction("退款", v -> DealsService.getDealsService().applyInsuranceRefund(insuranceRecordEntity.getId(),
                                new HttpCallBack() {
                                    @Override
                                    public void onError(Object... data) {
                                        // The response can arrive after the user has left, so the
                                        // method returns early instead of showing a Snackbar on
                                        // released views.
                                        if (binding == null || isFinishing() || isDestroyed()) {
                                            return;
                                        }
                                        Throwable throwable = (Throwable) data[0];
                                        Snackbar.make(binding.rvInsurRecorf, throwable.getMessage() != null ? throwable.getMessage() : throwable.toString(), Snackbar.LENGTH_SHORT)
                                                .show();
                                    }

                                    @Override
                                    public void onSuccess(Object... data) {
                                        // Like onError, this branch returns early once the
                                        // views are released.
                                        if (binding == null || isFinishing() || isDestroyed())
                                            return;
                                        Type baseType = new TypeToken<BaseEntity<InsuranceRecordEntity>>() {
                                        }.getType();
                                        BaseEntity<InsuranceRecordEntity> baseEntity = GsonUtils.fromJson(data[0].toString(), baseType);
                                        if (baseEntity.getResult() == 1) {
                                            InsuranceRecordEntity response = baseEntity.getData();
                                            InsuranceRecordEntity item = recordAdapter.getListItem(position);
                                            // refundStatus is used as an index into this array: 0
                                            // none, 1 refunding, 2 refunded, 3 refund failed. For
                                            // example, a refundStatus of 1 labels the row "退款中".
                                            String[] baoDanStatus = {"没有", "退款中", "退款成功", "退款失败"};
                                            // A response status of 2 also sets the row's state to
                                            // 10; any other status leaves the state unchanged.
                                            if (response.getStatus() == 2) {
                                                item.setState(10);
                                            }
                                            item.setStateChar(baoDanStatus[response.getRefundStatus()]);
                                            // Passing the item as a payload redraws just this row
                                            // instead of rebinding the whole list.
                                            recordAdapter.notifyItemChanged(position, item);
                                        }

                                        // The server message is shown whether or not the result
                                        // was 1.
                                        Snackbar.make(binding.rvInsurRecorf, baseEntity.getMessage(), Snackbar.LENGTH_SHORT).show();
                                    }
                                })).setTextColor(ColorImageUtils.getColor(InsuranceRecordActivity.this, R.color.background))
                        .setActionTextColor(ColorImageUtils.getColor(InsuranceRecordActivity.this, R.color.green))
                        .show();
            }
        });
        binding.rvInsurRecorf.setAdapter(recordAdapter);

        binding.rvInsurRecorf.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int totalItemCount = manager.getItemCount();
                int lastVisibleItem = manager.findLastVisibleItemPosition();
                if (!isLoading) {
                    // Loads more once the last visible position is within visibleThreshold of the
                    // end. For example, with 20 items loaded the next page is requested when
                    // position 15 becomes visible.
                    if (totalItemCount - visibleThreshold <= lastVisibleItem) {
                        // 在这里发起新一页的数据请求
                        isLoading = true;
                        page++;
                        initData(page);
                    }
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInsuranceRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        insuranceService = new InsuranceService(this);
        initTitle();
        initView();
        // Loading starts only after initView, because the success callback writes into
        // recordAdapter.
        initData(1);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_invoice, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        // The binding is cleared before super.onDestroy, so late callbacks that check it will find
        // it null.
        binding = null;
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == R.id.invoice) {
            // The invoice menu item from menu_invoice opens the insurance invoice screen.
            startActivity(new Intent(this, InsuranceInvoiceActivity.class));
        }
        return true;
    }
}
