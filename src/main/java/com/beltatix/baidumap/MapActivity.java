/*
 * Shows a driving route between a loading point and an unloading point on a Baidu map, along with
 * the user's position and a choice of external navigation apps for either endpoint. onCreate
 * initialises the SDK, then initData fills the coordinate and address fields from the launching
 * Intent, and initView and search() read those fields, so that order matters. The route result
 * arrives asynchronously in goodsListener, which draws the first route and sets the distance text.
 * Throughout, X is longitude and Y is latitude. The search instance and the map view are released
 * in onDestroy.
 */
package com.beltatix.baidumap;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.overlayutil.DrivingRouteOverlay;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.IntegralRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;

import com.beltatix.baidumap.LayoutIds;
import com.beltatix.baidumap.ResourceIds;
import com.beltatix.baidumap.ServiceDynaUtils;
import com.beltatix.baidumap.MapAppLauncher;
import geo.DistanceCalculator;

public class MapActivity extends AppCompatActivity
{
    /**
     * Bound in initView. Its map receives the user's marker and the route overlay, and it is torn
     * down in onDestroy.
     */
    MapView mapView;

    //当前位置
    private double personX;
    /**
     * personY is the latitude and personX the longitude of the user's position, as the marker
     * point LatLng(personY, personX) shows.
     */
    private double personY;
    /**
     * Start city and address are used only when startX is 0, in which case search() builds the
     * start node from a city and place name instead of coordinates.
     */
    public String stCity;
    public String stAddress;
    /**
     * End city and address play the same role for the end node when endX is 0.
     */
    public String enCity;
    public String enAddress;

    //装货点
    public double startX;
    /**
     * startY is the latitude and startX the longitude, which is why navi receives them in the
     * order (startY, startX).
     */
    public double startY;



    //卸货点
    public double endX;
    /**
     * endY is the latitude and endX the longitude of the unloading point, passed to navi in the
     * same (lat, lng) order.
     */
    public double endY;
    //路径规划
    private RoutePlanSearch search;

    private CharSequence title;
    /**
     * Built once in initView from an inflated layout and used as the icon of the user's-position
     * marker.
     */
    private BitmapDescriptor mIconMaker;

    private TextView btn_go_start;
    private TextView btn_go_end;

