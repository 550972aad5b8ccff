/*
 * Draws a vehicle's recorded route on a Baidu map from track points passed in the intent under
 * "trackLanLonList". onCreate closes with a toast when the list is missing or empty. Otherwise
 * initView sets up the toolbar and map, and initData converts each point to a LatLng, adds start
 * and end markers and an arrow-textured polyline, then centres and zooms the map. getMaxMinLatLng
 * returns the centre of the points' bounding box and, as a side effect, sets dx, which initData
 * then uses as an index into zoomlevel. The MapView is forwarded the resume, pause and destroy
 * lifecycle calls.
 */
package com.car.portal.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.databinding.ActivityCarTrackBinding;
import com.car.portal.entity.CarTrackInfoEntity;
import com.car.portal.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆轨迹查看
 */
public class CarTrackActivity extends RetriveBaseactivity {

    private ActivityCarTrackBinding binding;
    private BaiduMap mBaiduMap;
    /**
     * Filled in onCreate and checked to be non-empty before initView and initData run.
     */
    private List<CarTrackInfoEntity> trackLanLonList;
    /**
     * points and overlayOptionses are only appended to, never cleared, so each call of initData
     * would add to whatever an earlier call left.
     */
    private final List<LatLng> points = new ArrayList<>();
    private final List<OverlayOptions> overlayOptionses = new ArrayList<>();

    /**
     * zoomSize and zoomlevel are parallel arrays: entry i of zoomSize pairs with zoomlevel[i], so
     * smaller distances give higher, closer zoom levels.
     */
    int[] zoomSize = new int[]{10, 20, 50, 100, 200, 500, 1000, 2000, 5000, 10000, 20000, 25000, 50000, 100000, 200000, 500000, 1000000, 2000000};
    int[] zoomlevel = new int[]{20, 19, 18, 17, 16, 15, 14, 13, 12, 11, 10, 9, 8, 7, 6, 5, 4, 3};
    /**
     * Written by getMaxMinLatLng and read right after in initData; its starting value 0 maps to
     * zoom level 20.
     */
    int dx = 0;

    private void initData() {
        for (CarTrackInfoEntity carTrackInfoEntity : trackLanLonList) {
            // Points are kept in list order, so the first entry becomes the start marker and the
            // last becomes the end marker.
            LatLng latLng = new LatLng(carTrackInfoEntity.lat / 600000.0, carTrackInfoEntity.lon / 600000.0);
            points.add(latLng);
        }
        if (points == null || points.isEmpty()) {
            return;
        }

        // With a single track point, the start and end markers sit at the same position.
        LatLng latLng1 = new LatLng(points.get(0).latitude, points.get(0).longitude);
        BitmapDescriptor bitmap1 = BitmapDescriptorFactory
                .fromResource(R.mipmap.ic_start);
        OverlayOptions option1 = new MarkerOptions()
                .position(latLng1)
                .icon(bitmap1)
                .draggable(true)
                .flat(true)
                .alpha(1f);
        overlayOptionses.add(option1);

        LatLng latLng2 = new LatLng(points.get(points.size() - 1).latitude, points.get(points.size() - 1).longitude);
        BitmapDescriptor bitmap2 = BitmapDescriptorFactory
                .fromResource(R.mipmap.ic_end);
        OverlayOptions option2 = new MarkerOptions()
                .position(latLng2)
                .icon(bitmap2)
                .draggable(true)
                .flat(true)
                .alpha(1f);

        overlayOptionses.add(option2);

        /* 小车轨迹 */
        OverlayOptions textureLinePolyline = new PolylineOptions()
                .width(10)
                .customTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_green_arrow)) // 加载自定义 drawable 中的纹理图片
                .points(points);
        overlayOptionses.add(textureLinePolyline);
        MapStatus.Builder builder = new MapStatus.Builder();
        // getMaxMinLatLng must run before zoomlevel[dx] is read, because it is what updates dx;
        // setting the target first keeps that order.
        builder.target(getMaxMinLatLng());
        builder.zoom(zoomlevel[dx]);
        MapStatusUpdate update = MapStatusUpdateFactory.newMapStatus(builder.build());
        mBaiduMap.setMapStatus(update);
        mBaiduMap.addOverlays(overlayOptionses);
    }

    private LatLng getMaxMinLatLng() {
        // Each bound starts at the opposite extreme of its valid range, so the first point
        // replaces all four.
        double minLat = 90.0;
        double maxLat = -90.0;
        double minLon = 180.0;
        double maxLon = -180.0;
        for (LatLng entity : points) {
            double lat = entity.latitude;
            if (minLat > lat) {
                minLat = lat;
            }
            if (maxLat < lat) {
                maxLat = lat;
            }
            double lon = entity.longitude;
            if (minLon > lon) {
                minLon = lon;
            }
            if (maxLon < lon) {
                maxLon = lon;
            }
        }
        // Example: a 3600 m diagonal gives 400; the first zoomSize entry strictly greater is 500
        // at index 5, so dx becomes 5 and zoom 15. A distance equal to an entry moves to the next
        // one, so exactly 500 gives index 6. When no entry is larger, dx keeps its previous value.
        double distance = DistanceUtil.getDistance(new LatLng(minLat, minLon), new LatLng(maxLat, maxLon)) / 9;
        for (int i = 0; i < zoomSize.length; i++) {
            if (!(distance < zoomSize[i])) continue;
            dx = i;
            break;
        }
        // The centre is the plain average of the bounds, so the whole bounding box is centred, not
        // the route's point density.
        return new LatLng((minLat + maxLat) / 2.0, (minLon + maxLon) / 2.0);
    }

    private void initView() {

        Toolbar toolbar = binding.includedView.toolbar;
        toolbar.setTitle("司机轨迹路线");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true); // 显示返回箭头
        }
        // When the map is null, the marker listener is never installed.
        mBaiduMap = binding.map.getMap();
        if (mBaiduMap == null) {
            return;
        }
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            /**
             * 地图 Marker 覆盖物点击事件监听函数
             * @param marker 被点击的 marker
             */
            @Override
            public boolean onMarkerClick(Marker marker) {
                // setToTop raises the clicked marker above overlapping overlays, such as the other
                // end marker; returning false does not mark the click as handled.
                marker.setToTop();
                return false;
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCarTrackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The sender must put a Parcelable list of CarTrackInfoEntity under this exact key; any
        // other result leads to the error toast.
        trackLanLonList = getIntent().getParcelableArrayListExtra("trackLanLonList");
        if (trackLanLonList == null || trackLanLonList.isEmpty()) {
            ToastUtil.show("数据错误,请稍后重试！");
            finish();
            return;
        }
        initView();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // binding is set before the intent check in onCreate, so this works even when the activity
        // finished early.
        binding.map.onDestroy();
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.map.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        binding.map.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
