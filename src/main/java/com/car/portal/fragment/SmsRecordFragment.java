/*
 * Shows a user's SMS records as a paged list with pull-to-refresh and load-more. onCreateView
 * builds the adapter on an empty list, fetches page 1 and wires the refresh layout, so a rebuilt
 * view starts over as a new one does. Refresh refetches page 1 and replaces the adapter's rows,
 * while load-more advances currPage and appends. Every request carries userUid, currPage and
 * pageSize, and all three loaders share currPage and the adapter.
 * Callbacks test binding first, because onDestroyView clears it while a request may still be
 * pending.
 */
package com.car.portal.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.car.portal.R;
import com.car.portal.databinding.CallRecordFragmentBinding;
import com.car.portal.entity.ProcomSmsrecordEntity;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.UserService;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 短信记录
 */

public class SmsRecordFragment extends Fragment {

    /**
     * Non-null only between onCreateView and onDestroyView; the network callbacks use it to tell
     * whether the view still exists.
     */
    private CallRecordFragmentBinding binding;
    private SmsRecordAdapter smsRecordAdapter;

    private int userUid;
    /**
     * A new empty list is handed to each view's adapter at construction, then reassigned to each
     * response list, so after the first response it no longer refers to the adapter's list.
     */
    private List<ProcomSmsrecordEntity> callBeanList = new ArrayList<>();
    /**
     * One-based page index: initData and refresh set it back to 1 and each load-more raises it
     * before sending, so after a refresh the next two load-mores request pages 2 and 3.
     */
    private int currPage = 1;
    private int pageSize = 10;


    /**
     * Binds one record per row into the layout id given at construction.
     */
    public class SmsRecordAdapter extends BaseQuickAdapter<ProcomSmsrecordEntity, BaseViewHolder> {

        public SmsRecordAdapter(int layoutResId, @Nullable List<ProcomSmsrecordEntity> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, ProcomSmsrecordEntity item) {
            // A null entry leaves the row's views as they were instead of throwing.
            if (item!=null){
                helper.setText(R.id.txt_time,"呼叫时间："+item.getContactTime());
                helper.setText(R.id.txt_record,"短信内容："+item.getSmsContent());
            }
        }

    }

    public SmsRecordFragment() {
    }

    /**
     * Keeps the user whose records every request asks for in the arguments, so a fragment the
     * system recreates asks for the same user.
     */
    public SmsRecordFragment(int userUid) {
        this.userUid = userUid;
        Bundle args = new Bundle();
        args.putInt("userUid", userUid);
        setArguments(args);
    }


