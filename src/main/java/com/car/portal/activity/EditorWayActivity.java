/*
 * Lets the user edit the loading and unloading points of an existing goods order and send the
 * edited route back to the server. onCreate inflates the binding, fills four route-point fields
 * and their text views from the intent's routesEntity and orderId, and then wires the click
 * listener. Tapping a point opens a SearchLocationFragment tagged start1, start2, end2 or end1.
 * The fragment reports the chosen place through onSearchClickStart or onSearchClickEnd, which
 * either copy it straight into the matching field or first resolve its region from coordinates via
 * findLocationInfo. The save button posts the non-null fields with orderId through
 * UserService.sourceGoods and closes the screen on success.
 */
package com.car.portal.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.databinding.ActivityEditorWayBinding;
import com.car.portal.entity.GoodsDetailListEntity;
import com.car.portal.entity.LatestDetailedAddressEntity;
import com.car.portal.entity.LocationInfoDto;
import com.car.portal.fragment.deliver.SearchLocationFragment;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.UserService;
import com.car.portal.util.StringUtil;
import com.car.portal.util.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 编辑货源路线信息
 */
public class EditorWayActivity extends RetriveBaseactivity implements SearchLocationFragment.OnDialogListener {
    /**
     * Used as the fragment tag each time a location picker dialog is shown.
     */
    private static final String TAG = "EditorWayActivity";
    /**
     * Set in onCreate before anything reads it and set back to null in onDestroy; the asynchronous
     * location callback checks it for null before touching views.
     */
    private ActivityEditorWayBinding binding;
    /**
     * Main unloading point, index 0 of the route's end list; stays null until it is loaded from
     * the intent or first picked, and the save handler sends it only when it is non-null.
     */
    private GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity endEntity;
    /**
     * Second unloading point, index 1 of the end list; it is loaded only when the incoming end
     * list has more than one entry.
     */
    private GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity endPathwayEntity;

    /**
     * Main loading point, index 0 of the route's start list.
     */
    private GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity startEntity;
    /**
     * Second loading point, index 1 of the start list; null unless the incoming list has at least
     * two entries or the user picks one.
     */
    private GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity startPathwayEntity;
    /**
     * Order the route belongs to; Bundle.getInt yields 0 when the extra is absent, and the value
     * is sent unchanged on save.
     */
    private int orderId;

