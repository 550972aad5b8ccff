/*
 * Lists car-track orders page by page and opens an order's recorded route when its row is tapped.
 * onCreateView creates the DriverService, builds the adapter, fetches page 1 and wires
 * pull-to-refresh and load-more. All loaders share currentPage and the adapter's data. Tapping the
 * location area of a row with status 1 fetches its track points and starts CarTrackActivity with
 * them, and any other status only shows a toast. Callbacks check binding because onDestroyView
 * clears it while requests may be pending.
 */
package com.car.portal.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.car.portal.R;
import com.car.portal.activity.CarTrackActivity;
import com.car.portal.adapter.TrackOrderAdapter;
import com.car.portal.databinding.FragmentLocationTrackBinding;
import com.car.portal.entity.CarTrackOrderEntity;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.DriverService;
import com.car.portal.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

public class TrackFragment extends Fragment {

    private FragmentLocationTrackBinding binding;

    private DriverService driverService;
    // 上拉加载和下拉刷新
    private int currentPage = 1, state = 0;
    /**
     * Rows per request; currentPage above is one-based, and state, always 0 here, is sent
     * unchanged with every list request.
     */
    private static final int pageSize = 10;
    private TrackOrderAdapter trackOrderAdapter;
    /**
     * Given to the adapter when it is built; each response later reassigns it, so it stops
     * matching the adapter's list.
     */
    private List<CarTrackOrderEntity> trackOrderEntities = new ArrayList<>();

    /**
     * Loads page 1 and replaces the adapter's rows with it; used for the first screen.
     */
    private void initData() {
        currentPage = 1;
        driverService.getCarTrackList(currentPage, pageSize, state, new HttpCallBack() {
            @Override
            public void onError(Object... objs) {
                super.onError(objs);
            }

            @Override
            public void onFail(int code, String message, boolean isNetSuccess) {
                super.onFail(code, message, isNetSuccess);
            }

            @Override
            public void onSuccess(Object... objs) {
                // A null result or a destroyed view ends here with the list unchanged.
                if (objs == null || binding == null)
                    return;
                // objs[0] must be a list of orders; the adapter is emptied before adding, so the
                // rows show only this page.
                trackOrderEntities = (List<CarTrackOrderEntity>) objs[0];
                if (trackOrderAdapter != null)
                    trackOrderAdapter.getData().clear();
                for (CarTrackOrderEntity order : trackOrderEntities) {
                    trackOrderAdapter.addData(order);
                }
                trackOrderAdapter.notifyDataSetChanged();
            }
        });
    }


    //上拉加载
    private void initLoad() {
        // The page is raised before the request, so after a refresh the next load-more asks for
        // page 2 of 10 rows.
        currentPage++;
        trackOrderAdapter.notifyDataSetChanged();
        driverService.getCarTrackList(currentPage, pageSize, state, new HttpCallBack(getActivity()) {

            @Override
            public void onError(Object... objs) {
                // Skips all handling, super included, when the view or the fragment is gone.
                if (binding == null || !TrackFragment.this.isAdded()) {
                    return;
                }
                super.onError(objs);
                // The failed page is stepped back so that the next load-more asks for it again.
                currentPage--;
                if (binding != null) {
                    binding.procommissSmalayout.finishLoadMore();
                }
            }

            @Override
            public void onFail(int code, String message, boolean isNetSuccess) {
                if (binding == null || !TrackFragment.this.isAdded()) {
                    return;
                }
                super.onFail(code, message, isNetSuccess);
                currentPage--;
                if (binding != null) {
                    binding.procommissSmalayout.finishLoadMore();
                }
            }

            @Override
            public void onSuccess(Object... objs) {
                if (binding == null) {
                    return;
                }
                // Ends the load-more indicator, then appends each order after the rows already
                // shown.
                binding.procommissSmalayout.finishLoadMore();
                trackOrderEntities = (ArrayList<CarTrackOrderEntity>) objs[0];
                for (CarTrackOrderEntity list : trackOrderEntities) {
                    trackOrderAdapter.addData(list);
                }
                trackOrderAdapter.notifyDataSetChanged();
            }
        });
    }

