/*
 * Lets the user build a goods search from a start city, an end city, a loading day and vehicle
 * length and type filters, runs it, and hands the result list back to the screen that started it.
 * onCreate fills the fields from the launching Intent and MMKV, shows the saved search history and
 * wires the views. Taps go to ButtonClickListener and history rows go to RecordAdapter; both write
 * straight into this activity's package-private fields and then call GoodsService with the shared
 * callBack. On success the callback packs the goods and every current filter into an Intent, sets
 * RETURN_CODE and finishes. Filters and up to five recent searches persist in MMKV between
 * launches.
 */
package com.car.portal.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;

import com.blankj.utilcode.util.GsonUtils;
import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.adapter.DiffBindingAdapter;
import com.car.portal.databinding.GoodsSearchNewBinding;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.City;
import com.car.portal.entity.GoodsDetailListEntity;
import com.car.portal.fragment.ProvincesPickerFragment;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.CitysService;
import com.car.portal.util.LogUtils;
import com.car.portal.util.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * City picks from ProvincesPickerFragment arrive through onDialogClickStart and onDialogClickEnd,
 * which update the same fields the search reads.
 */
public class GoodsSearchActivity extends RetriveBaseactivity implements ProvincesPickerFragment.OnDialogListener {

    /**
     * Result code given to setResult only when a search returns data; leaving through the home
     * button finishes without setting a result.
     */
    public static final int RETURN_CODE = 0x1245;
    private static final int REQUEST_START_CODE = 0x2001;
    private static final int REQUEST_END_CODE = 0x2002;
    /**
     * One callback instance shared by ButtonClickListener and RecordAdapter; it is created in
     * onCreate, and its success path closes this activity.
     */
    HttpCallBack callBack;
    GoodsSearchNewBinding binding;
    /**
     * City codes default to 0 when the launching Intent carries no code; names stay null in that
     * case, and ButtonClickListener refuses to search until both names are set.
     */
    int cityEndCode;
    String cityEndName;
    int cityStratCode;
    String cityStratName;
    /**
     * 地区搜索
     */
    private static double stratX, stratY, endX, endY;
    /**
     * 搜索时间
     */
    public int date = -1;

    /**
     * 车辆类型
     */
    StringBuilder carLen = new StringBuilder("不限车长");
    /**
     * Display text for the chosen body types, comma-joined after a pick; the default text means no
     * type filter.
     */
    String carType = "不限车型";

    /**
     * Comma-joined body type codes; "0" means no filter, and the request then leaves out
     * bodyTypeCode.
     */
    String carTypeV = "0";
    /**
     * Comma-joined length codes with the same "0" rule, controlling carLengthCode in the request.
     */
    String carLenV = "0";
    /**
     * Filled by the success callback and returned to the caller as a Serializable extra.
     */
    private List<GoodsDetailListEntity.DataEntity> goods;
    private int progress;
    private Context context;


    /**
     * Maps a day index to its label: 0 to 3 get their own strings, and any other value, including
     * the -1 used for any day, falls to txt_ui_11. RecordAdapter uses it for the history rows.
     */
    final String getDiverDay(int x) {
        String txt;
        switch (x) {
            case 0:
                txt = getString(R.string.txt_ui_7);
                break;
            case 1:
                txt = getString(R.string.txt_ui_8);
                break;
            case 2:
                txt = getString(R.string.txt_ui_9);
                break;
            case 3:
                txt = getString(R.string.txt_ui_10);
                break;
            default:
                txt = getString(R.string.txt_ui_11);
                break;
        }
        return txt;
    }

    /**
     * Loads the saved history list, which is newest first and shared by initRecords, keepRecord
     * and RecordAdapter.
     */
    private List<SearchRecord> getRecords() {
        //清除旧记录，只执行一次
        if (MMKV.defaultMMKV().getBoolean("SEARCH_RECOREDS_OLD", true)) {
            MMKV.defaultMMKV().remove("SEARCH_RECOREDS");
            MMKV.defaultMMKV().putBoolean("SEARCH_RECOREDS_OLD", false);
        }

        // A missing key yields an empty string, which Gson parses to null; callers treat null as
        // no history.
        return GsonUtils.fromJson(MMKV.defaultMMKV().getString("SEARCH_RECOREDS", ""), new TypeToken<List<SearchRecord>>() {
        }.getType());
    }

