/*
 * Shows a goods route on a Baidu map. onCreate sets up the map SDK, initView binds the MapView and
 * the cancel button, and initData requests the planned route for the goods id passed in the
 * intent. On success the route's step paths are flattened into points and drawn as a textured
 * polyline. Up to four labelled markers are built from the serialized Start1, Start2, End1 and
 * End2 intent extras. getMaxMinLatLng then works out the map centre from the same points and sets
 * dx, which picks the zoom level; the MapView follows the activity's pause, resume and destroy
 * calls.
 */
package com.car.portal.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.application.CarApplication;
import com.car.portal.entity.GoodsDetailListEntity;
import com.car.portal.entity.GoodsRouteRlanningEntity;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.DriverService;

import java.util.ArrayList;
import java.util.List;

public class GoodsRouteRlanningActivity extends RetriveBaseactivity {

    private DriverService driverService;
    /**
     * Every path coordinate of the first route, in step order; filled once in onSuccess and read
     * by getMaxMinLatLng, so the centre and zoom follow the drawn line, not the markers.
     */
    private final List<LatLng> points = new ArrayList<>();
    /**
     * The polyline first, then whichever markers have extras, handed to the map in a single
     * addOverlays call.
     */
    private final List<OverlayOptions> overlayOptionsList = new ArrayList<OverlayOptions>();
    private OverlayOptions mOverlayOptions;

    private GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity routesStrat1;
    private GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity routesEnd1;
    private GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity routesStrat2;
    private GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity routesEnd2;

    private MarkerOptions markerOptionStart1;
    private MarkerOptions markerOptionEnd1;
    private MarkerOptions markerOptionStart2;
    private MarkerOptions markerOptionEnd2;

    private BitmapDescriptor bitmapStart1;
    private BitmapDescriptor bitmapStart2;
    private BitmapDescriptor bitmapEnd1;
    private BitmapDescriptor bitmapEnd2;

    private LatLng pointStart1;
    private LatLng pointStart2;
    private LatLng pointEnd1;
    private LatLng pointEnd2;

    /**
     * 地图控件
     */
    MapView mMapView;
    private BaiduMap mBaiduMap;

    /**
     * 地图显示比例尺及对应的层级
     */
    int[] zoomSize = {10,20,50,100, 200, 500,1000,2000, 5000,10000,20000, 25000, 50000, 100000, 200000, 500000,1000000, 2000000};
    /**
     * Parallel to zoomSize: entry i is the zoom level paired with the scale zoomSize[i] in metres,
     * so both arrays must keep the same length of 18.
     */
    int[] zoomLevel = {20,19,18,17, 16, 15,14,13, 12,11,10, 9, 8, 7, 6, 5, 4, 3};

    /**
     * Index into zoomSize and zoomLevel chosen by getMaxMinLatLng; it keeps its previous value, 0
     * at start, when no scale step is larger than the measured span.
     */
    int dx = 0;

    /**
     * Computes the bounding box of points and returns its centre, setting dx as a side effect.
     * Despite the names, maxLat and maxLon shrink to the lowest latitude and longitude seen, while
     * minLat and minLon grow to the highest. With an empty list the starting values stay, so the
     * centre is (0, 0).
     */
    private LatLng getMaxMinLatLng() {
        double maxLat = 90;
        double minLat = -90;
        double maxLon = 180;
        double minLon = -180;
        for (LatLng pt : points) {
            if (maxLat > pt.latitude) {
                maxLat = pt.latitude;
            }
            if (minLat < pt.latitude) {
                minLat = pt.latitude;
            }
            if (maxLon > pt.longitude) {
                maxLon = pt.longitude;
            }
            if (minLon < pt.longitude) {
                minLon = pt.longitude;
            }
        }
        // Corner-to-corner distance in metres divided by 9 is matched against the scale steps;
        // e.g. a 90000 m diagonal gives 10000, the first larger entry is 20000 at index 10, so
        // zoomLevel[10] = 10 is used.
        double maxMin = DistanceUtil.getDistance(new LatLng(maxLat, maxLon), new LatLng(minLat, minLon)) / 9.0;

        for (int i = 0; i < zoomSize.length; i++) {
            if (maxMin < zoomSize[i]) {
                dx = i;
                break;
            }
        }
        // Midpoint of the box; the average is the same whichever variable holds the low or the
        // high bound.
        return new LatLng((maxLat + minLat) / 2, (maxLon + minLon) / 2);
    }

