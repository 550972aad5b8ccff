/*
 * Shows one marker on a Baidu map at a position taken from the "lat" and "lng" Intent extras, each
 * divided down from meters to degrees, and centres the map there at zoom 15. The map view is
 * driven through onResume, onPause and onDestroy, and the marker icon bitmap is recycled on
 * destroy.
 */
package com.car.portal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity2;
import com.car.portal.databinding.ActivityLocalMapBinding;

public class LocalMapActivity extends RetriveBaseactivity2  {

    private ActivityLocalMapBinding binding;
    // 按每度111319.49079327358米换算
    private static double meterToDegree(double lng) {
        // Equals the value divided by 111319.49079327358, so 222638.98 becomes 2.0. A zero input
        // makes the inner 1/0 infinite, so the result is 0.0 rather than an error.
        return 1 / (1/lng * 111319.49079327358);
    }
    private BaiduMap mBaiduMap;
    private BitmapDescriptor mIconMaker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLocalMapBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        // Missing extras default to 0, which converts to a marker at 0.0, 0.0.
        double lat = intent.getDoubleExtra("lat", 0);
        double lng = intent.getDoubleExtra("lng", 0);
        Log.d("latlng", "" + meterToDegree(lat));
        Log.d("latlng", "" + meterToDegree(lng));
        binding.baseTitleView.setTitle("定位");
        mIconMaker = BitmapDescriptorFactory.fromResource(R.drawable.icon_gcoding);

        // 初始化地图
        mBaiduMap = binding.mapView.getMap();
        mBaiduMap.setMyLocationEnabled(true);



        LatLng llA = new LatLng(meterToDegree(lat), meterToDegree(lng));
        MarkerOptions ooA = new MarkerOptions().position(llA).icon(mIconMaker);
        //在地图上添加Marker，并显示
        mBaiduMap.addOverlay(ooA);
        MapStatusUpdate update = MapStatusUpdateFactory.newMapStatus
                (new MapStatus.Builder().target(llA).zoom(15f).build());
        mBaiduMap.setMapStatus(update);

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mIconMaker != null) {
            mIconMaker.recycle();
        }
        // The icon is recycled before the map view is destroyed; binding is nulled only afterwards
        // because onDestroy still needs it.
        binding.mapView.onDestroy();
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }
}