    // 加载
    private void initLoadMore() {
        //下拉刷新
        binding.procommissSmalayout.setOnRefreshListener(refreshLayout -> {
            // The field's list is emptied at once; the adapter's rows are replaced only when
            // initRefresh succeeds.
            trackOrderEntities.clear();
            initRefresh();
            // The delayed finish ends the refresh indicator after 5000 ms in case no callback does
            // it first.
            refreshLayout.finishRefresh(5000);
        });
        //上拉加载
        binding.procommissSmalayout.setOnLoadMoreListener(refreshLayout -> {
            initLoad();
            refreshLayout.finishLoadMore(5000);
        });
    }

    private void initReclyView() {
        //线性布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.procommissRlLayout.setLayoutManager(layoutManager);
        trackOrderAdapter = new TrackOrderAdapter(R.layout.item_track_location, trackOrderEntities);
        // Only taps on this child view reach the listener below.
        trackOrderAdapter.addChildClickViewIds(R.id.track_location_layout);
        binding.procommissRlLayout.setAdapter(trackOrderAdapter);

        trackOrderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // 位置对应适配器中的全部数据，而非最后一页
                if (trackOrderAdapter.getData().get(position).status == 1) {
                    // Status 1 is the only value that lets a track be fetched; the tapped order's
                    // id is sent to get its track points.
                    driverService.getCarTrackOrder(trackOrderAdapter.getData().get(position).id, new HttpCallBack() {
                        @Override
                        public void onError(Object... objs) {
                            super.onError(objs);
                        }

                        @Override
                        public void onFail(int code, String message, boolean isNetSuccess) {
                            super.onFail(code, message, isNetSuccess);
                        }

                        @Override
                        public void onSuccess(Object... objs) {
                            if (!TrackFragment.this.isAdded()) {
                                return;
                            }
                            List list = (List) objs[0];
                            // A null or empty list means no track exists, so a toast replaces
                            // navigation.
                            if (list == null || list.isEmpty()) {
                                ToastUtil.show("司机轨迹信息不存在");
                                return;
                            }
                            Intent intent = new Intent(getContext(), CarTrackActivity.class);
                            // The points must be in an ArrayList for this extra, which the
                            // activity receives under trackLanLonList.
                            intent.putParcelableArrayListExtra("trackLanLonList", (ArrayList) list);
                            startActivity(intent);

                        }
                    });
                } else {
                    ToastUtil.show("该订单不允许查看详情！");
                }
            }
        });
    }

    // 下拉刷新
    private void initRefresh() {
        // Refresh always restarts at page 1.
        currentPage = 1;
        driverService.getCarTrackList(currentPage, pageSize, state, new HttpCallBack(getActivity()) {

            @Override
            public void onError(Object... objs) {
                if (binding == null || !TrackFragment.this.isAdded()) {
                    return;
                }
                super.onError(objs);
                if (binding != null) {
                    binding.procommissSmalayout.finishRefresh();
                }
            }

            @Override
            public void onFail(int code, String message, boolean isNetSuccess) {
                if (binding == null || !TrackFragment.this.isAdded()) {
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
                binding.procommissSmalayout.finishRefresh();
                // Both the field's list and the adapter's rows are cleared before the new page is
                // added, so earlier pages disappear.
                trackOrderEntities.clear();
                trackOrderAdapter.getData().clear();
                trackOrderEntities = (List<CarTrackOrderEntity>) objs[0];
                for (CarTrackOrderEntity list : trackOrderEntities) {
                    trackOrderAdapter.addData(list);
                }
                trackOrderAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLocationTrackBinding.inflate(inflater, container, false);
        // Created before initReclyView and initData because the click handler and the loaders call
        // it.
        driverService = new DriverService();
        initReclyView();
        initData();
        initLoadMore();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lets pending callbacks see null and stop before touching views.
        binding = null;
    }
}
