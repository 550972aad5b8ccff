/*
 * Shows a paged, pull-to-refresh list of orders, filtered by the state codes passed in through
 * newInstance, and opens OrderDetailsActivity when a row is tapped. initView reads the STATE
 * argument, wires the adapter and the refresh and load-more listeners, then requests the first
 * page. Every load goes through loadMore, which tracks currentPage and, in its callback, either
 * replaces or appends the adapter data. onResume reloads page 1 on later resumes, and the cancel
 * flow asks for confirmation before calling the cancel service and refreshing. Async callbacks
 * check binding and isAdded because the view may be gone when a response arrives.
 */
package com.car.portal.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.car.portal.R;
import com.car.portal.activity.OrderDetailsActivity;
import com.car.portal.adapter.BottomMenuAdapter;
import com.car.portal.adapter.OrderListAdapter;
import com.car.portal.databinding.FragmentOrderBinding;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.OrderListEntity;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.ContractService;
import com.car.portal.util.ToastUtil;
import com.car.portal.view.LinearItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class OrdreListFragment extends Fragment {
    private FragmentOrderBinding binding;
    /**
     * Order state codes sent to the service as the list filter; they stay null when no arguments
     * were set and are passed through unchanged.
     */
    private ArrayList<Integer> state;
    private OrderListAdapter pairedListAdapter;
    private static final int CURRENT_PAGER_SIZE = 10;
    /**
     * One-based page number last requested; it is 0 until the first load sets it to 1.
     */
    private int currentPage = 0;
    private MaterialDialog cancelDialog;
    /**
     * Lets onResume skip its first call, since initView has already fetched page 1 by then.
     */
    private boolean isFirstLoad = true;
    private Dialog bottomDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOrderBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dialogs are closed and the item listener cleared before binding is dropped, so nothing
        // left over refers to the destroyed view; network callbacks that arrive later see a null
        // binding and return.
        dismissBottomDialog();
        dismissCancelDialog();
        if (pairedListAdapter != null) pairedListAdapter.setmyItemClick(null);
        binding = null;
    }

    private void initView() {
        if (getArguments() != null) {
            state = getArguments().getIntegerArrayList("STATE");
        }
        // The adapter starts with no data, and the first successful page fills it.
        pairedListAdapter = new OrderListAdapter(requireContext(), null);
        binding.pairedList.setAdapter(pairedListAdapter);
        pairedListAdapter.setmyItemClick((v, position) -> {
            if (!isAdded()) return;
            Intent orderDetailint = new Intent(requireContext(), OrderDetailsActivity.class);
            // setP(position) supplies the tapped row's order, and its id is handed to the details
            // screen.
            orderDetailint.putExtra("orderId", pairedListAdapter.setP(position).getId());
            startActivity(orderDetailint);
        });

        binding.srlOrder.setOnRefreshListener(refreshLayout -> {
            if (!isAdded() || binding == null) return;
            loadMore(state, false);
        });
        binding.srlOrder.setOnLoadMoreListener(refreshLayout -> {
            if (!isAdded() || binding == null) return;
            loadMore(state, true);
        });
        initData();
    }

    /**
     * A refresh resets to page 1 and a load-more moves one page forward; for example, after page 1
     * a pull-up asks for page 2 with 10 items per page. currentPage is updated before the request
     * is sent; the callbacks read the page they asked for to decide which indicator to stop, and a
     * later page whose reply comes after a newer request is dropped.
     */
    private void loadMore(ArrayList<Integer> mState, boolean isLoadMore) {
        if (isLoadMore) currentPage++;
        else currentPage = 1;
        final int requestPage = currentPage;

        ContractService.getContractService().getOrderList(CURRENT_PAGER_SIZE, mState, currentPage, new HttpCallBack(getActivity()) {
            @Override
            public void onError(Object... error) {
                // The refresh or load-more indicator is still stopped here after the base class
                // has handled the error.
                super.onError(error);
                handleLoadFinish(requestPage);
            }

            @Override
            public void onFail(int code, String msg, boolean isNetError) {
                super.onFail(code, msg, isNetError);
                handleLoadFinish(requestPage);
            }

            @Override
            public void onSuccess(Object... pramas) {
                if (binding == null) return;
                // The indicator is stopped before any data checks, so it ends even when the
                // response carries nothing.
                if(requestPage == 1){
                    binding.srlOrder.finishRefresh();
                }else{
                    binding.srlOrder.finishLoadMore();
                }

                if (requestPage > 1 && requestPage != currentPage) return;
                if (pramas == null) return;

                List<OrderListEntity> carList = (List<OrderListEntity>) pramas[0];
                // The empty placeholder is decided only on page 1; an empty later page leaves the
                // existing rows and placeholder as they are.
                if(requestPage == 1) {
                    if (carList == null || carList.isEmpty()) {
                        binding.includedView.llNothing.setVisibility(View.VISIBLE);
                    } else {
                        binding.includedView.llNothing.setVisibility(View.GONE);
                    }
                }

                if (carList == null) return;

                // Page 1 replaces the adapter contents, while later pages are appended item by
                // item; one full notify then redraws the list.
                if (requestPage == 1) {
                    pairedListAdapter.clean();
                    pairedListAdapter.setData(carList);
                } else {
                    for (OrderListEntity data : carList) {
                        pairedListAdapter.addValue(data);
                    }
                }
                pairedListAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Shared by the error and fail paths: the requested page picks which indicator to stop, and a
     * failed later page is stepped back, unless a newer request moved on, so that the next
     * load-more asks for it again; no indicator is touched once the view has been destroyed.
     */
    private void handleLoadFinish(int page) {
        if (page > 1 && currentPage == page) currentPage--;
        if (binding == null) return;
        if (page == 1) {
            binding.srlOrder.finishRefresh();
        } else {
            binding.srlOrder.finishLoadMore();
        }
    }

    /**
     * Stores the state list in the arguments under STATE so it survives fragment recreation;
     * initView reads it back.
     */
    public static OrdreListFragment newInstance(ArrayList<Integer> arrayList) {
        OrdreListFragment fragment = new OrdreListFragment();
        Bundle args = new Bundle();
        args.putIntegerArrayList("STATE", arrayList);
        fragment.setArguments(args);
        return fragment;
    }

    private void initData() {
        loadMore(state, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only on resumes after the first, and only when the visible hint is set; for
        // example, returning from the details screen refreshes page 1.
        if ((!isFirstLoad) && getUserVisibleHint()) {
            refreshData();
        }
        isFirstLoad = false;
    }

    private void refreshData() {
        if (binding == null || !isAdded()) return;
        loadMore(state, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Repeats the dismissal from onDestroyView; both dismiss methods do nothing when no dialog
        // is showing.
        dismissBottomDialog();
        dismissCancelDialog();
    }

    /**
     * Builds a full-width dialog anchored to the bottom that lists itemName, with a footer button
     * that closes it. Menu index 0 opens the details for the row at position, index 1 starts the
     * cancel confirmation for that row, and any other index only closes the dialog.
     */
    private void showBottomDialog(List<String> itemName, int position) {
        if (!isAdded() || binding == null) return;

        // Closes any previous menu so only one is open at a time.
        dismissBottomDialog();

        bottomDialog = new Dialog(requireContext(), R.style.BottomDialog);
        bottomDialog.setCanceledOnTouchOutside(true);
        View contentView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_bottom_menu, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        BottomMenuAdapter dialogMenuListAdapter = new BottomMenuAdapter(R.layout.item_bottom_dialog_menu, itemName, requireContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        View dialog_btn = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_dis_button, null);
        dialogMenuListAdapter.setFooterView(dialog_btn);
        recyclerView.addItemDecoration(new LinearItemDecoration(requireContext(), linearLayoutManager));
        dialogMenuListAdapter.setOnItemClickListener((adapter, view, position1) -> {
            if (!isAdded()) return;
            switch (position1) {
                case 0:
                    Intent orderDetailint = new Intent(requireContext(), OrderDetailsActivity.class);
                    orderDetailint.putExtra("orderId", pairedListAdapter.setP(position).getId());
                    startActivity(orderDetailint);
                    break;
                case 1:
                    showCancelOrderDialog(position);
                    break;
                default:
                    break;
            }
            dismissBottomDialog();
        });
        recyclerView.setAdapter(dialogMenuListAdapter);
        dialog_btn.setOnClickListener(v -> dismissBottomDialog());
        bottomDialog.setContentView(contentView);
        // An inflated view with a null root has no layout params until setContentView assigns
        // them, so the screen width can only be applied after that call.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    private void dismissBottomDialog() {
        if (bottomDialog != null && bottomDialog.isShowing()) {
            bottomDialog.dismiss();
            bottomDialog = null;
        }
    }

    /**
     * Only the positive button calls cancelOrder for the same row position; the negative button
     * just closes the dialog.
     */
    private void showCancelOrderDialog(final int position) {
        if (!isAdded() || binding == null) return;
        cancelDialog = new MaterialDialog.Builder(requireContext())
                .content("是否确定取消订单？")
                .positiveText("确定")
                .negativeText("再考虑")
                .onPositive((dialog, which) -> cancelOrder(position))
                .onNegative((dialog, which) -> dialog.dismiss())
                .build();
        cancelDialog.show();
    }

    private void dismissCancelDialog() {
        if (cancelDialog != null && cancelDialog.isShowing()) {
            cancelDialog.dismiss();
            cancelDialog = null;
        }
    }

    /**
     * The order id is sent as a string built from the row's id. On success, the server message is
     * shown and page 1 is reloaded so the cancelled order's new state appears; on error, a failure
     * toast is shown if the fragment is still attached.
     */
    private void cancelOrder(int position) {
        if (!isAdded()) return;
        String orderId = pairedListAdapter.setP(position).getId() + "";
        ContractService.getContractService().cancleOrder(orderId, new HttpCallBack(requireContext()) {
            @Override
            public void onError(Object... vals) {
                super.onError(vals);
                if (isAdded()) ToastUtil.show("取消订单失败");
            }

            @Override
            public void onSuccess(Object... result) {
                if (!isAdded() || binding == null) return;
                ToastUtil.show(((BaseEntity) result[0]).getMessage());
                refreshData();
            }
        });
    }
}