    private void initData() {
        // Nothing is requested, and the map stays empty, unless the launching intent carries
        // P_goods_id.
        if (getIntent() != null && getIntent().hasExtra("P_goods_id")) {
            int goodsid = getIntent().getIntExtra("P_goods_id", 0);
            driverService.getRoutePlanning(goodsid, new HttpCallBack() {
                @Override
                public void onError(Object... object) {
                    super.onError(object);
                }

                @Override
                public void onFail(int code, String error, boolean isNet) {
                    super.onFail(code, error, isNet);
                }

                @Override
                public void onSuccess(Object... object) {
                    GoodsRouteRlanningEntity entity = (GoodsRouteRlanningEntity) object[0];
                    // Only the first route is drawn; the path lists of its steps are joined so the
                    // polyline runs through every step without gaps.
                    List<GoodsRouteRlanningEntity.Routes.Steps> data = entity.getRoutes().get(0).getSteps();
                    for (int i = 0; data.size() > i; i++) {
                        List<GoodsRouteRlanningEntity.Routes.Steps.GRRELocation> path_list = data.get(i).getPathList();
                        for (int j = 0; path_list.size() > j; j++) {
                            points.add(new LatLng(path_list.get(j).getLat(), path_list.get(j).getLng()));
                        }
                    }

                    // Width 15 with the green arrow texture; built only after the loops, so
                    // points() gets the complete list.
                    mOverlayOptions = new PolylineOptions().width(15).customTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_green_arrow)).points(points);
                    overlayOptionsList.add(mOverlayOptions);
                    // Each marker is optional and independent: a missing extra just leaves that
                    // marker, its point and its bitmap null. The marker view is inflated without a
                    // parent, labelled, and turned into a bitmap icon.
                    if (getIntent().hasExtra("Start1")) {
                        routesStrat1 = (GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity) getIntent().getSerializableExtra("Start1");
                        pointStart1 = new LatLng(routesStrat1.getLatitude(), routesStrat1.getLongitude());
                        View viewStart1 = View.inflate(GoodsRouteRlanningActivity.this, R.layout.item_goods_marker, null);
                        TextView txt_tag = viewStart1.findViewById(R.id.txt_tag);
                        txt_tag.setText("出发装货地");
                        bitmapStart1 = BitmapDescriptorFactory.fromView(viewStart1);
                        markerOptionStart1 = new MarkerOptions().position(pointStart1).icon(bitmapStart1).draggable(true).flat(true).alpha(1f);
                        overlayOptionsList.add(markerOptionStart1);
                    }
                    if (getIntent().hasExtra("Start2")) {
                        routesStrat2 = (GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity) getIntent().getSerializableExtra("Start2");
                        pointStart2 = new LatLng(routesStrat2.getLatitude(), routesStrat2.getLongitude());
                        View viewStart2 = View.inflate(GoodsRouteRlanningActivity.this, R.layout.item_goods_marker, null);
                        TextView txt_tag = viewStart2.findViewById(R.id.txt_tag);
                        txt_tag.setText("途径装货地");
                        bitmapStart2 = BitmapDescriptorFactory.fromView(viewStart2);
                        markerOptionStart2 = new MarkerOptions().position(pointStart2).icon(bitmapStart2).draggable(true).flat(true).alpha(1f);
                        overlayOptionsList.add(markerOptionStart2);
                    }
                    if (getIntent().hasExtra("End1")) {
                        routesEnd1 = (GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity) getIntent().getSerializableExtra("End1");
                        pointEnd1 = new LatLng(routesEnd1.getLatitude(), routesEnd1.getLongitude());
                        // End markers use a different layout from start markers; otherwise the
                        // steps match.
                        View viewEnd1 = View.inflate(GoodsRouteRlanningActivity.this, R.layout.item_end_marker, null);
                        TextView txt_tag = viewEnd1.findViewById(R.id.txt_tag);
                        txt_tag.setText("终点卸货地");
                        bitmapEnd1 = BitmapDescriptorFactory.fromView(viewEnd1);
                        markerOptionEnd1 = new MarkerOptions().position(pointEnd1).icon(bitmapEnd1).draggable(true).flat(true).alpha(1);
                        overlayOptionsList.add(markerOptionEnd1);
                    }
                    if (getIntent().hasExtra("End2")) {
                        routesEnd2 = (GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity) getIntent().getSerializableExtra("End2");
                        pointEnd2 = new LatLng(routesEnd2.getLatitude(), routesEnd2.getLongitude());
                        View viewEnd2 = View.inflate(GoodsRouteRlanningActivity.this, R.layout.item_end_marker, null);
                        TextView txt_tag = viewEnd2.findViewById(R.id.txt_tag);
                        txt_tag.setText("途径卸货地");
                        bitmapEnd2 = BitmapDescriptorFactory.fromView(viewEnd2);
                        markerOptionEnd2 = new MarkerOptions().position(pointEnd2).icon(bitmapEnd2).draggable(true).flat(true).alpha(1);
                        overlayOptionsList.add(markerOptionEnd2);
                    }
                    MapStatus.Builder builder = new MapStatus.Builder();
                    // getMaxMinLatLng runs as target's argument before zoomLevel[dx] is read,
                    // which is required because it is the call that sets dx.
                    builder.target(getMaxMinLatLng()).zoom(zoomLevel[dx]);
                    mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                    // Overlays are added after the map status is set, all in one batch.
                    mBaiduMap.addOverlays(overlayOptionsList);
                }
            });
        }
    }

    /**
     * Binds the map and the cancel button; if getMap returns null it returns before either
     * listener is attached.
     */
    public void initView() {
        mMapView = findViewById(R.id.bmapView);
        Button btn_cancel = findViewById(R.id.btn_cancel);

        // 初始化地图
        mBaiduMap = mMapView.getMap();

        // 判断是否初始化成功
        if (null == mBaiduMap) {
            return;
        }

        btn_cancel.setOnClickListener(view -> finish());

        // 设置地图Marker覆盖物点击事件监听者
        mBaiduMap.setOnMarkerClickListener(marker -> {
            marker.setToTop();
            return false;
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any failure in SDK setup, including Errors, is only logged, and the activity goes on to
        // build its views, whose map view needs the SDK set up first.
        try {
            SDKInitializer.setAgreePrivacy(CarApplication.getInstance(), true);
            SDKInitializer.initialize(CarApplication.getInstance());
            SDKInitializer.setCoordType(CoordType.BD09LL);
        } catch (Throwable e) {
            Log.e("MapSDK", "MapSDK init failed in GoodsRouteRlanningActivity: " + e.getMessage());
        }
        setContentView(R.layout.activity_goods_route_rlanning);

        // The service must exist before initData, and initView must set mBaiduMap before the
        // request's callback uses it.
        driverService = new DriverService();
        initView();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Forwarded to the MapView so the map follows the activity lifecycle, as onPause and
        // onResume below also do.
        mMapView.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }
}
