/*
 * Lists orders of one state in a paged, pull-to-refresh list and offers a bottom menu per row to
 * open the order's details or cancel it. The state comes from the arguments set by newInstance.
 * initView reads it, initData creates the adapter and loads page 1, and the refresh layout's
 * listeners call loadMore for page 1 or for the next page. loadMore shares the params map and
 * currentPage with its response callback, which stops the spinner and then replaces or appends
 * rows. Cancelling goes through CancelOrderCallback, which calls loadMore again on success to
 * reload page 1.
 */
package com.car.portal.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;
import com.car.portal.activity.OrderDetailsActivity;
import com.car.portal.adapter.BottomMenuAdapter;
import com.car.portal.adapter.PairedListAdapter;
import com.car.portal.databinding.FragmentOrderBinding;
import com.car.portal.entity.ParnerShip;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.ContractService;
import com.car.portal.view.LinearItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的订单-Fragment
 */
public class OrdreFragment extends Fragment {
    /**
     * Rows requested per page, sent as pageRows.
     */
    private static final int CURRENT_PAGER_SIZE = 10;
    /**
     * Order state read from the STATE argument; it is package-visible so CancelOrderCallback can
     * reload with the same filter.
     */
    int state;
    private FragmentOrderBinding binding;
    /**
     * Reused across requests; every loadMore call overwrites all three keys before sending.
     */
    private final Map<String, Object> params = new HashMap<>();
    private PairedListAdapter pairedListAdapter;
    //底部弹窗
    private Dialog bottomDialog;
    /**
     * Page last requested: set to 1 by a refresh, raised by one for each load-more, and read by
     * the response callback to choose between replacing and appending.
     */
    private int currentPage = 0;

    // newInstance constructor for creating fragment with arguments
    public static OrdreFragment newInstance(int state) {
        // Passing the state through arguments lets initView read it back with getArguments.
        OrdreFragment fragmentOrder = new OrdreFragment();
        Bundle args = new Bundle();
        args.putInt("STATE", state);
        fragmentOrder.setArguments(args);
        return fragmentOrder;
    }

