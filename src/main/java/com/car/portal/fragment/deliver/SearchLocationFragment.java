/*
 * Lets the user pick a start or destination address in a bottom-anchored dialog and hands the
 * result to an OnDialogListener. The region (province, city, county) comes from a nested
 * ProvincesPickerFragment, and the detail line comes from typing with a Baidu POI city search,
 * from the recent-address list, or from LocationMarkerMapActivity. onCreateDialog wires the views
 * and search clients, requests the history list, reads the arguments and then fills the UI. Every
 * path writes into the shared addressEntity field, which the confirm button validates and passes
 * on. The POI and suggestion clients created in initView are released in onDestroy.
 */
package com.car.portal.fragment.deliver;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.blankj.utilcode.util.GsonUtils;
import com.car.portal.R;
import com.car.portal.adapter.LatestAddressAdapter;
import com.car.portal.adapter.SuggestionPoiAdapter;
import com.car.portal.entity.Address;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.City;
import com.car.portal.entity.LatestDetailedAddressEntity;
import com.car.portal.entity.LocationInfoDto;
import com.car.portal.entity.User;
import com.car.portal.fragment.ProvincesPickerFragment;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.CitysService;
import com.car.portal.service.UserService;
import com.car.portal.util.Click;
import com.car.portal.util.StringUtil;
import com.car.portal.util.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.beltatix.baidumap.LocationMarkerMapActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements ProvincesPickerFragment.OnDialogListener so that the picker opened by getListCity
 * reports the chosen region back through onDialogClickStart or onDialogClickEnd.
 */
public class SearchLocationFragment extends DialogFragment implements ProvincesPickerFragment.OnDialogListener {
    /**
     * A value starting with "start" routes confirm to onSearchClickStart, asks history for type 1
     * and opens the map with request code 50. Any other value takes the end path. getListCity also
     * reads the first three characters, so the value must be at least that long.
     */
    private String address_choice_type = "start";//默认是起始地址
    private ListView mListViewSub;
    private TextView txt_address, txt_provinces,txt_list_title,txt_title;
    private LatestAddressAdapter adapter4;
    private SuggestionPoiAdapter mSugCityInfoAdapter;
    /**
     * Replaced outright by the history callback, which then pushes the new list to adapter4
     * through update.
     */
    private List<LatestDetailedAddressEntity> addressEntityList = new ArrayList<>();
    private final List<LatestDetailedAddressEntity> searchingList = new ArrayList<>();
    /**
     * LatlngX holds latitude and LatlngY holds longitude; they are copied into addressEntity
     * through setLat and setLng.
     */
    private double LatlngX, LatlngY;
    /**
     * The current selection, which confirm reads. History picks, region picks, map results and
     * reverse geocoding each replace it, so callbacks always act on whichever instance the field
     * holds when they run.
     */
    private LatestDetailedAddressEntity addressEntity = new LatestDetailedAddressEntity();
    private Dialog dialog;
    private OnDialogListener dialogListener;
    /**
     * Decides which backing list a click on list_search reads from. The history callback sets it
     * to 0 once a non-empty list arrives.
     */
    private int listType = 0;// 0 为 最近地址列表，1 为 搜索地址列表
    private String province, city, district, address;//省-市-区
    private boolean isHasFocus = false;
    /**
     * Passed to the listener as sele_type. It is true after a history pick and false after a
     * search-list pick or a reverse-geocoded map result.
     */
    private boolean isSELECT = true;//是否从历史地址中选择
    private boolean addressIsEdit = false;//详细地址是否必填
    private PoiSearch mPoiSearch;
    private SuggestionSearch mSuggestionSearch;
    private String title;//标题
    /**
     * Guards the address watcher. It is cleared when POI results arrive, so the next text change,
     * usually the one made by picking a result, skips a new search and sets it again.
     */
    private boolean isTextChanged;

