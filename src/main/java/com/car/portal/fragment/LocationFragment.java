/*
 * Lists location orders in a paged RecyclerView with pull-to-refresh and load-more. Every load
 * calls DriverService.getCarLocationList with currentPage, pageSize and state and receives the
 * page as a list in content[0]. initData and initRefresh replace the adapter contents with the
 * first page, while initLoad advances currentPage and appends. Tapping an order with status 1
 * fetches that order and opens the map activity at the driver's coordinates. The callbacks check
 * binding, which onDestroyView nulls, so responses that arrive after the view is gone are dropped.
 */
package com.car.portal.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.car.portal.R;
import com.car.portal.adapter.LocationOrderAdapter;
import com.car.portal.databinding.FragmentLocationTrackBinding;
import com.car.portal.entity.CarLocationInfoEntity;
import com.car.portal.entity.CarLocationOrderEntity;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.DriverService;
import com.car.portal.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.beltatix.baidumap.DriverGoodsPortalMapActivity;

import java.util.ArrayList;
import java.util.List;

public class LocationFragment extends Fragment {
    //view--bind
    private FragmentLocationTrackBinding binding;
    //service
    private DriverService driverService;
    //adapter
    private LocationOrderAdapter locationOrderAdapter;
    //list
    private List<CarLocationOrderEntity> locationOrderEntities = new ArrayList<>();
    //页码
    private int currentPage = 1;
    //每页条目数
    private static int pageSize = 10;
    //状态
    private int state = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initReclyView runs first so the adapter exists by the time initData's response adds
        // rows; initLoadMore needs the binding inflated here.
        binding = FragmentLocationTrackBinding.inflate(inflater,container,false);
        //service
        driverService = new DriverService();
        //recycleView
        initReclyView();
        //data
        initData();
        //loadmore
        initLoadMore();
        return binding.getRoot();
    }

    //加载记录
    private void initData() {
        // Resets currentPage to 1 and requests it. On success it empties the adapter's
        // data, adds every returned order and redraws. Unlike the refresh and load-more callbacks,
        // this one is built without the activity.
        currentPage = 1;
        driverService.getCarLocationList(currentPage, pageSize, state, new HttpCallBack() {
            @Override
            public void onError(Object... content) {
                super.onError(content);
            }

            @Override
            public void onFail(int code, String msg, boolean showDialog) {
                super.onFail(code, msg, showDialog);
            }

            @Override
            public void onSuccess(Object... content) {
                // A null content or a destroyed view ends the callback before any cast.
                if (content == null || binding == null) return;
                // From here the field points at the response list, not at the list the adapter was
                // created with.
                locationOrderEntities = (List<CarLocationOrderEntity>) content[0];
                if (locationOrderAdapter != null) locationOrderAdapter.getData().clear();
                for (CarLocationOrderEntity entity : locationOrderEntities) {
                    locationOrderAdapter.addData(entity);
                }
                locationOrderAdapter.notifyDataSetChanged();
            }
        });
    }

    //加载更多
    private void initLoad() {
        // The page number rises before the request, so each load-more asks for the following page.
        currentPage++;
        locationOrderAdapter.notifyDataSetChanged();
        driverService.getCarLocationList(currentPage, pageSize, state, new HttpCallBack(getActivity()) {
            @Override
            public void onError(Object... content) {
                // Returns before super when the view is gone or the fragment is detached, so both
                // the base handling and the layout call are skipped.
                if (binding==null || !isAdded()) return;
                super.onError(content);
                // The failed page is stepped back so that the next load-more asks for it again.
                currentPage--;
                if (binding!=null)
                    binding.procommissSmalayout.finishLoadMore();
            }

            @Override
            public void onFail(int code, String msg, boolean showDialog) {
                if (binding==null || !isAdded()) return;
                super.onFail(code, msg, showDialog);
                currentPage--;
                if (binding!=null)
                    binding.procommissSmalayout.finishLoadMore();
            }

            @Override
            public void onSuccess(Object... content) {
                if (binding == null){
                    return;
                }
                // Ends the load-more indicator, then appends the page to what the adapter already
                // holds: with 10 rows shown, a full second page brings it to 20.
                binding.procommissSmalayout.finishLoadMore();
                locationOrderEntities = (ArrayList<CarLocationOrderEntity> )content[0];
                for (CarLocationOrderEntity entity : locationOrderEntities) {
                    locationOrderAdapter.addData(entity);
                }
                locationOrderAdapter.notifyDataSetChanged();
            }
        });
    }
    /*********************************************************************
     * 上拉和下拉
     */
    private void initLoadMore(){
        // Pull-down clears the field list and reloads page 1. finishRefresh(5000) is also called
        // here, so this listener ends the indicator even when no callback reaches it.
        binding.procommissSmalayout.setOnRefreshListener(refreshLayout -> {
            this.locationOrderEntities.clear();
            this.initRefresh();
            refreshLayout.finishRefresh(5000);
        });
        // Pull-up loads the next page. As with refresh, finishLoadMore(5000) ends the indicator
        // whatever the request does.
        binding.procommissSmalayout.setOnLoadMoreListener(refreshLayout -> {
            this.initLoad();
            refreshLayout.finishLoadMore(5000);
        });
    }
    /*********************************************************************
     * 初始化reclyview
     */
    private void initReclyView(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.procommissRlLayout.setLayoutManager(layoutManager);
        // The adapter starts on the field's list; later responses are copied in with addData.
        locationOrderAdapter = new LocationOrderAdapter(R.layout.item_track_location, locationOrderEntities);
        locationOrderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only orders with status 1 open the map; any other status shows a toast and
                // fetches nothing.
                if (locationOrderAdapter.getData().get(position).status == 1) {
                    driverService.getCarLocationOrder(locationOrderAdapter.getData().get(position).id, new HttpCallBack() {
                        @Override
                        public void onError(Object... content) {
                            super.onError(content);
                        }

                        @Override
                        public void onFail(int code, String msg, boolean showDialog) {
                            super.onFail(code, msg, showDialog);
                        }

                        @Override
                        public void onSuccess(Object... content) {
                            if (!isAdded()) return;
                            // The detail response carries the order, with its nested carLocation,
                            // in content[0].
                            CarLocationOrderEntity locationOrderEntity = (CarLocationOrderEntity) content[0];
                            CarLocationInfoEntity carLocation = locationOrderEntity.carLocation;
                            //司机定位
                            if (carLocation.lat > 0 && carLocation.lon > 0) {
                                // Both stored values must be positive. Each is divided by 600000.0
                                // before being passed, so 18000000 becomes 30.0.
                                Intent intent = new Intent(getContext(), DriverGoodsPortalMapActivity.class);
                                intent.putExtra("driverX", locationOrderEntity.carLocation.lat / 600000.0);
                                intent.putExtra("driverY", locationOrderEntity.carLocation.lon / 600000.0);
                                startActivity(intent);

                            } else {
                                ToastUtil.show("司机定位信息不存在");
                            }
                        }
                    });
                } else {
                    ToastUtil.show("该订单不允许查看详情！");
                }
            }
        });
        binding.procommissRlLayout.setAdapter(locationOrderAdapter);
    }

    /*********************************************************************
     * 下拉刷新
     */
    private void initRefresh(){
        // Resets paging so a later load-more continues from page 2; the request itself asks for
        // page 1.
        currentPage = 1;
        driverService.getCarLocationList(1, pageSize, state, new HttpCallBack(getActivity()) {
            @Override
            public void onError(Object... content) {
                if (binding==null || !isAdded()) return;
                super.onError(content);
                if (binding!=null)
                    binding.procommissSmalayout.finishRefresh();
            }

            @Override
            public void onFail(int code, String msg, boolean showDialog) {
                if (binding==null || !isAdded()) return;
                super.onFail(code, msg, showDialog);
                if (binding!=null)
                    binding.procommissSmalayout.finishRefresh();
            }

            @Override
            public void onSuccess(Object... content) {
                if (binding == null){
                    return;
                }
                binding.procommissSmalayout.finishRefresh();
                // The field list and the adapter data are both emptied before the new page goes
                // in, so a refresh leaves no old rows behind.
                locationOrderEntities.clear();
                locationOrderAdapter.getData().clear();
                locationOrderEntities = (List<CarLocationOrderEntity>)content[0];
                for (CarLocationOrderEntity entity : locationOrderEntities) {
                    locationOrderAdapter.addData(entity);
                }
                locationOrderAdapter.notifyDataSetChanged();
            }
        });
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Callbacks test for this null to detect that the view is gone.
        binding = null;
    }
}
