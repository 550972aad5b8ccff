/*
 * Lists the contacts who viewed or called about one goods record, and lets the user phone a
 * contact or open a map showing that contact against the route. initView reads goodsId, type,
 * route, distance and title from the intent and sets up the list; onCreate then loads page 0 if
 * goodsId is set. getLookListData posts goodsId, curPage and type to TradingCountService.
 * Pull-to-refresh resets curPage to 0 and replaces the list, while load-more increments curPage
 * and appends. Every callback returns early once the screen is finishing or onDestroy has cleared
 * binding.
 */
package com.car.portal.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.mapapi.model.LatLng;
import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity2;
import com.car.portal.adapter.ContactAdapter;
import com.car.portal.databinding.ActivityLookTradingBinding;
import com.car.portal.entity.Address;
import com.car.portal.entity.GoodsContactData;
import com.car.portal.entity.GoodsDetailListEntity;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.TradingCountService;
import com.car.portal.service.UserService;
import com.car.portal.util.HmcMapUtils;
import com.car.portal.view.LinearItemDecoration;
import com.car.portal.widget.PhoneDialogHelper;
import com.google.android.material.snackbar.Snackbar;
import com.beltatix.baidumap.sdk.NaviLauncher;

import navi.OrderInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LookTradingActivity extends RetriveBaseactivity2 {

    private ActivityLookTradingBinding binding;
    /**
     * The same list instance the adapter was built with, so the adapter sees changes after
     * notifyDataSetChanged. It is cleared and refilled, never replaced.
     */
    private List<GoodsContactData.DataBean> contactList;
    private ContactAdapter contactAdapter;
    /**
     * Passed as text into the navigation info; it is 0 when the extra is absent.
     */
    private double distance;
    private int goodsId;
    /**
     * Read from the intent (default 0) and sent unchanged with every request.
     */
    private int type;
    private TradingCountService tradingCountService;
    /**
     * Used by the map action; the second loading and unloading points are shown only when their
     * lists hold more than one entry.
     */
    GoodsDetailListEntity.DataEntity.RoutesEntity routes;
    /**
     * Page index sent with each request. It starts at 0 and is reset to 0 by refresh.
     */
    private int curPage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLookTradingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView();
        tradingCountService = new TradingCountService(this);
        // goodsId stays 0 when initView left early, so no request is made for a screen that is
        // already closing.
        if (goodsId != 0)
            getLookListData();
    }

    public void getLookListData() {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("curPage", curPage);
        map.put("type", type);
        // Recreated here in case a call arrives after onDestroy cleared the field.
        if (tradingCountService == null) {
            tradingCountService = new TradingCountService(this);
        }
        tradingCountService.getLookORCallContact(map, new HttpCallBack(this) {
            @Override
            public void onSuccess(Object... objs) {
                // The response can arrive after the user has left the screen. binding is null
                // after onDestroy, so touching the views would fail.
                if (binding == null || isFinishing() || isDestroyed()) {
                    return;
                }
                binding.srlLook.finishLoadMore();
                binding.srlLook.finishRefresh();

                if (curPage == 0) {
                    // If the response is the very list the adapter holds, clearing it would also
                    // empty the data about to be added, so the list is left as it is.
                    if (contactList == objs[0]) {
                        return;
                    }
                    contactList.clear();
                }

                // Unchecked cast. On page 0 this replaces the content, and on later pages it
                // appends.
                contactList.addAll((ArrayList<GoodsContactData.DataBean>) objs[0]);
                if (contactAdapter != null) {
                    contactAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(int state, String msg, boolean onFail) {
                if (binding == null || isFinishing() || isDestroyed()) {
                    return;
                }

                // Base handling runs only while the screen is alive; afterwards both indicators
                // are stopped.
                super.onFail(state, msg, onFail);
                if (curPage > 0) {
                    curPage -= 1;
                }
                binding.srlLook.finishLoadMore();
                binding.srlLook.finishRefresh();
            }

            @Override
            public void onError(Object... objs) {
                if (binding == null || isFinishing() || isDestroyed()) {
                    return;
                }

                super.onError(objs);
                if (curPage > 0) {
                    curPage -= 1;
                }
                binding.srlLook.finishLoadMore();
                binding.srlLook.finishRefresh();
            }
        });
    }

    public void initView() {
        // Without goodsId the screen closes itself and skips all setup below.
        if (!getIntent().hasExtra("goodsId")) {
            onBackPressed();
            return;
        }

        if (getIntent().hasExtra("Routes")) {
            routes = (GoodsDetailListEntity.DataEntity.RoutesEntity) getIntent().getSerializableExtra("Routes");
        }

        if (getIntent().hasExtra("distance")) {
            distance = getIntent().getDoubleExtra("distance", 0);
        }

        goodsId = getIntent().getIntExtra("goodsId", 0);
        type = getIntent().getIntExtra("type", 0);
        contactList = new ArrayList<>(0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvLook.setLayoutManager(layoutManager);
        binding.rvLook.addItemDecoration(new LinearItemDecoration(this, layoutManager));
        contactAdapter = new ContactAdapter(R.layout.item_contact, contactList);
        contactAdapter.addChildClickViewIds(R.id.call, R.id.local);
        contactAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.call) {
                // With no phone number, the reason from getTelMsg is shown instead of dialing.
                if (TextUtils.isEmpty(contactList.get(position).getTel())) {
                    Snackbar.make(binding.getRoot(), "用户没有留下手机号码：" + contactList.get(position).getTelMsg()
                            , Snackbar.LENGTH_SHORT).show();
                    return;
                }

                PhoneDialogHelper.ShowTelPhone(this, contactList.get(position).getTel());
            } else if (id == R.id.local) {
                if (routes == null) {
                    return;
                }
                Address address = UserService.getUserService().getAddress();
                // Hands the contact's name, phone, Baidu coordinates and the trip distance to the
                // navigation launcher before the map opens.
                NaviLauncher.setNaviDefaultInfo(new OrderInfo.Builder().driverName(contactList.get(position).getName())
                        .driverTell(contactList.get(position).getTel())
                        .baiduLat(contactList.get(position).getLatitude())
                        .baiduLng(contactList.get(position).getLongitude())
                        .totalDistance(String.valueOf(distance))
                        .build());
                // Expects routes to hold at least one start point and one end point. The user's
                // own position is added only when an address is known, parsed from its text
                // latitude and longitude.
                HmcMapUtils.seeDriverWithGoods(new LatLng(routes.getStart().get(0).getLatitude(), routes.getStart().get(0).getLongitude()),
                        "装货点 " + routes.getStart().get(0).getIntro(),
                        routes.getStart().size() > 1 ? new LatLng(routes.getStart().get(1).getLatitude(), routes.getStart().get(1).getLongitude()) : null,
                        routes.getStart().size() > 1 ? "装货点 " + routes.getStart().get(1).getIntro() : null,
                        new LatLng(routes.getEnd().get(0).getLatitude(), routes.getEnd().get(0).getLongitude()),
                        "卸货点 " + routes.getEnd().get(0).getIntro(),
                        routes.getEnd().size() > 1 ? new LatLng(routes.getEnd().get(1).getLatitude(), routes.getEnd().get(1).getLongitude()) : null,
                        routes.getEnd().size() > 1 ? "卸货点 " + routes.getEnd().get(1).getIntro() : null,
                        new LatLng(contactList.get(position).getLatitude(), contactList.get(position).getLongitude()),
                        address == null ? null : new LatLng(Double.valueOf(address.getLatitude()), Double.valueOf(address.getLongitude())));
            }
        });

        binding.rvLook.setAdapter(contactAdapter);
        // Inflated without a parent; the adapter shows it while contactList is empty.
        View view = LayoutInflater.from(this).inflate(R.layout.empyt_view_check_goods, null);
        contactAdapter.setEmptyView(view);
        binding.srlLook.setOnRefreshListener(refreshLayout -> {
            if (goodsId == 0) {
                return;
            }
            // Going back to page 0 makes onSuccess clear the list before adding.
            curPage = 0;
            getLookListData();
            // finishRefresh(5000) is called right after the request starts, independently of the
            // callback, which also ends the refresh.
            binding.srlLook.finishRefresh(5000);
        });

        binding.srlLook.setOnLoadMoreListener(refreshLayout -> {
            // Moves to the next page; its results are appended to what is already shown.
            curPage += 1;
            getLookListData();
            binding.srlLook.finishLoadMore(5000);
        });

        binding.baseTitleView.setTitle(getIntent().getStringExtra("title"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing binding makes late network callbacks return early through their binding checks.
        tradingCountService = null;
        contactAdapter = null;
        binding = null;
    }
}