    /**
     * Sets up the toolbar with an up arrow and loads the start and end cities from the Intent and
     * the vehicle filters from MMKV, then shows them.
     */
    private void initCurrentCity() {
        String title = "查找货源";
        binding.includedView.toolbar.setTitle(title);

        setSupportActionBar(binding.includedView.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        Intent intent = getIntent();
        if (intent != null) {
            cityStratName = intent.getStringExtra("cityStrat");
            cityEndName = intent.getStringExtra("cityEnd");

            // Missing extras give code 0, which is still sent as startCode or endCode if the user
            // searches without picking a city.
            cityEndCode = intent.getIntExtra("endCode", 0);
            cityStratCode = intent.getIntExtra("startCode", 0);

            binding.goodsSearchSrc.setText(cityStratName);
            binding.goodsSearchArrive.setText(cityEndName);
            /**
             * 车长车型初始化
             */
            if (MMKV.defaultMMKV().contains("goods_search_car_length")) {
                // Restores the length label saved by ButtonClickListener or RecordAdapter.
                carLen = new StringBuilder().append(MMKV.defaultMMKV().getString("goods_search_car_length", ""));
            }

            if (MMKV.defaultMMKV().contains("goods_search_car_length_v")) {
                carLenV = MMKV.defaultMMKV().getString("goods_search_car_length_v", "");
                // A stored value equal to the placeholder text is turned into "0" so no length
                // filter is sent.
                if (carLenV.equals("不限车长")) carLenV = "0";
            }

            if (MMKV.defaultMMKV().contains("goods_search_car_type"))
                carType = MMKV.defaultMMKV().getString("goods_search_car_type", "");

            // Read even when the key is absent, falling back to "0", the no-filter code.
            carTypeV = MMKV.defaultMMKV().getString("goods_search_car_type_v", "0");
            if (carTypeV.equals("不限车型")) carTypeV = "0";
            // Label shows both filters, e.g. "9.6米 | 不限车型".
            binding.carLength.setText(String.format("%s | %s", carLen, carType));

        }
    }

    /**
     * 查询历史记录
     */
    private void initRecords() {
        // Shows the label and list only when at least one record exists; with null nothing is
        // bound.
        List<SearchRecord> records = getRecords();

        binding.txtRecord.setVisibility(records != null && !records.isEmpty() ? View.VISIBLE : View.GONE);
        binding.rlv.setVisibility(records != null && !records.isEmpty() ? View.VISIBLE : View.GONE);

        if (records != null) {
            // The adapter gets this same list instance, and RecordAdapter reorders it in place
            // when a row is tapped.
            DiffBindingAdapter adapter = new RecordAdapter(GoodsSearchActivity.this, R.layout.item_search_record, new SearchRecordDiffCallback(), false, records);
            binding.rlv.setAdapter(adapter);
            adapter.submitList(records);
        }
    }

    /**
     * 记录查询记录
     */
    final void keepRecord(String cityStratName, String cityEndName, int startCode, int endCode, int driverDay, String carLength, String carLengthV, String carType, String carTypeV) {
        // Adds a search to the front of the stored history, skipping exact repeats and keeping at
        // most five entries.
        List<SearchRecord> records = getRecords();
        if (records == null) records = new ArrayList<>();


        SearchRecord record = new SearchRecord();
        record.cityStratName = cityStratName;
        record.startCode = startCode;
        record.cityEndName = cityEndName;
        record.endCode = endCode;
        record.driverDay = driverDay;
        record.carLength = carLength;
        record.carLengthV = carLengthV;
        record.carType = carType;
        record.carTypeV = carTypeV;

        // SearchRecord.equals compares all nine fields, so repeating an identical search leaves
        // the stored order unchanged.
        for (SearchRecord r : records) {
            if (r.equals(record)) {
                return;
            }
        }

        records.add(0, record);

        // Trims from the tail until fewer than six remain: five old records plus the new one makes
        // six, the oldest is dropped, and five are left.
        while (records.size() >= 6) {
            records.remove(records.size() - 1);
        }

        if (!records.isEmpty()) {
            MMKV.defaultMMKV().putString("SEARCH_RECOREDS", GsonUtils.toJson(records));
        }
    }

    /**
     * One listener for the search button, the vehicle button and the day buttons; it dispatches on
     * view id.
     */
    private final View.OnClickListener listener = new ButtonClickListener(this);

    /**
     * The day buttons have no branch in ButtonClickListener; the chosen day is set by the radio
     * group listener in onCreate.
     */
    private void setupListeners() {
        //单击一次时间选择
        binding.goodsToday.setOnClickListener(listener);
        binding.goodsTomorrow.setOnClickListener(listener);
        binding.goodsAfterTomorrow.setOnClickListener(listener);
        binding.goodsAfterTwoDay.setOnClickListener(listener);
        binding.goodsSearchBtn.setOnClickListener(listener);

        //选择车长
        binding.carLength.setOnClickListener(listener);
        // Both city fields open the same picker, with the first argument choosing its mode.
        binding.goodsSearchSrc.setOnClickListener(v -> getListCity("start", ""));
        binding.goodsSearchArrive.setOnClickListener(v -> getListCity("end", ""));
    }

    /**
     * Only "end" opens the destination picker; any other value opens the start picker. The
     * activity registers itself as the dialog listener in both cases.
     */
    public void getListCity(String cityOrmajor, String provinceOrmajor) {
        ProvincesPickerFragment dialog;
        if (cityOrmajor.equals("end")) {
            dialog = ProvincesPickerFragment.newInstance("选择目的地",0,cityOrmajor,true,false,null,true);
            dialog.setDialogListener(this);
        } else {
            dialog = ProvincesPickerFragment.newInstance("选择出发地",0,cityOrmajor,true,false,null,true);
            dialog.setDialogListener(this);
        }
        dialog.show(getSupportFragmentManager(), "GoodsSearchActivity");
    }

    @SuppressLint("HandlerLeak")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before the init and setup calls below, since they all read views
        // from it.
        binding = GoodsSearchNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initCurrentCity();

        initRecords();

        setupListeners();

        callBack = new HttpCallBack(getApplicationContext()) {
            @Override
            public void onSuccess(Object... arg0) {
                // A non-empty result is taken as a BaseEntity whose data is the goods list; the
                // cast is unchecked.
                if (arg0 != null && arg0.length > 0) {
                    BaseEntity base = (BaseEntity) arg0[0];
                    goods = (List) base.getData();
                    LogUtils.e("GoodsSearchActi", "     goodssize:" + goods.size());

                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("goodsList", (Serializable) goods);
                    bundle.putString("cityStratName", cityStratName);
                    bundle.putInt("cityStratCode", cityStratCode);
                    bundle.putInt("cityEndCode", cityEndCode);
                    bundle.putString("cityEndName", cityEndName);
                    // date is -1 for any day or 0 to 3 for a specific day, as set by the radio
                    // group listener.
                    bundle.putInt("driverDay", date);
                    bundle.putString("carLength", carLen.toString());
                    bundle.putString("carLengthV", carLenV);
                    bundle.putString("carType", carType);
                    bundle.putString("carTypeV", carTypeV);
                    intent.putExtras(bundle);
                    // Sends every current filter back with the list so the caller can show or
                    // repeat the search.
                    setResult(RETURN_CODE, intent);
                    GoodsSearchActivity.this.finish();
                } else {
                    // An empty or missing result keeps the screen open and only shows a toast.
                    ToastUtil.show("没有找到数据");
                }
            }
        };


        // Every branch first resets all five labels to black and then highlights the checked one,
        // so only one label is ever white. The day index is -1 for all and 0 to 3 in button order,
        // matching getDiverDay.
        binding.goodsRadio.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.goods_all:
                    resetRadio();
                    binding.goodsAll.setTextColor(ContextCompat.getColor(GoodsSearchActivity.this, R.color.white));
                    date = -1;
                    break;
                case R.id.goods_today:
                    resetRadio();
                    binding.goodsToday.setTextColor(ContextCompat.getColor(GoodsSearchActivity.this, R.color.white));
                    date = 0;
                    break;
                case R.id.goods_tomorrow:
                    resetRadio();
                    binding.goodsTomorrow.setTextColor(ContextCompat.getColor(GoodsSearchActivity.this, R.color.white));
                    date = 1;
                    break;
                case R.id.goods_afterTomorrow:
                    resetRadio();
                    binding.goodsAfterTomorrow.setTextColor(ContextCompat.getColor(GoodsSearchActivity.this, R.color.white));
                    date = 2;
                    break;
                case R.id.goods_afterTwoDay:
                    resetRadio();
                    binding.goodsAfterTwoDay.setTextColor(ContextCompat.getColor(GoodsSearchActivity.this, R.color.white));
                    date = 3;
                    break;
            }
        });

        if (MMKV.defaultMMKV().contains("goods_search_city_list")) { //初始化常用城市列表
            String json = MMKV.defaultMMKV().getString("goods_search_city_list", null);
            List<City> cities = GsonUtils.fromJson(json, new TypeToken<List<City>>() {
            }.getType());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu items are added here; returning true only keeps the options menu enabled.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases the view tree; any listener that touches binding after this point would find
        // null.
        binding = null;
    }

    /**
     * Tells the history list how to match rows: the same start and end codes mean the same row,
     * and the other fields decide whether it needs a redraw.
     */
    public static class SearchRecordDiffCallback extends DiffUtil.ItemCallback<SearchRecord> {

        private SearchRecordDiffCallback() {
        }

        @Override
        public boolean areItemsTheSame(@NonNull SearchRecord oldItem, @NonNull SearchRecord newItem) {
            // A record that differs only in day or vehicle filters counts as the same row with
            // changed contents.
            return oldItem.startCode == newItem.startCode && oldItem.endCode == newItem.endCode;
        }

        @Override
        public boolean areContentsTheSame(@NonNull SearchRecord oldItem, @NonNull SearchRecord newItem) {
            return oldItem.driverDay == newItem.driverDay &&
                    Objects.equals(oldItem.cityStratName, newItem.cityStratName) &&
                    Objects.equals(oldItem.cityEndName, newItem.cityEndName) &&
                    Objects.equals(oldItem.carLength, newItem.carLength) &&
                    Objects.equals(oldItem.carLengthV, newItem.carLengthV) &&
                    Objects.equals(oldItem.carType, newItem.carType) &&
                    Objects.equals(oldItem.carTypeV, newItem.carTypeV);
        }
    }

    /**
     * One saved search. Gson stores these public fields as JSON under SEARCH_RECOREDS, and
     * RecordAdapter replays them.
     */
    public static class SearchRecord {
        public String cityStratName;
        public int startCode;
        public String cityEndName;
        public int endCode;
        public int driverDay;
        public String carLength;
        public String carLengthV;
        public String carType;
        public String carTypeV;

        /**
         * All nine fields must match, so keepRecord treats searches that differ only in day or
         * vehicle filters as distinct.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            SearchRecord that = (SearchRecord) o;
            return startCode == that.startCode &&
                    driverDay == that.driverDay &&
                    endCode == that.endCode &&
                    Objects.equals(cityStratName, that.cityStratName) &&
                    Objects.equals(cityEndName, that.cityEndName) &&
                    Objects.equals(carLength, that.carLength) &&
                    Objects.equals(carLengthV, that.carLengthV) &&
                    Objects.equals(carType, that.carType) &&
                    Objects.equals(carTypeV, that.carTypeV);
        }

        /**
         * Hashes the same fields equals compares, keeping the two consistent.
         */
        @Override
        public int hashCode() {
            return Objects.hash(startCode, cityStratName, endCode, cityEndName, driverDay, carLength, carLengthV, carType, carTypeV);
        }
    }

    @Override
    public void onDialogClickStart(List<City> cities) {
        // Only the first city in the list is used; a null or empty list changes nothing.
        if (cities != null && !cities.isEmpty()) {
            binding.goodsSearchSrc.setText(cities.get(0).getAreaName());
            cityStratName = cities.get(0).getCity();
            cityStratCode = cities.get(0).getCode();
            // The chosen start code is saved to MMKV together with the city's name.
            MMKV.defaultMMKV().putInt("goods_search_city_start_CODE", cityStratCode);
            MMKV.defaultMMKV().putString("goods_search_city_start_NAME", cities.get(0).getCity());

            // A cid of 0 skips the frequency update in CitysService.
            if (cities.get(0).getCid() != 0) {
                CitysService.getCitysService().updateCityFrequency(cities.get(0));
            }

            LogUtils.e("GoodsSearch", "    " + cities.get(0));
        }
    }

    @Override
    public void onDialogClickEnd(List<City> cities) {

        // Same flow as the start pick, but it fills the destination field and its own MMKV keys.
        if (cities != null && !cities.isEmpty()) {
            binding.goodsSearchArrive.setText(cities.get(0).getAreaName());
            cityEndName = cities.get(0).getCity();
            cityEndCode = cities.get(0).getCode();
            MMKV.defaultMMKV().putInt("goods_search_city_end_code", cityEndCode);
            MMKV.defaultMMKV().putString("goods_search_city_end_name", cityEndName);

            if (cities.get(0).getCid() != 0) {
                CitysService.getCitysService().updateCityFrequency(cities.get(0));
            }

        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow closes the screen without a result, unlike a successful search.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Sets every day label back to black; the radio group listener calls it before highlighting
     * the checked label.
     */
    public void resetRadio() {
        binding.goodsAll.setTextColor(ContextCompat.getColor(GoodsSearchActivity.this, R.color.black));
        binding.goodsToday.setTextColor(ContextCompat.getColor(GoodsSearchActivity.this, R.color.black));
        binding.goodsTomorrow.setTextColor(ContextCompat.getColor(GoodsSearchActivity.this, R.color.black));
        binding.goodsAfterTomorrow.setTextColor(ContextCompat.getColor(GoodsSearchActivity.this, R.color.black));
        binding.goodsAfterTwoDay.setTextColor(ContextCompat.getColor(GoodsSearchActivity.this, R.color.black));

    }
}