    /**
     * Builds a new bottom sheet on every call, listing stringList and tying each menu item to the
     * order at list position. Item 0 opens details and item 1 cancels, so the order of stringList
     * must match the switch below.
     */
    @SuppressLint("InflateParams")
    private void showBottomDialog(List<String> stringList, int position) {
        //Dialog样式
        bottomDialog = new Dialog(getActivity(), R.style.BottomDialog);
        //点击dialog外部取消dialog消失
        bottomDialog.setCanceledOnTouchOutside(true);
        //Dialog的视图1
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_bottom_menu, null);
        //Recycler view
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        //添加数据
        BaseQuickAdapter baseQuickAdapter = new BottomMenuAdapter(R.layout.item_bottom_dialog_menu, stringList, getActivity());
        LinearLayoutManager linearnagerLogistics = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearnagerLogistics);
        //底部取消按钮
        View cancelBtn = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_dis_button, null);
        // The cancel button is added as a footer row of the adapter, below the menu items.
        baseQuickAdapter.setFooterView(cancelBtn);
        recyclerView.addItemDecoration(new LinearItemDecoration(getActivity(), linearnagerLogistics));
        //设置点击
        baseQuickAdapter.setOnItemClickListener((adapter, view, position1) -> {
            // position1 is the menu row that was tapped, while position is the order row captured
            // when the menu was opened.
            switch (position1) {
                case 0:
                    //查看详情
                    Intent intent = new Intent(getActivity(), OrderDetailsActivity.class);
                    // The order id comes from pairedListAdapter.setP(position) for the row that
                    // opened the menu.
                    intent.putExtra("orderId", pairedListAdapter.setP(position).getOrderId());
                    startActivity(intent);
                    break;
                case 1:
                    //取消订单
                    ContractService.getContractService().cancleOrder(pairedListAdapter.setP(position).getOrderId() + "", new CancelOrderCallback(OrdreFragment.this, getActivity()));
                    break;
            }
            // The sheet closes after either action, without waiting for the cancel request to
            // finish.
            if (bottomDialog != null) {
                bottomDialog.dismiss();
            }
        });
        recyclerView.setAdapter(baseQuickAdapter);
        //底部取消按钮
        cancelBtn.setOnClickListener(v -> bottomDialog.cancel());

        bottomDialog.setContentView(contentView);
        // Runs after setContentView, so the content already sits in the dialog when its width is
        // forced to the screen width in pixels.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    //初始化view，加载数据
    public void initData() {
        // The adapter starts with no data; the first page is filled in by loadMore's callback.
        pairedListAdapter = new PairedListAdapter(getActivity(), null);
        //给ListView设置adapter
        binding.pairedList.setAdapter(pairedListAdapter);
        loadMore(state, false);
        // Each row tap opens the menu with the details entry first and the cancel entry second,
        // matching the cases in showBottomDialog.
        pairedListAdapter.setmyItemClick((v, position) -> {
            List<String> stringList = new ArrayList<>();
            stringList.add("查看详情");
            stringList.add("取消订单");
            showBottomDialog(stringList, position);
        });

    }

    private void initView() {
        // Requires the STATE argument, so the fragment must be created through newInstance;
        // otherwise getArguments returns null.
        state = this.getArguments().getInt("STATE");
        initData();
        binding.srlOrder.setOnRefreshListener(refreshlayout -> {
            loadMore(state, false);
            // The 5 * 1000 ms delay passed to finishRefresh is an upper bound on the spinner; the
            // response callback normally stops it earlier.
            binding.srlOrder.finishRefresh(5 * 1000);
        });
        binding.srlOrder.setOnLoadMoreListener(refreshlayout -> {
            loadMore(state, true);
            binding.srlOrder.finishLoadMore(5 * 1000);
        });
    }

    /**
     * A refresh (loadMore false) resets to page 1, and a load-more raises currentPage before the
     * request is sent. For example, a refresh followed by two load-mores sends currPage 1, then 2,
     * then 3.
     */
    final void loadMore(final int state, final boolean loadMore) {
        if (loadMore) {
            currentPage++;
        } else {
            currentPage = 1;
        }
        params.put("pageRows", CURRENT_PAGER_SIZE);
        params.put("currPage", currentPage);
        params.put("state", state);
        final int requestPage = currentPage;
        ContractService.getContractService().getParnerList(params, new HttpCallBack(getActivity()) {
            // Stops the refresh animation for page 1 and the load-more animation for any later
            // page, which is then stepped back so that the next load-more asks for it again;
            // nothing happens once the view has been destroyed.
            private void handleLoadFinish() {
                if (binding == null) return;
                if (currentPage == 1) {
                    binding.srlOrder.finishRefresh();
                } else {
                    binding.srlOrder.finishLoadMore();
                    currentPage--;
                }
            }

            @Override
            public void onError(Object... datas) {
                super.onError(datas);
                handleLoadFinish();
            }

            @Override
            public void onFail(int code, String Msg, boolean allowRetry) {
                super.onFail(code, Msg, allowRetry);
                handleLoadFinish();
            }

            @Override
            public void onSuccess(Object... datas) {
                // The response can arrive after onDestroyView has cleared binding or after the
                // fragment was detached; in both cases it is dropped.
                if (binding == null) {
                    return;
                }
                if (!isAdded()) {
                    return;
                }
                // A later page answered after a refresh reset the page is dropped.
                if (requestPage > 1 && requestPage != currentPage) return;
                if (currentPage == 1) {
                    binding.srlOrder.finishRefresh();
                } else {
                    binding.srlOrder.finishLoadMore();
                }
                if (datas != null && datas.length > 0) {
                    final List<ParnerShip> data = (List<ParnerShip>) datas[0];
                    // The empty placeholder is only updated for page 1, so an empty later page
                    // keeps the rows already shown.
                    if (currentPage == 1) {
                        if (data == null || data.isEmpty()) {
                            binding.includedView.llNothing.setVisibility(View.VISIBLE);
                        } else {
                            binding.includedView.llNothing.setVisibility(View.GONE);
                        }
                    }
                    if (data != null) {
                        // Page 1 replaces the adapter's contents, later pages are appended row by
                        // row, and in both cases the whole list is redrawn afterwards.
                        if (currentPage == 1) {
                            pairedListAdapter.clean();
                            pairedListAdapter.setData(data);
                        } else {
                            for (ParnerShip driver : data) {
                                pairedListAdapter.addValue(driver);
                            }
                        }
                        pairedListAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentOrderBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that late responses can detect the missing view in onSuccess.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup runs here rather than in onCreateView, so binding is already inflated when
        // initView uses it.
        initView();
    }
}
