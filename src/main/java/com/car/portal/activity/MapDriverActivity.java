/*
 * The garage's drivers on the map, one marker per driver with a known position; the map centres on
 * the first of them.
 */
package com.car.portal.activity;

import android.os.Bundle;
import android.view.View;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.GsonUtils;
import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.databinding.ActivityMapDriverBinding;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.DriverEntity;
import com.car.portal.http.MyCallBack;
import com.car.portal.http.MyHttpUtil;
import com.car.portal.http.MyXUtil;
import com.car.portal.util.ToastUtil;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fetches the driver search with public_driver "0" and puts one marker per located driver on the
 * map view, whose lifecycle this activity forwards.
 */
public class MapDriverActivity extends RetriveBaseactivity {
    private ActivityMapDriverBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMapDriverBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Map<String, Object> map = new HashMap<>();
        map.put("public_driver", "0");
        // Same search url as MapDriverListActivity, which sends "1" for public_driver instead of
        // "0".
        MyXUtil.Post(new MyHttpUtil().getUrl(R.string.url_driver_search), map, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                BaseEntity<List<DriverEntity>> entity = GsonUtils.fromJson(result, new TypeToken<BaseEntity<List<DriverEntity>>>() {
                }.getType());
                // A reply after onDestroy (binding null) or a body Gson can't parse is dropped
                // with no message.
                if (binding == null || entity == null) return;
                // A result other than 1, or null data, shows the server's message and draws
                // nothing.
                if (entity.getResult() != 1 || entity.getData() == null) {
                    ToastUtil.show(entity.getMessage());
                    return;
                }
                showDrivers(entity.getData());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.show(ex.getMessage());
            }
        });
    }

    private void showDrivers(List<DriverEntity> drivers) {
        // The marker layout is inflated once and turned into a single bitmap that every marker
        // reuses.
        BitmapDescriptor icon = BitmapDescriptorFactory.fromView(View.inflate(this, R.layout.item_driver_marker, null));
        List<OverlayOptions> markers = new ArrayList<>();
        LatLng first = null;
        for (DriverEntity d : drivers) {
            // Drivers missing either coordinate are skipped: with five drivers of whom two lack a
            // position, three markers are added, and the map centres on the first located driver
            // in server order.
            if (d.getLatitude() == null || d.getLongitude() == null) continue;
            LatLng p = new LatLng(d.getLatitude(), d.getLongitude());
            if (first == null) first = p;
            markers.add(new MarkerOptions().position(p).icon(icon));
        }
        // If no driver has a position, only a toast appears and the map keeps its default view.
        if (first == null) {
            ToastUtil.show("暂无司机位置");
            return;
        }
        binding.bmapView.getMap().addOverlays(markers);
        // The map centres on the first marker at zoom 12, so other markers may lie outside the
        // visible area.
        binding.bmapView.getMap().setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(first).zoom(12).build()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map view's onResume, onPause and onDestroy are forwarded from the activity's own
        // callbacks.
        binding.bmapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.bmapView.onPause();
    }

    @Override
    public void onDestroy() {
        // Called before binding is cleared, because the binding is the only path to the view.
        binding.bmapView.onDestroy();
        super.onDestroy();
        binding = null;
    }
}
