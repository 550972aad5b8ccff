/*
 * Lists the applications for one goods id, read from the intent extra "goodsId" (0 if absent).
 * initView loads the list once at start and again on every pull-to-refresh. The success callback
 * keeps the whole response in applyBean and passes its data list to the adapter. Both click
 * listeners look up rows by position in applyBean rather than in the adapter. Tapping a row opens
 * OpenMessageActivity for that application; tapping its call view dials the applicant.
 */
package com.car.portal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity2;
import com.car.portal.adapter.ApplyListAdapter;
import com.car.portal.databinding.ActivityApplyTradingBinding;
import com.car.portal.entity.ApplyListBean;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.GoodsService;
import com.car.portal.util.BaseUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApplyTradingActivity extends RetriveBaseactivity2 {

    private ActivityApplyTradingBinding binding;

    private int goodsId;

    private final List<ApplyListBean.DataBean> applyList = new ArrayList<>();
    private ApplyListAdapter applyAdapter;
    private ApplyListBean applyBean;
    private GoodsService goodsService;


    private void initRv() {
        binding.rvApply.setLayoutManager(new LinearLayoutManager(this));
        applyAdapter = new ApplyListAdapter(R.layout.item_apply, applyList);
        // The call view must be registered with addChildClickViewIds, or the child click listener
        // below never fires for it.
        applyAdapter.addChildClickViewIds(R.id.call);
        binding.rvApply.setAdapter(applyAdapter);
        applyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.call && applyBean != null && applyBean.getData() != null) {
                BaseUtil.diallPhone(getApplicationContext(), applyBean.getData().get(position).getTel());
            }
        });

        applyAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The size check skips positions that applyBean's data list does not cover.
            if (applyBean != null && applyBean.getData() != null && applyBean.getData().size() > position) {
                Intent intent = new Intent(this, OpenMessageActivity.class);
                // The id is passed as a String built from the number, for example 42 becomes "42".
                intent.putExtra("applyId", "" + applyBean.getData().get(position).getId());
                startActivity(intent);
            }
        });
    }

    private void initView() {
        goodsId = getIntent().getIntExtra("goodsId", 0);

        goodsService = new GoodsService();
        binding.baseTitleView.setTitle(getResources().getString(R.string.apply_list));

        initRv();
        getApplyList(goodsId);
        binding.srlApply.setOnRefreshListener(refreshLayout -> {
            getApplyList(goodsId);
            // Schedules the refresh indicator to close after 5000 ms so it stops even if no reply
            // arrives. Each callback below closes it right away when a reply comes in.
            refreshLayout.finishRefresh(5000);
        });
    }


    /**
     * 申请列表
     *
     * @param goodId 货源id
     */
    public void getApplyList(int goodId) {
        Map<String, Object> params = new HashMap<>();
        params.put("goodsId", goodId);
        // All three outcomes stop the refresh after the guard. Error shows the generic
        // request_error text in the empty view, fail shows the server's msg, and success fills the
        // list.
        goodsService.getApplyList(params, new HttpCallBack(this) {
            @Override
            public void onError(Object... objects) {
                if (binding == null || isFinishing() || isDestroyed()) {
                    return;
                }
                super.onError(objects);
                binding.srlApply.finishRefresh();
                binding.includedView.llNothing.setVisibility(View.VISIBLE);
                binding.includedView.tvError.setText(getResources().getString(R.string.request_error));
            }

            @Override
            public void onFail(int what, String msg, boolean isExcuteOnSuccess) {
                if (binding == null || isFinishing() || isDestroyed()) {
                    return;
                }
                super.onFail(what, msg, isExcuteOnSuccess);
                binding.includedView.llNothing.setVisibility(View.VISIBLE);
                binding.includedView.tvError.setText(msg);
                binding.srlApply.finishRefresh();
            }

            @Override
            public void onSuccess(Object... objects) {
                if (binding == null || isFinishing() || isDestroyed()) {
                    return;
                }
                binding.srlApply.finishRefresh();
                // An empty or null argument array leaves the list and empty view unchanged. A null
                // bean or null data shows "无数据" instead.
                if (objects != null && objects.length > 0) {
                    applyBean = (ApplyListBean) objects[0];
                    if (applyBean != null && applyBean.getData() != null) {
                        for (int i = 0; i < applyBean.getData().size(); i++) {
                            applyBean.getData().get(i).setApplyTime(applyBean.getData().get(i).getApplyTime());
                        }
                        // replaceData puts the response's list into the adapter. The empty view is
                        // hidden only on this path.
                        applyAdapter.replaceData(applyBean.getData());
                        applyAdapter.notifyDataSetChanged();
                        binding.includedView.llNothing.setVisibility(View.GONE);
                    } else {
                        binding.includedView.llNothing.setVisibility(View.VISIBLE);
                        binding.includedView.tvError.setText("无数据");
                    }
                }
            }
        });


    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityApplyTradingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after super.onDestroy, so callbacks that arrive later return at their binding
        // check.
        binding = null;
    }

}
