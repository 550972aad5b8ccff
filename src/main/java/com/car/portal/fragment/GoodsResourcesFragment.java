/*
 * Shows a paged list of goods (freight) from GoodsService, filtered by a start place, a
 * destination, car length, car type and loading day. Location fixes from MainService, the
 * ProvincesPickerFragment city picker, results from GoodsSearchActivity, tab taps and refresh or
 * scroll gestures all rewrite the shared params map and then call searchGoodsList. refreshCallBack
 * draws page 1 by replacing the adapter and appends later pages to it. currentPage, isLoading and
 * the static start and end fields are state that these paths share. Every reply handler first
 * checks binding and isAdded, because replies can arrive after the view is gone.
 */
package com.car.portal.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.mapapi.search.core.PoiInfo;
import com.car.portal.R;
import com.car.portal.activity.GoodsSearchActivity;
import com.car.portal.activity.service.MainService;
import com.car.portal.adapter.GoodsResourcesAdapter;
import com.car.portal.application.CarApplication;
import com.car.portal.databinding.FragmentGoodsResourcesBinding;
import com.car.portal.dialog.ConfirmDialog;
import com.car.portal.entity.Address;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.City;
import com.car.portal.entity.GoodsDetailListEntity;
import com.car.portal.entity.LocationInfoDto;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.CitysService;
import com.car.portal.service.GoodsService;
import com.car.portal.service.UserService;
import com.car.portal.util.Click;
import com.car.portal.util.StringUtil;
import com.car.portal.util.ToastUtil;
import com.hjq.permissions.XXPermissions;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.xutils.common.util.DensityUtil;

@SuppressWarnings("WeakerAccess")
public class GoodsResourcesFragment extends Fragment implements ProvincesPickerFragment.OnDialogListener {

    private static final String TAG = "GoodsResourcesFragment";
    /**
     * The one request map reused for every search. setParams clears and rebuilds it, while paging
     * and the tab handlers overwrite single keys, so keys from the last setParams call stay in
     * place.
     */
    private final Map<String, Object> params = new HashMap<>();
    /**
     * Request code for GoodsSearchActivity. onActivityResult accepts its reply only together with
     * result code GoodsSearchActivity.RETURN_CODE.
     */
    public final static int REQUEST_RESULT_CODE = 0x1345;
    protected Activity mActivity;
    private View view, parentView;
    private GoodsResourcesAdapter adapter;
    private FragmentGoodsResourcesBinding binding;
    /**
     * Destination code, 0 when none is chosen. Being static, it is shared by every instance and
     * outlives a recreated fragment, like the other static place fields.
     */
    private static int cityEndCode;
    /**
     * Parsed from each reply's getRight and handed to the adapter on every redraw.
     */
    private int result_right;
    /**
     * 1 while the start-city tab is active and 2 while the nearby tab is active. It is sent as
     * searchType.
     */
    private int searchType = 1;
    /**
     * Start place name. While it is null, refresh, loadMore and requestData send nothing;
     * onEvent("restart") and onDestroy reset it to null.
     */
    private static String cityStrat;
    private static String cityEnd = "全国";
    /**
     * Held weakly so the picker dialog can be collected once it is dismissed. getListCity creates
     * a new picker whenever the reference is empty.
     */
    private WeakReference<ProvincesPickerFragment> pickerFragment;
    private ConfirmDialog userWarnDialog;
    /**
     * Start latitude (stratX) and longitude (stratY). setParams treats 0 as unknown and then omits
     * the coordinates.
     */
    private static double stratX, stratY;
    private static int cityStratCode;
    /**
     * Destination coordinates. They are sent only when both are non-zero, and onDialogClickEnd
     * resets them to 0.
     */
    private static double endX, endY;
    private MainService mainService;
    /**
     * Each filter keeps a display text (carLength, carType) and a code with a V suffix. An empty
     * code or "0" means no filter.
     */
    private String carLength = "", carLengthV = "";
    private String carType = "", carTypeV = "";
    private int newLevel = 1;
    /**
     * Loading-day filter sent as loadingDate. -1 means any day; 0 to 3 are shown as today up to
     * three days ahead.
     */
    private int driveDay = -1;
    /**
     * Progress dialog shown while locating. onShow creates it once and then reuses it.
     */
    MaterialDialog dialog;
    // 初始化页面变量
    int pageRows = 15;
    private int currentPage = 1;

