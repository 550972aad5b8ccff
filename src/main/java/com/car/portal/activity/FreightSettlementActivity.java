/*
 * Shows a pull-to-refresh list of freight settlement records and lets the user mark each record as
 * settled with the driver, settled by the factory, received or paid. The refresh layout calls
 * loadData, and its callback refills the shared dataList that backs the adapter. Each row button
 * goes through a guard, then a confirmation dialog, then one of four service calls. A successful
 * call reloads the list. onDestroy clears the binding, so the list callbacks check it before
 * touching views.
 */
package com.car.portal.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.adapter.FreightSettlementAdapter;
import com.car.portal.databinding.ActivityFreightSettlementBinding;
import com.car.portal.entity.settlement.FreightSettlementEntity;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.FreightSettlementService;
import com.car.portal.util.Click;
import com.car.portal.util.StringUtil;
import com.car.portal.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * 运费结算
 */
public class FreightSettlementActivity extends RetriveBaseactivity {

    /**
     * Set in onCreate and nulled in onDestroy; asynchronous list callbacks test it for null so
     * that a late response does not reach views of a destroyed screen.
     */
    private ActivityFreightSettlementBinding binding;
    /**
     * Handed to the adapter at construction and only ever cleared and refilled in place, never
     * reassigned, so the adapter and this activity work on the same instance.
     */
    private final List<FreightSettlementEntity> dataList = new ArrayList<>();
    private FreightSettlementAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must exist before initToolbar and initView, since both reach their
        // views through the binding.
        binding = ActivityFreightSettlementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initToolbar();
        initView();
        // Starts the first load through the refresh listener registered in initView, so initView
        // has to run before this line.
        binding.refreshLayout.autoRefresh();
    }

    private void initToolbar() {
        // The home arrow enabled below is handled in onOptionsItemSelected, which finishes the
        // activity.
        Toolbar toolbar = binding.includedView.toolbar;
        toolbar.setTitle("运费结算");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void initView() {
        adapter = new FreightSettlementAdapter(dataList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // Shown by the adapter whenever dataList is empty, including after a successful load that
        // returned no list.
        View emptyView = View.inflate(this, R.layout.view_adapter_empty, null);
        adapter.setEmptyView(emptyView);
        // Only these four child ids reach onItemChildClick, so a new row button must be registered
        // here as well as dispatched below.
        adapter.addChildClickViewIds(R.id.btnSettleDriver, R.id.btnSettleBoss, R.id.btnCollectReceived, R.id.btnCollectPaid);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap that Click.isFastClick reports as a rapid repeat is ignored, which keeps
                // one gesture from opening several dialogs.
                if (Click.isFastClick()) {
                    return;
                }
                // Rejects a position outside the current dataList, for example after a reload has
                // shrunk the list.
                if (position < 0 || position >= dataList.size()) {
                    return;
                }
                FreightSettlementEntity entity = dataList.get(position);
                // The id is a nullable Integer; rejecting null or non-positive ids here is what
                // lets doSettle and doCollect unbox it into an int without a null check.
                if (entity.getId() == null || entity.getId() <= 0) {
                    ToastUtil.show("该条数据缺少合同 id，无法结算");
                    return;
                }
                // The boolean picks the variant: true means driver settlement or received, false
                // means factory settlement or paid.
                if (view.getId() == R.id.btnSettleDriver) {
                    confirmSettle(entity, true);
                } else if (view.getId() == R.id.btnSettleBoss) {
                    confirmSettle(entity, false);
                } else if (view.getId() == R.id.btnCollectReceived) {
                    confirmCollect(entity, true);
                } else if (view.getId() == R.id.btnCollectPaid) {
                    confirmCollect(entity, false);
                }
            }
        });
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> loadData());
        // Only pull-to-refresh is used; the whole list arrives in one request.
        binding.refreshLayout.setEnableLoadMore(false);
    }

    /**
     * Fetches the full list and replaces dataList; called on every pull-to-refresh and after each
     * successful settle or collect action.
     */
    private void loadData() {
        FreightSettlementService.getFreightSettlementService().list(new HttpCallBack(this) {
            @Override
            public void onSuccess(Object... args) {
                if (binding == null) return;
                List<FreightSettlementEntity> list = null;
                // Missing or empty args leave list null, so the old rows are still cleared and the
                // empty view appears.
                if (args != null && args.length != 0) {
                    //noinspection unchecked
                    list = (List<FreightSettlementEntity>) args[0];
                }
                dataList.clear();
                if (list != null) {
                    dataList.addAll(list);
                }
                adapter.notifyDataSetChanged();
                // Every path that still has a binding ends the refresh, with true or false, so the
                // header spinner stops.
                binding.refreshLayout.finishRefresh(true);
            }

            @Override
            public void onError(Object... args) {
                super.onError(args);
                if (binding == null) return;
                binding.refreshLayout.finishRefresh(false);
            }

            @Override
            public void onFail(int code, String msg, boolean needToast) {
                super.onFail(code, msg, needToast);
                if (binding == null) return;
                // The server message is shown only when it is non-empty; the header is stopped
                // either way.
                if (!StringUtil.isNullOrEmpty(msg)) {
                    ToastUtil.show(msg);
                }
                binding.refreshLayout.finishRefresh(false);
            }
        });
    }

    /**
     * Nothing is sent until the positive button is pressed; the contract number falls back to "--"
     * when it is null or empty, so the message never shows a blank.
     */
    private void confirmSettle(FreightSettlementEntity entity, boolean forDriver) {
        String title = forDriver ? "向司机结算" : "厂家向我结算";
        String hint = forDriver ? "确认已向该合同的司机结算运费？" : "确认厂家已向我结算该合同运费？";
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(hint + "\n合同号：" + (StringUtil.isNullOrEmpty(entity.getContractID()) ? "--" : entity.getContractID()))
                .setPositiveButton("确定", (dialog, which) -> doSettle(entity, forDriver))
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Mirrors confirmSettle for the received or paid marks, passing the same entity on to
     * doCollect.
     */
    private void confirmCollect(FreightSettlementEntity entity, boolean received) {
        String title = received ? "已收款" : "已付款";
        String hint = received ? "确认该合同的运费已收款？" : "确认该合同的运费已付款？";
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(hint + "\n合同号：" + (StringUtil.isNullOrEmpty(entity.getContractID()) ? "--" : entity.getContractID()))
                .setPositiveButton("确定", (dialog, which) -> doCollect(entity, received))
                .setNegativeButton("取消", null)
                .show();
    }

    private void doSettle(FreightSettlementEntity entity, boolean forDriver) {
        // Unboxing relies on the click handler having already rejected a null id.
        int id = entity.getId();
        // One callback serves both endpoints; success reloads the list so that the row shows its
        // new state.
        HttpCallBack callBack = new HttpCallBack(this) {
            @Override
            public void onSuccess(Object... args) {
                ToastUtil.show(forDriver ? "向司机结算成功" : "厂家向我结算成功");
                loadData();
            }

            @Override
            public void onError(Object... args) {
                super.onError(args);
                ToastUtil.show("请求失败，请稍后重试");
            }

            @Override
            public void onFail(int code, String msg, boolean needToast) {
                super.onFail(code, msg, needToast);
                // Prefers the server message and falls back to a generic text when it is null or
                // empty.
                ToastUtil.show(StringUtil.isNullOrEmpty(msg) ? "结算失败，请稍后重试" : msg);
            }
        };
        if (forDriver) {
            FreightSettlementService.getFreightSettlementService().settleDriver(id, callBack);
        } else {
            FreightSettlementService.getFreightSettlementService().settleBoss(id, callBack);
        }
    }

    /**
     * Same flow as doSettle, with the boolean choosing collectReceived or collectPaid.
     */
    private void doCollect(FreightSettlementEntity entity, boolean received) {
        int id = entity.getId();
        HttpCallBack callBack = new HttpCallBack(this) {
            @Override
            public void onSuccess(Object... args) {
                ToastUtil.show(received ? "已标记为已收款" : "已标记为已付款");
                loadData();
            }

            @Override
            public void onError(Object... args) {
                super.onError(args);
                ToastUtil.show("请求失败，请稍后重试");
            }

            @Override
            public void onFail(int code, String msg, boolean needToast) {
                super.onFail(code, msg, needToast);
                ToastUtil.show(StringUtil.isNullOrEmpty(msg) ? "操作失败，请稍后重试" : msg);
            }
        };
        if (received) {
            FreightSettlementService.getFreightSettlementService().collectReceived(id, callBack);
        } else {
            FreightSettlementService.getFreightSettlementService().collectPaid(id, callBack);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling after super.onDestroy lets pending list callbacks see that the screen is gone
        // and return early.
        binding = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item has an effect, but every item is reported as handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
