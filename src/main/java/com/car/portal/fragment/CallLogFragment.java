/*
 * Shows the user's call records in one of two lists: grouped by goods (recyclerView with
 * GoodsCallRecordAdapter) or by driver (recyclerViewPerson with CallPersonAdapter), filtered by
 * publish status. Two popups change goodType and goodStatus, reset page to 1 and fetch again.
 * Pull-to-refresh and load-more drive page and isLoadMore. getCallRecord is the only fetch path:
 * its callback ends the spinners, rolls page back after a failed load-more, fills the list that
 * matches goodType and switches which RecyclerView is visible. Every callback returns early once
 * onDestroyView has nulled binding or the fragment is detached.
 */
package com.car.portal.fragment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.idl.face.platform.utils.DensityUtils;
import com.car.portal.R;
import com.car.portal.activity.FindGoodsCarActivity;
import com.car.portal.activity.GoodsDetailActivity;
import com.car.portal.adapter.ChoiceListAdapter;
import com.car.portal.adapter.CallPersonAdapter;
import com.car.portal.adapter.GoodsCallRecordAdapter;
import com.car.portal.databinding.FragmentCallLogBinding;
import com.car.portal.entity.CallGoodesDetailentity;
import com.car.portal.entity.GoodsDetailInfoEntity;
import com.car.portal.entity.GoodsResultEntity;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.DriverService;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 呼叫记录列表，可按货源或按司机展示
 */
public class CallLogFragment extends MainBaseFragment {

    /**
     * Set in onCreateView and nulled in onDestroyView; async callbacks test it before touching any
     * view.
     */
    private FragmentCallLogBinding binding;
    private GoodsCallRecordAdapter callRecordAdapter;
    /**
     * Labels for the first popup; index 0 maps to goodType 1 and index 1 to goodType 0.
     */
    private final String[] goods = {"按货源展示", "按司机展示"};
    /**
     * Labels for the status popup; the chosen index is stored as goodStatus without change and
     * sent with each request.
     */
    private final String[] status = {"发布中", "发布历史"};
    /**
     * 1-based page sent with each request; refresh resets it to 1, load-more increments it before
     * the request, and failure paths decrement it again.
     */
    private int page = 1;
    /**
     * Also the threshold for keeping load-more enabled after a response.
     */
    private final int pageSize = 10;
    /**
     * Each is built the first time its popup opens and reused after that; onDestroy dismisses
     * both.
     */
    private PopupWindow popupWindow, popupWindow2;
    /**
     * Backing list of callRecordAdapter, passed by reference, so in-place changes appear after
     * notifyDataSetChanged; it is cleared when driver-mode data arrives.
     */
    private final List<GoodsResultEntity> goodsResults = new ArrayList<>();
    // 1：按货源展示，0：按司机展示
    private int goodType = 1;
    /**
     * True only for requests started by load-more, so only those undo their page increment on
     * failure or when result is not 1.
     */
    private boolean isLoadMore;
    private ChoiceListAdapter callGoodAdapter, callGoodAdapter2;
    /**
     * Window coordinates of radioGroup, filled when each popup is first built; index 1 (y) both
     * positions and sizes the popup.
     */
    private final int[] location = new int[2];
    private final int[] location2 = new int[2];
    /**
     * Index picked in the status popup, 0 or 1; starts at 0.
     */
    private int goodStatus;