    /**
     * 获得到上个页面传递的数据
     */
    private void getPageData() {
        // Must run after the binding is inflated, because every branch writes into binding views.
        // With no extras or no routesEntity, all four points stay null and the views keep their
        // layout defaults.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            GoodsDetailListEntity.DataEntity.RoutesEntity routesEntity = (GoodsDetailListEntity.DataEntity.RoutesEntity) bundle.getSerializable("routesEntity");
            orderId = bundle.getInt("orderId");

            if (routesEntity != null) {
                // Index 0 is the main point and index 1 the second point; both branches read index
                // 0, so a non-empty start list is expected, and entries past index 1 are ignored.
                // The region text joins province, city and county with no separator, e.g. 广东省, 广州市
                // and 天河区 give 广东省广州市天河区.
                if (routesEntity.getStart().size() > 1) {
                    startPathwayEntity = routesEntity.getStart().get(1);
                    startEntity = routesEntity.getStart().get(0);

                    binding.txtProvincesStart.setText(routesEntity.getStart().get(0).getProvinceName() + routesEntity.getStart().get(0).getCityName() + routesEntity.getStart().get(0).getCountyName());
                    binding.txtAddressStart.setText(routesEntity.getStart().get(0).getAddress());
                    binding.txtProvincesStartPathway.setText(routesEntity.getStart().get(1).getProvinceName() + routesEntity.getStart().get(1).getCityName() + routesEntity.getStart().get(1).getCountyName());
                    binding.txtAddressStartPathway.setText(routesEntity.getStart().get(1).getAddress());

                    // The second-point row and its divider are shown only when a second point
                    // exists; the else branch hides them.
                    binding.llStartingPoint1.setVisibility(View.VISIBLE);
                    binding.viewStart.setVisibility(View.VISIBLE);
                } else {
                    startEntity = routesEntity.getStart().get(0);
                    binding.txtProvincesStart.setText(routesEntity.getStart().get(0).getProvinceName() + routesEntity.getStart().get(0).getCityName() + routesEntity.getStart().get(0).getCountyName());
                    binding.txtAddressStart.setText(routesEntity.getStart().get(0).getAddress());
                    binding.llStartingPoint1.setVisibility(View.GONE);
                    binding.viewStart.setVisibility(View.GONE);
                }

                // Same layout as the start list: index 0 is the main unloading point, and the
                // optional index 1 makes its row and divider visible.
                if (routesEntity.getEnd().size() > 1) {
                    endPathwayEntity = routesEntity.getEnd().get(1);
                    endEntity = routesEntity.getEnd().get(0);
                    binding.txtProvincesEnd.setText(routesEntity.getEnd().get(0).getProvinceName() + routesEntity.getEnd().get(0).getCityName() + routesEntity.getEnd().get(0).getCountyName());
                    binding.txtAddressEnd.setText(routesEntity.getEnd().get(0).getAddress());
                    binding.txtProvincesEndPathway.setText(routesEntity.getEnd().get(1).getProvinceName() + routesEntity.getEnd().get(1).getCityName() + routesEntity.getEnd().get(1).getCountyName());
                    binding.txtAddressEndPathway.setText(routesEntity.getEnd().get(1).getAddress());

                    binding.llReceiptPoint1.setVisibility(View.VISIBLE);
                    binding.viewEnd.setVisibility(View.VISIBLE);
                } else {
                    endEntity = routesEntity.getEnd().get(0);
                    binding.txtProvincesEnd.setText(routesEntity.getEnd().get(0).getProvinceName() + routesEntity.getEnd().get(0).getCityName() + routesEntity.getEnd().get(0).getCountyName());
                    binding.txtAddressEnd.setText(routesEntity.getEnd().get(0).getAddress());
                    binding.llReceiptPoint1.setVisibility(View.GONE);
                    binding.viewEnd.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 点击监听
     */
    private void initListener() {
        // Both the region text and the address text of each point open the same picker, so either
        // one is a tap target.
        binding.txtProvincesStart.setOnClickListener(listener);
        binding.txtAddressStart.setOnClickListener(listener);
        binding.txtProvincesStartPathway.setOnClickListener(listener);
        binding.txtAddressStartPathway.setOnClickListener(listener);
        binding.txtProvincesEndPathway.setOnClickListener(listener);
        binding.txtAddressEndPathway.setOnClickListener(listener);
        binding.txtProvincesEnd.setOnClickListener(listener);
        binding.txtAddressEnd.setOnClickListener(listener);
        binding.btPreservation.setOnClickListener(listener);
    }

    /**
     * One shared handler dispatches on view id: the four point rows open a location picker, and
     * the save button submits the route.
     */
    private final View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            // When the point already exists, the picker is seeded with its names, address,
            // coordinates and location type. The code passed is the county id, or the city id when
            // the county is 0. With no point yet, empty strings and zeros are passed. The tag
            // ('start1' here) comes back in the listener callback and decides which field is
            // written.
            if (id == R.id.txt_provinces_start || id == R.id.txt_address_start) {
                SearchLocationFragment searchLocationFragment;
                if (startEntity != null) {
                    searchLocationFragment = SearchLocationFragment.newInstance(startEntity.getProvinceName(), startEntity.getCityName(), startEntity.getCountyName(), startEntity.getAddress(), startEntity.getLatitude(), startEntity.getLongitude(), "start1", startEntity.getCounty() == 0 ? startEntity.getCity() : startEntity.getCounty(),startEntity.getLocationType(),true,"出发地选择");
                } else {
                    searchLocationFragment = SearchLocationFragment.newInstance("", "", "", "", 0, 0, "start1", 0,0,true,"出发地选择");
                }
                // Registering this activity as listener routes the chosen place back to
                // onSearchClickStart or onSearchClickEnd.
                searchLocationFragment.setDialogListener(EditorWayActivity.this);
                searchLocationFragment.show(getSupportFragmentManager(), TAG);
            } else if (id == R.id.txt_provinces_start_pathway || id == R.id.txt_address_start_pathway) {
                SearchLocationFragment searchLocationFragment;
                if (startPathwayEntity != null) {
                    searchLocationFragment = SearchLocationFragment.newInstance(startPathwayEntity.getProvinceName(), startPathwayEntity.getCityName(), startPathwayEntity.getCountyName(), startPathwayEntity.getAddress(), startPathwayEntity.getLatitude(), startPathwayEntity.getLongitude(), "start2", startPathwayEntity.getCounty() == 0 ? startPathwayEntity.getCity() : startPathwayEntity.getCounty(),startPathwayEntity.getLocationType(),true,"中转地选择");
                } else {
                    searchLocationFragment = SearchLocationFragment.newInstance("", "", "", "", 0, 0, "start2", 0, 0,true,"中转地选择");
                }
                searchLocationFragment.setDialogListener(EditorWayActivity.this);
                searchLocationFragment.show(getSupportFragmentManager(), TAG);
            } else if (id == R.id.txt_provinces_end_pathway || id == R.id.txt_address_end_pathway) {
                SearchLocationFragment searchLocationFragment;
                if (endPathwayEntity != null) {
                    searchLocationFragment = SearchLocationFragment.newInstance(endPathwayEntity.getProvinceName(), endPathwayEntity.getCityName(), endPathwayEntity.getCountyName(), endPathwayEntity.getAddress(), endPathwayEntity.getLatitude(), endPathwayEntity.getLongitude(), "end2", endPathwayEntity.getCounty() == 0 ? endPathwayEntity.getCity() : endPathwayEntity.getCounty(),endPathwayEntity.getLocationType(),true,"目的地选择");
                } else {
                    searchLocationFragment = SearchLocationFragment.newInstance("", "", "", "", 0, 0, "end2", 0, 0,true,"目的地选择");
                }
                searchLocationFragment.setDialogListener(EditorWayActivity.this);
                searchLocationFragment.show(getSupportFragmentManager(), TAG);
            } else if (id == R.id.txt_provinces_end || id == R.id.txt_address_end) {
                SearchLocationFragment searchLocationFragment;
                if (endEntity != null) {
                    searchLocationFragment = SearchLocationFragment.newInstance(endEntity.getProvinceName(), endEntity.getCityName(), endEntity.getCountyName(), endEntity.getAddress(), endEntity.getLatitude(), endEntity.getLongitude(), "end1", endEntity.getCounty() == 0 ? endEntity.getCity() : endEntity.getCounty(),endEntity.getLocationType(),true,"目的地选择");
                } else {
                    searchLocationFragment = SearchLocationFragment.newInstance("", "", "", "", 0, 0, "end1", 0, 0,true,"目的地选择");
                }
                searchLocationFragment.setDialogListener(EditorWayActivity.this);
                searchLocationFragment.show(getSupportFragmentManager(), TAG);
            } else if (id == R.id.bt_preservation) {
                // The request body holds orderId plus start and end lists in the index order
                // getPageData reads, main point first and second point after, so a saved route
                // reloads into the same fields. Null points are left out, so a route with no
                // second point sends one-element lists, and a point never loaded or picked sends
                // nothing.
                Map<String, Object> params = new HashMap<>();

                List<GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity> startList = new ArrayList<>();
                if (startEntity != null) {
                    startList.add(startEntity);
                }
                if (startPathwayEntity != null) {
                    startList.add(startPathwayEntity);
                }

                List<GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity> endList = new ArrayList<>();
                if (endEntity != null) {
                    // endList is still empty at this point, so inserting at index 0 is the same as
                    // appending.
                    endList.add(0, endEntity);
                }
                if (endPathwayEntity != null) {
                    endList.add(endPathwayEntity);
                }

                params.put("orderId", orderId);
                params.put("start", startList);
                params.put("end", endList);

                // Only success is overridden: the screen closes. On failure, HttpCallBack's own
                // onError runs, finish is never called, and the edits stay on screen for another
                // attempt.
                UserService.getUserService().sourceGoods(params, new HttpCallBack() {
                    @Override
                    public void onSuccess(Object... t) {
                        finish();
                    }
                });
            }
        }
    };

    /**
     * 根据坐标获得区域编码
     *
     * @param poiInfo 详细地址实体类
     * @param type    区分哪个
     */
    public void findLocationInfo(LatestDetailedAddressEntity poiInfo, String type) {
        // A null poiInfo, or a latitude or longitude of zero or less, is rejected with a toast
        // before any request, so only positive coordinates reach the region lookup.
        if (poiInfo == null || poiInfo.getLat() <= 0 || poiInfo.getLng() <= 0) {
            ToastUtil.show("详细地址选择错误，请重新选择");
            return;
        }

        // Resolves region names and codes from the coordinates asynchronously; the result is
        // written to the field selected by type.
        UserService.getUserService().findLocationInfo(poiInfo.getLat(), poiInfo.getLng(), new HttpCallBack() {
            @Override
            public void onSuccess(Object... t) {
                // The response can arrive after the screen has closed; onDestroy nulls binding, so
                // this check stops writes to released views.
                if (binding == null || isFinishing() || isDestroyed()) {
                    return;
                }

                // The first callback argument is cast to LocationInfoDto, so the lookup is
                // expected to deliver that type first.
                LocationInfoDto locationInfoDto = (LocationInfoDto) t[0];
                String provinceName;
                // When province and city names are equal the name is shown once: 北京市/北京市 with
                // county 朝阳区 displays '北京市 朝阳区', while 广东省/广州市/天河区 displays '广东省 广州市 天河区'.
                if (locationInfoDto.getProvinceName().equals(locationInfoDto.getCityName())) {
                    provinceName = locationInfoDto.getCityName();
                } else {
                    provinceName = locationInfoDto.getProvinceName() + " " + locationInfoDto.getCityName();
                }

                // Tags match those set in the click handler; a tag that matches no case leaves
                // every field and view unchanged.
                switch (type) {
                    case "start1":
                        binding.txtProvincesStart.setText(String.format("%s %s", provinceName, locationInfoDto.getCounName()));

                        // The point is created on first pick, so a route loaded without this point
                        // can gain one here.
                        if (startEntity == null) {
                            startEntity = new GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity();
                        }

                        // 详细地址
                        if (!StringUtil.isNullOrEmpty(poiInfo.getAddress_details())) {
                            binding.txtAddressStart.setText(poiInfo.getAddress_details());

                            startEntity.setAddress(poiInfo.getAddress_details());
                            binding.txtAddressStart.setVisibility(View.VISIBLE);
                        } else {
                            // An empty or null detail address clears and hides the address view
                            // and stores an empty string, not null, in the entity.
                            binding.txtAddressStart.setText("");

                            startEntity.setAddress("");
                            binding.txtAddressStart.setVisibility(View.GONE);
                        }

                        // 省、城市、镇
                        startEntity.setProvinceName(locationInfoDto.getProvinceName());
                        // Names are stored unjoined, unlike the display text. The region code
                        // below uses the county code, falling back to the city code when the
                        // county code is 0.
                        startEntity.setCityName(locationInfoDto.getCityName());
                        startEntity.setCountyName(locationInfoDto.getCounName());

                        // 区域编码
                        startEntity.setCode(locationInfoDto.getCounCode() == 0 ? locationInfoDto.getCityCode() : locationInfoDto.getCounCode());

                        // 经纬度
                        startEntity.setLatitude(poiInfo.getLat());
                        startEntity.setLongitude(poiInfo.getLng());

                        // 地址类型
                        startEntity.setLocationType(poiInfo.getIsTrueLocation());
                        break;
                    case "start2":
                        // Same steps as 'start1', applied to the second loading point and its
                        // views.
                        binding.txtProvincesStartPathway.setText(String.format("%s %s", provinceName, locationInfoDto.getCounName()));

                        if (startPathwayEntity == null) {
                            startPathwayEntity = new GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity();
                        }

                        // 详细地址
                        if (!StringUtil.isNullOrEmpty(poiInfo.getAddress_details())) {
                            binding.txtAddressStartPathway.setText(poiInfo.getAddress_details());

                            startPathwayEntity.setAddress(poiInfo.getAddress_details());
                            binding.txtAddressStartPathway.setVisibility(View.VISIBLE);
                        } else {
                            binding.txtAddressStartPathway.setText("");

                            startPathwayEntity.setAddress("");
                            binding.txtAddressStartPathway.setVisibility(View.GONE);
                        }

                        // 省、城市、镇
                        startPathwayEntity.setProvinceName(locationInfoDto.getProvinceName());
                        startPathwayEntity.setCityName(locationInfoDto.getCityName());
                        startPathwayEntity.setCountyName(locationInfoDto.getCounName());

                        // 区域编码
                        startPathwayEntity.setCode(locationInfoDto.getCounCode() == 0 ? locationInfoDto.getCityCode() : locationInfoDto.getCounCode());

                        // 经纬度
                        startPathwayEntity.setLatitude(poiInfo.getLat());
                        startPathwayEntity.setLongitude(poiInfo.getLng());

                        // 地址类型
                        startPathwayEntity.setLocationType(poiInfo.getIsTrueLocation());
                        break;
                    case "end1":
                        // Same steps as 'start1', applied to the main unloading point and its
                        // views.
                        binding.txtProvincesEnd.setText(String.format("%s %s", provinceName, locationInfoDto.getCounName()));

                        if (endEntity == null) {
                            endEntity = new GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity();
                        }

                        // 详细地址
                        if (!StringUtil.isNullOrEmpty(poiInfo.getAddress_details())) {
                            binding.txtAddressEnd.setText(poiInfo.getAddress_details());

                            endEntity.setAddress(poiInfo.getAddress_details());
                            binding.txtAddressEnd.setVisibility(View.VISIBLE);
                        } else {
                            binding.txtAddressEnd.setText("");

                            endEntity.setAddress("");
                            binding.txtAddressEnd.setVisibility(View.GONE);
                        }

                        // 省、城市、镇
                        endEntity.setProvinceName(locationInfoDto.getProvinceName());
                        endEntity.setCityName(locationInfoDto.getCityName());
                        endEntity.setCountyName(locationInfoDto.getCounName());

                        // 区域编码
                        endEntity.setCode(locationInfoDto.getCounCode() == 0 ? locationInfoDto.getCityCode() : locationInfoDto.getCounCode());

                        // 经纬度
                        endEntity.setLatitude(poiInfo.getLat());
                        endEntity.setLongitude(poiInfo.getLng());

                        // 地址类型
                        endEntity.setLocationType(poiInfo.getIsTrueLocation());
                        break;
                    case "end2":
                        // Same steps as 'start1', applied to the second unloading point and its
                        // views.
                        binding.txtProvincesEndPathway.setText(String.format("%s %s", provinceName, locationInfoDto.getCounName()));

                        if (endPathwayEntity == null) {
                            endPathwayEntity = new GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity();
                        }

                        // 详细地址
                        if (!StringUtil.isNullOrEmpty(poiInfo.getAddress_details())) {
                            binding.txtAddressEndPathway.setText(poiInfo.getAddress_details());

                            endPathwayEntity.setAddress(poiInfo.getAddress_details());
                            binding.txtAddressEndPathway.setVisibility(View.VISIBLE);
                        } else {
                            binding.txtAddressEndPathway.setText("");

                            endPathwayEntity.setAddress("");
                            binding.txtAddressEndPathway.setVisibility(View.GONE);
                        }

                        // 省、城市、镇
                        endPathwayEntity.setProvinceName(locationInfoDto.getProvinceName());
                        endPathwayEntity.setCityName(locationInfoDto.getCityName());
                        endPathwayEntity.setCountyName(locationInfoDto.getCounName());

                        // 区域编码
                        endPathwayEntity.setCode(locationInfoDto.getCounCode() == 0 ? locationInfoDto.getCityCode() : locationInfoDto.getCounCode());

                        // 经纬度
                        endPathwayEntity.setLatitude(poiInfo.getLat());
                        endPathwayEntity.setLongitude(poiInfo.getLng());

                        // 地址类型
                        endPathwayEntity.setLocationType(poiInfo.getIsTrueLocation());
                        break;
                }
            }

            @Override
            public void onError(Object... error) {
                // HttpCallBack's own error handling runs first, then the raw error arguments are
                // shown in a toast through Arrays.toString.
                super.onError(error);
                ToastUtil.show(Arrays.toString(error));
            }
        });
    }


    /**
     * peekDecorView returns null when the window's decor view has not been created yet; in that
     * case no window token exists and nothing is hidden.
     */
    public void hideInput() {
        /*隐藏软键盘*/
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * 初始化一些标题界面信息
     */
    public void initTitle() {
        // The toolbar comes from an included layout; it must be installed with setSupportActionBar
        // before getSupportActionBar can return an action bar for it.
        Toolbar toolbar = binding.includedView.toolbar;
        //设置Toolbar标题
        toolbar.setTitle("编辑货源信息");
        //将Toolbar显示到界面
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Shows the up arrow; its taps are handled by the toolbar navigation listener below,
            // which calls onBackPressed.
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        //返回按钮点击监听
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before getPageData and initTitle write to its views, which fixes
        // the order of the init calls that follow.
        binding = ActivityEditorWayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        //获取上个页面传递的数据
        getPageData();
        //初始化界面顶部title
        initTitle();
        //初始化监听点击等
        initListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so that a late findLocationInfo response sees null and
        // returns early.
        binding = null;
    }

    @Override
    public void onSearchClickStart(LatestDetailedAddressEntity poiInfo, boolean requestLocality, String type) {
        // When requestLocality is true, the picked place already carries province, city, county
        // and code, so they are copied directly. When it is false, the place goes through
        // findLocationInfo to resolve them from its coordinates.
        if (requestLocality) {
            String provinceName;
            if (poiInfo.getProvice().equals(poiInfo.getCity())) {
                provinceName = poiInfo.getCity();
            } else {
                provinceName = poiInfo.getProvice() + " " + poiInfo.getCity();
            }

            // A tag ending in '1' ('start1') selects the main loading point; any other tag,
            // normally 'start2', selects the second point.
            if (type.endsWith("1")) {
                binding.txtProvincesStart.setText(String.format("%s %s", provinceName, poiInfo.getCoun()));

                if (startEntity == null) {
                    startEntity = new GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity();
                }
                // Unlike findLocationInfo, this copies the detail address as given, so a null
                // address stays null in the entity while the view is still cleared and hidden.
                startEntity.setAddress(poiInfo.getAddress_details());
                startEntity.setProvinceName(poiInfo.getProvice());
                startEntity.setCityName(poiInfo.getCity());
                startEntity.setCountyName(poiInfo.getCoun());
                startEntity.setCode(poiInfo.getCode());
                startEntity.setLatitude(poiInfo.getLat());
                startEntity.setLongitude(poiInfo.getLng());
                startEntity.setLocationType(poiInfo.getIsTrueLocation());

                if (!StringUtil.isNullOrEmpty(poiInfo.getAddress_details())) {
                    binding.txtAddressStart.setVisibility(View.VISIBLE);
                    binding.txtAddressStart.setText(poiInfo.getAddress_details());
                } else {
                    binding.txtAddressStart.setText("");
                    binding.txtAddressStart.setVisibility(View.GONE);
                }
            } else {
                // Plain concatenation here gives the same text as the String.format used for the
                // main point.
                binding.txtProvincesStartPathway.setText(provinceName + " " + poiInfo.getCoun());

                if (startPathwayEntity == null) {
                    startPathwayEntity = new GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity();
                }
                startPathwayEntity.setAddress(poiInfo.getAddress_details());
                startPathwayEntity.setProvinceName(poiInfo.getProvice());
                startPathwayEntity.setCityName(poiInfo.getCity());
                startPathwayEntity.setCountyName(poiInfo.getCoun());
                startPathwayEntity.setCode(poiInfo.getCode());
                startPathwayEntity.setLatitude(poiInfo.getLat());
                startPathwayEntity.setLongitude(poiInfo.getLng());
                startPathwayEntity.setLocationType(poiInfo.getIsTrueLocation());

                if (!StringUtil.isNullOrEmpty(poiInfo.getAddress_details())) {
                    binding.txtAddressStartPathway.setVisibility(View.VISIBLE);
                    binding.txtAddressStartPathway.setText(poiInfo.getAddress_details());
                } else {
                    binding.txtAddressStartPathway.setText("");
                    binding.txtAddressStartPathway.setVisibility(View.GONE);
                }
            }

        } else {
            // The type tag is passed through unchanged so that the lookup result lands in the same
            // field the user tapped.
            findLocationInfo(poiInfo, type);
        }
    }

    @Override
    public void onSearchClickEnd(LatestDetailedAddressEntity poiInfo, boolean requestLocality, String type) {
        // Mirrors onSearchClickStart for the unloading side: 'end1' updates the main unloading
        // point, and any other tag updates the second one.
        if (requestLocality) {
            String provinceName;
            if (poiInfo.getProvice().equals(poiInfo.getCity())) {
                provinceName = poiInfo.getCity();
            } else {
                provinceName = poiInfo.getProvice() + " " + poiInfo.getCity();
            }

            if (type.endsWith("1")) {
                binding.txtProvincesEnd.setText(provinceName + " " + poiInfo.getCoun());

                if (endEntity == null) {
                    endEntity = new GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity();
                }
                // As on the start side, the code comes straight from the picked place rather than
                // from a county-or-city fallback.
                endEntity.setAddress(poiInfo.getAddress_details());
                endEntity.setProvinceName(poiInfo.getProvice());
                endEntity.setCityName(poiInfo.getCity());
                endEntity.setCountyName(poiInfo.getCoun());
                endEntity.setCode(poiInfo.getCode());
                endEntity.setLatitude(poiInfo.getLat());
                endEntity.setLongitude(poiInfo.getLng());
                endEntity.setLocationType(poiInfo.getIsTrueLocation());

                if (!StringUtil.isNullOrEmpty(poiInfo.getAddress_details())) {
                    binding.txtAddressEnd.setVisibility(View.VISIBLE);
                    binding.txtAddressEnd.setText(poiInfo.getAddress_details());
                } else {
                    binding.txtAddressEnd.setText("");
                    binding.txtAddressEnd.setVisibility(View.GONE);
                }
            } else {
                binding.txtProvincesEndPathway.setText(provinceName + " " + poiInfo.getCoun());

                if (endPathwayEntity == null) {
                    endPathwayEntity = new GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity();
                }
                endPathwayEntity.setAddress(poiInfo.getAddress_details());
                endPathwayEntity.setProvinceName(poiInfo.getProvice());
                endPathwayEntity.setCityName(poiInfo.getCity());
                endPathwayEntity.setCountyName(poiInfo.getCoun());
                endPathwayEntity.setCode(poiInfo.getCode());
                endPathwayEntity.setLatitude(poiInfo.getLat());
                endPathwayEntity.setLongitude(poiInfo.getLng());
                endPathwayEntity.setLocationType(poiInfo.getIsTrueLocation());

                if (!StringUtil.isNullOrEmpty(poiInfo.getAddress_details())) {
                    binding.txtAddressEndPathway.setVisibility(View.VISIBLE);
                    binding.txtAddressEndPathway.setText(poiInfo.getAddress_details());
                } else {
                    binding.txtAddressEndPathway.setText("");
                    binding.txtAddressEndPathway.setVisibility(View.GONE);
                }
            }
        } else {
            // Region lookup path for unloading points; findLocationInfo dispatches on the same
            // 'end1' or 'end2' tag.
            findLocationInfo(poiInfo, type);
        }
    }
}