    /**
     * Fetches page 1 and appends its rows without clearing the adapter first, so it suits the new
     * view's empty list.
     */
    private void initData() {
        currPage = 1;
        Map<String, Object> map = new HashMap<>();
        map.put("userUid", userUid);
        map.put("currPage", currPage);
        map.put("pageSize", pageSize);
        UserService.getUserService().findSmsRecordPageList(map, new HttpCallBack() {

            @Override
            public void onError(Object... objects) {
                super.onError(objects);
            }

            @Override
            public void onFail(int code, String message, boolean isNetSuccess) {
                super.onFail(code, message, isNetSuccess);
            }

            @Override
            public void onSuccess(Object... objs) {
                // Drops a late response once the view is destroyed or the fragment is detached.
                if (binding == null || !SmsRecordFragment.this.isAdded()) {
                    return;
                }
                // With no result the whole refresh layout is hidden, so nothing of the list is
                // shown.
                if (objs == null) {
                    binding.procommissSmalayout.setVisibility(View.GONE);
                    return;
                }

                // objs[0] must hold an ArrayList of records; a null or empty list leaves the
                // adapter untouched.
                callBeanList = (ArrayList<ProcomSmsrecordEntity>) objs[0];
                if (callBeanList != null && callBeanList.size() > 0) {
                    for (ProcomSmsrecordEntity list : callBeanList) {
                        smsRecordAdapter.addData(list);
                    }
                    smsRecordAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    // 下拉刷新
    private void initRefresh() {
        // Refresh always starts over at page 1, whatever page load-more had reached.
        currPage = 1;
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", pageSize);
        map.put("currPage", currPage);
        map.put("userUid", userUid);
        UserService.getUserService().findSmsRecordPageList(map, new HttpCallBack(getActivity()) {

            @Override
            public void onError(Object... objects) {
                // Guards before super, so nothing runs against a detached fragment or a destroyed
                // view.
                if (binding == null || !isAdded()) {
                    return;
                }
                super.onError(objects);
                if (binding != null) {
                    binding.procommissSmalayout.finishRefresh();
                }
            }

            @Override
            public void onFail(int code, String message, boolean isNetSuccess) {
                if (binding == null || !isAdded()) {
                    return;
                }
                super.onFail(code, message, isNetSuccess);
                if (binding != null) {
                    binding.procommissSmalayout.finishRefresh();
                }
            }

            @Override
            public void onSuccess(Object... objs) {
                if (binding == null) {
                    return;
                }

                // Ends the refresh indicator, then drops both the field's old list and the
                // adapter's rows before adding the new page, so only page 1 is shown. A null
                // list (as initData allows) adds no rows.
                binding.procommissSmalayout.finishRefresh();
                if (callBeanList != null) {
                    callBeanList.clear();
                }
                smsRecordAdapter.getData().clear();
                callBeanList = (ArrayList<ProcomSmsrecordEntity>) objs[0];

                if (callBeanList != null) {
                    for (ProcomSmsrecordEntity list : callBeanList) {
                        smsRecordAdapter.addData(list);
                    }
                }
                smsRecordAdapter.notifyDataSetChanged();
            }
        });
    }

    //上拉加载
    private void initLoad() {
        // The page is raised before the request, so the new number goes into the map.
        currPage = currPage + 1;
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", pageSize);
        map.put("currPage", currPage);
        map.put("userUid", userUid);
        UserService.getUserService().findSmsRecordPageList(map, new HttpCallBack(getActivity()) {

            @Override
            public void onError(Object... objects) {
                if (binding == null || !isAdded()) {
                    return;
                }
                super.onError(objects);
                // The failed page is stepped back so that the next load-more asks for it again.
                currPage--;
                if (binding != null) {
                    binding.procommissSmalayout.finishLoadMore();
                }
            }

            @Override
            public void onFail(int code, String message, boolean isNetSuccess) {
                if (binding == null || !isAdded()) {
                    return;
                }
                super.onFail(code, message, isNetSuccess);
                currPage--;
                if (binding != null) {
                    binding.procommissSmalayout.finishLoadMore();
                }
            }

            @Override
            public void onSuccess(Object... objs) {
                if (binding == null) {
                    return;
                }
                // New rows are appended after those already shown, one addData call per record;
                // a null list adds none.
                binding.procommissSmalayout.finishLoadMore();
                callBeanList = (ArrayList<ProcomSmsrecordEntity>) objs[0];
                if (callBeanList != null) {
                    for (ProcomSmsrecordEntity list : callBeanList) {
                        smsRecordAdapter.addData(list);
                    }
                }
                smsRecordAdapter.notifyDataSetChanged();
            }
        });
    }


    // 加载
    private void initLoadMore() {
        //下拉刷新
        binding.procommissSmalayout.setOnRefreshListener(refreshLayout -> {
            // The delayed finish ends the refresh indicator after 5000 ms in case no callback
            // finishes it first.
            initRefresh();
            refreshLayout.finishRefresh(5000);
        });
        //上拉加载
        binding.procommissSmalayout.setOnLoadMoreListener(refreshLayout -> {
            initLoad();
            refreshLayout.finishLoadMore(5000);
        });
    }

    /**
     * Must run before initData and initLoadMore, since their callbacks use smsRecordAdapter.
     */
    private void initReclyView() {
        //线性布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.procommissRlLayout.setLayoutManager(layoutManager);
        callBeanList = new ArrayList<>();
        smsRecordAdapter = new SmsRecordAdapter(R.layout.item_procom_sms_record, callBeanList);
        binding.procommissRlLayout.setAdapter(smsRecordAdapter);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userUid = requireArguments().getInt("userUid");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Order matters: the adapter has to exist before initData's response can add rows.
        binding = CallRecordFragmentBinding.inflate(inflater, container, false);
        initReclyView();
        //请求数据
        initData();
        //刷新
        initLoadMore();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that pending callbacks see null and return instead of touching views that are
        // gone.
        binding = null;
    }
}
