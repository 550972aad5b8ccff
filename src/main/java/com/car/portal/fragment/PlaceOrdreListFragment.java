/*
 * Shows orders fetched for a single integer state passed in through newInstance, in a
 * pull-to-refresh list whose rows open PlaceOrderDetailsActivity. onCreateView sets up the
 * RecyclerView and an adapter over placeOrderEntityList before initView reads STATE and sends the
 * first request. A first page replaces the shared list, a later page is appended to it, and the
 * adapter is notified.
 * onResume reloads page 1 on every resume after the first.
 */
package com.car.portal.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.car.portal.R;
import com.car.portal.activity.PlaceOrderDetailsActivity;
import com.car.portal.adapter.PlaceOrderListAdapter;
import com.car.portal.databinding.FragmentPlaceOrderBinding;
import com.car.portal.entity.PlaceOrderEntity;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.ContractService;

import java.util.ArrayList;
import java.util.List;

public class PlaceOrdreListFragment extends Fragment {
    private FragmentPlaceOrderBinding binding;
    private int state;
    private PlaceOrderListAdapter pairedListAdapter;
    private int currentPage = 0;
    /**
     * Backing list handed to the adapter; it is changed in place on each load, so the adapter
     * always sees the current rows.
     */
    private final List<PlaceOrderEntity.AgentBean> placeOrderEntityList = new ArrayList<PlaceOrderEntity.AgentBean>();
    /**
     * True until the first onResume, which skips reloading because initView has already loaded.
     */
    private boolean isOne = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPlaceOrderBinding.inflate(inflater, container, false);

        // The adapter must exist before initView sends a request whose callback notifies it.
        initReclyView();
        initView();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void initView() {
        // Requires arguments set through newInstance.
        state = this.getArguments().getInt("STATE");
        initData();

        binding.srlOrder.setOnRefreshListener(refreshLayout -> {
            loadMore(state, false);
            // Schedules the indicator to stop after 5000 ms, so it ends even if no response
            // arrives; a response that comes sooner stops it from loadMore's callbacks.
            binding.srlOrder.finishRefresh(5000);
        });
        binding.srlOrder.setOnLoadMoreListener(refreshLayout -> {
            loadMore(state, true);
            binding.srlOrder.finishLoadMore(5000);
        });
    }

    /**
     * A refresh requests page 1 and each load-more requests the next page; for example, two
     * pull-ups after a refresh request page 3. Only the state and the page number are sent.
     */
    private void loadMore(int state, boolean isLoadMore) {
        if (isLoadMore) {
            currentPage++;
        } else {
            currentPage = 1;
        }
        final int requestPage = currentPage;

        ContractService.getContractService().getListByCom(state, currentPage, new HttpCallBack(getActivity()) {
            @Override
            public void onError(Object... error) {
                // The checks come before super, so nothing runs once the view is gone or the
                // fragment is detached.
                if (binding == null || !isAdded()) return;
                super.onError(error);
                if (currentPage == 1) {
                    binding.srlOrder.finishRefresh();
                } else {
                    binding.srlOrder.finishLoadMore();
                    // The failed page is stepped back so that the next load-more asks for it again.
                    currentPage--;
                }
            }

            @Override
            public void onFail(int code, String msg, boolean isNetError) {
                if (binding == null || !isAdded()) return;
                super.onFail(code, msg, isNetError);
                if (currentPage == 1) {
                    binding.srlOrder.finishRefresh();
                } else {
                    binding.srlOrder.finishLoadMore();
                    currentPage--;
                }

            }

            @Override
            public void onSuccess(Object... pramas) {
                if (binding == null || !isAdded()) return;
                if (requestPage == 1) {
                    binding.srlOrder.finishRefresh();
                } else {
                    binding.srlOrder.finishLoadMore();
                }
                if (requestPage > 1 && requestPage != currentPage) return;
                // A first page replaces the list contents, also when it is empty, and a later
                // page is appended to them; an empty or null later page leaves the rows as they
                // were.
                List<PlaceOrderEntity.AgentBean> agentBeans = (List<PlaceOrderEntity.AgentBean>) pramas[0];
                if (requestPage == 1) {
                    placeOrderEntityList.clear();
                }
                if (agentBeans == null || agentBeans.isEmpty()) {
                    pairedListAdapter.notifyDataSetChanged();
                    return;
                }
                placeOrderEntityList.addAll(agentBeans);
                pairedListAdapter.notifyDataSetChanged();
            }
        });
    }

    public static PlaceOrdreListFragment newInstance(int state) {
        PlaceOrdreListFragment fragment = new PlaceOrdreListFragment();
        Bundle args = new Bundle();
        args.putInt("STATE", state);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Skips the first resume, then reloads page 1 whenever the fragment resumes with its
        // visible hint set.
        if ((!isOne) && getUserVisibleHint()) {
            initData();
        }
        isOne = false;
    }

    public void initData() {
        loadMore(state, false);
    }

    public void initReclyView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvOrderList.setLayoutManager(linearLayoutManager);

        // The adapter wraps placeOrderEntityList directly, so loadMore only has to change the list
        // and notify. The item_null layout is shown while the list is empty.
        pairedListAdapter = new PlaceOrderListAdapter(placeOrderEntityList);
        pairedListAdapter.setEmptyView(R.layout.item_null);
        binding.rvOrderList.setAdapter(pairedListAdapter);
        // The title, plus the row's id and state, are passed to the details screen; i indexes
        // placeOrderEntityList because the adapter shares that list.
        pairedListAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> PlaceOrderDetailsActivity.start(getContext(), "代发订单详情",
                placeOrderEntityList.get(i).getId(), placeOrderEntityList.get(i).getState()));

    }
}
