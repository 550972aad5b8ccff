/*
 * Shows a paged list of vehicles that match a route filter: start city, destination city, date,
 * and vehicle type and length. Start and destination come from the launching intent. When neither
 * is given, a city lookup through citysCallBack fills in the start city. Every picker writes its
 * result into the shared filter fields and then calls autoRefresh. The refresh listener resets to
 * page 1 and runs getData, and load-more bumps currentPage first. refreshCallBack then replaces or
 * appends rows, rolls the page back when a load-more fails, and enables load-more only after a
 * full page arrives.
 */
package com.car.portal.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.adapter.FindGoodsCarAdapter;
import com.car.portal.databinding.ActivityFindGoodsBinding;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.City;
import com.car.portal.entity.FindGoodsCarListEntity;
import com.car.portal.entity.GoodsDetailListEntity;
import com.car.portal.fragment.CarBodyTypeFragment;
import com.car.portal.fragment.ProvincesPickerFragment;
import com.car.portal.http.HttpCallBack;
import com.car.portal.model.ComCity;
import com.car.portal.service.GoodsService;
import com.car.portal.util.Click;
import com.car.portal.util.StringUtil;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class FindGoodsCarActivity extends RetriveBaseactivity {
    /**
     * Intent extra keys for the Serializable StartEndEntity values that onCreate reads back; the
     * start entity feeds startCode and the destination entity feeds addCode.
     */
    public static final String START_ENTITY = "start_entity"; // 首页出发地入参描述
    public static final String END_ENTITY = "end_entity"; // 首页目的地入参描述

    private ActivityFindGoodsBinding binding;

    private FindGoodsCarAdapter mFindGoodsCarAdapter;

    /**
     * Both codes stay 0 until a city is chosen, and getData always sends them, so an unchosen side
     * goes out as 0.
     */
    private int startCode; //出发地code
    private int addCode; //目的地code
    /**
     * Null until a date is picked; once picked it holds a yyyy-MM-dd string from getTime.
     */
    private String arrDate; //确认时间
    private int carType; //车型
    /**
     * The carLength int is stored but never sent; getData sends carLengthName as the carLength
     * parameter instead.
     */
    private int carLength; //车长
    private String carTypeName; //车型name
    private String carLengthName; //车长name

    // 定义每页显示的数据量
    private final int pageSize = 20;
    /**
     * Starts at 0 and becomes 1 on the first refresh; loadMore raises it, and a failed load-more
     * lowers it again.
     */
    private int currentPage;
    /**
     * Records whether the request in flight is a load-more, so the callbacks know whether to roll
     * currentPage back.
     */
    private boolean isLoadMore = false;
    /**
     * Numbers each page request; only the reply to the latest one is handled, and load-more waits
     * until that reply has come.
     */
    private int requestSeq;
    private boolean isRequesting = false;

    // 接口服务类
    private GoodsService goodsService;

    // 数据列表
    private final List<FindGoodsCarListEntity.DataEntity> findGoodsCarData = new ArrayList<>();

    /**
     * 跳转方法
     */
    public static void start(Activity activity, GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity startCode, GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity endCode) {
        // A null activity makes this a no-op; either entity may be null, and onCreate handles each
        // one separately.
        if (activity == null) {
            return;
        }

        Intent intent = new Intent(activity, FindGoodsCarActivity.class);
        intent.putExtra(START_ENTITY, startCode);
        intent.putExtra(END_ENTITY, endCode);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFindGoodsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initToolbar();

        // If an extra is missing, this yields null, and the matching field keeps its default of 0.
        GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity startEntity = (GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity) getIntent()
                .getSerializableExtra(START_ENTITY);
        GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity endEntity = (GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity) getIntent()
                .getSerializableExtra(END_ENTITY);

        goodsService = new GoodsService();

        // initViews must run before autoRefresh below so the refresh listener is already attached
        // when the refresh fires.
        initViews();

        // 页面上展示城市名称
        if (startEntity != null) {
            startCode = startEntity.getCity();
            binding.tvStart.setText(startEntity.getCityName());
        }
        if (endEntity != null) {
            addCode = endEntity.getCity();
            binding.tvDestination.setText(endEntity.getCityName());
        }

        // With at least one route end known, loading starts at once; otherwise the start city is
        // looked up first, and citysCallBack starts the refresh afterwards.
        if (startEntity != null || endEntity != null) {
            // 刷新页面
            binding.refreshLayout.autoRefresh();
        } else {
            goodsService.findComCitys(citysCallBack);
        }

        setClickListeners();
    }

    public void initToolbar() {
        Toolbar toolbar = binding.includedView.toolbar;
        toolbar.setTitle("求货车辆");
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // 关闭当前Activity
            this.finish();
        }

        // Returns true for every menu item, not only the Up button.
        return true;
    }

    private void initViews() {
        // 空数据视图
        View emptyView = View.inflate(FindGoodsCarActivity.this, R.layout.view_adapter_empty, null);

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        // Load-more stays off until refreshCallBack gets back a page with at least pageSize rows.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // A pull or auto refresh always restarts at page 1 in replace mode;
            // finishRefresh(1000) schedules the header to close, and the callbacks also close it
            // when the reply comes.
            currentPage = 1;
            isLoadMore = false;
            getData();
            refreshLayout.finishRefresh(1000);
        });

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The footer close is scheduled before the request goes out; isLoadMore must be set
            // before loadMore so the callbacks see the right mode.
            binding.refreshLayout.finishLoadMore(1000);
            if (isRequesting) return;
            isLoadMore = true;
            loadMore();
        });

        // The adapter shares the findGoodsCarData instance, so rows are changed in place with
        // clear and addAll rather than by swapping in a new list.
        mFindGoodsCarAdapter = new FindGoodsCarAdapter(FindGoodsCarActivity.this, findGoodsCarData);
        mFindGoodsCarAdapter.setEmptyView(emptyView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(FindGoodsCarActivity.this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(mFindGoodsCarAdapter);

        // 设置空数据视图的点击事件
        emptyView.setOnClickListener(v -> binding.refreshLayout.autoRefresh());
    }

    private void setClickListeners() {
        binding.btnStart.setOnClickListener(view -> {
            // When Click.isFastClick reports a rapid repeat tap, the tap is ignored so a dialog
            // does not open twice.
            if (Click.isFastClick()) return;

            showSelectStart();
        });

        binding.btnDestination.setOnClickListener(view -> {
            if (Click.isFastClick()) return;

            showSelectDestination();
        });

        binding.btnDate.setOnClickListener(view -> {
            if (Click.isFastClick()) return;

            showTimePickerView();
        });

        binding.btnCarType.setOnClickListener(view -> {
            if (Click.isFastClick()) return;

            showCarBodyType();
        });
    }

    private void showTimePickerView() {
        Calendar curCalendar = Calendar.getInstance();
        // The picker opens on the current time, and the earliest date it allows is yesterday.
        Calendar selectedDate = Calendar.getInstance();

        // 从前一天开始
        Calendar startDateCalendar = Calendar.getInstance();
        startDateCalendar.setTime(new Date());
        startDateCalendar.add(Calendar.DAY_OF_MONTH, -1);

        // 最大十年
        Calendar endDateCalendar = Calendar.getInstance();
        endDateCalendar.set(curCalendar.get(Calendar.YEAR) + 10, Calendar.DECEMBER, 31);

        new TimePickerBuilder(FindGoodsCarActivity.this, (date, v) -> {
            // 回传日期
            arrDate = getTime(date);
            binding.tvDate.setText(arrDate);
            // 刷新页面
            binding.refreshLayout.autoRefresh();

        }).setDate(selectedDate).setRangDate(startDateCalendar, endDateCalendar).build().show();
    }

    // 车型、车长选择
    private void showCarBodyType(){
        // An empty name is shown as 不限 in the dialog; the codes are passed through as they are.
        CarBodyTypeFragment carTypeDialog = CarBodyTypeFragment.newInstance(carType, StringUtil.isNullOrEmpty(carTypeName) ? "不限" : carTypeName,
                carLength, StringUtil.isNullOrEmpty(carLengthName) ? "不限" : carLengthName);
        carTypeDialog.show(getSupportFragmentManager(), "CarBodyTypeFragment");
        carTypeDialog.setDialogListener((carType, carTypeName, carLength, carLengthName) -> {
            // Both codes arrive as strings and are parsed here, so a non-numeric value throws
            // NumberFormatException.
            this.carType = Integer.parseInt(carType);
            this.carLength = Integer.parseInt(carLength);
            this.carTypeName = carTypeName;
            // An empty length, or a length of 不限, is stored as "0", and that value is what the
            // request sends.
            if (!StringUtil.isNullOrEmpty(carLengthName)) {
                this.carLengthName = "不限".equals(carLengthName) ? "0" : carLengthName;
            } else {
                this.carLengthName = "0";
            }
            // The label uses the dialog's own carLengthName argument, so choosing 不限 shows 不限 even
            // though the field holds "0".
            binding.tvCarType.setText(String.format("%s %s", this.carTypeName, carLengthName));

            binding.refreshLayout.autoRefresh();
        });
    }

    private void showSelectDestination() {
        // 选择省市区县，选择后刷新列表
        ProvincesPickerFragment provincesPickerFragment = ProvincesPickerFragment.newInstance("选择目的地", 0,
                "end", true, false, null, true);
        provincesPickerFragment.setDialogListener(new ProvincesPickerFragment.OnDialogListener() {
            @Override
            public void onDialogClickStart(List<City> selectedCitys) {
            }

            @Override
            public void onDialogClickEnd(List<City> selectedCitys) {
                // Only the first selected entry is used, and only if it has a city name; otherwise
                // nothing changes and no refresh runs.
                if (selectedCitys != null && !selectedCitys.isEmpty() && selectedCitys.get(0) != null && selectedCitys.get(0).getCity() != null) {
                    // The request sends the numeric code from getCode, while the label shows the
                    // city name.
                    addCode = selectedCitys.get(0).getCode();
                    binding.tvDestination.setText(selectedCitys.get(0).getCity());

                    // 刷新页面
                    binding.refreshLayout.autoRefresh();
                }
            }
        });
        provincesPickerFragment.show(getSupportFragmentManager(), "destinationFragment");
    }

    private void showSelectStart() {
        // 选择省市区县，选择后刷新列表
        ProvincesPickerFragment provincesPickerFragment = ProvincesPickerFragment.newInstance("选择出发地", 0,
                "end", true, false, null, true);
        // Both pickers are created with "end", so the selection comes back through
        // onDialogClickEnd, and onDialogClickStart is left empty.
        provincesPickerFragment.setDialogListener(new ProvincesPickerFragment.OnDialogListener() {
            @Override
            public void onDialogClickStart(List<City> selectedCitys) {
            }

            @Override
            public void onDialogClickEnd(List<City> selectedCitys) {
                if (selectedCitys != null && !selectedCitys.isEmpty() && selectedCitys.get(0) != null && selectedCitys.get(0).getCity() != null) {
                    startCode = selectedCitys.get(0).getCode();
                    binding.tvStart.setText(selectedCitys.get(0).getCity());

                    // 刷新页面
                    binding.refreshLayout.autoRefresh();
                }
            }
        });
        provincesPickerFragment.show(getSupportFragmentManager(), "startFragment");
    }

    /**
     * The parameters are rebuilt from the current fields on every call, so a picker's change
     * applies to the next request; arrDate goes out as null when no date was picked.
     */
    private void getData() {
        Map<String, Object> params = new HashMap<>();
        // 页码
        params.put("page", currentPage);
        // 每页数量
        params.put("pageSize", pageSize);
        // 出发地
        params.put("startCode", startCode);
        // 目的地
        params.put("addCode", addCode);
        // 车型
        params.put("carType", carType);
        // 车长
        params.put("carLength", carLengthName);
        // 时间
        params.put("arrDate", arrDate);

        // Only the reply to the latest request is passed to refreshCallBack, which reads
        // currentPage and isLoadMore as they are when the reply arrives.
        final int seq = ++requestSeq;
        isRequesting = true;
        goodsService.findCarArriverList(params, new HttpCallBack() {
            @Override
            public void onError(Object... objects) {
                if (seq != requestSeq) return;
                isRequesting = false;
                refreshCallBack.onError(objects);
            }

            @Override
            public void onFail(int i, String s, boolean b) {
                if (seq != requestSeq) return;
                isRequesting = false;
                refreshCallBack.onFail(i, s, b);
            }

            @Override
            public void onSuccess(Object... objects) {
                if (seq != requestSeq) return;
                isRequesting = false;
                refreshCallBack.onSuccess(objects);
            }
        });
    }

    public void loadMore() {
        // The page moves forward before the request; if the request fails, refreshCallBack moves
        // it back.
        currentPage += 1;

        getData();
    }

    private String getTime(Date date) {
        // A new formatter is created on each call, with output such as 2024-03-05 for that date.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return format.format(date);
    }

    /**
     * Built with the no-argument HttpCallBack constructor, unlike refreshCallBack, which is given
     * the activity.
     */
    private final HttpCallBack citysCallBack = new HttpCallBack() {
        @Override
        public void onError(Object... objects) {
            super.onError(objects);
            // A lookup error still loads the list, with startCode left at 0.
            binding.refreshLayout.autoRefresh();
        }

        @Override
        public void onFail(int i, String s, boolean b) {
            super.onFail(i, s, b);
        }

        @Override
        public void onSuccess(Object... objects) {
            // An empty reply returns before any refresh, so the list stays empty until the user
            // refreshes.
            if (objects == null || objects.length <= 0) {
                return;
            }

            super.onSuccess(objects);
            try {
                // A cast or read failure is swallowed; the list refreshes either way, and a
                // cityCode of 0 leaves the start label untouched.
                ComCity data = (ComCity) objects[0];
                startCode = data.getCityCode();
                if (startCode != 0) {
                    binding.tvStart.setText(data.getCity());
                }

                // 刷新页面
                binding.refreshLayout.autoRefresh();

            } catch (Exception ex) {
            }

            // 刷新页面
            binding.refreshLayout.autoRefresh();
        }
    };

    /**
     * Handles every page request, both refreshes and load-mores.
     */
    private final HttpCallBack refreshCallBack = new HttpCallBack(this) {
        @Override
        public void onError(Object... objects) {
            super.onError(objects);
            // If a load-more for page 3 fails, currentPage drops back to 2, so the next load-more
            // asks for page 3 again.
            if (isLoadMore) {
                currentPage--;
            }

            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        }

        @Override
        public void onFail(int i, String s, boolean b) {
            super.onFail(i, s, b);
            if (isLoadMore) {
                currentPage--;
            }

            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        }

        @Override
        public void onSuccess(Object... objects) {
            // Both indicators are closed before the empty check, so they stop even when the reply
            // carries nothing.
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();

            if (objects == null || objects.length <= 0) {
                return;
            }

            super.onSuccess(objects);
            BaseEntity<List<FindGoodsCarListEntity.DataEntity>> response = (BaseEntity<List<FindGoodsCarListEntity.DataEntity>>) objects[0];
            List<FindGoodsCarListEntity.DataEntity> data = response.getData();
            if (data != null) {
                // Page 1 (or the 0 default) replaces all rows and scrolls to the top; later pages
                // are appended.
                if (currentPage <= 1) {
                    findGoodsCarData.clear();
                    findGoodsCarData.addAll(data);
                    mFindGoodsCarAdapter.notifyDataSetChanged();
                    // scrollToTop
                    binding.recyclerView.smoothScrollToPosition(0);
                } else {
                    findGoodsCarData.addAll(data);
                    mFindGoodsCarAdapter.notifyDataSetChanged();
                }

                // 当数据量不足一页时，关闭加载更多
                binding.refreshLayout.setEnableLoadMore(data.size() >= pageSize);
            }
        }
    };

}
