/*
 * Shows up to three markers on a Baidu map, for goods, portal and driver positions passed as
 * intent extras, and fits the view to them once the map loads. initData must run before initView.
 * It reads the extras, builds a marker option for each point whose two coordinates are both
 * positive, and fills overlayOptionses and latLngs. initView then adds those overlays to the map
 * and uses the points to build the bounds. initView also titles the toolbar from the "title" extra
 * and brings a tapped marker to the front.
 */
package com.beltatix.baidumap;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

public class DriverGoodsPortalMapActivity extends AppCompatActivity {

    public MapView mapView;
    private Toolbar toolbar;

    private BitmapDescriptor goodsBitmap;
    private BitmapDescriptor portalBitmap;
    private BitmapDescriptor driverBitmap;

    private MarkerOptions goodsOption;
    private MarkerOptions portalOption;
    private MarkerOptions driverOption;

    private String title;
    /**
     * Points to fit in view, added in the same goods, portal, driver order as overlayOptionses and
     * read later by the map-loaded callback.
     */
    private List<LatLng> latLngs = new ArrayList<>();
    private List<OverlayOptions> overlayOptionses = new ArrayList<>();

    private MarkerOptions options;
    /**
     * These stay 0 when an extra is absent, which the positivity checks in initData treat as no
     * point.
     */
    private double goodsX, goodsY;
    private double portalX, portalY;
    private double driverX, driverY;
    private LatLng goodsPoint, portalPoint, driverPoint;
    private String driverCity;
    private String driverAddress;
    private String portalCity;
    private String portalAddress;
    private String goodsCity;
    private String goodsAddress;

    private void initData() {
        if (this.getIntent() != null) {
            if (this.getIntent().hasExtra("driverX")) {
                driverX = this.getIntent().getDoubleExtra("driverX", 0);
            }
            if (this.getIntent().hasExtra("driverY")) {
                driverY = this.getIntent().getDoubleExtra("driverY", 0);
            }
            if (this.getIntent().hasExtra("driverCity")) {
                driverCity = this.getIntent().getStringExtra("driverCity");
            }
            if (this.getIntent().hasExtra("driverAddress")) {
                driverAddress = this.getIntent().getStringExtra("driverAddress");
            }
            if (this.getIntent().hasExtra("goodsX")) {
                goodsX = this.getIntent().getDoubleExtra("goodsX", 0);
            }
            if (this.getIntent().hasExtra("goodsY")) {
                goodsY = this.getIntent().getDoubleExtra("goodsY", 0);
            }
            if (this.getIntent().hasExtra("goodsCity")) {
                goodsCity = this.getIntent().getStringExtra("goodsCity");
            }
            if (this.getIntent().hasExtra("goodsAddress")) {
                goodsAddress = this.getIntent().getStringExtra("goodsAddress");
            }
            if (this.getIntent().hasExtra("portalX")) {
                portalX = this.getIntent().getDoubleExtra("portalX", 0);
            }
            if (this.getIntent().hasExtra("portalY")) {
                portalY = this.getIntent().getDoubleExtra("portalY", 0);
            }
            if (this.getIntent().hasExtra("portalCity")) {
                portalCity = this.getIntent().getStringExtra("portalCity");
            }
            if (this.getIntent().hasExtra("portalAddress")) {
                portalAddress = this.getIntent().getStringExtra("portalAddress");
            }
            if (this.getIntent().hasExtra("title")) {
                title = this.getIntent().getStringExtra("title");
            }

            // Each X value is passed as the latitude and Y as the longitude of LatLng. A point is
            // used only when both values are strictly above zero, so a missing extra (left at 0)
            // or a negative value drops that marker. For example, goodsX=30.5 with goodsY=0 draws
            // no goods marker.
            if(goodsX > 0 && goodsY > 0) {
                goodsPoint = new LatLng(goodsX, goodsY);

                // The icon is a bitmap taken from a freshly inflated layout view rather than from
                // a drawable resource.
                goodsBitmap = BitmapDescriptorFactory.fromView(View.inflate(DriverGoodsPortalMapActivity.this, R.layout.item_goods_marker, null));
                // The marker is only queued here as flat, draggable and fully opaque; it reaches
                // the map when initView calls addOverlays.
                goodsOption = new MarkerOptions().position(goodsPoint).icon(goodsBitmap).draggable(true).flat(true).alpha(1);

                overlayOptionses.add(goodsOption);
                latLngs.add(goodsPoint);
            }
            if(portalX > 0 && portalY > 0) {
                portalPoint = new LatLng(portalX, portalY);

                portalBitmap = BitmapDescriptorFactory.fromView(View.inflate(DriverGoodsPortalMapActivity.this, R.layout.item_portal_marker, null));
                portalOption = new MarkerOptions().position(portalPoint).icon(portalBitmap).draggable(true).flat(true).alpha(1);

                overlayOptionses.add(portalOption);
                latLngs.add(portalPoint);
            }
            if(driverX > 0 && driverY > 0) {
                driverPoint = new LatLng(driverX, driverY);

                driverBitmap = BitmapDescriptorFactory.fromView(View.inflate(DriverGoodsPortalMapActivity.this, R.layout.item_driver_marker, null));
                driverOption = new MarkerOptions().position(driverPoint).icon(driverBitmap).draggable(true).flat(true).alpha(1);

                overlayOptionses.add(driverOption);
                latLngs.add(driverPoint);
            }
        }
    }

    private void initView() {
        toolbar = findViewById(R.id.toolbar);
        // A fixed title is used when the caller sent no "title" extra.
        toolbar.setTitle(title == null ? "司机定位" : title);
        setSupportActionBar(toolbar);
        // setSupportActionBar must come first so that getSupportActionBar returns this toolbar;
        // its up arrow is then routed to onBackPressed below.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mapView = (MapView) findViewById(R.id.bmapView);
        // 地图状态
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(
                new MapStatus.Builder().target(driverPoint).zoom(-0.8f).build());
        mapView.getMap().addOverlays(overlayOptionses);
        mapView.getMap().setMapStatus(mapStatusUpdate);

        mapView.getMap().setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                // The bounds cover every point gathered in initData. For example, goods at (30,
                // 120) and driver at (31, 121) give a box spanning latitudes 30 to 31 and
                // longitudes 120 to 121.
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for (LatLng ll : latLngs) {
                    builder.include(ll);
                }

                MapStatusUpdate  mapStatusUpdate = MapStatusUpdateFactory.newLatLngBounds(builder.build());
                mapView.getMap().setMapStatus(mapStatusUpdate);
                // 在包含所有点的范围上再缩小0.8级
                MapStatusUpdate us = MapStatusUpdateFactory.zoomBy(-0.8f);
                mapView.getMap().setMapStatus(us);
            }
        });

        // 覆盖物marker的点击事件监听
        mapView.getMap().setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Raising the tapped marker above the others lets it be seen where markers
                // overlap; returning true marks the click as handled.
                marker.setToTop();
                return true;
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_goods_portal_map);

        // initData must come first because initView reads title, driverPoint and the two lists
        // that initData fills.
        initData();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        if (goodsBitmap != null) {
            goodsBitmap.recycle();
        }
        if (portalBitmap != null) {
            portalBitmap.recycle();
        }
        if (driverBitmap != null) {
            driverBitmap.recycle();
        }
        super.onDestroy();
    }
}