    /**
     * Packs every argument into the fragment's Bundle, which initArgumentsData reads back. LatlngX
     * is treated as latitude and LatlngY as longitude. A code of 0 or less, or an empty province
     * or city, makes the dialog fall back to the login address and open the region picker.
     */
    public static SearchLocationFragment newInstance(String province, String city, String district, String address, double LatlngX, double LatlngY,
                                                     String address_choice_type, int code, int locationType, boolean addressIsEdit, String title) {
        SearchLocationFragment fragment = new SearchLocationFragment();
        Bundle args = new Bundle();
        args.putString("province", province);
        args.putString("city", city);
        args.putString("district", district);
        args.putString("address", address);
        args.putString("type", address_choice_type);
        args.putInt("code", code);
        args.putInt("locationType", locationType);
        args.putString("title", title);
        args.putDouble("LatlngX", LatlngX);
        args.putDouble("LatlngY", LatlngY);
        args.putBoolean("addressIsEdit", addressIsEdit);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Restores the Bundle into fields. It seeds addressEntity either from the caller's region or
     * from the saved login address.
     */
    private void initArgumentsData(){
        province = getArguments().getString("province");
        city = getArguments().getString("city");
        int code = getArguments().getInt("code", 0);
        int locationType = getArguments().getInt("locationType", 0);
        district = getArguments().getString("district");
        address = getArguments().getString("address");
        address_choice_type = getArguments().getString("type");
        LatlngX = getArguments().getDouble("LatlngX");
        LatlngY = getArguments().getDouble("LatlngY");
        addressIsEdit = getArguments().getBoolean("addressIsEdit");
        title = getArguments().getString("title");
        // The caller's region is used only when province and city are non-empty and code is
        // positive. locationType then becomes the entity's isTrueLocation flag.
        if (!StringUtil.isNullOrEmpty(province) && !StringUtil.isNullOrEmpty(city) && code > 0) {
            addressEntity.setProvice(province);
            addressEntity.setCity(city);
            addressEntity.setCoun(district);
            addressEntity.setCode(code);
            addressEntity.setAddress_details(address);
            addressEntity.setIsTrueLocation(locationType);
            addressEntity.setLat(LatlngX);
            addressEntity.setLng(LatlngY);
            setProviceText(addressEntity);
        } else {// 未传入省市时使用登录地址，并打开省市区选择
            Address address_login = UserService.getUserService().getAddress();
            // The login address is copied only when both its latitude and longitude strings are
            // non-empty. Its isTrueLocation is set to 0 in that case.
            if (address_login != null && !StringUtil.isNullOrEmpty(address_login.getLatitude()) && !StringUtil.isNullOrEmpty(address_login.getLongitude())) {
                addressEntity.setProvice(address_login.getProvice());
                addressEntity.setCity(address_login.getCity());
                addressEntity.setCoun(address_login.getDistricts());
                // Integer.parseInt and Double.parseDouble throw NumberFormatException if the
                // stored city code or coordinates are not numeric.
                addressEntity.setCode(Integer.parseInt(address_login.getCityCode()));
                addressEntity.setAddress_details(address_login.getAddress());
                addressEntity.setIsTrueLocation(0);
                addressEntity.setLat(Double.parseDouble(address_login.getLatitude()));
                addressEntity.setLng(Double.parseDouble(address_login.getLongitude()));
            }
            // The picker opens in this branch even when the login address was copied, so the user
            // must still confirm a region.
            getListCity(address_choice_type, "");
        }
    }

    /**
     * Builds a full-width dialog pinned to the bottom of the screen. initView must run first,
     * because the later steps write into the views it looks up.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity(), R.style.GoogsTypeBottomDialog);
        dialog.setContentView(R.layout.dialog_search_location_new);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        initView();
        // Runs after initArgumentsData, so this first history request uses the caller's type and
        // region code. Later calls after a region change use the new code.
        initArgumentsData();
        initSearchHistoryData();
        bindToUI();
        return dialog;
    }

    /**
     * Shows the "required" hint only when province, city and district are all empty. Otherwise it
     * joins them with spaces, and a null district shows as blank.
     */
    private void bindToUI() {
        if (StringUtil.isNullOrEmpty(province) && StringUtil.isNullOrEmpty(city) && StringUtil.isNullOrEmpty(district)) {
            txt_provinces.setHint("省-市-区 必填*");
        }else{
            txt_provinces.setText(province+" "+city+" "+(district==null?"":district));
        }
        if (!StringUtil.isNullOrEmpty(address)) {
            txt_address.setText(address);
        }
        txt_title.setText(title);
    }

    /**
     * Finds the views and attaches the adapters. It creates the suggestion and POI search clients
     * and registers every click and text listener.
     */
    private void initView() {
        ListView listSearch = dialog.findViewById(R.id.list_search);
        mListViewSub = dialog.findViewById(R.id.list_search_sub);
        txt_address = dialog.findViewById(R.id.txt_address);
        txt_provinces = dialog.findViewById(R.id.txt_provinces);
        txt_list_title = dialog.findViewById(R.id.txt_list_title);
        TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
        ImageView imgMap = dialog.findViewById(R.id.img_map);
        TextView tvSelectMap = dialog.findViewById(R.id.tv_select_map);
        TextView txtConfirm = dialog.findViewById(R.id.txt_confirm);
        LinearLayout llProvinces = dialog.findViewById(R.id.ll_provinces);
        LinearLayout llAddress = dialog.findViewById(R.id.ll_address);
        ImageView ivClean = dialog.findViewById(R.id.iv_clean);
        txt_title = dialog.findViewById(R.id.txt_title);
        adapter4 = new LatestAddressAdapter(getContext(), addressEntityList);
        listSearch.setAdapter(adapter4);
        mSugCityInfoAdapter = new SuggestionPoiAdapter(getContext());
        mListViewSub.setAdapter(mSugCityInfoAdapter);

        // Copies the tapped row into addressEntity. A history row (type 0) is used as stored,
        // while a search row (type 1) gets a rebuilt detail line and is marked as a true location.
        listSearch.setOnItemClickListener((parent, view, position, id) -> {
            switch (listType) {
                case 0:
                    if (addressEntityList.size() < position) {
                        ToastUtil.show("地址有误！");
                        return;
                    }
                    isSELECT = true;
                    addressEntity = addressEntityList.get(position);
                    break;
                case 1:
                    if (searchingList.size() < position) {
                        ToastUtil.show("地址有误！");
                        return;
                    }
                    isSELECT = false;
                    addressEntity = searchingList.get(position);
                    if (!StringUtil.isNullOrEmpty(searchingList.get(position).getAddress_details())) {
                        address = searchingList.get(position).getAddress_details();
                        if (!StringUtil.isNullOrEmpty(address)) {
                            //从"-"后面 截取字符串
                            address = address.substring(address.lastIndexOf("-") + 1, address.length());
                        }
                        // Appends the row's key when the trimmed text does not already contain it,
                        // for example "Road 5" with key "Mall" becomes "Road 5Mall".
                        if (!address.contains(searchingList.get(position).getKey())) {
                            address = address + searchingList.get(position).getKey();
                        }
                    } else {
                        address = searchingList.get(position).getKey();
                    }
                    addressEntity.setAddress_details(address);
                    addressEntity.setIsTrueLocation(1);
                    break;
                default:
                    break;
            }
            // Null parts become empty strings so the label never shows "null". This join is
            // repeated in several callbacks and in setProviceText.
            txt_provinces.setText((addressEntity.getProvice() != null ? addressEntity.getProvice() : "") + " " + (addressEntity.getCity() != null ? addressEntity.getCity() : "") + " "+ (addressEntity.getCoun() != null ? addressEntity.getCoun() : ""));
            // Setting txt_address below fires afterTextChanged, which may start a POI search for
            // the new text.
            isHasFocus = false;
            txt_address.setText(addressEntity.getAddress_details());
        });

        // Does nothing without a registered listener. Otherwise it validates the selection, passes
        // it on, and closes the dialog.
        txtConfirm.setOnClickListener(v -> {
            if (dialogListener == null) {
                return;
            }
            // Rejects the selection only when province, city and county are all empty; any one of
            // them is enough to pass.
            if(( StringUtil.isNullOrEmpty(addressEntity.getProvice()) && StringUtil.isNullOrEmpty(addressEntity.getCity()) )
                    && StringUtil.isNullOrEmpty(addressEntity.getCoun())) {
                ToastUtil.show("请选择省市区！");
                return;
            }
            if(addressIsEdit && StringUtil.isNullOrEmpty(txt_address.getText().toString())) {
                ToastUtil.show("详细地址必填！");
                return;
            }

            // The visible address text always wins over the entity's stored details, so manual
            // edits after a pick are kept.
            addressEntity.setAddress_details(txt_address.getText().toString());
            // Chooses the callback by the type prefix. The caller's type string is passed through
            // unchanged.
            if (address_choice_type.startsWith("start")) {
                dialogListener.onSearchClickStart(addressEntity, isSELECT,address_choice_type);
            } else {
                dialogListener.onSearchClickEnd(addressEntity, isSELECT,address_choice_type);
            }
            dismiss();
        });
        tv_cancel.setOnClickListener(v -> dismiss());
        imgMap.setOnClickListener(onClickListener);
        tvSelectMap.setOnClickListener(onClickListener);
        llProvinces.setOnClickListener(v -> {
            hideInput();
            getListCity(address_choice_type, "");
        });

        //------使用poi进行关键字搜索------------------------------------
        mSuggestionSearch = SuggestionSearch.newInstance();
        // Shows the sub-list only when the suggestion result has entries, and clears and hides it
        // otherwise.
        OnGetSuggestionResultListener listener = v -> {
            if (v.getAllSuggestions() != null) {
                mSugCityInfoAdapter.setList(v.getAllSuggestions());
                mListViewSub.setVisibility(View.VISIBLE);
            } else {
                mSugCityInfoAdapter.setList(new ArrayList<>());
                mListViewSub.setVisibility(View.GONE);
            }
            mSugCityInfoAdapter.notifyDataSetChanged();
        };
        mSuggestionSearch.setOnGetSuggestionResultListener(listener);

        mPoiSearch = PoiSearch.newInstance();
        // Only onGetPoiResult is used. It fills the sub-list with the POIs found, or clears and
        // hides it when there are none.
        OnGetPoiSearchResultListener poiListener = new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult result) {
                if(result.getAllPoi() != null) {
                    mSugCityInfoAdapter.setListPoi(result.getAllPoi());
                    mListViewSub.setVisibility(View.VISIBLE);
                }else{
                    mSugCityInfoAdapter.setListPoi(new ArrayList<>());
                    mListViewSub.setVisibility(View.GONE);
                }
                // Reset here so that the text change caused by choosing one of these results does
                // not start another search.
                isTextChanged = false;
                mSugCityInfoAdapter.notifyDataSetChanged();
            }


            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) { }