    // 用于检查是否允许加载更多
    private boolean hasLoadMore = true;
    /**
     * Requests the next page when the last visible row is within three rows of the end. For
     * example, first 10 and visible 6 give cL 15; with 18 items, 15 >= 15, so it loads. It then
     * detaches itself so one scroll burst sends one request, and refreshCallBack reattaches it
     * only after a full page arrives.
     */
    private final AbsListView.OnScrollListener absListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        //firstVisibleItem是第一个可见窗口的索引号,visibleItemCount是可见窗口的总数,
        // totalItemCount是item的总数
        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                             int totalItemCount) {
            int cL = firstVisibleItem + visibleItemCount - 1;
            Log.i(TAG, "first Count:" + firstVisibleItem);
            if (cL >= totalItemCount - 3) {
                Log.i(TAG, cL + "," + (totalItemCount - 1) + "," + currentPage);
                loadMore();
                binding.listMain.setOnScrollListener(null);
            }
        }
    };
    /**
     * Shared reply handler for refresh, loadMore, the tab buttons and location-triggered searches.
     * Errors and failures close the refresh header, clear isLoading and step a later page back.
     */
    private final HttpCallBack refreshCallBack = new HttpCallBack(getContext()) {
        @Override
        public void onError(Object... error) {
            if (binding == null || !isAdded()) {
                return;
            }
            super.onError(error);
            binding.refreshLayout.finishRefresh();
            isLoading = false;
            // A failed later page is stepped back so that the next load-more asks for it again.
            if (currentPage > 1) currentPage--;
        }

        @Override
        public void onFail(int code, String msg, boolean isReLogin) {
            if (binding == null || !isAdded()) {
                return;
            }
            super.onFail(code, msg, isReLogin);
            binding.refreshLayout.finishRefresh();
            isLoading = false;
            if (currentPage > 1) currentPage--;
        }

        @Override
        public void onSuccess(Object... res) {
            if (binding == null || !isAdded()) {
                return;
            }
            binding.refreshLayout.finishRefresh();
            // A non-empty reply is drawn. An empty or null reply falls to the else branch and
            // clears the list.
            if (res != null && res.length > 0){
                super.onSuccess(res);
                BaseEntity<List<GoodsDetailListEntity.DataEntity>> resultEntity = (BaseEntity<List<GoodsDetailListEntity.DataEntity>>) res[0];
                List<GoodsDetailListEntity.DataEntity> lstGoods = resultEntity.getData();
                // getRight must be an integer string; parseInt throws on null or any other text.
                result_right = Integer.parseInt(resultEntity.getRight());
                // Page 1 gets a brand-new adapter so rows from an earlier filter are dropped.
                // Later pages append row by row to the current adapter.
                if (currentPage <= 1) {
                    adapter = null;
                    adapter = new GoodsResourcesAdapter(getActivity());
                    binding.listMain.setAdapter(adapter);
                    adapter.setData(lstGoods);
                    adapter.setResult_right(result_right);
                    adapter.notifyDataSetChanged();
                    binding.listMain.smoothScrollToPosition(0);
                } else {
                    if (lstGoods != null) {
                        for (GoodsDetailListEntity.DataEntity e : lstGoods) {
                            adapter.addGoods(e);
                        }
                    }
                    adapter.setResult_right(result_right);
                    adapter.notifyDataSetChanged();
                }
                // Paging continues only on a full page. With 15 rows, hasLoadMore is true and the
                // scroll listener is reattached. With 10 rows, the listener stays detached and
                // scroll paging stops.
                if (lstGoods != null && lstGoods.size() >= pageRows) {
                    hasLoadMore = lstGoods.size() == pageRows;
                    binding.listMain.setOnScrollListener(absListener);
                }
            } else {
                hasLoadMore = false;
                adapter = null;
                adapter = new GoodsResourcesAdapter(getActivity());
                binding.listMain.setAdapter(adapter);
                adapter.setData(null);
                adapter.notifyDataSetChanged();
            }
            // Location fixes end in a search that lands here, so the locating dialog is closed
            // once results are drawn.
            onShow(false);
            isLoading = false;
        }
    };

    /**
     * 返回GPS是否开启
     */
    public static boolean getGpsStatus(Context context) {
        // Reads the system location service. It returns true only when the GPS provider is
        // enabled.
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
    /**
     * 跳转到GPS开启的设置
     */
    public static void goToOpenGps(Context activity) {
        // Opens the system location-source settings screen. The caller must be able to start
        // activities.
        Intent i = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        activity.startActivity(i);
    }
    int loadMoreIndex = 0, oldFirstVisibleItem = 0;
    /**
     * Set true by loadMore and back to false when a reply or a new search arrives.
     */
    boolean isLoading = false;

    /**
     * Wires pull-to-refresh and load-more. Refresh re-sends the current params as page 1, and
     * finishRefresh(1000) closes the header after a second even if no reply has come. Load-more
     * closes its footer after a second and fetches the next page. The initial empty adapter lets
     * the empty view show before the first search.
     */
    private void init() {
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            currentPage = 1;
            loadMoreIndex = 0;
            if (cityStrat == null) return;
            params.put("currPage", 1);
            GoodsService.getGoodsService().searchGoodsList(params, refreshCallBack);
            binding.refreshLayout.finishRefresh(1000);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            binding.refreshLayout.finishLoadMore(1000);
            loadMore();
        });
        adapter = new GoodsResourcesAdapter(getActivity());
        binding.listMain.setAdapter(adapter);
        binding.listMain.setEmptyView(binding.itemNullTipsRl);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be an Activity; the cast throws otherwise.
        this.mActivity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, matching this fragment's lifetime.
        EventBus.getDefault().register(this);
        // Runs when MainService reports a position. If neither city nor district is known, it
        // saves a nationwide address with 0.0 coordinates and code "0", so later reads find a
        // usable address. It then starts a search from that address.
        getMainService().setLocationBack(() -> {
            onShow(false);
            currentPage = 1;
            Address address = UserService.getUserService().getAddress();
            if (address == null || (StringUtil.isNullOrEmpty(address.getCity()) && StringUtil.isNullOrEmpty(address.getDistricts()))){
                address = new Address();
                address.setLatitude("0.0");
                address.setLongitude("0.0");
                address.setCity("全国");
                address.setCityCode("0");
                UserService.getUserService().saveAddress(address);
            }
            getLocationInfo(address);
        });
    }

    /**
     * Does nothing while the fragment is hidden. The district wins over the city: with an empty
     * district and city A, cityStrat becomes A. Latitude and longitude must be numeric strings.
     * "0.0" parses to 0, which makes setParams leave out the start coordinates. The method also
     * switches the header back to the start tab.
     */
    private void getLocationInfo(Address address) {
        if (!getUserVisibleHint()){
            return;
        }
        stratX = Double.parseDouble(address.getLatitude());
        stratY = Double.parseDouble(address.getLongitude());
        if (StringUtil.isNullOrEmpty(address.getDistricts())){
            cityStrat = address.getCity();
        } else {
            cityStrat = address.getDistricts();
        }
        if (StringUtil.isNullOrEmpty(cityStrat)){
            cityStrat = "全国";
        }
        cityStratCode = StringUtil.isNullOrEmpty(address.getCityCode()) ? 0 : Integer.parseInt(address.getCityCode());
        binding.txtStrat.setText(cityStrat);
        binding.btnHeadStart.setText(cityStrat);
        binding.btnHeadStart.setEnabled(false);
        binding.btnHeadStart.setTextColor(ContextCompat.getColor(mActivity, R.color.qq_blue));
        binding.btnHeadNearby.setEnabled(true);
        binding.btnHeadNearby.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
        searchType = 1;
        setParams(stratX, stratY);
        GoodsService.getGoodsService().searchGoodsList(params, refreshCallBack);
    }

    /**
     * Created lazily so onCreate and onDestroy set and clear the callback on the same MainService
     * instance.
     */
    private MainService getMainService(){
        if (mainService == null){
            mainService = new MainService();
        }
        return mainService;
    }

    @Nullable
    @Override
    @SuppressLint("InflateParams")
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        // binding is nulled in onDestroyView, so a destroyed view is inflated again. Otherwise the
        // existing root is returned after being detached from its old parent, because a view can
        // have only one parent.
        if(binding == null) {
            binding = FragmentGoodsResourcesBinding.inflate(inflater, container, false);
            view = binding.getRoot();
            initview();
            init();
            initClickListeners();
        } else {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        return view;
    }

    /**
     * Starts on the start-city tab with all filter chips hidden. The root is kept as the anchor
     * for showPopwindow.
     */
    private void initview() {
        binding.btnHeadStart.setEnabled(false);
        binding.btnHeadStart.setTextColor(ContextCompat.getColor(mActivity, R.color.qq_blue));
        binding.btnHeadNearby.setEnabled(true);
        binding.btnHeadNearby.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
        binding.txtDate.setVisibility(View.GONE);
        binding.txtCarLength.setVisibility(View.GONE);
        binding.txtCarType.setVisibility(View.GONE);
        parentView = view;
    }

    private final View.OnClickListener startListener = v -> getListCity("start", "");

    private void initClickListeners() {
        // Each handler returns at once when Click.isFastClick reports a repeated tap. The search
        // button passes the current start and end to GoodsSearchActivity, and its reply is read in
        // onActivityResult.
        binding.txtSearch.setOnClickListener(v -> {
            if (Click.isFastClick()) return;
            Intent intent = new Intent(requireActivity(), GoodsSearchActivity.class);
            intent.putExtra("cityStrat", cityStrat);
            intent.putExtra("startCode", cityStratCode);
            intent.putExtra("cityEnd", cityEnd);
            intent.putExtra("endCode", cityEndCode);
            startActivityForResult(intent, REQUEST_RESULT_CODE);
        });
        binding.txtEnd.setOnClickListener(v -> {
            if (Click.isFastClick()) return;
            getListCity("end", "");
        });
        // Start tab: overwrites only the tab, page and coordinate keys and keeps the other filters
        // in params. When both stored coordinates are 0, any previous startLat and startLng values
        // stay in the map.
        binding.btnHeadStart.setOnClickListener(v -> {
            if (Click.isFastClick()) return;
            binding.btnHeadStart.setEnabled(false);
            binding.btnHeadStart.setTextColor(ContextCompat.getColor(mActivity, R.color.qq_blue));
            binding.btnHeadNearby.setEnabled(true);
            binding.btnHeadNearby.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
            currentPage = 1;
            searchType = 1;
            params.put("searchType", 1);
            params.put("currPage", currentPage);
            if (stratX != 0 && stratY != 0) {
                params.put("startLat", stratX);
                params.put("startLng", stratY);
            }
            GoodsService.getGoodsService().searchGoodsList(params, refreshCallBack);
        });

        // Nearby tab: sends the coordinates as the strings "0", not as numbers, together with
        // searchType 2.
        binding.btnHeadNearby.setOnClickListener(v -> {
            if (Click.isFastClick()) return;
            binding.btnHeadStart.setEnabled(true);
            binding.btnHeadStart.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
            binding.btnHeadNearby.setEnabled(false);
            binding.btnHeadNearby.setTextColor(ContextCompat.getColor(mActivity, R.color.qq_blue));
            currentPage = 1;
            searchType = 2;
            params.put("searchType", 2);
            params.put("currPage", currentPage);
            params.put("startLat", "0");
            params.put("startLng", "0");
            GoodsService.getGoodsService().searchGoodsList(params, refreshCallBack);
        });

        // Clearing a filter chip also removes its saved MMKV keys, rebuilds params with the stored
        // start coordinates, and jumps to the top. autoRefresh then runs the refresh listener,
        // which resets the request to page 1.
        binding.txtCarLength.setOnClickListener(v -> {
            if (Click.isFastClick()) return;
            binding.txtCarLength.setVisibility(View.GONE);
            carLength = "";
            carLengthV = "";
            MMKV.defaultMMKV().remove("goods_search_car_length");
            MMKV.defaultMMKV().remove("goods_search_car_length_v");
            setParams(0.0, 0.0);
            binding.listMain.setSelection(0);
            binding.refreshLayout.autoRefresh();
        });
        binding.txtCarType.setOnClickListener(v -> {
            if (Click.isFastClick()) return;
            binding.txtCarType.setVisibility(View.GONE);
            carType = "";
            carTypeV = "";
            MMKV.defaultMMKV().remove("goods_search_car_type");
            MMKV.defaultMMKV().remove("goods_search_car_type_v");
            setParams(0.0, 0.0);
            binding.listMain.setSelection(0);
            binding.refreshLayout.autoRefresh();
        });
        binding.txtDate.setOnClickListener(v -> {
            if (Click.isFastClick()) return;
            binding.txtDate.setVisibility(View.GONE);
            driveDay = -1;
            setParams(0.0, 0.0);
            binding.listMain.setSelection(0);
            binding.refreshLayout.autoRefresh();
        });
        // Location button: respects the location_switch setting (on by default). It locates only
        // when both coarse and fine permission are granted; otherwise it asks for them.
        binding.mainCurrentLocation.setOnClickListener(v -> {
            if(Click.isFastClick()) return;
            if (MMKV.defaultMMKV().getBoolean("location_switch", true)){
                if (XXPermissions.isGranted(requireActivity(), "android.permission.ACCESS_COARSE_LOCATION")
                        && XXPermissions.isGranted(requireActivity(), "android.permission.ACCESS_FINE_LOCATION")){
                    initLocation();
                } else {
                    requestLocationRight();
                }
            } else {
                ToastUtil.show("个性化设置中已经关闭，请打开");
            }
        });

        binding.txtStrat.setOnClickListener(startListener);
    }

    /**
     * Either location permission is enough here. It shows the locating dialog, and the position
     * arrives through the setLocationBack callback, which closes the dialog. If myLocation throws,
     * the dialog is closed and the error is shown.
     */
    private void initLocation() {
        if (XXPermissions.isGranted(mActivity, "android.permission.ACCESS_FINE_LOCATION")
                || XXPermissions.isGranted(requireContext(), "android.permission.ACCESS_COARSE_LOCATION")){
            onShow(true);
            try {
                getMainService().myLocation(false);
            } catch (Exception e){
                ToastUtil.show("无法获取位置信息" + e.getMessage());
                onShow(false);
            }
        }
    }

    /**
     * true shows the locating dialog, creating it on first use; false dismisses it if it exists.
     */
    private void onShow(boolean show) {
        if (show) {
            if (dialog != null) {
                dialog.show();
            } else {
                dialog = new MaterialDialog.Builder(mActivity)
                        .title("请稍后")
                        .content("定位中，请稍后,如长时间未响应，可点击屏幕取消")
                        .progress(true, 0)
                        .show();
            }
        } else {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Prompts at most once per 30 minutes (30 * 60 * 1000 = 1,800,000 ms since the stored time).
     * Otherwise it only shows a toast. The time is stored whether the user accepts or refuses.
     */
    private void requestLocationRight() {
        if (XXPermissions.isGranted(requireActivity(), "android.permission.ACCESS_COARSE_LOCATION")
                && XXPermissions.isGranted(requireActivity(), "android.permission.ACCESS_FINE_LOCATION")){
            return;
        }
        // 上次弹出定位提示的时间
        long lastPromptTime = MMKV.defaultMMKV().getLong("ACCESS_FINE_NUMBER_GRF", 0);
        // 获取当前系统的时间
        long now = System.currentTimeMillis();
        if (now - lastPromptTime > 30 * 60 * 1000) {
            if (userWarnDialog == null) {
                userWarnDialog = new ConfirmDialog(CarApplication.getCurrentActivity());
            }

            userWarnDialog.updateAndShow(getString(R.string.txt_msg_41),
                    "方便发货操作请打开定位功能，是否开启?", "开启", "拒绝",
                    v -> {
                        userWarnDialog.dismiss();
                        // When the permission was asked for before and the system says no
                        // rationale should be shown, for example after a permanent denial, the
                        // user is sent to the app's permission settings instead of getting a new
                        // request.
                        if (GoodsResourcesFragment.this.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION")
                                || !MMKV.defaultMMKV().getBoolean("location_permission_asked", false)) {
                            MMKV.defaultMMKV().putBoolean("location_permission_asked", true);
                            XXPermissions.with(mActivity)
                                    .permission("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
                                    .request((permissions, all) -> {
                                        try {
                                            getMainService().myLocation(false);
                                        } catch (Exception e){
                                            onShow(false);
                                        }
                                    });
                        } else {
                            userWarnDialog = null;
                            userWarnDialog = new ConfirmDialog(getActivity());
                            userWarnDialog.updateAndShow("您已设置定位权限不再提示\n请在系统设置打开！", "知道了", R.drawable.cencel_button_selector, (v1) -> {
                                userWarnDialog.dismiss();
                                XXPermissions.startPermissionActivity(getActivity(), new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
                            });
                        }

                    }, v -> userWarnDialog.dismiss());
            MMKV.defaultMMKV().putLong("ACCESS_FINE_NUMBER_GRF", now);
        } else {
            ToastUtil.show("你绝拒了定位\n请自行打开定位权限或选择城市操作");
        }
    }


    /**
     * Request code 100 locates only when every result is granted. An empty result array, which
     * happens when the request is cancelled, does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode == 100) {
            if (grantResults.length > 0) {
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                }
                try {
                    getMainService().myLocation(false);
                } catch (Exception e){
                    onShow(false);
                }
            }
        }
    }

    /**
     * Rebuilds params from scratch, which drops stray keys such as the nearby tab's "0" strings.
     * Explicit coordinates win over the stored start; 0 counts as absent. For example,
     * setParams(0.0, 0.0) with stratX 30.5 and stratY 114.3 sends startLat 30.5. The start and end
     * codes are always sent, even as 0, while the car filters are sent only when set.
     */
    private void setParams(double lat, double lng) {
        params.clear();
        params.put("searchType", searchType);
        if (lat != 0 && lng != 0) {
            params.put("startLat", lat);
            params.put("startLng", lng);
        } else if (stratX != 0 && stratY != 0) {
            params.put("startLat", stratX);
            params.put("startLng", stratY);
        }
        params.put("startCode", cityStratCode);
        if (endX != 0 && endY != 0) {
            params.put("endLat", endX);
            params.put("endLng", endY);
        }
        params.put("endCode", cityEndCode);
        if (!StringUtil.isNullOrEmpty(carLengthV) && !carLengthV.equals("0")) {
            params.put("carLengthCode", carLengthV);
        }
        if (!StringUtil.isNullOrEmpty(carTypeV) && !carTypeV.equals("0")) {
            params.put("bodyTypeCode", carTypeV);
        }
        params.put("loadingDate",driveDay);
        params.put("currPage", currentPage);
        params.put("pageSize", pageRows);
        params.put("hasPopoverNotice", 1);
    }

    /**
     * "end" creates and shows a destination picker only when no live picker is held. Otherwise,
     * and for every other action type, it creates a picker titled for the action type with the
     * same actionType. The result returns through onDialogClickStart or onDialogClickEnd.
     */
    public void getListCity(String actionType, String title) {
        //目的地
        if ("end".equals(actionType)) {
            if (pickerFragment == null || pickerFragment.get() == null) {
                pickerFragment = new WeakReference<>(ProvincesPickerFragment.newInstance(
                        "选择目的地", 0, actionType, true, false, null, true
                ));
                pickerFragment.get().setDialogListener(this);
                pickerFragment.get().show(getActivity().getSupportFragmentManager(),"GoodsResourcesFragment");
                return;
            }
        }
        pickerFragment = new WeakReference<>(ProvincesPickerFragment.newInstance("end".equals(actionType) ? "选择目的地" : "选择出发地", 0,actionType,true, false, null, true));
        pickerFragment.get().setDialogListener(this);
        pickerFragment.get().show(getActivity().getSupportFragmentManager(),"GoodsResourcesFragment");
    }

    /**
     * Only the first city is used, and the list must not be empty because get(0) would throw.
     * Selecting resets paging and the start tab and searches with a private callback. That
     * callback refills the current adapter without reattaching the scroll listener.
     */
    @Override
    public void onDialogClickStart(List<City> citys) {
        if (citys == null || citys.get(0).getCity() == null) return;
        cityStrat = citys.get(0).getAreaName();
        cityStratCode = citys.get(0).getCode();
        stratX = citys.get(0).getLat();
        stratY = citys.get(0).getLng();
        binding.txtStrat.setText(cityStrat);
        binding.btnHeadStart.setText(cityStrat);
        currentPage = 1;
        searchType = 1;
        setParams(0.0, 0.0);
        loadMoreIndex = 0;
        oldFirstVisibleItem = 0;
        isLoading = false;
        GoodsService.getGoodsService().searchGoodsList(params, new HttpCallBack(getContext()) {
            @Override
            public void onFail(int code, String msg, boolean isReLogin) {
                super.onFail(code, msg, isReLogin);
                ToastUtil.show("搜索货物时："+msg);
                isLoading = false;
            }

            @Override
            public void onSuccess(Object... res) {
                if (binding == null || !isAdded()) {
                    return;
                }
                if (res != null && res.length > 0) {
                    super.onSuccess(res);
                    BaseEntity<List<GoodsDetailListEntity.DataEntity>> resultEntity =
                            (BaseEntity<List<GoodsDetailListEntity.DataEntity>>) res[0];
                    List<GoodsDetailListEntity.DataEntity> lstGoods = resultEntity.getData();
                    result_right = Integer.parseInt(resultEntity.getRight());
                    adapter.setData(lstGoods);
                    adapter.setResult_right(result_right);
                    adapter.notifyDataSetChanged();
                    if (lstGoods != null && !lstGoods.isEmpty()) {
                        hasLoadMore = lstGoods.size() == pageRows;
                    }
                    binding.listMain.smoothScrollToPosition(0);
                    binding.btnHeadStart.setEnabled(false);
                    binding.btnHeadStart.setTextColor(ContextCompat.getColor(mActivity, R.color.qq_blue));
                    binding.btnHeadNearby.setEnabled(true);
                    binding.btnHeadNearby.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                }
                isLoading = false;
            }
        });
        // A cid of 0 is not recorded in the city frequency count.
        if (citys.get(0).getCid() != 0) {
            CitysService.getCitysService().updateCityFrequency(citys.get(0));
        }
    }

    /**
     * The destination is matched by code only, since its coordinates are reset to 0 before params
     * are rebuilt.
     */
    @Override
    public void onDialogClickEnd(List<City> citys) {
        if (citys == null) return;
        if (citys.get(0) == null || citys.get(0).getCity() == null) return;
        cityEnd = citys.get(0).getAreaName();
        cityEndCode = citys.get(0).getCode();
        endX = 0;
        endY = 0;
        binding.txtEnd.setText(cityEnd);
        currentPage = 1;
        setParams(0.0, 0.0);
        loadMoreIndex = 0;
        oldFirstVisibleItem = 0;
        isLoading = false;
        GoodsService.getGoodsService().searchGoodsList(params, new HttpCallBack(getContext()) {
            @Override
            public void onFail(int code, String msg, boolean isReLogin) {
                super.onFail(code, msg, isReLogin);
                ToastUtil.show("搜索货物时："+msg);
                isLoading = false;
            }

            @Override
            public void onSuccess(Object... res) {
                if (binding == null || !isAdded()) {
                    return;
                }
                if (res != null && res.length > 0) {
                    super.onSuccess(res);
                    BaseEntity<List<GoodsDetailListEntity.DataEntity>> resultEntity =
                            (BaseEntity<List<GoodsDetailListEntity.DataEntity>>) res[0];
                    List<GoodsDetailListEntity.DataEntity> lstGoods = resultEntity.getData();
                    result_right = Integer.parseInt(resultEntity.getRight());
                    adapter.setData(lstGoods);
                    adapter.setResult_right(result_right);
                    adapter.notifyDataSetChanged();
                    currentPage = 1;
                    if (lstGoods != null && !lstGoods.isEmpty()) {
                        hasLoadMore = (lstGoods.size() == pageRows);
                    }
                    binding.listMain.smoothScrollToPosition(0);
                }
                isLoading = false;
            }
        });
        if (citys.get(0).getCid() != 0) {
            CitysService.getCitysService().updateCityFrequency(citys.get(0));
        }
    }

    /**
     * Advances currentPage and re-sends the current params with only currPage changed. Because
     * currentPage is now above 1, refreshCallBack appends the reply.
     */
    public void loadMore() {
        isLoading = true;
        currentPage++;
        if (cityStrat == null) return;
        params.put("currPage", currentPage);
        GoodsService.getGoodsService().searchGoodsList(params, refreshCallBack);
    }

    /**
     * Request code 50 with result code 0 carries a PoiInfo. Its coordinates are reverse-looked-up,
     * and the county name and code win over the city's. The start is then set from it and a search
     * is sent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 0 && data != null && requestCode == 50) {
            PoiInfo poiInfo = data.getParcelableExtra("poiInfo");
            if (poiInfo == null) return;
            UserService.getUserService().findLocationInfo(poiInfo.location.latitude, poiInfo.location.longitude, new HttpCallBack() {
                @Override
                public void onError(Object... error) {
                    super.onError(error);
                    ToastUtil.show(Arrays.toString(error));
                }

                @Override
                public void onSuccess(Object... t) {
                    if (binding == null || !isAdded()) {
                        return;
                    }
                    LocationInfoDto dto = (LocationInfoDto) t[0];
                    if (StringUtil.isNullOrEmpty(dto.getCounName())) {
                        cityStrat = dto.getCityName();
                        cityStratCode = dto.getCityCode();
                    } else {
                        cityStrat = dto.getCounName();
                        cityStratCode = dto.getCounCode();
                    }
                    binding.txtStrat.setText(cityStrat);
                    binding.btnHeadStart.setText(cityStrat);
                    if (poiInfo.location != null) {
                        stratX = poiInfo.location.latitude;
                        stratY = poiInfo.location.longitude;
                    }
                    setParams(0.0, 0.0);
                    GoodsService.getGoodsService().searchGoodsList(params, refreshCallBack);
                }
            });
        }
        // GoodsSearchActivity returns both its filters and an already fetched list. The list is
        // shown as is without a new request, and params are rebuilt so that refresh and paging use
        // the same filters. The carType and carLength extras must be present, because equals is
        // called on them. A driveDay outside 0 to 3 shows the date chip with its previous text.
        if (requestCode == REQUEST_RESULT_CODE && resultCode == GoodsSearchActivity.RETURN_CODE && data != null) {
            List<GoodsDetailListEntity.DataEntity> lst = (List<GoodsDetailListEntity.DataEntity>)
                    data.getSerializableExtra("goodsList");
            params.clear();
            currentPage = 1;
            driveDay = data.getIntExtra("driverDay", -1);
            carType = data.getStringExtra("carType");
            carTypeV = data.getStringExtra("carTypeV");
            carLength = data.getStringExtra("carLength");
            carLengthV = data.getStringExtra("carLengthV");
            cityEnd = data.getStringExtra("cityEndName");
            cityStrat = data.getStringExtra("cityStratName");
            if (data.getIntExtra("cityStratCode", 0) != cityStratCode) stratX = stratY = 0;
            cityStratCode = data.getIntExtra("cityStratCode", 0);
            cityEndCode = data.getIntExtra("cityEndCode", 0);
            searchType = 1;
            setParams(0.0, 0.0);
            binding.txtStrat.setText(cityStrat);
            binding.btnHeadStart.setText(cityStrat);
            binding.txtEnd.setText(cityEnd);
            binding.btnHeadStart.setEnabled(false);
            binding.btnHeadStart.setTextColor(ContextCompat.getColor(mActivity, R.color.qq_blue));
            binding.btnHeadNearby.setEnabled(true);
            binding.btnHeadNearby.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
            if(driveDay != -1){
                switch (driveDay){
                    case 0:
                        binding.txtDate.setText("今天");
                        break;
                    case 1:
                        binding.txtDate.setText("明天");
                        break;
                    case 2:
                        binding.txtDate.setText("后天");
                        break;
                    case 3:
                        binding.txtDate.setText("大后天");
                        break;
                }
                binding.txtDate.setVisibility(View.VISIBLE);
            } else {
                binding.txtDate.setVisibility(View.GONE);
            }
            if(!carType.equals("0")){
                binding.txtCarType.setText(carType);
                binding.txtCarType.setVisibility(View.VISIBLE);
            } else {
                binding.txtCarType.setVisibility(View.GONE);
            }

            if(!carLength.equals("0")){
                binding.txtCarLength.setText(carLength);
                binding.txtCarLength.setVisibility(View.VISIBLE);
            } else {
                binding.txtCarLength.setVisibility(View.GONE);
            }
            adapter.setData(lst);
            adapter.setResult_right(result_right);
            adapter.notifyDataSetChanged();
            hasLoadMore = (adapter.getCount() != 0);
            isLoading = false;
            binding.listMain.smoothScrollToPosition(0);
            if (lst == null || lst.isEmpty()) {
                ToastUtil.show("没有你要找的货物信息");
            }
        }
    }

    /**
     * "restart" clears the start place, so no search is sent until a location or city sets it
     * again.
     */
    @Subscribe
    public void onEvent(String evened) {
        if ("restart".equals(evened)) {
            // 重置出发城市与视图
            cityStrat = null;
            view = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Refreshes only once a start place is known; autoRefresh then runs the refresh listener.
     */
    public void requestData() {
        if (cityStrat == null || cityStrat.isEmpty()) return;
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reply handlers check for this null before touching views.
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static start place is cleared so the next instance locates again instead of reusing
        // it. The locating dialog is closed, and the location callback and EventBus registration
        // are removed.
        cityStrat = null;
        view = null;
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
        getMainService().setLocationBack(null);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each time the fragment becomes visible, it locates (if the location switch is on) and
     * refreshes. getLocationInfo also ignores fixes that arrive while the fragment is hidden.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            if (MMKV.defaultMMKV().getBoolean("location_switch", true)){
                initLocation();
            }
            requestData();
        }
    }

    /**
     * Climbs at most two parent levels and returns this fragment when it has no parent.
     */
    private Fragment getRootFragment() {
        Fragment rootFragment = getParentFragment();
        if (rootFragment == null) {
            rootFragment = this;
        } else if (rootFragment.getParentFragment() != null) {
            rootFragment = rootFragment.getParentFragment();
        }
        return rootFragment;
    }

    public int getNewLevel() {
        return newLevel;
    }

    public void setNewLevel(int newLevel) {
        this.newLevel = newLevel;
    }

    /**
     * Fills the screen below the anchor. With density 3, 48 dp is 144 px and 96 dp is 288 px. An
     * anchor at y 300 on a 2400 px screen gives popTop 156, a height of 2400 - 288 - 156 = 1956
     * and an offset of 78. The window is dimmed to 0.8 alpha until the popup is dismissed. It
     * needs parentView, which is set only after onCreateView.
     */
    public void showPopwindow(View contentview) {
        int[] location = new int[2];
        parentView.getLocationOnScreen(location);
        int popTop = location[1] - DensityUtil.dip2px(48);
        int mHeight = DensityUtil.getScreenHeight() - DensityUtil.dip2px(96);
        int mWidth = DensityUtil.getScreenWidth();// 宽度
        mHeight = mHeight - popTop;
        int top = popTop / 2;
        final PopupWindow popWindow = new PopupWindow(contentview, mWidth, mHeight, true);
        popWindow.setFocusable(true);
        popWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(mActivity, R.color.white)));
        popWindow.showAtLocation(parentView, Gravity.CENTER, 0, top);

        final WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
        params.alpha = 0.8f;
        mActivity.getWindow().setAttributes(params);
        popWindow.setOnDismissListener(() -> {
            params.alpha = 1f;
            mActivity.getWindow().setAttributes(params);
        });
    }
}