    /**
     * Filled only by goodsListener once a driving route arrives, so it stays as the layout left it
     * if no route is found.
     */
    private TextView txt_distance;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Log.i("baidumap SDKInitializer",getApplicationContext().getPackageName());
        // Privacy consent and initialisation must come before setContentView because the layout
        // inflates a MapView, which needs an initialised Baidu SDK.
        SDKInitializer.setAgreePrivacy(getApplicationContext(), true);
        SDKInitializer.initialize(getApplicationContext());
        setContentView(LayoutIds.activity_map);
        // initData must run before initView, which reads the title and coordinates and starts the
        // route search from them.
        initData();
        initView();
    }

    /**
     * 记录坐标并原样返回，不做转换
     */
    public static LatLng convertGPSToBaidu(LatLng source)
    {
        // The log is the only side effect: the argument object itself is returned, so route nodes
        // use the incoming coordinates unchanged.
        Log.e("convertGPSToBaidu==>", source.latitude+"   <=源=>  "+source.longitude);
        return source;
    }

    /**
     * Each field is written only if its extra is present. Missing keys leave a field at 0 or null,
     * and a 0 startX or endX later makes search() fall back to address lookup.
     */
    private void initData()
    {
        if (getIntent() != null)
        {
            if (getIntent().hasExtra("person_x"))
            {
                personX = getIntent().getDoubleExtra("person_x", 0);
            }
            if (getIntent().hasExtra("person_y"))
            {
                personY = getIntent().getDoubleExtra("person_y", 0);
            }
            if (getIntent().hasExtra("start_city"))
            {
                stCity = getIntent().getStringExtra("start_city");
            }
            if (getIntent().hasExtra("start_address"))
            {
                stAddress = getIntent().getStringExtra("start_address");
            }
            if (getIntent().hasExtra("end_city"))
            {
                enCity = getIntent().getStringExtra("end_city");
            }
            if (getIntent().hasExtra("end_address"))
            {
                enAddress = getIntent().getStringExtra("end_address");
            }
            if (getIntent().hasExtra("start_x"))
            {
                startX = getIntent().getDoubleExtra("start_x", 0);
            }
            if (getIntent().hasExtra("start_y"))
            {
                startY = getIntent().getDoubleExtra("start_y", 0);
            }
            if (getIntent().hasExtra("end_x"))
            {
                endX = getIntent().getDoubleExtra("end_x", 0);
            }
            if (getIntent().hasExtra("end_y"))
            {
                endY = getIntent().getDoubleExtra("end_y", 0);
            }
            if (getIntent().hasExtra("title"))
            {
                title = getIntent().getCharSequenceExtra("title");
            }
            if (getIntent().hasExtra("start_image_id"))
            {
                // Both image ids are handed to DrivingRouteOverlay in the route callback and stay
                // 0 when their extras are absent.
                startImageId = getIntent().getIntExtra("start_image_id", 0);
            }
            if (getIntent().hasExtra("end_image_id"))
            {
                endImageId = getIntent().getIntExtra("end_image_id", 0);
            }
        }
    }

    private Dialog dialog;
    private Toolbar toolbar;

    private void initView() {
        toolbar = (Toolbar) findViewById(ResourceIds.toolbar);
        txt_distance = (TextView) findViewById(ResourceIds.txt_distance);
        btn_go_start = (TextView) findViewById(ResourceIds.btn_go_start);
        btn_go_end = (TextView) findViewById(ResourceIds.btn_go_end);

        // Uses the default title when no "title" extra was supplied.
        toolbar.setTitle(title == null ? "路线查看" : title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        btn_go_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both buttons share one dialog through navi and differ only in the coordinates
                // they pass, latitude first.
                navi(String.valueOf(startY),String.valueOf(startX));
            }
        });
        btn_go_end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navi(String.valueOf(endY),String.valueOf(endX));
            }
        });


        mapView = (MapView) findViewById(ResourceIds.bmapView);
        // The listener is registered before search() so the asynchronous result reaches
        // goodsListener. The route is therefore drawn after initView returns.
        search = RoutePlanSearch.newInstance();
        search.setOnGetRoutePlanResultListener(goodsListener);
        search();

        View viewMaker = View.inflate(this, LayoutIds.item_portal_marker, null);
        mIconMaker = BitmapDescriptorFactory.fromView(viewMaker);
        //创建当前位置的Marker属性
        LatLng point = new LatLng(personY, personX);

        // The marker sits at the user's position and cannot be dragged. It is added directly to
        // the map, separately from the route overlay.
        MarkerOptions option = new MarkerOptions().position(point).icon(mIconMaker).draggable(false);
        option.title("您的位置");
        //在地图上添加Marker，并显示
        mapView.getMap().addOverlay(option);


        LatLng p1 = new LatLng(startY, startX);
        // DistanceCalculator receives both points as "lat,lng" strings. Here it measures from the
        // loading point to the user.
        double D1 = DistanceCalculator.distance(p1.latitude+","+p1.longitude,point.latitude+","+point.longitude);
        Log.e("DISTANCE", "distance=="+D1
                +"   startY=="+startY+"   startX=="+startX
                +"   personY=="+personY+"   personX=="+personX);
        TextView txt_person_distance= (TextView) findViewById(ResourceIds.txt_person_distance);
        // The distance is divided by 1000 and rounded to the nearest whole kilometre; for example,
        // 12,600 gives 12.6, which rounds to 13.
        txt_person_distance.setText("前往装货点直线距离："+Math.round(D1 / 100.0 / 10.0)+"公里，\n详细距离请以导航应用为准");
    }

    private void navi(String lat, String lng) {
        // The dialog is created lazily on the first tap and reused for both endpoints.
        if (dialog == null) {
            dialog = new Dialog(MapActivity.this, ServiceDynaUtils.BD_Dialog);
            dialog.setCancelable(true);
            dialog.setContentView(LayoutIds.layout_dialog_navi);
        }
        // The listeners are reattached on every call so the buttons capture this call's lat and
        // lng. Otherwise a dialog first opened for the start point would keep navigating there
        // after the end button was tapped.
        dialog.findViewById(ResourceIds.btn_gaode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MapAppLauncher.gaode(MapActivity.this,lat,lng);
            }
        });
        dialog.findViewById(ResourceIds.btn_baidu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MapAppLauncher.baidu(MapActivity.this,lat,lng);
            }
        });
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Only driving results are handled; the other callbacks stay empty because search() only
     * issues drivingSearch.
     */
    public OnGetRoutePlanResultListener goodsListener = new OnGetRoutePlanResultListener()
    {
        @Override
        public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult)
        {

        }

        @Override
        public void onGetTransitRouteResult(TransitRouteResult transitRouteResult)
        {

        }

        @Override
        public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult)
        {

        }

        @Override
        public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult)
        {
            if (drivingRouteResult != null)
            {
                // An ambiguous address is only logged, so no toast appears and nothing is drawn.
                if (drivingRouteResult.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR)
                {
                    //起终点或途经点地址有岐义
                    Log.d("baiduMap", "起终点或途经点地址有岐义");
                    return;
                }
                if (drivingRouteResult.error == SearchResult.ERRORNO.PERMISSION_UNFINISHED)
                {
                    //权限鉴定未完成时重新检索
                    Log.d("baiduMap", "权限鉴定未完成,再次尝试");
                    // Reissues the same request with the current fields, and each further
                    // PERMISSION_UNFINISHED result triggers another search.
                    search();
                    return;
                }
                // Any other error shows a toast and leaves the map and the distance text
                // unchanged.
                if (drivingRouteResult.error != SearchResult.ERRORNO.NO_ERROR)
                {
                    Toast.makeText(getApplicationContext(), "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
                    return;
                }
                DrivingRouteOverlay overlay = new DrivingRouteOverlay(MapActivity.this, mapView.getMap(),startImageId,endImageId);
                // Only the first route line is measured and drawn; a null or empty list leaves the
                // map as it was.
                if (drivingRouteResult.getRouteLines() != null && !drivingRouteResult.getRouteLines().isEmpty())
                {
                    txt_distance.setText(String.format("距离:%s公里"
                            , (double) Math.round(drivingRouteResult.getRouteLines().get(0).getDistance() / 100.0 / 10.0)));
                    overlay.setData(drivingRouteResult.getRouteLines().get(0));
                    overlay.addToMap();
                    // zoomToSpan runs after addToMap so the camera fits the route that was just
                    // drawn.
                    overlay.zoomToSpan();
                }
            }
        }

        @Override
        public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult)
        {

        }

        @Override
        public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult)
        {

        }

        @Override
        public void onGetIntegralRouteResult(IntegralRouteResult integralRouteResult)
        {

        }
    };

    private void search()
    {
        PlanNode stNode,enNode;
        // Only X is tested, so a zero latitude with a nonzero longitude still uses coordinates,
        // while a zero longitude always switches to city plus place name.
        if (startX == 0){
            stNode = PlanNode.withCityNameAndPlaceName(stCity,stAddress);
        } else {
            stNode = PlanNode.withLocation(convertGPSToBaidu(new LatLng(startY, startX)));
        }
        if (endX == 0){
            enNode = PlanNode.withCityNameAndPlaceName(enCity,enAddress);
        } else {
            enNode = PlanNode.withLocation(convertGPSToBaidu(new LatLng(endY, endX)));
        }
        // Default options are used; only the origin and destination are set.
        DrivingRoutePlanOption o = new DrivingRoutePlanOption();
        search.drivingSearch(o.from(stNode).to(enNode));
    }

    private int startImageId; //起始图片
    private int endImageId; //结束图片
    @Override
    public void onDestroy()
    {
        //释放检索实例
        search.destroy();
        // The search is destroyed before the listener field is cleared. mapView.onDestroy runs
        // before super.onDestroy.
        goodsListener = null;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override public void onResume() {
        super.onResume();
        mapView.onResume();
        // When the user returns from a navigation app the activity resumes, and the chooser dialog
        // is closed so it does not stay over the map.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