    //按司机展示
    private final List<CallGoodesDetailentity> goodsPerson = new ArrayList<>();
    private CallPersonAdapter callPersonAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: both adapters and the refresh listeners must exist before autoRefresh,
        // whose listener calls getCallRecord, which then notifies the adapters.
        binding = FragmentCallLogBinding.inflate(inflater, container, false);
        //初始化点击事件
        initClickListeners();
        //初始化数据
        initContent2();
        //初始化数据
        initContent();
        //首次自动刷新
        binding.refreshLayout.autoRefresh();
        return binding.getRoot();
    }

    /**
     * 初始化点击事件
     */
    private void initClickListeners() {
        // Each radio button opens its own popup instead of changing state directly.
        binding.radioGoods.setOnClickListener(v -> showByGoods());

        binding.radioGoodsPub.setOnClickListener(v -> showBystate());

        // isAdded guards getActivity, which returns null once the fragment is detached.
        binding.callLogGarageBtn.setOnClickListener(v -> {
            if (isAdded()) {
                DriverInfoActivity.start(getActivity());
            }
        });

        binding.callLogCarBtn.setOnClickListener(v -> {
            if (isAdded()) {
                FindGoodsCarActivity.start(getActivity(), null, null);
            }
        });
    }

    /**
     * 分页获取呼叫记录
     */
    private void getCallRecord() {
        // goodType picks the grouping (1 goods, 0 driver) and goodStatus the publish state; a
        // successful response carries a GoodsDetailInfoEntity in object[0].
        final int requested = page;
        DriverService.getDriverService().getCallRecord(goodType, goodStatus, page, pageSize, new HttpCallBack() {
                    @Override
                    public void onError(Object... object) {
                        // The response can arrive after onDestroyView nulled binding or after
                        // detach, and touching views then would crash.
                        if (binding == null) {
                            return;
                        }
                        if (!isAdded()) {
                            return;
                        }
                        super.onError(object);
                        // Undoes the increment from the load-more listener, so the next attempt
                        // asks for the same page again.
                        if (isLoadMore) {
                            page--;
                        }
                        // Both spinners are closed because the request may have come from either
                        // gesture.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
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
                        if (isLoadMore) {
                            page--;
                        }
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(Object... object) {
                        if (binding == null) {
                            return;
                        }
                        if (!isAdded()) {
                            return;
                        }
                        // A response for a page no longer current is dropped.
                        if (requested != page) {
                            return;
                        }
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        if (object.length > 0) {
                            GoodsDetailInfoEntity entity = (GoodsDetailInfoEntity) object[0];
                            // result 1 means the data is usable; any other value leaves both lists
                            // unchanged and only rolls page back for load-more.
                            if (entity.getResult() == 1) {
                                //按司机展示货源
                                if (goodType == 0) {
                                    binding.recyclerViewPerson.setVisibility(View.VISIBLE);
                                    binding.recyclerView.setVisibility(View.GONE);
                                    // In driver mode the hidden goods list is emptied, so it shows
                                    // no stale rows if the mode switches back.
                                    goodsResults.clear();
                                    if (page == 1) {
                                        goodsPerson.clear();
                                    }
                                    // Flattens the groups: each group's routes are copied onto
                                    // each of its entries, and then the entries are appended. For
                                    // example, groups of 3 and 2 entries add 5 rows to the cleared
                                    // list on page 1.
                                    for (int i = 0; i < entity.getData().size(); i++) {
                                        for (int j = 0; j < entity.getData().get(i).getList().size(); j++) {
                                            entity.getData().get(i).getList().get(j).setRoutes(entity.getData().get(i).getRoutes());
                                        }
                                        goodsPerson.addAll(entity.getData().get(i).getList());
                                    }
                                    callPersonAdapter.notifyDataSetChanged();
                                } else {
                                    binding.recyclerViewPerson.setVisibility(View.GONE);
                                    binding.recyclerView.setVisibility(View.VISIBLE);
                                    //按货源展示数据
                                    goodsPerson.clear();
                                    // Page 1 replaces the goods list; later pages append to it.
                                    if (page == 1) {
                                        goodsResults.clear();
                                        goodsResults.addAll(entity.getData());
                                    } else {
                                        goodsResults.addAll(entity.getData());
                                    }
                                    callRecordAdapter.notifyDataSetChanged();
                                }
                            } else {
                                if (isLoadMore) {
                                    page--;
                                }
                            }
                            // Load-more stays enabled only when a full page came back: 10 entries
                            // enable it, 7 disable it. The count is of getData()'s top-level
                            // entries, which in driver mode are groups, not flattened rows.
                            if (entity.getData() != null)
                                binding.refreshLayout.setEnableLoadMore(entity.getData().size() >= pageSize);
                        }
                    }
                }
        );
    }

    /**
     * 初始化数据
     */
    private void initContent2() {
        // Sets up the driver-mode list; goodsPerson is shared by reference, so getCallRecord's
        // changes show after notifyDataSetChanged.
        callPersonAdapter = new CallPersonAdapter(getContext(), goodsPerson);
        View emptyView = View.inflate(getContext(), R.layout.view_adapter_empty, null);
        callPersonAdapter.setEmptyView(emptyView);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        binding.recyclerViewPerson.setLayoutManager(manager);
        binding.recyclerViewPerson.setAdapter(callPersonAdapter);
        //数据为空时点击调用
        emptyView.setOnClickListener(v -> {
            // Tapping the empty view fetches again with the current page and isLoadMore unchanged.
            getCallRecord();
        });
    }

    /**
     * 初始化数据
     */
    private void initContent() {
        View emptyView = View.inflate(getContext(), R.layout.view_adapter_empty, null);
        callRecordAdapter = new GoodsCallRecordAdapter(goodsResults);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(callRecordAdapter);
        callRecordAdapter.setEmptyView(emptyView);
        // position indexes goodsResults directly, so it must match the adapter's rows; the detail
        // screen opens with that entry's goodsId.
        callRecordAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent_shop = new Intent(getContext(), GoodsDetailActivity.class);
            intent_shop.putExtra("goodsId", goodsResults.get(position).getGoodsId());
            startActivity(intent_shop);
        });
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        // Stays disabled until a response shows a full page.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // page is incremented before the request, and getCallRecord's failure paths decrement
            // it back.
            page++;
            isLoadMore = true;
            // Closes the footer after 5000 ms at the latest; the callback closes it sooner.
            binding.refreshLayout.finishLoadMore(5000);
            getCallRecord();
        });

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            binding.refreshLayout.finishRefresh(5000);
            // Refresh always starts again at page 1 and clears isLoadMore, so a failed refresh
            // leaves page at 1.
            page = 1;
            isLoadMore = false;
            getCallRecord();
        });
        //数据为空时点击调用
        emptyView.setOnClickListener(v -> {
            getCallRecord();
        });
    }

    /**
     * 显示按货源弹框
     */
    private void showByGoods() {
        // The popup is built only once; later calls only resync the selection and show it.
        if (isAdded() && popupWindow == null) {
            binding.radioGroup.getLocationInWindow(location);
            //设置contentView
            View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_call_record_goods, null);
            RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view_good);
            // A touch-down on ll_bg dismisses the popup; returning false lets the event go on to
            // other handlers.
            contentView.findViewById(R.id.ll_bg).setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    v.performClick();
                }
                return false;
            });

            List<String> list = Arrays.asList(goods);
            callGoodAdapter = new ChoiceListAdapter(getContext(), list);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(callGoodAdapter);

            // The popup fills the screen below radioGroup. For example, a 1920 px display with
            // radioGroup at y 300 and 120 high gives 1920 - 420 = 1500.
            int height = DensityUtils.getDisplayHeight(getContext()) - (location[1] + binding.radioGroup.getHeight());

            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, height, true);

            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);

            //设置背景颜色变暗
            contentView.getBackground().setAlpha(100);
            callGoodAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Index 0 sets goodType 1 and index 1 sets 0; page resets to 1 so the new mode
                // starts from its first page.
                goodType = position == 0 ? 1 : 0;
                callGoodAdapter.setChoosePosition(position);
                popupWindow.dismiss();
                page = 1;
                isLoadMore = false;
                binding.radioGoods.setText(list.get(position));
                getCallRecord();
                binding.radioGoods.setChecked(false);
            });
        }
        // Maps goodType back to a list index, so the highlighted row matches the current state
        // each time the popup opens.
        callGoodAdapter.setChoosePosition(goodType == 1 ? 0 : 1);
        callGoodAdapter.notifyDataSetChanged();

        // Shown directly below radioGroup, at the same y used to compute its height.
        if (!popupWindow.isShowing()) {
            popupWindow.showAtLocation(binding.container, Gravity.TOP, 0, location[1] + binding.radioGroup.getHeight());
            binding.radioGoods.setChecked(true);
        }
        // Set again on every open; whether dismissed by a selection or an outside tap, the line is
        // hidden and the radio unchecked.
        popupWindow.setOnDismissListener(() -> {
            if (binding == null) {
                return;
            }
            binding.ivLine.setVisibility(View.GONE);
            binding.radioGoods.setChecked(false);
        });
    }

    /**
     * Overrides a MainBaseFragment hook and does nothing here.
     */
    @Override
    public void search(String query) {

    }

    /**
     * 显示按发布状态弹框
     */
    private void showBystate() {
        // Same lazy build as showByGoods, using location2 and popupWindow2.
        if (isAdded() && popupWindow2 == null) {
            binding.radioGroup.getLocationInWindow(location2);
            //设置contentView
            View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_call_record_goods, null);
            RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view_good);
            contentView.findViewById(R.id.ll_bg).setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (popupWindow2 != null) {
                        popupWindow2.dismiss();
                    }
                    v.performClick();
                }
                return false;
            });

            List<String> list = Arrays.asList(status);
            callGoodAdapter2 = new ChoiceListAdapter(getContext(), list);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(callGoodAdapter2);

            int height = DensityUtils.getDisplayHeight(getContext()) - (location2[1] + binding.radioGroup.getHeight());

            popupWindow2 = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, height, true);
            popupWindow2.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
            popupWindow2.setBackgroundDrawable(new BitmapDrawable());
            popupWindow2.setOutsideTouchable(true);
            popupWindow2.setFocusable(true);
            //设置背景颜色变暗
            contentView.getBackground().setAlpha(100);
            callGoodAdapter2.setOnItemClickListener((adapter, view, position) -> {
                // The index is stored as is; the goods adapter gets both goodType and goodStatus
                // before page 1 is fetched again.
                goodStatus = position;
                binding.radioGoodsPub.setText(list.get(position));
                callGoodAdapter2.setChoosePosition(position);
                popupWindow2.dismiss();
                page = 1;
                isLoadMore = false;
                if (callRecordAdapter != null) {
                    callRecordAdapter.setGoodsType(goodType, goodStatus);
                }
                getCallRecord();
                binding.radioGoodsPub.setChecked(false);
            });
        }
        // Resyncs the highlight with goodStatus each time the popup opens.
        callGoodAdapter2.setChoosePosition(goodStatus);
        callGoodAdapter2.notifyDataSetChanged();
        if (!popupWindow2.isShowing()) {
            binding.radioGoodsPub.setChecked(true);
            popupWindow2.showAtLocation(binding.container, Gravity.TOP, 0, location2[1] + binding.radioGroup.getHeight());
        }
        popupWindow2.setOnDismissListener(() -> {
            if (binding == null) {
                return;
            }
            binding.ivLine.setVisibility(View.GONE);
            binding.radioGoodsPub.setChecked(false);
        });
    }

    @Override
    public void onWindowFoucusChanged(boolean isShow) {

    }

    @Override
    public void onDestroy() {
        // Dismisses popups that are still showing, so they do not outlive the fragment.
        super.onDestroy();
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        if (popupWindow2 != null) {
            popupWindow2.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the views are gone, and the callbacks' binding == null guards depend on this
        // null.
        binding = null;
    }
}