            @Override
            public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) { }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) { }
        };
        mPoiSearch.setOnGetPoiSearchResultListener(poiListener);

        txt_address.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Searches with the county as the city scope when one is set, and otherwise with the
            // city. With a county set, the search is skipped once after each POI result, as
            // isTextChanged describes. The city branch always searches. With neither set, only a
            // toast is shown.
            @Override
            public void afterTextChanged(Editable s) {
                String provices = addressEntity.getCity();
                String coun = addressEntity.getCoun();
                if(!StringUtil.isNullOrEmpty(coun)) {
                    if(isTextChanged) //poi结果返回后的首次文本变化不再搜索
                        citySearch(0, coun, s.toString());
                    isTextChanged = true;
                }else if(!StringUtil.isNullOrEmpty(provices)){
                    citySearch(0, provices, s.toString());
                }else{
                    ToastUtil.show("请先选择城市，再填写详细地址");
                }
            }
        });

        // Fills the address text with "address[key-or-name]" and stores the result's coordinates
        // in both the fields and addressEntity. This setText also fires the text watcher.
        mListViewSub.setOnItemClickListener((parent, view, position, id) ->  {
            List<SuggestionResult.SuggestionInfo> list = mSugCityInfoAdapter.getList();
            if (list != null && list.size() > 0) {
                SuggestionResult.SuggestionInfo info = list.get(position);
                txt_address.setText(info.address + "[" + info.key + "]");
                LatlngX = info.getPt().latitude;
                LatlngY = info.getPt().longitude;
                addressEntity.setLat(LatlngX);
                addressEntity.setLng(LatlngY);
            }
            List<PoiInfo> listPoi = mSugCityInfoAdapter.getListPoi();
            // This check runs after the suggestion check, so when both lists hold data the POI row
            // at the same position wins. Position indexes whichever list is read.
            if(listPoi != null && listPoi.size() > 0) {
                PoiInfo info = listPoi.get(position);
                txt_address.setText(info.address + "[" + info.name + "]");
                LatlngX = info.getLocation().latitude;
                LatlngY = info.getLocation().longitude;
                addressEntity.setLat(LatlngX);
                addressEntity.setLng(LatlngY);
            }
        });

        ivClean.setOnClickListener(view -> txt_address.setText(""));
    }

    /**
     * 城市poi搜索
     * @param pageIndex 页码，从0开始
     * @param city 城市
     * @param txt_address 关键字
     */
    private void citySearch(int pageIndex, String city, String txt_address) {
       // Asks for page pageIndex with 15 results per page. cityLimit(true) keeps matches inside
       // the given city, and the answer arrives asynchronously in onGetPoiResult.
       PoiCitySearchOption option = new PoiCitySearchOption();
       option.city(city);
       option.keyword(txt_address);
       option.pageCapacity(15);
       option.pageNum(pageIndex);
       option.cityLimit(true);
       mPoiSearch.searchInCity(option);
    }

    /**
     * Shared by the map icon and the "select on map" text. It opens LocationMarkerMapActivity
     * centred on the best known position.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        // Kept as a field so the city lookup callback below can add extras to the same Intent.
        Intent intent;

        @Override
        public void onClick(View v) {
            // Returns early when Click.isFastClick() reports true, which ignores rapid repeat
            // taps.
            if (Click.isFastClick()) {
                return;
            }
            intent = new Intent(getActivity(), LocationMarkerMapActivity.class);
            // There are three sources for the map centre. The entity's own coordinates are used
            // when both are positive. Failing that, a positive region code is looked up on the
            // server. Failing that, the saved login address is used.
            if (addressEntity.getLat() > 0 && addressEntity.getLng() > 0) {
                intent.putExtra("latlngX", addressEntity.getLat());
                intent.putExtra("latlngY", addressEntity.getLng());
                intent.putExtra("cityStr", addressEntity.getCity());
                intent.putExtra("cityCode", addressEntity.getCode() + "");
            } else if(addressEntity.getCode() > 0){
                // On success, the looked-up city's latitude, longitude and code are written into
                // addressEntity and into the intent extras, and the map is opened then.
                CitysService.getCitysService().findGoodsThreeCity(addressEntity.getCode()+"",
                        new HttpCallBack() {
                            @Override
                            public void onSuccess(Object... args) {
                                City city = (City) args[0];
                                if(city != null) {
                                    addressEntity.setLat(city.getLat());
                                    addressEntity.setLng(city.getLng());
                                    addressEntity.setCode(city.getCode());
                                    intent.putExtra("latlngX", addressEntity.getLat());
                                    intent.putExtra("latlngY", addressEntity.getLng());
                                    intent.putExtra("cityStr", addressEntity.getCity());
                                    intent.putExtra("cityCode", addressEntity.getCode() + "");
                                }
                                intent.putExtra("markerIconId", R.drawable.location_add);
                                intent.putExtra("title", "详细地址");
                                startActivityForResult(intent, address_choice_type.startsWith("start") ? 50 : 60);
                            }
                            @Override
                            public void onFail(int code, String msg, boolean prompt) {
                                super.onFail(code, msg, prompt);
                            }
                        });
                return;
            } else {
                // The login address is used only when both coordinate strings are non-empty.
                // Otherwise a toast is shown and the map is not opened.
                Address address = UserService.getUserService().getAddress();
                if (address != null && !StringUtil.isNullOrEmpty(address.getLatitude()) && !StringUtil.isNullOrEmpty(address.getLongitude())) {
                    intent.putExtra("latlngX", Double.parseDouble(address.getLatitude()));
                    intent.putExtra("latlngY", Double.parseDouble(address.getLongitude()));
                    intent.putExtra("cityStr", address.getCity());
                    // Prefers the district code over the city code when the district code is
                    // non-empty.
                    intent.putExtra("cityCode", !StringUtil.isNullOrEmpty(address.getDistrictsCode())?address.getDistrictsCode():address.getCityCode());
                } else {
                    ToastUtil.show("地址有误，请重新选择出发地或点击定位！");
                    return;
                }
            }
            intent.putExtra("markerIconId", R.drawable.location_add);
            intent.putExtra("title", "详细地址");
            // The request code, 50 for start and 60 for end, lets onActivityResult accept the
            // result from either path.
            if(address_choice_type.startsWith("start")) {
                startActivityForResult(intent, 50);
            }else{
                startActivityForResult(intent, 60);
            }
        }
    };

    /**
     * Loads up to 20 recent addresses (page 1) for the logged-in user. It needs a saved user with
     * a non-null uid and otherwise does nothing.
     */
    private void initSearchHistoryData(){
        User user_login = UserService.getUserService().getSavedUser();
        if(null != user_login && null != user_login.getUid()) {
            Map<String, Object> map = new HashMap<>();
            // The history type is 1 for start choices and 2 for everything else, filtered by the
            // current region code.
            if (address_choice_type.startsWith("start")) {
                map.put("type", 1);
            } else {
                map.put("type", 2);
            }
            map.put("code", addressEntity.getCode());
            map.put("currPage", 1);
            map.put("pageSize", 20);
            CitysService.getCitysService().findLatestDetailedAddress(user_login.getUid(),
                    map,
                    new HttpCallBack() {
                        @Override
                        public void onSuccess(Object... args) {
                            if (args != null && args[0] != null) {
                                Type type_detailed_add = new TypeToken<BaseEntity<List<LatestDetailedAddressEntity>>>() {
                                }.getType();
                                // The first callback argument is treated as JSON for
                                // BaseEntity<List<LatestDetailedAddressEntity>>. A result value of
                                // 1 counts as success.
                                BaseEntity<List<LatestDetailedAddressEntity>> vo = GsonUtils.fromJson(args[0].toString(), type_detailed_add);
                                if (vo.getResult() == 1) {
                                    addressEntityList = vo.getData();
                                    // A non-empty list also resets the list title and sets
                                    // listType to 0. An empty list only clears the adapter, and a
                                    // null list changes nothing.
                                    if (null != addressEntityList && !addressEntityList.isEmpty()) {
                                        adapter4.update(addressEntityList);
                                        txt_list_title.setText("历史装货地址");
                                        listType = 0;
                                    } else if(null != addressEntityList){
                                        adapter4.update(addressEntityList);
                                    }
                                }
                            }
                        }
                        @Override
                        public void onFail(int code, String msg, boolean prompt) {
                            super.onFail(code, msg, prompt);
                        }
                    });
        }
    }

    /**
     * Opens the region picker as a child fragment with this fragment as its listener. The query
     * argument is not read by this method.
     */
    public void getListCity(String type,String query) {
        ProvincesPickerFragment provincePickerFragment;
        // Compares the first three characters, so type must have at least three characters or
        // substring throws. Values starting with "end" get the destination title; all others get
        // the departure title.
        if ("end".equals(type.substring(0, 3))) {
            provincePickerFragment = ProvincesPickerFragment.newInstance("选择目的地", 2, type, true, false,null, false);
            provincePickerFragment.setDialogListener(this);
        } else {
            provincePickerFragment = ProvincesPickerFragment.newInstance("选择出发地", 2, type, true, false,null, false);
            provincePickerFragment.setDialogListener(this);
        }
        provincePickerFragment.show(getChildFragmentManager(), "SearchLocationFragment");
    }

    /**
     * 隐藏键盘
     */
    public void hideInput() {
        // Uses the hosting activity's decor view token. The keyboard call is skipped when that
        // view is not yet created.
        InputMethodManager mInputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = getActivity().getWindow().peekDecorView();
        if(view != null) {
            mInputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Implemented by the host. It receives the confirmed entity, whether it came from history, and
     * the original type string.
     */
    public void setDialogListener(OnDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public interface OnDialogListener {
        void onSearchClickStart(LatestDetailedAddressEntity address, boolean sele_type,String addressChoiceType);

        void onSearchClickEnd(LatestDetailedAddressEntity address, boolean sele_type,String addressChoiceType);
    }

    /**
     * Takes the first picked city, resets the selection to an empty entity at once, and fills it
     * from the server's record for that code.
     */
    @Override
    public void onDialogClickStart(List<City> citys) {
        if(null != citys && citys.size()>0) {
            // Replaced before the asynchronous lookup, so a confirm pressed before the reply
            // arrives sees an empty entity and is rejected by the region check.
            addressEntity = null;
            addressEntity = new LatestDetailedAddressEntity();
            CitysService.getCitysService().findGoodsThreeCity(citys.get(0).getCode()+"",
                    new HttpCallBack() {
                        @Override
                        public void onSuccess(Object... args) {
                            City city = (City) args[0];
                            if(city != null) {
                                addressEntity.setLat(city.getLat());
                                addressEntity.setLng(city.getLng());
                                addressEntity.setProvice(city.getProvice());
                                addressEntity.setAddress_details("");
                                addressEntity.setCode(city.getCode());
                                // At level 2, the area name is the city and the county is blank.
                                // At level 3, the area name is the county and the city comes from
                                // getCity. Other levels leave both unset.
                                if(city.getNewLevel()==2){
                                    addressEntity.setCity(city.getAreaName());
                                    addressEntity.setCoun("");
                                }else if(city.getNewLevel()==3){
                                    addressEntity.setCoun(city.getAreaName());
                                    addressEntity.setCity(city.getCity());
                                }
                            }
                            txt_provinces.setText(addressEntity.getProvice()+" "+addressEntity.getCity()+" "+addressEntity.getCoun());
                            txt_address.setText("");
                            // Reloads history for the new region code and clears the detail text.
                            initSearchHistoryData();
                        }
                    });
            // A city frequency update is sent only for cities with a non-zero cid.
            if(citys.get(0).getCid() != 0)
                CitysService.getCitysService().updateCityFrequency(citys.get(0));
        }
    }

    /**
     * Same flow as onDialogClickStart for a destination choice.
     */
    @Override
    public void onDialogClickEnd(List<City> citys) {
        if(null != citys && citys.size()>0) {
            addressEntity = null;
            addressEntity = new LatestDetailedAddressEntity();
            CitysService.getCitysService().findGoodsThreeCity(citys.get(0).getCode()+"",
                new HttpCallBack() {
                    @Override
                    public void onSuccess(Object... args) {
                        City city = (City) args[0];
                        if(city != null) {
                            addressEntity.setLat(city.getLat());
                            addressEntity.setLng(city.getLng());
                            addressEntity.setProvice(city.getProvice());
                            addressEntity.setAddress_details("");
                            addressEntity.setCode(city.getCode());
                            if(city.getNewLevel()==2){
                                addressEntity.setCity(city.getAreaName());
                                addressEntity.setCoun("");
                            }else if(city.getNewLevel()==3){
                                addressEntity.setCoun(city.getAreaName());
                                addressEntity.setCity(city.getCity());
                            }
                        }
                        txt_provinces.setText(addressEntity.getProvice()+" "+addressEntity.getCity()+" "+addressEntity.getCoun());
                        txt_address.setText("");
                        initSearchHistoryData();
                    }
                });
            if(citys.get(0).getCid() != 0)
                CitysService.getCitysService().updateCityFrequency(citys.get(0));
        }
    }

    /**
     * Handles the map activity's reply for request code 50 or 60. It acts only when the result
     * code is 0 and data is present.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==0&&data!=null) {
            if (requestCode == 50||requestCode==60) {
                PoiInfo poiInfo = (PoiInfo) data.getParcelableExtra("poiInfo");
                // A POI without a location but with a positive numeric city field is treated as a
                // region code and looked up. Every other POI is reverse-geocoded by getAddrDetail,
                // which needs a non-null location.
                if(poiInfo.location == null && StringUtil.isNumericDouble(poiInfo.city) && Integer.parseInt(poiInfo.city)>0) {
                    CitysService.getCitysService().findGoodsThreeCity(poiInfo.city+"",
                            new HttpCallBack() {
                                @Override
                                public void onSuccess(Object... args) {
                                    City city = (City) args[0];
                                    if(city != null) {
                                        addressEntity = null;
                                        addressEntity = new LatestDetailedAddressEntity();
                                        String addStr = "";
                                        // Joins the address and name into "address[name]", for
                                        // example "No. 8 Road" and "Park" give "No. 8 Road[Park]".
                                        // Either part is dropped when empty, and both empty give
                                        // "".
                                        addStr = (StringUtil.isNullOrEmpty(poiInfo.address) ? addStr : poiInfo.address) + (StringUtil.isNullOrEmpty(poiInfo.name) ? addStr : "[" + poiInfo.name + "]");
                                        addressEntity.setAddress_details(addStr);
                                        addressEntity.setLat(city.getLat());
                                        addressEntity.setLng(city.getLng());
                                        addressEntity.setProvice(city.getProvice());
                                        addressEntity.setCode(city.getCode());
                                        if(city.getNewLevel()==2){
                                            addressEntity.setCity(city.getAreaName());
                                            addressEntity.setCoun("");
                                        }else if(city.getNewLevel()==3){
                                            addressEntity.setCoun(city.getAreaName());
                                            addressEntity.setCity(city.getCity());
                                        }
                                    }
                                    txt_provinces.setText((addressEntity.getProvice() != null ? addressEntity.getProvice() : "") + " " + (addressEntity.getCity() != null ? addressEntity.getCity() : "") + " "+ (addressEntity.getCoun() != null ? addressEntity.getCoun() : ""));
                                    txt_address.setText(addressEntity.getAddress_details());
                                    initSearchHistoryData();
                                }
                            });
                } else {
                    getAddrDetail(poiInfo);
                }
            }
        }
    }

    /**
     * Reverse-geocodes the POI's coordinates on the server. It rebuilds addressEntity with the
     * returned region and the POI's exact position, and marks it as a true location.
     */
    public void getAddrDetail(PoiInfo poiInfo){
        UserService.getUserService().findLocationInfo(poiInfo.location.latitude,
                poiInfo.location.longitude,
                new HttpCallBack() {
                    @Override
                    public void onSuccess(Object... args) {
                        LocationInfoDto location = (LocationInfoDto) args[0];
                        addressEntity = null;
                        addressEntity = new LatestDetailedAddressEntity();
                        String addStr = "";
                        addStr = (StringUtil.isNullOrEmpty(poiInfo.address) ?addStr : poiInfo.address)+(StringUtil.isNullOrEmpty(poiInfo.name) ? addStr : "[" + poiInfo.name + "]");
                        addressEntity.setAddress_details(addStr);
                        addressEntity.setProvice(location.getProvinceName());
                        addressEntity.setCity(location.getCityName());
                        // Uses the county code when it is positive and otherwise the city code;
                        // for example, county code 0 falls back to the city code.
                        addressEntity.setCode(location.getCounCode()>0?location.getCounCode():location.getCityCode());
                        addressEntity.setCoun(location.getCounName());
                        addressEntity.setLat(poiInfo.location.latitude);
                        addressEntity.setLng(poiInfo.location.longitude);
                        addressEntity.setIsTrueLocation(1);
                        txt_provinces.setText((addressEntity.getProvice() != null ? addressEntity.getProvice() : "") + " " + (addressEntity.getCity() != null ? addressEntity.getCity() : "") + " "+ (addressEntity.getCoun() != null ? addressEntity.getCoun() : ""));
                        isHasFocus = false;
                        address = addressEntity.getAddress_details();
                        // Removes every occurrence of the province, city and county names from the
                        // detail line. For example, "PCD Road 1[Tower]" with province "P", city
                        // "C" and county "D" becomes " Road 1[Tower]".
                        if(!StringUtil.isNullOrEmpty(addressEntity.getProvice()) && address.contains(addressEntity.getProvice())){
                            address = address.replace(addressEntity.getProvice(),"");
                        }
                        if(!StringUtil.isNullOrEmpty(addressEntity.getCity()) && address.contains(addressEntity.getCity())){
                            address = address.replace(addressEntity.getCity(),"");
                        }
                        if(!StringUtil.isNullOrEmpty(addressEntity.getCoun()) && address.contains(addressEntity.getCoun())){
                            address = address.replace(addressEntity.getCoun(),"");
                        }
                        addressEntity.setAddress_details(address);
                        txt_address.setText(addressEntity.getAddress_details());
                        // Marks the selection as not coming from history.
                        isSELECT = false;
                    }
                    @Override
                    public void onError(Object... args) {
                        super.onError(args);
                    }
                    @Override
                    public void onFail(int code, String msg, boolean prompt) {
                        super.onFail(code, msg, prompt);
                    }
                });
    }

    /**
     * Writes the entity's region into the province label with null parts shown as empty. It is
     * called from initArgumentsData, so txt_provinces must already be bound.
     */
    private void setProviceText(LatestDetailedAddressEntity addressEntity) {
        txt_provinces.setText((addressEntity.getProvice() != null ? addressEntity.getProvice() : "") + " " + (addressEntity.getCity() != null ? addressEntity.getCity() : "") + " "+ (addressEntity.getCoun() != null ? addressEntity.getCoun() : ""));
    }

    /**
     * Skips showing when the manager is null or destroyed. executePendingTransactions makes the
     * dialog attach immediately, and any exception is only printed.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        if (manager == null || manager.isDestroyed()) {
            return;
        }
        try {
            super.show(manager, tag);
            manager.executePendingTransactions();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Releases both search clients. They are created in initView, so this assumes onCreateDialog
     * has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mSuggestionSearch.destroy();
        mPoiSearch.destroy();
    }
}
