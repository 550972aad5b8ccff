/*
 * Shows a bottom-sheet dialog for picking provinces, cities and districts, either one place or up
 * to three. A province list on the left opens either a recent-places list or a city list, and a
 * city opens its districts. Each list is loaded through CitysService callbacks that fill the
 * adapters and the shared list fields. Every pick goes through the same shared selection list,
 * cityGroupList, which the finish button or a direct pick passes to OnDialogListener as a start or
 * end address. A WeakHandler runs setup in order: provinces first, then the city adapter, then the
 * district adapter.
 */
package com.car.portal.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;
import com.car.portal.adapter.CityListAdapter;
import com.car.portal.adapter.SearchResultAdapter;
import com.car.portal.application.CarApplication;
import com.car.portal.entity.City;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.CitysService;
import com.car.portal.util.CitysLayoutManager;
import com.car.portal.util.ToastUtil;
import com.car.portal.widget.AntoLineUtil;
import com.car.portal.widget.EditTextSearch;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ProvincesPickerFragment extends DialogFragment{
    /**
     * Receives the result. It must be set through setDialogListener before the dialog is created,
     * because onCreateDialog dismisses at once when it is null.
     */
    public OnDialogListener mlistener;

    /**
     * Posts the staged setup messages 1, 2 and 3. The pending ones are removed in onDestroyView.
     */
    private WeakHandler myhandler;

    private ListView listView_provinces, listView_cities, listView_districts, listView_frequency;
    private LinearLayout ll_level2,ll_level3;
    private CityListAdapter adapterLevel2City, adapterLevel2Districts, adapterProvice, adapterLevel3City;
    private List<City> provinceList, cityList, districtsList, frequencyList;
    private List<City> search_citys_list, search_couns_list, cityGroupList;
    private AntoLineUtil citys_group;
    private String title, province_selectNum, city_selectNum, district_selectNum, city, district, province;
    private String address_choice_type = "start";
    /**
     * seclnum_level holds the level of the entry picked last, and newLevel the lowest level a
     * single pick must reach before finish accepts it. The three ids and frequencyId follow the
     * last pick at each level.
     */
    private int cityId,provinceId,districtId,seclnum_level,newLevel,frequencyId;
    private boolean isShowLately = true;
    private boolean isMultiple = false;
    private boolean isNationwide = false;
    /**
     * The entry picked last, in any list. Its level is what the finish check compares against
     * newLevel.
     */
    private City seclnumCity = new City();
    private TextView tv_finish;
    private EditTextSearch editTextSearch;
    private LinearLayout ll_search;
    private SearchResultAdapter searchCityAdapter, searchCouAdapter;
    private Dialog dialog;


    /**
     * Loads the level-2 children of a province code into cityList and the city adapter, then
     * clears the highlighted row. adapterLevel2City only exists once handler message 2 has run.
     */
    private void getCityLevel2(String level,String cityCode){

        CitysService.getCitysService().findCityList(level, cityCode, new HttpCallBack() {

            @Override
            public void onSuccess(Object... params) {
                if (params != null && params[0] != null) {
                    cityList = (List<City>) params[0];
                    // An empty result also clears what the adapter showed before.
                    if (cityList != null){
                        adapterLevel2City.update(cityList);
                        adapterLevel2City.setSelcetItem(-1);
                    }

                }
            }
        });
    }

    /**
     * Loads the level-3 children of a city code into districtsList and the district adapter,
     * clearing the highlighted row and the list position. It needs adapterLevel2Districts from
     * handler message 3.
     */
    private void getCityLevel3(String level,String cityCode){

        CitysService.getCitysService().findCityList(level, cityCode, new HttpCallBack() {

            @Override
            public void onSuccess(Object... params) {
                if (params != null && params[0] != null) {
                    districtsList = (List<City>) params[0];
                    if (districtsList != null) {
                        adapterLevel2Districts.update(districtsList,1);
                        adapterLevel2Districts.setSelcetItem(-1);
                        listView_districts.setSelection(-1);
                    }
                }
            }
        });
    }

    /**
     * Binds every view of the dialog's content and wires all listeners. It must run after
     * setContentView in onCreateDialog, because it looks views up on the dialog, and after the
     * arguments are read, because it uses title.
     */
    private void initView() {

        TextView tv_cancel = (TextView) dialog.findViewById(R.id.tv_cancel);
        TextView tv_title = (TextView) dialog.findViewById(R.id.tv_title);
        tv_finish = (TextView) dialog.findViewById(R.id.tv_finish);
        citys_group = dialog.findViewById(R.id.city_group);
        listView_provinces = (ListView) dialog.findViewById(R.id.list_provinces);
        listView_cities = (ListView) dialog.findViewById(R.id.list_cities);
        listView_frequency = (ListView) dialog.findViewById(R.id.list_frequency);
        listView_districts = (ListView) dialog.findViewById(R.id.list_districts);
        RecyclerView  rlv_city = dialog.findViewById(R.id.rlv_city);
        RecyclerView  rlv_coun = dialog.findViewById(R.id.rlv_coun);
        editTextSearch = dialog.findViewById(R.id.search_editText);
        ll_search = dialog.findViewById(R.id.ll_search);
        ll_level2 = dialog.findViewById(R.id.ll_level2);
        ll_level3 = dialog.findViewById(R.id.ll_level3);
        // The search-result panel stays hidden until a search returns at least one city or county.
        ll_search.setVisibility(View.GONE);
        searchCityAdapter = new SearchResultAdapter(search_citys_list);
        searchCouAdapter = new SearchResultAdapter(search_couns_list);
        rlv_city.setAdapter(searchCityAdapter);
        rlv_city.setLayoutManager(new CitysLayoutManager());
        rlv_coun.setAdapter(searchCouAdapter);
        rlv_coun.setLayoutManager(new CitysLayoutManager());

        // Tapping a search result, in either result list, goes through textSearch, the same
        // selection path the list clicks use.
        searchCouAdapter.setTextListener(this::textSearch);
        searchCityAdapter.setTextListener(this::textSearch);

        tv_title.setText(title);

        // Each search key triggers a remote search. The callback's params[0] holds matching cities
        // and params[1] matching counties.
        editTextSearch.setOnClickListener(new EditTextSearch.SearchListener() {
            @Override
            public void searchListener(String searchKey) {
                CitysService.getCitysService().citySearchList(searchKey, new HttpCallBack() {
                    @Override
                    public void onSuccess(Object... params) {
                        search_citys_list = (List<City>)params[0];
                        search_couns_list = (List<City>)params[1];

                        // The panel is hidden only when both lists are null or empty. A list that
                        // comes back empty also clears the data its adapter showed before.
                        if ((search_citys_list == null || search_citys_list.isEmpty())&&
                                (search_couns_list == null ||search_couns_list.isEmpty())){
                            ll_search.setVisibility(View.GONE);
                        }else {
                            ll_search.setVisibility(View.VISIBLE);
                            searchCityAdapter.setData(search_citys_list != null ? search_citys_list : new ArrayList<City>());
                            searchCouAdapter.setData(search_couns_list != null ? search_couns_list : new ArrayList<City>());
                        }

                    }
                },1);
            }

            @Override
            public void clearListener() {
                ll_search.setVisibility(View.GONE);
                if (search_citys_list!= null ){
                    search_citys_list.clear();
                }
            }

            @Override
            public void voiceListener() {

            }

            @Override
            public void strNullListener() {
                ll_search.setVisibility(View.GONE);
                if (search_citys_list!= null ){
                    search_citys_list.clear();
                }
            }
        });

        tv_cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        // Finish validates the selection and hands it to the listener. The district and
        // recent-list clicks also trigger it through callOnClick.
        tv_finish.setOnClickListener(v -> {
            // Only single mode checks the depth. For example, with newLevel 3 and a picked city at
            // level 2, 2 < 3 shows the "at least district" toast and returns without closing.
            // Multiple mode skips this check.
            if ((!isMultiple) && (seclnum_level < newLevel)){
                switch (newLevel){
                    case 3:
                        ToastUtil.show("至少得选择到区县！");
                    break;
                    case 2:
                        ToastUtil.show("至少得选择到市级！");
                    break;
                    case 1:
                        ToastUtil.show("至少得选择到省份！");
                    break;
                }
                return;
            }
            // An empty selection never closes the dialog. Any type starting with "start" calls
            // onDialogClickStart, and every other value calls onDialogClickEnd.
            if ((cityGroupList != null) && (cityGroupList.size() > 0)){
                if (address_choice_type.startsWith("start")){
                    mlistener.onDialogClickStart(cityGroupList);
                }else {
                    mlistener.onDialogClickEnd(cityGroupList);
                }
                dialog.dismiss();
            }else {
                ToastUtil.show("至少选择一项地址");
            }

        });

        // A province click moves the left highlight, records the province as the current pick and
        // then switches the right side between the recent list and that province's cities.
        listView_provinces.setOnItemClickListener((parent, view, position, id) -> {
            adapterProvice.setSelcetItem(position);
            province_selectNum = "" + provinceList.get(position).getCode();
            provinceId = provinceList.get(position).getCid();
            frequencyId = provinceList.get(position).getCid();
            seclnumCity = provinceList.get(position);

            // Code "0" is the synthetic recent entry that setProvinceInfo puts at index 0. Picking
            // it shows ll_level2 and reloads the recent list instead of fetching cities.
            if (province_selectNum.equals("0")){
                ll_level2.setVisibility(View.VISIBLE);
                ll_level3.setVisibility(View.GONE);
                if (adapterLevel3City != null && frequencyList != null){
                    adapterLevel3City.update(frequencyList);
                    adapterLevel3City.setSelcetItem(-1);
                }
            }else {
                ll_level2.setVisibility(View.GONE);
                ll_level3.setVisibility(View.VISIBLE);
                getCityLevel2("2", province_selectNum);
            }

            //最近选项不可加入选中城市中
            if ((newLevel <= 1) && !province_selectNum.equals("0")) {
                if (isMultiple) {
                    if (cityGroupList == null) {
                        cityGroupList = new ArrayList<>();
                    }
                    // One entry per province is kept. Entries from the same province are removed
                    // first, and i-- re-checks the index that shifted down after each removal.
                    // Example: with [A(p1), B(p2), C(p3)], a new p2 pick removes B, the size drops
                    // to 2, and the new pick is added.
                    if (!cityGroupList.isEmpty()) {
                        for (int i = 0; cityGroupList.size() > i; i++) {
                            if (cityGroupList.get(i).getProvice_id() == seclnumCity.getProvice_id()) {
                                cityGroupList.remove(i);
                                i--;
                            }
                        }
                        // The three-entry cap is checked only after same-province entries have
                        // been removed, so replacing a pick within a province always succeeds.
                        if (cityGroupList.size() < 3) {
                            cityGroupList.add(seclnumCity);
                        } else {
                            ToastUtil.show("地址最多可选三项！");
                        }
                    } else {
                        cityGroupList.add(seclnumCity);
                    }
                    // updateCityView appends chips, so the old chips are cleared first to avoid
                    // showing entries twice.
                    citys_group.removeAllViews();
                    updateCityView(parent);
                } else {
                    if (cityGroupList == null) {
                        cityGroupList = new ArrayList<>();
                    }
                    cityGroupList.clear();
                    cityGroupList.add(seclnumCity);
                }
            }

            // Switching province empties the district list, so districts of the earlier city
            // cannot be picked.
            if(adapterLevel2Districts!=null){
                adapterLevel2Districts.update(null);
                adapterLevel2Districts.setSelcetItem(-1);
            }

            listView_cities.setSelection(0);
            listView_districts.setSelection(0);
            // The province's own level becomes the reached depth. The city and district codes are
            // reset so that nothing from the earlier province carries over.
            seclnum_level = provinceList.get(position).getNewLevel();
            province = provinceList.get(position).getAreaName();
            city_selectNum = "";
            district_selectNum = "";
        });


        // A city click records the city, starts loading its districts and, when newLevel is at
        // most 2, treats the city as a selection under the same rules as a province click.
        listView_cities.setOnItemClickListener((parent, view, position, id) -> {
            if(adapterLevel2Districts!=null){
                adapterLevel2City.setSelcetItem(position);
                seclnumCity = cityList.get(position);
                city_selectNum = "" + seclnumCity.getCode();
                getCityLevel3("3", city_selectNum);
                cityId = cityList.get(position).getCid();
                frequencyId = cityList.get(position).getCid();
                seclnum_level = seclnumCity.getNewLevel();
                city = cityList.get(position).getAreaName();
                district_selectNum = "";
                // With newLevel 3 a city alone is not added to the selection, so only a district
                // can complete it.
                if (newLevel <= 2) {
                    if (isMultiple) {
                        if (cityGroupList == null) {
                            cityGroupList = new ArrayList<>();
                        }
                        if (!cityGroupList.isEmpty()) {
                            for (int i = 0; cityGroupList.size() > i; i++) {
                                if (cityGroupList.get(i).getProvice_id() == seclnumCity.getProvice_id()) {
                                    cityGroupList.remove(i);
                                    i--;
                                }
                            }
                            if (cityGroupList.size() < 3) {
                                cityGroupList.add(seclnumCity);
                            } else {
                                ToastUtil.show("地址最多可选三项！");
                            }
                        } else {
                            cityGroupList.add(seclnumCity);
                        }
                        citys_group.removeAllViews();
                        updateCityView(parent);
                    } else {
                        if (cityGroupList == null) {
                            cityGroupList = new ArrayList<>();
                        }
                        cityGroupList.clear();
                        cityGroupList.add(seclnumCity);
                    }
                }
            }

        });


        // A district click adds the district. In single mode it replaces the whole selection and
        // triggers finish at once.
        listView_districts.setOnItemClickListener((parent, view, position, id) -> {
            adapterLevel2Districts.setSelcetItem(position);
            City districts = districtsList.get(position);
            if (isMultiple) {
                if (cityGroupList == null) {
                    cityGroupList = new ArrayList<>();
                }
                if (!cityGroupList.isEmpty()) {
                    // Within the same province an entry is removed when it is the same district,
                    // when it is the district's parent or child by code and parentId, or when it
                    // sits exactly two levels above the district, such as its province. Other
                    // districts of that province are kept, since the loop continues without i--.
                    for (int i = 0; cityGroupList.size() > i; i++) {
                        if (cityGroupList.get(i).getProvice_id() == districts.getProvice_id()) {
                            if (cityGroupList.get(i).getNewLevel() == districts.getNewLevel()){
                                if (cityGroupList.get(i).getCode() == districts.getCode()){
                                    cityGroupList.remove(i);
                                }else {
                                    continue;
                                }
                            }else if ((cityGroupList.get(i).getCode() == districts.getParentId()) ||
                                    (cityGroupList.get(i).getParentId() == districts.getCode())){
                                cityGroupList.remove(i);
                            }else if((districts.getNewLevel() - cityGroupList.get(i).getNewLevel()) == 2){
                                cityGroupList.remove(i);
                            }else {
                                continue;
                            }
                            // Reached only after a removal, so the next entry, now at index i, is
                            // not skipped.
                            i--;
                        }
                    }
                    if (cityGroupList.size() < 3) {
                        cityGroupList.add(districts);
                    } else {
                        ToastUtil.show("地址最多可选三项！");
                    }
                } else {
                    cityGroupList.add(districts);
                }
                citys_group.removeAllViews();
                updateCityView(parent);
                seclnumCity = districtsList.get(position);
                seclnum_level = seclnumCity.getNewLevel();
                districtId = seclnumCity.getCid();
                frequencyId = seclnumCity.getCid();
                district = seclnumCity.getAreaName();
                // The picked district carries the name of the city it was opened from.
                seclnumCity.setCity(city);
            } else {
                if (cityGroupList == null) {
                    cityGroupList = new ArrayList<>();
                }
                cityGroupList.clear();
                cityGroupList.add(districts);
                seclnumCity = districtsList.get(position);
                district_selectNum = "" + seclnumCity.getCode();
                seclnum_level = seclnumCity.getNewLevel();
                districtId = seclnumCity.getCid();
                frequencyId = seclnumCity.getCid();
                district = seclnumCity.getAreaName();
                seclnumCity.setCity(city);
                // Simulates the finish click so that a single pick closes the dialog if it reaches
                // newLevel.
                tv_finish.callOnClick();
            }

        });

        // A click in the recent list, or the nationwide list, applies the same one-per-province
        // rule and then always triggers finish. In multiple mode this hands over the whole group
        // and closes the dialog.
        listView_frequency.setOnItemClickListener((parent, view, position, id) -> {
            adapterLevel3City.setSelcetItem(position);
            city_selectNum = "" + frequencyList.get(position).getCode();
            cityId = frequencyList.get(position).getCid();
            frequencyId = frequencyList.get(position).getCid();
            City frequency = frequencyList.get(position);
            if (isMultiple) {
                if (cityGroupList == null) {
                    cityGroupList = new ArrayList<>();
                }
                if (!cityGroupList.isEmpty()) {
                    for (int i = 0; cityGroupList.size() > i; i++) {
                        if (cityGroupList.get(i).getProvice_id() == frequency.getProvice_id()) {
                            cityGroupList.remove(i);
                            i--;
                        }
                    }
                    if (cityGroupList.size() < 3) {
                        cityGroupList.add(frequency);
                    } else {
                        ToastUtil.show("地址最多可选三项！");
                    }
                } else {
                    cityGroupList.add(frequency);
                }
                citys_group.removeAllViews();
                updateCityView(parent);
            } else {
                if (cityGroupList == null) {
                    cityGroupList = new ArrayList<>();
                }
                cityGroupList.clear();
                cityGroupList.add(frequency);
            }
            // The recent entry's own level counts as the reached depth, so a single pick from this
            // list can pass the finish check without going through the lower lists.
            seclnum_level = frequencyList.get(position).getNewLevel();
            city = frequencyList.get(position).getAreaName();
            seclnumCity = frequencyList.get(position);
            district_selectNum = "";
            tv_finish.callOnClick();
        });
    }


    /**
     * Puts every option into the arguments Bundle, which onCreateDialog reads back.
     */
    public static ProvincesPickerFragment newInstance(String title,int newLevel,String area_choice_type ,boolean isShowLately,
                                                      boolean isMultiple,List<City> cityGroupList,boolean isNationwide){
        ProvincesPickerFragment fragment = new ProvincesPickerFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("newLevel", newLevel);
        args.putString("type", area_choice_type);
        args.putBoolean("isShowLately", isShowLately);
        args.putBoolean("isMultiple", isMultiple);
        args.putBoolean("isNationwide", isNationwide);
        // The cast requires cityGroupList to be an ArrayList or null. Any other List
        // implementation throws ClassCastException here.
        args.putParcelableArrayList("cityGroupList", (ArrayList<? extends Parcelable>) cityGroupList);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Loads the recent places for newLevel into frequencyList and shows them in adapterLevel3City,
     * which is created on first use.
     */
    private void setFrequencyInfo(){
        CitysService.getCitysService().findFrequencyCitysNew( newLevel,new HttpCallBack(CarApplication.getInstance()) {

            @Override
            public void onSuccess(Object... params) {
                frequencyList = (List<City>) params[0];

                // Nationwide mode puts a "全国" entry with cid and code 0 at index 0, so it is
                // listed first.
                if (isNationwide){
                    City nationWide = new City();
                    nationWide.setAreaName("全国");
                    nationWide.setCid(0);
                    nationWide.setCode(0);
                    nationWide.setCity("全国");
                    nationWide.setProvice("全国");
                    nationWide.setLevel(0);
                    frequencyList.add(0, nationWide);
                }

                // The adapter is created once and later reused through update.
                if (adapterLevel3City == null) {
                    adapterLevel3City = new CityListAdapter(CarApplication.getInstance(), frequencyList, 1);
                    listView_frequency.setAdapter(adapterLevel3City);
                }
                adapterLevel3City.update(frequencyList);
                adapterLevel3City.setSelcetItem(-1);
            }
        });
    }


    /**
     * Loads the province list and selects index 0. When isShowLately is set, index 0 is the
     * synthetic "最近" entry, code 0, and the recent list is loaded with it.
     */
    private void setProvinceInfo() {

        if (provinceList == null || !provinceList.isEmpty()) {
            CitysService.getCitysService().findProvinceList(new HttpCallBack(CarApplication.getInstance()) {

                @Override
                public void onSuccess(Object... params) {
                    provinceList = (List<City>) params[0];

                    // The recent entry is added only after the fetch, so the row positions clicked
                    // later match provinceList exactly.
                    if (isShowLately) {
                        City frequency = new City();
                        frequency.setAreaName("最近");
                        frequency.setCid(0);
                        frequency.setCode(0);
                        frequency.setCity("最近");
                        frequency.setProvice("最近");
                        frequency.setShortName("最近");
                        frequency.setLevel(0);
                        provinceList.add(0, frequency);
                        setFrequencyInfo();
                    }
                    adapterProvice = new CityListAdapter(CarApplication.getInstance(), provinceList);
                    listView_provinces.setAdapter(adapterProvice);

                    // The first row starts selected. With the recent entry ll_level2 is shown,
                    // otherwise the first province's cities are shown in ll_level3.
                    if ((provinceList != null) && (!provinceList.isEmpty())) {
                        adapterProvice.setSelcetItem(0);
                        province_selectNum = "" + provinceList.get(0).getCode();
                        provinceId = provinceList.get(0).getCid();
                        frequencyId = provinceList.get(0).getCid();
                        seclnumCity = provinceList.get(0);
                        ll_level2.setVisibility(isShowLately ? View.VISIBLE : View.GONE);
                        ll_level3.setVisibility(isShowLately ? View.GONE : View.VISIBLE);
                        if (!isShowLately && adapterLevel2City != null) {
                            getCityLevel2("2", province_selectNum);
                        }
                    }
                }
            },1);
        } else {
            if (isShowLately) {
                City frequency = new City();
                frequency.setAreaName("最近");
                frequency.setCid(0);
                frequency.setCode(0);
                frequency.setCity("最近");
                frequency.setProvice("最近");
                frequency.setShortName("最近");
                frequency.setLevel(0);
                provinceList.add(0, frequency);
                setFrequencyInfo();
            }
            adapterProvice = new CityListAdapter(CarApplication.getInstance(), provinceList);
            listView_provinces.setAdapter(adapterProvice);
            if ((provinceList != null) && (!provinceList.isEmpty())) {
                adapterProvice.setSelcetItem(0);
                province_selectNum = "" + provinceList.get(0).getCode();
                provinceId = provinceList.get(0).getCid();
                frequencyId = provinceList.get(0).getCid();
                seclnumCity = provinceList.get(0);
                ll_level2.setVisibility(View.VISIBLE);
                ll_level3.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Builds the dialog window, reads the arguments, wires the views and starts the staged
     * loading. The height is 1.2 × the screen width, so a 1080-pixel-wide screen gives a
     * 1296-pixel-tall sheet anchored at the bottom.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity(), R.style.HMCBottomDialog);
        myhandler = new WeakHandler(this);

        dialog.setContentView(R.layout.fragment_prcker_city);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        Display d = window.getWindowManager().getDefaultDisplay();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        DisplayMetrics dm = new DisplayMetrics();
        d.getMetrics(dm);
        int screenWidth = dm.widthPixels; // 获取屏幕宽度
        lp.height = (int) (screenWidth * 1.2);
        window.setAttributes(lp);
        isShowLately = getArguments().getBoolean("isShowLately");
        isMultiple = getArguments().getBoolean("isMultiple");
        isNationwide = getArguments().getBoolean("isNationwide");
        title = getArguments().getString("title");
        newLevel = getArguments().getInt("newLevel");
        address_choice_type = getArguments().getString("type");
        // An earlier selection passed through newInstance becomes the starting cityGroupList, and
        // its chips are drawn by handler message 1.
        cityGroupList = getArguments().getParcelableArrayList("cityGroupList");

        initView();

        // Without a listener the dialog closes at once. Otherwise message 1 starts the province
        // load after this method returns.
        if (mlistener == null) {
            dismiss();
        } else {
            myhandler.sendEmptyMessage(1);
        }
        return dialog;

    }


    /**
     * Draws chips for a preselected list. It does not clear citys_group first, so it suits the
     * initial fill only.
     */
    public void setCityGroupList() {
        if (cityGroupList != null && !cityGroupList.isEmpty()){
            updateCityView(null);
        }
    }


    /**
     * Applies a tapped search result. In multiple mode it uses the same keep and remove rules as a
     * district click and clears the search text. In single mode it replaces the selection, reports
     * it right away without the depth check done by finish, and closes.
     */
    public void textSearch(City city){

        if (isMultiple) {
            if (cityGroupList == null) {
                cityGroupList = new ArrayList<City>();
            }
            if (!cityGroupList.isEmpty()) {
                // Same-province entries are removed when they are the same place, the result's
                // parent or child, or two levels above it. Other entries of that province stay.
                for (int i = 0; cityGroupList.size() > i; i++) {
                    if (cityGroupList.get(i).getProvice_id() == city.getProvice_id()) {
                        if (cityGroupList.get(i).getNewLevel() == city.getNewLevel()){
                            if (cityGroupList.get(i).getCode() == city.getCode()){
                                cityGroupList.remove(i);
                            }else {
                                continue;
                            }
                        }else if ((cityGroupList.get(i).getCode() == city.getParentId()) ||
                                (cityGroupList.get(i).getParentId() == city.getCode())){
                            cityGroupList.remove(i);
                        }else if((city.getNewLevel() - cityGroupList.get(i).getNewLevel()) == 2){
                            cityGroupList.remove(i);
                        }else {
                            continue;
                        }
                        i--;
                    }
                }
                if (cityGroupList.size() < 3) {
                    cityGroupList.add(city);
                } else {
                    ToastUtil.show("地址最多可选三项！");
                }
            } else {
                cityGroupList.add(city);
            }
            citys_group.removeAllViews();
            updateCityView(null);
            // Clearing the text returns the field to an empty search for the next pick.
            editTextSearch.setText("");
        } else {
            if (cityGroupList == null) {
                cityGroupList = new ArrayList<City>();
            }
            cityGroupList.clear();
            cityGroupList.add(city);

            if (address_choice_type.equals("start")){
                if( mlistener != null){
                    mlistener.onDialogClickStart(cityGroupList);
                }
            }else {

                if (mlistener != null) {

                    mlistener.onDialogClickEnd(cityGroupList);
                }
            }
            // Closes even when no listener is set.
            dialog.dismiss();
        }
    }


    /**
     * Adds one chip per selected place, showing its short name. Tapping a chip removes that place
     * from cityGroupList and removes the chip, and the group hides once nothing is left. Callers
     * clear citys_group first, because this method only appends.
     */
    public void updateCityView(ViewGroup parent) {
        if (cityGroupList != null && !cityGroupList.isEmpty()){
            citys_group.setVisibility(View.VISIBLE);
            for (int i = 0; i < cityGroupList.size(); i++) {
                View view = getLayoutInflater().inflate(R.layout.item_commoun_city, null);
                TextView text_records = (TextView) view.findViewById(R.id.txt_subscribe_city);
                City selectCity = cityGroupList.get(i);
                text_records.setText(cityGroupList.get(i).getShortName());
                citys_group.addView(view);
                // selectCity and view are captured per iteration, so each chip removes its own
                // entry even after earlier chips have shifted the list.
                text_records.setOnClickListener(v -> {
                    cityGroupList.remove(selectCity);
                    citys_group.removeView(view);
                    if (cityGroupList.isEmpty()){
                        citys_group.setVisibility(View.GONE);
                    }

                });
            }

        }else {
            citys_group.setVisibility(View.GONE);
        }
    }


    /**
     * Drops pending setup messages, so steps 2 and 3 do not touch views after they are destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (myhandler != null) {
            myhandler.removeMessages(1);
            myhandler.removeCallbacksAndMessages(null);
        }
    }

    public void setDialogListener(OnDialogListener listener) {
        this.mlistener = listener;
    }


    /**
     * Receives the final selection, a list of one to three places. The start callback is used for
     * a type starting with "start" in finish, or exactly "start" in textSearch, and the end
     * callback otherwise.
     */
    public interface OnDialogListener {

        void onDialogClickStart(List<City> selectCity);

        void onDialogClickEnd(List<City> selectCity);
    }

    /**
     * Holds the fragment only weakly, so pending messages do not keep a closed dialog in memory.
     * It is bound to the looper of the thread that calls onCreateDialog.
     */
    public static class WeakHandler extends Handler {

        WeakReference<ProvincesPickerFragment> weakReference;

        public WeakHandler(ProvincesPickerFragment pickerFragment) {
            weakReference = new WeakReference<ProvincesPickerFragment>(pickerFragment);
        }

        /**
         * Messages run as a chain: 1 loads provinces and draws chips, 2 attaches an empty city
         * adapter, and 3 attaches an empty district adapter. Each step posts the next with a 1 ms
         * delay.
         */
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ProvincesPickerFragment pickerFragment = weakReference.get();
            // The fragment has already been collected, so the message is ignored.
            if (pickerFragment == null) {
                return;
            }
            if (msg.what == 1) {
                pickerFragment.setProvinceInfo();
                pickerFragment.setCityGroupList();
                pickerFragment.myhandler.sendEmptyMessageDelayed(2, 1);
                //市
            } else if (msg.what == 2) {
                // The city adapter starts with no data. getCityLevel2 fills it once a province is
                // clicked, or for the first province when there is no recent entry.
                pickerFragment.adapterLevel2City = new CityListAdapter(CarApplication.getInstance(), null,1);
                pickerFragment.listView_cities.setAdapter(pickerFragment.adapterLevel2City);
                if (!pickerFragment.isShowLately && pickerFragment.province_selectNum != null) {
                    pickerFragment.getCityLevel2("2", pickerFragment.province_selectNum);
                }
                pickerFragment.myhandler.sendEmptyMessageDelayed(3, 1);
            } else if (msg.what == 3) {
                pickerFragment.adapterLevel2Districts = new CityListAdapter(CarApplication.getInstance(), null,1);
                pickerFragment.listView_districts.setAdapter(pickerFragment.adapterLevel2Districts);
             }

        }

    }

    /**
     * Does nothing when the manager is null or destroyed. Any exception thrown while showing is
     * ignored.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        if (manager == null || manager.isDestroyed()) {
            return;
        }
        try {
            super.show(manager, tag);
            // Runs the show transaction right away, so the dialog is added before this method
            // returns.
            manager.executePendingTransactions();
        } catch (Exception e) {
        }
    }
}
