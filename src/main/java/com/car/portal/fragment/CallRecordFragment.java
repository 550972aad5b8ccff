/*
 * Lists call records for one user, identified by the userUid passed to the constructor and kept in
 * the arguments, in a paged list with pull-to-refresh and load-more. onCreateView builds the
 * RecyclerView on an empty list, fetches page 1 and wires both gestures, so a rebuilt view starts
 * over as a new one does. Refresh resets currPage to 1 and replaces the rows; load-more increments
 * currPage and appends. Every request sends userUid, currPage and pageSize to
 * findCallRecordPageList and reads an ArrayList of ProcomCallrecordEntity from object[0].
 * Callbacks skip all view work once onDestroyView has nulled binding.
 */
package com.car.portal.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.car.portal.R;
import com.car.portal.databinding.CallRecordFragmentBinding;
import com.car.portal.entity.ProcomCallrecordEntity;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.UserService;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CallRecordFragment extends Fragment {
    private CallRecordFragmentBinding binding;
    private List<ProcomCallrecordEntity> callBeanList = new ArrayList<>();
    private CallRecordAdapter callRecordAdapter;
    /**
     * 1-based page; initData and initRefresh reset it and only initLoad advances it.
     */
    private int currPage = 1;
    private int pageSize = 10;
    /**
     * Set in the constructor and kept in the arguments, from which onCreate reads it again when the
     * system recreates the fragment; sent with every request.
     */
    private int userUid;

    public CallRecordFragment() {
    }

    public CallRecordFragment(int userUid) {
        this.userUid = userUid;
        Bundle args = new Bundle();
        args.putInt("userUid", userUid);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userUid = requireArguments().getInt("userUid");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initData and initLoadMore use the adapter and views prepared here, so initReclyView must
        // run first.
        binding = CallRecordFragmentBinding.inflate(inflater, container, false);
        initReclyView();
        initData();
        initLoadMore();
        return binding.getRoot();
    }
    //呼叫记录列表适配器
    public class CallRecordAdapter extends BaseQuickAdapter<ProcomCallrecordEntity, BaseViewHolder> {

        public CallRecordAdapter(int layoutResId, List<ProcomCallrecordEntity> data) {
            super(layoutResId, data);
        }

        /**
         * Binds only the contact time after the label text; for a null item the row's views are
         * left untouched.
         */
        @Override
        public void convert(BaseViewHolder helper, ProcomCallrecordEntity item) {
            if ( item != null ){
                helper.setText(R.id.txt_record , "呼叫时间："+item.getContactTime());
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
    /**
     * 初始化RecyclerView
     */
    private void initReclyView(){
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        binding.procommissRlLayout.setLayoutManager(manager);
        // Each new view's adapter starts from an empty list; responses add rows through addData.
        callBeanList = new ArrayList<>();
        callRecordAdapter = new CallRecordAdapter(R.layout.item_procom_call_record,callBeanList);
        binding.procommissRlLayout.setAdapter(callRecordAdapter);
    }
    /**
     * 初始化加载
     */
    private void initData(){
        // Every new view loads page 1 again, since its adapter starts empty.
        currPage = 1;
        Map<String , Object> map = new HashMap<>();
        map.put("userUid" , userUid);
        map.put("currPage" , currPage);
        map.put("pageSize" , pageSize);
        // Uses the no-argument HttpCallBack constructor, while refresh and load-more pass the
        // activity.
        UserService.getUserService().findCallRecordPageList(map, new HttpCallBack() {
            @Override
            public void onError(Object... object) {
                super.onError(object);
            }

            @Override
            public void onFail(int code, String error, boolean isShowMessage) {
                super.onFail(code, error, isShowMessage);
            }

            @Override
            public void onSuccess(Object... object) {
                if (binding == null) {
                    return;
                }
                if (!isAdded()) {
                    return;
                }
                // A null response hides the whole refresh layout, which removes the list and both
                // gestures from view.
                if ( object == null ){
                    binding.procommissSmalayout.setVisibility(View.GONE);
                }else {
                    // object[0] must be an ArrayList of entities; rows are appended one by one, so
                    // an empty list adds nothing.
                    callBeanList = (ArrayList<ProcomCallrecordEntity>) object[0];
                    if (callBeanList != null && callBeanList.size() > 0) {
                        for (ProcomCallrecordEntity entity : callBeanList) {
                            callRecordAdapter.addData(entity);
                        }
                        callRecordAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }
    /**
     * 初始化刷新控件
     */
    private void initLoadMore(){
        //刷新
        binding.procommissSmalayout.setOnRefreshListener(refreshLayout -> {
            // The request starts first; finishRefresh(5000) closes the header after 5000 ms at the
            // latest, and the callback closes it sooner.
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
     * 刷新
     */
    private void initRefresh(){
        // Refresh always asks for page 1 again, so a later load-more continues from page 2.
        currPage = 1;
        Map<String , Object> map = new HashMap<>();
        map.put("pageSize" , pageSize);
        map.put("currPage" , currPage);
        map.put("userUid" , userUid);
        UserService.getUserService().findCallRecordPageList(map, new HttpCallBack(getActivity()) {
            @Override
            public void onError(Object... object) {
                if (binding == null) {
                    return;
                }
                if (!isAdded()) {
                    return;
                }
                super.onError(object);
                if ( binding!= null ){
                    binding.procommissSmalayout.finishRefresh();
                }
            }

            @Override
            public void onFail(int code, String error, boolean isShowMessage) {
                if (binding == null) {
                    return;
                }
                if (!isAdded()) {
                    return;
                }
                super.onFail(code, error, isShowMessage);
                if ( binding!= null ){
                    binding.procommissSmalayout.finishRefresh();
                }
            }
            @Override
            public void onSuccess(Object... object) {
                // Unlike the failure paths, success checks only binding, not isAdded.
                if (binding == null) {
                    return;
                }
                binding.procommissSmalayout.finishRefresh();
                // Existing rows are cleared before the new page is added, so a refresh replaces
                // rather than appends: 25 rows shown and 10 returned leave 10. A null list (as
                // initData allows) adds no rows.
                if ( callBeanList != null ){
                    callBeanList.clear();
                }
                callRecordAdapter.getData().clear();
                callBeanList = (ArrayList<ProcomCallrecordEntity>) object[0];
                if ( callBeanList != null ){
                    for ( ProcomCallrecordEntity entity : callBeanList ){
                        callRecordAdapter.addData(entity);
                    }
                }
                callRecordAdapter.notifyDataSetChanged();
            }
        });
    }
    /**
     * 加载更多
     */
    private void initLoad(){
        // Incremented before the request, so the first load-more after page 1 asks for currPage 2.
        currPage++;
        Map<String , Object> map = new HashMap<>();
        map.put("pageSize" , pageSize);
        map.put("currPage" , currPage);
        map.put("userUid" , userUid);
        UserService.getUserService().findCallRecordPageList(map, new HttpCallBack(getActivity()){
            @Override
            public void onError(Object... object) {
                if (binding == null) {
                    return;
                }
                if (!isAdded()) {
                    return;
                }
                super.onError(object);
                // The failed page is stepped back so that the next load-more asks for it again.
                currPage--;
                if ( binding!= null ){
                    binding.procommissSmalayout.finishLoadMore();
                }
            }

            @Override
            public void onFail(int code, String error, boolean isShowMessage) {
                if (binding == null) {
                    return;
                }
                if (!isAdded()) {
                    return;
                }
                super.onFail(code, error, isShowMessage);
                currPage--;
                if ( binding!= null ){
                    binding.procommissSmalayout.finishLoadMore();
                }
            }

            @Override
            public void onSuccess(Object... object) {
                if (binding == null) {
                    return;
                }
                // Appends, so rows from earlier pages stay: 10 rows shown plus 4 returned gives
                // 14; a null list adds none.
                binding.procommissSmalayout.finishLoadMore();
                callBeanList = (ArrayList<ProcomCallrecordEntity>) object[0];
                if ( callBeanList != null ){
                    for ( ProcomCallrecordEntity entity : callBeanList ){
                        callRecordAdapter.addData(entity);
                    }
                }
                callRecordAdapter.notifyDataSetChanged();
            }
        });
    }
}
