/*
 * Shows a paged list of goods filtered by a start city code, an end city code, three vehicle
 * filters and two search radii. The filters change through a province picker dialog,
 * CustomFilterActivity results and two CircleradiusActivity results. Each change resets currPage
 * to 1 and calls ObtainFilterData, which builds the request map and posts it through
 * getGoodsListData. Responses are turned into DataBean rows and appended to the list field, which
 * is cleared first for page 1. Scrolling near the end of the list asks for the next page while
 * hasLoadMore is set and no request is running. Tapping a row opens its detail screen, and tapping
 * its call view lists that row's phone numbers in a bottom dialog.
 */
package com.car.portal.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.car.portal.R;
import com.car.portal.activity.CircleradiusActivity;
import com.car.portal.activity.CustomFilterActivity;
import com.car.portal.activity.GoodsDetailActivity;
import com.car.portal.adapter.BottomMenuAdapter;
import com.car.portal.adapter.CheckGoodsAdapter;
import com.car.portal.databinding.ActivityCheckGoodsBinding;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.CheckGoodsData;
import com.car.portal.entity.City;
import com.car.portal.entity.User;
import com.car.portal.http.HttpCallBack;
import com.car.portal.http.MyCallBack;
import com.car.portal.http.MyHttpUtil;
import com.car.portal.http.MyXUtil;
import com.car.portal.service.CitysService;
import com.car.portal.service.UserService;
import com.car.portal.util.BaseUtil;
import com.car.portal.util.Click;
import com.car.portal.util.LinkMapToObjectUtil;
import com.car.portal.util.ToastUtil;
import com.car.portal.view.LinearItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckGoodsFragment extends Fragment implements View.OnClickListener, ProvincesPickerFragment.OnDialogListener, OnItemChildClickListener, OnItemClickListener {
    /**
     * Request code for CustomFilterActivity; onActivityResult reads the vehicle filters from it
     * only when the result code is 110.
     */
    public static final int REQUEST_CODE_START_ADDESS = 100;
    /**
     * Its case in onActivityResult does nothing.
     */
    public static final int REQUEST_CODE_END_ADDRESS = 101;
    private ActivityCheckGoodsBinding binding;
    private View emptyView;
    private Dialog bottomDialog;
    private MyHttpUtil util;
    /**
     * Both codes are sent as strings; an end code of "0" makes showHide hide the destination
     * radius row.
     */
    private String startCode;
    private String endCode;
    /**
     * When one of these is zero it is sent to the filter screen as zero; nonzero carL and carType
     * are sent one lower, while the values that screen returns are stored as they come.
     */
    private int userCarType = 0, carL = 0, carType = 0;

    /**
     * Both radii default to 100 and go into every request; radius applies to the start and radius2
     * to the destination.
     */
    private float radius = 100.0F;
    private float radius2 = 100.0F;
    /**
     * hasLoadMore is true only after a page came back full, and isLoading stops the scroll
     * listener from starting a second request while one is running.
     */
    boolean hasLoadMore = false;
    boolean isLoading = false;

    private CheckGoodsAdapter checkGoodsAdapter;

    /**
     * Rows are read from this list by position in both click handlers.
     */
    private final ArrayList<CheckGoodsData.DataBean> list = new ArrayList<>();
    private int currPage = 1;
    private final int pageRows = 8; // 默认一页8条数据

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.e("onCreate");
        // Created once per fragment; getGoodsListData uses it to resolve the request URL.
        util = new MyHttpUtil();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated again each time the view is created and cleared in onDestroyView, so async
        // callbacks must check it for null.
        binding = ActivityCheckGoodsBinding.inflate(inflater, container, false);
        LogUtils.e("onCreateView");

        initDataAndView();
        return binding.getRoot();
    }

    private void initDataAndView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.addItemDecoration(new LinearItemDecoration(getContext(), linearLayoutManager));

        checkGoodsAdapter = new CheckGoodsAdapter(R.layout.item_check_goods, list);
        // Registers both child views for onItemChildClick, which acts only on the call view.
        checkGoodsAdapter.addChildClickViewIds(R.id.call, R.id.local);
        checkGoodsAdapter.setOnItemChildClickListener(this);
        checkGoodsAdapter.setOnItemClickListener(this);
        binding.recyclerView.setAdapter(checkGoodsAdapter);
        // Inflated without a parent and set on the adapter only after a response leaves the list
        // empty.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empyt_view_check_goods, null);
        binding.swipeLayoutGoods.setColorSchemeResources(R.color.view_blue);
        // Pulling down reloads from page 1; the spinner is turned off straight after the request
        // is sent, not when it returns.
        binding.swipeLayoutGoods.setOnRefreshListener(() -> {
            // 刷新数据
            currPage = 1;
            ObtainFilterData();
            // 刷新完成
            binding.swipeLayoutGoods.setRefreshing(false);
        });

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (recyclerView.getAdapter() == null) {
                    return;
                }
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                if (layoutManager instanceof LinearLayoutManager) {
                    int lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
                    // With 8 rows, positions run 0 to 7, so a downward scroll (dy > 0) that fully
                    // shows position 6 or later triggers loadMore.
                    if (lastVisibleItem >= totalItemCount - 2 && dy > 0) {
                        //If hasLoadmore is true, it means that as long as the scroll list slides to the bottom, the load request will be triggered
                        if (hasLoadMore && !isLoading) {
                            loadMore();
                        }
                    }
                }
            }
        });

        binding.start.setOnClickListener(this);
        binding.end.setOnClickListener(this);
        binding.custom.setOnClickListener(this);
        binding.lineRadius.setOnClickListener(this);
        binding.lineRadius2.setOnClickListener(this);

        // First load, done as soon as the view is built, using the saved address if no start has
        // been chosen.
        ObtainFilterData();

    }

    /**
     * The page is bumped before the request; onError steps it back so the same page is asked for
     * next time.
     */
    private void loadMore() {
        currPage++;
        ObtainFilterData();
    }

    /**
     * Each entry is one phone number: tapping one dials it and dismisses the dialog, and the
     * footer view cancels the dialog, guarded against fast repeat clicks.
     */
    private void showBottomDialog(List<String> list) {
        bottomDialog = new Dialog(getActivity(), R.style.BottomDialog);
        bottomDialog.setCanceledOnTouchOutside(true);
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_bottom_menu, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        BaseQuickAdapter adapter = new BottomMenuAdapter(R.layout.item_bottom_dialog_menu, list, getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        View disView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_dis_button, null);
        adapter.setFooterView(disView);
        recyclerView.addItemDecoration(new LinearItemDecoration(getActivity(), linearLayoutManager));
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            BaseUtil.diallPhone(getActivity(), list.get(position));
            if (bottomDialog != null) bottomDialog.dismiss();
        });
        recyclerView.setAdapter(adapter);
        disView.setOnClickListener(v -> {
            if (Click.isFastClick()) {
                return;
            }
            bottomDialog.cancel();
        });
        bottomDialog.setContentView(contentView);
        // Read after setContentView, which attaches contentView to the dialog window, so its width
        // can then be stretched to the full screen.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    private void ObtainFilterData() {
        // Set before any early return, so the scroll listener cannot start another load meanwhile.
        isLoading = true;
        // Row visibility follows the codes as they are before the defaults below are filled in.
        showHide(startCode, endCode);

        // Runs only while no start has been chosen, so a city the user picked is never
        // overwritten; the end is then reset to "0".
        if (TextUtils.isEmpty(startCode) && UserService.getUserService().getAddress() != null) {
            //给出发地赋值为默认选中的城市
            startCode = UserService.getUserService().getAddress().getCityCode();
            binding.start.setText(UserService.getUserService().getAddress().getCity());
            startCode = UserService.getUserService().getAddress().getCityCode();
            endCode = "0"; //目的地初始值为 0
        }

        // With no start code no request is made, and isLoading is cleared so later calls can still
        // run.
        if (startCode == null || startCode.isEmpty()) {
            isLoading = false;
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("startCode", startCode);
        map.put("endCode", endCode);
        map.put("userCarType", userCarType);
        map.put("carL", carL);
        map.put("carType", carType);
        map.put("currPage", currPage);
        final int page = currPage;
        map.put("pageRows", pageRows);
        map.put("radius", radius);
        map.put("radius2", radius2);
        // The callback runs later on its own thread of control, after the fragment may have
        // changed page or lost its view.
        getGoodsListData(map, new HttpCallBack(getActivity()){
            @Override
            public void onError(Object... data) {
                // On a later page the bumped page number is undone; on page 1 the stale rows are
                // dropped instead. A failure for a page no longer current is ignored.
                if (page != currPage) return;
                isLoading = false;
                if (currPage > 1) currPage--;
                else list.clear();
                super.onError(data);
            }

            @Override
            public void onFail(int code, String message, boolean isHaveToast) {
                if (page != currPage) return;
                isLoading = false;
                if (currPage > 1) currPage--;
                super.onFail(code, message, isHaveToast);
            }

            @Override
            public void onSuccess(Object... data) {
                // Drops the response if the view was destroyed or the fragment detached while
                // waiting.
                if (binding == null || !isAdded()) return;
                // A response for a page other than the current one is dropped.
                if (page != currPage) return;
                // Page 1 replaces the list; later pages are appended after the rows already shown.
                if (page == 1) list.clear();
                ArrayList<CheckGoodsData.DataBean> models = (ArrayList<CheckGoodsData.DataBean>) data[0];
                list.addAll(models);
                checkGoodsAdapter.notifyDataSetChanged();

                if (list.isEmpty() && checkGoodsAdapter.getEmptyLayout() == null) {
                    checkGoodsAdapter.setEmptyView(emptyView);
                }
                isLoading = false;
                // A full page means more may follow: 8 rows gives true, 5 rows gives false and
                // stops further loads.
                hasLoadMore = models.size() >= pageRows;
                // A fresh first page scrolls back to the top.
                if (page == 1) binding.recyclerView.smoothScrollToPosition(0);
            }
        });

    }

    /**
     * A code ending in "0000" hides its radius row and any other non-null code shows it; loadCode
     * receives the end code.
     */
    private void showHide(String startCode, String loadCode) {
        if (startCode != null && startCode.endsWith("0000")) {
            binding.lineRadius.setVisibility(View.GONE);
        } else {
            binding.lineRadius.setVisibility(View.VISIBLE);
        }

        if (loadCode != null && loadCode.endsWith("0000")) {
            binding.lineRadius2.setVisibility(View.GONE);
        } else {
            binding.lineRadius2.setVisibility(View.VISIBLE);
        }

        // Being last, this decides lineRadius2's final visibility: "0" hides it, and any other
        // value, null included, shows it.
        if ("0".equals(loadCode)) {
            //当目的地选择为全国时，其半径没有作用，直接隐藏掉
            binding.lineRadius2.setVisibility(View.GONE);
        } else {
            binding.lineRadius2.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Posts params to the findAllGoods URL; a result of 1 counts as success and anything else
     * shows the server message and calls onFail with its code.
     */
    public void getGoodsListData(Map<String, Object> params, HttpCallBack httpCallBack) {
        MyXUtil.Post(util.getUrl(R.string.findAllGoods), params, new MyCallBack<BaseEntity<ArrayList<LinkedTreeMap<String, Object>>>>() {
            @Override
            public void onSuccess(BaseEntity<ArrayList<LinkedTreeMap<String, Object>>> result) {
                if (result.getResult() == 1) {
                    List<LinkedTreeMap<String, Object>> list1 = result.getData();
                    List<CheckGoodsData.DataBean> list = new ArrayList<>();
                    // Null data still yields an empty list, so the caller's onSuccess runs and can
                    // show the empty view.
                    if (list1 != null) {

                        for (LinkedTreeMap<String, Object> data : list1) {
                            CheckGoodsData.DataBean dataBean = new CheckGoodsData.DataBean();
                            // Copies each loosely typed map, as parsed by Gson, into a fresh
                            // DataBean.
                            LinkMapToObjectUtil.getObject(data, dataBean);
                            list.add(dataBean);
                        }
                    }
                    // Passed as the single vararg, which ObtainFilterData reads back as data[0].
                    httpCallBack.onSuccess(list);
                } else {
                    ToastUtil.show(result.getMessage());
                    httpCallBack.onFail(result.getResult(), result.getMessage(), false);
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // Network and parse failures go straight to the caller's onError, which undoes the
                // page bump.
                httpCallBack.onError(throwable, b);
            }
        });
    }


    /**
     * The key "end" opens the destination picker and any other key the start picker; this fragment
     * is the listener, so the choice comes back through onDialogClickStart or onDialogClickEnd.
     */
    public void getListCity(String key, String value) {
        ProvincesPickerFragment provincesPickerFragment;

        if (key.equals("end")) {
            provincesPickerFragment = ProvincesPickerFragment.newInstance("选择目的地", 1, key, true, false, null, false);
            provincesPickerFragment.setDialogListener(this);
        } else {
            provincesPickerFragment = ProvincesPickerFragment.newInstance("选择出发地", 1, key, true, false, null, false);
            provincesPickerFragment.setDialogListener(this);
        }
        provincesPickerFragment.show(getActivity().getSupportFragmentManager(), "CheckGoodsFragment");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 110 carries the vehicle filters from CustomFilterActivity under the keys
        // useType, carLong and carType, each defaulting to 0.
        if (resultCode == 110) {
            if (data != null) {
                switch (requestCode) {
                    case REQUEST_CODE_START_ADDESS:
                        userCarType = data.getIntExtra("useType", 0);
                        carL = data.getIntExtra("carLong", 0);
                        carType = data.getIntExtra("carType", 0);
                        currPage = 1;
                        ObtainFilterData();
                        break;
                    case REQUEST_CODE_END_ADDRESS:
                        break;
                    default:
                        break;
                }
            }
        }

        // Request 102 with result 120 carries the start radius as a string: "50" shows as "50千米"
        // and sets radius to 50.0.
        if (requestCode == 102 && resultCode == 120) {
            if (data != null) {
                binding.textRadius.setText(data.getStringExtra("radius") + "千米");
                radius = Float.parseFloat(data.getStringExtra("radius"));
                currPage = 1;
                ObtainFilterData();
            }
        }

        // Request 103 with result 120 sets the destination radius the same way; the request is
        // still sent when the destination is "0".
        if (requestCode == 103 && resultCode == 120) {
            if (data != null) {
                binding.textRadius2.setText(data.getStringExtra("radius") + "千米");
                radius2 = Float.parseFloat(data.getStringExtra("radius"));
                if ("0".equals(endCode)) ToastUtil.show("当目的地选择为全国时，其半径不生效");
                currPage = 1;
                ObtainFilterData();
            }
        }

    }

    @Override
    public void onClick(View v) {
        // Ignores repeat taps that come too quickly so only one picker or screen opens.
        if (Click.isFastClick()) return;
        switch (v.getId()) {
            case R.id.start:
                getListCity("start", "");
                break;
            case R.id.end:
                getListCity("end", "");
                break;
            case R.id.custom:
                Intent intent = new Intent(getActivity(), CustomFilterActivity.class);
                intent.putExtra("useType", userCarType == 0 ? 0 : userCarType);
                intent.putExtra("carLong", carL == 0 ? 0 : carL - 1);
                intent.putExtra("carType", carType == 0 ? 0 : carType - 1);
                // Uses REQUEST_CODE_START_ADDESS so the returned filters land in the 110 branch of
                // onActivityResult.
                startActivityForResult(intent, REQUEST_CODE_START_ADDESS);
                break;
            case R.id.line_radius:
                Intent intent1 = new Intent(getActivity(), CircleradiusActivity.class);
                startActivityForResult(intent1, 102);
                break;
            case R.id.line_radius2:
                Intent intent2 = new Intent(getActivity(), CircleradiusActivity.class);
                startActivityForResult(intent2, 103);
                break;
        }
    }

    @Override
    public void onDialogClickStart(List<City> cities) {
        // A start code of "0" is refused with a toast, and no reload happens.
        if ("0".equals(cities.get(0).getCode())) {
            ToastUtil.show("出发地不能是全国");
        } else {
            String c = cities.get(0).getCity();
            binding.start.setText(c);
            // Appending "" turns the code into the string sent as startCode.
            startCode = cities.get(0).getCode() + "";

            currPage = 1;
            ObtainFilterData();

            // A cid of 0 skips the frequency update, so only cities with a nonzero cid are
            // counted.
            if (cities.get(0).getCid() != 0) {
                //更新城市的频率信息
                CitysService.getCitysService().updateCityFrequency(cities.get(0));
            }
        }
    }

    @Override
    public void onDialogClickEnd(List<City> cities) {

        // 显示数据选项
        String c = cities.get(0).getCity();
        binding.end.setText(c);
        endCode = cities.get(0).getCode() + "";

        currPage = 1;
        ObtainFilterData();

        if (cities.get(0).getCid() != 0) {
            //更新城市的频率信息
            CitysService.getCitysService().updateCityFrequency(cities.get(0));
        }

    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            case R.id.call:
                User user = UserService.getUserService().getSavedUser();
                // Numbers are shown only to a saved user whose auth value is 1; anyone else gets a
                // toast.
                if (null == user || user.getAuth() != 1) { //是否通过审核
                    ToastUtil.show("您的资料重要，请完善资料并通过审核\n不能查看电话号码，我们需要您的支持");
                    return;
                }
                String tels = list.get(position).getTels();
                if (tels == null || tels.trim().isEmpty()) return;
                // Numbers are comma separated, so "a,b" gives two dialog rows; blank or null tels
                // shows nothing.
                String[] strings = tels.split(",");
                List<String> list = Arrays.asList(strings);
                showBottomDialog(list);
                break;
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //进行页面跳转到详情
       Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
        // Guards against a negative position or an empty list before the row is read.
        if (list == null || position < 0 || list.isEmpty()) {
            ToastUtil.show("操作数据有误！");
            return;
        }
        // Only the goods id is passed; the detail screen works from that id.
        intent.putExtra("goodsId", list.get(position).getGoodsId());
        startActivity(intent);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so pending callbacks see null and return rather than touch views that no longer
        // exist.
        binding = null;
    }
}
