/*
 * Shows a list of HmcPoint markers on a Baidu map, can ask Baidu's driving route search for a
 * route through the points flagged needInPath, and offers a bottom menu that hands a chosen point
 * to an external map app or the in-app navigator. onCreate runs initData, initView, search and
 * drawPoint in that order. search fills the address card, sets the start, end and look fields and
 * sends an asynchronous route request. goodsListener handles the reply: it may redraw the route
 * and markers and rewrite the distance text. hmcPointList is shared by every step and is read
 * without null checks, so it must arrive through the intent.
 */
package com.beltatix.baidumap;

import android.app.Dialog;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.overlayutil.NewDrivingRouteOverlay;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.handly.ibpm.BottomMenuFragment;
import com.handly.ibpm.MenuItemClickListener;
import com.handly.ibpm.MenuItemEntity;
import com.beltatix.baidumap.entity.HmcPoint;
import com.beltatix.baidumap.sdk.AppContext;
import com.beltatix.baidumap.sdk.LocationUtil;
import com.beltatix.baidumap.sdk.NaviLauncher;
import navigation.INaviListener;
import geo.DistanceCalculator;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MultipleMapActivity extends AppCompatActivity {
    private MapView mapView;//地图view
    /**
     * Set only from the HMC_POINT_LIST extra; search, drawPoint, zoomToSpan and
     * initNavigationBottom all iterate it directly.
     */
    private ArrayList<HmcPoint> hmcPointList;

    private String title;//标题
    private Toolbar toolbar;
    /**
     * Read from NEED_THIRD_APP_ROUTE; when true, initView shows the cv_content card with the
     * address rows and the cancel and navigation buttons.
     */
    private boolean needThirdAppRoute;//第三方导航路线
    /**
     * When true, a successful route result clears the map and draws the first route line before
     * the markers are added again.
     */
    private boolean needSearchRouteLine;//导航路线
    /**
     * Treated as bit flags: bit 4 enables the route-distance text in goodsListener and
     * CalculateStart2End (2) enables the straight-line distance text in search. The default 0
     * shows neither.
     */
    private int calculateType;//计算导航距离
    private CardView cv_content;//导航页面
    private TextView txt_start, txt_address_start, txt_start_pathway, txt_address_start_pathway,
            txt_end_pathway, txt_address_end_pathway, txt_end,
            txt_address_end, txt_distance, txt_km_start, txt_km_start_pathway, txt_km_end,
            txt_km_end_pathway;
    private Button btn_cancel, btn_navigation;
    private LinearLayout ll_start_pathway, ll_end_pathway;
    private Dialog dialog;
    private BottomMenuFragment bottomMenuFragment;
    private List<MenuItemEntity> menuItemList;//导航菜单
    /**
     * The four menu entries are built lazily, at most once each. A null entry is what makes the
     * navigation button call initNavigationBottom again.
     */
    private MenuItemEntity itemMenuStart;
    private MenuItemEntity itemMenuStartPathway;
    private MenuItemEntity itemMenuEndPathway;
    private MenuItemEntity itemMenuEnd;
    /**
     * Location of the last point with lookType 1, set in search and used as the far end of the
     * straight-line distance.
     */
    private LatLng look;
    /**
     * start and end are the first and last needInPath points chosen in search; end stays null
     * unless at least two such points exist.
     */
    private LatLng start;
    private LatLng end = null;
    /**
     * Replaced by a new instance on every search call, which destroys the previous one first;
     * onDestroy releases the current one.
     */
    private RoutePlanSearch search;
    /**
     * Receives the asynchronous driving search result; its fields and the views it touches must
     * already be set, which onCreate ensures by calling initView before search.
     */
    public final OnGetRoutePlanResultListener goodsListener = new RoutePlanResultAdapter() {

        @Override
        public void onGetDrivingRouteResult(DrivingRouteResult result) {
            if (result != null) {
                // An ambiguous-address result is ignored, so the map keeps the markers drawn in
                // onCreate.
                if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
                } else if (result.error == SearchResult.ERRORNO.PERMISSION_UNFINISHED) {
                    // Repeats the whole search: a new RoutePlanSearch, the card text filled again
                    // and a new request. This happens again each time this error comes back.
                    search();
                } else if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                    NewDrivingRouteOverlay overlay = new NewDrivingRouteOverlay(mapView.getMap());
                    if (result.getRouteLines() != null && result.getRouteLines().size() > 0) {
                        if (needSearchRouteLine) {
                            // clear removes every overlay, markers included, which is why
                            // drawPoint runs right after the route is added.
                            mapView.getMap().clear();
                            overlay.setData(result.getRouteLines().get(0));
                            overlay.addToMap();
                            drawPoint();
                        }
                        // Bit 4 of calculateType selects the driving-route distance rather than
                        // the straight-line one.
                        if ((calculateType & 4) != 0) {
                            // The route distance is divided by 1000 in two steps; for example
                            // 123456 becomes 123.456, and formatKm turns that into 123.46.
                            double startEndKm = result.getRouteLines().get(0).getDistance() / 100d / 10d;
                            startEndKm = formatKm(startEndKm);
                            String msg = "预估运输里程" + formatKm(startEndKm / 100d / 10d) + "公里，" +
                                    "均为预估，实际路线及距离请以货车导航为准";
                            // i is the index of the last full-width comma, so the span range 6..i
                            // covers what follows the six-character prefix 预估运输里程 up to that
                            // comma.
                            int i = msg.lastIndexOf("，");
                            SpannableString spannableString = new SpannableString(msg);
                            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(50);
                            spannableString.setSpan(sizeSpan, 6, i, 0);
                            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#66000000"));
                            spannableString.setSpan(colorSpan, 6, i, 0);
                            // Sets a plain string with startEndKm, for example
                            // 预估运输里程123.46公里，均为预估…, so the spans built above are not applied here.
                            txt_distance.setText("预估运输里程" + startEndKm + "公里，" +
                                    "均为预估，实际路线及距离请以货车导航为准");
                        }
                    }
                }
            }
        }

    };

    /**
     * Only CalculateStart2End is read in this class, and it is used as a bit mask (value 2)
     * against calculateType.
     */
    public static final int CalculateDriver2Start = 0;//计算当前地址与装货点1距离
    public static final int CalculateDriver2End = 1;//计算当前地址与卸货点1距离
    public static final int CalculateStart2End = 2;//计算装货点1与卸货点1距离

    /**
     * Adds one marker per point. Points with lookType other than 1 are added in list order, then
     * the last lookType 1 point is added on its own. If several points have lookType 1, only the
     * last of them gets a marker. The method ends by fitting the camera to all points.
     */
    private void drawPoint() {
        HmcPoint pickPoint = null;
        for (HmcPoint hmcPoint : hmcPointList) {
            if (hmcPoint.lookType != 1) {
                View draw = View.inflate(this, hmcPoint.layoutRes, null);
                // The tag is written only when it is non-empty and the point's layout has a
                // txt_tag view; otherwise the inflated layout is used as it is.
                if (!TextUtils.isEmpty(hmcPoint.tag) && draw.findViewById(ResourceIds.txt_tag) != null) {
                    ((TextView) draw.findViewById(ResourceIds.txt_tag)).setText(hmcPoint.tag);
                }
                // The inflated view becomes the marker bitmap, so any text set above is part of
                // the icon image.
                BitmapDescriptor descriptor = BitmapDescriptorFactory.fromView(draw);
                MarkerOptions options = new MarkerOptions().position(hmcPoint.latLng).icon(descriptor).draggable(false);
                mapView.getMap().addOverlay(options);
            } else {
                pickPoint = hmcPoint;
            }
        }
        if (pickPoint != null) {
            View draw = View.inflate(this, pickPoint.layoutRes, null);
            if (!TextUtils.isEmpty(pickPoint.tag) && draw.findViewById(ResourceIds.txt_tag) != null) {
                ((TextView) draw.findViewById(ResourceIds.txt_tag)).setText(pickPoint.tag);
            }
            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromView(draw);
            MarkerOptions options = new MarkerOptions().position(pickPoint.latLng).icon(descriptor).draggable(false);
            mapView.getMap().addOverlay(options);
        }
        zoomToSpan();
    }


    /**
     * 保留两位小数
     */
    public static double formatKm(double value) {
        // The value is formatted and then parsed back, for example 123.456 → "123.46" → 123.46.
        // The # digits drop trailing zeros, so 1.5 stays 1.5.
        DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
        return Double.parseDouble(df.format(value));
    }

    /**
     * Each extra is read only if present, so a missing key leaves the field default: null list and
     * title, false flags and calculateType 0.
     */
    private void initData() {
        if (getIntent() != null) {
            if (getIntent().hasExtra("HMC_POINT_LIST")) {
                hmcPointList = getIntent().getParcelableArrayListExtra("HMC_POINT_LIST");
            }
            if (getIntent().hasExtra("TITLE")) {
                title = getIntent().getStringExtra("TITLE");
            }
            if (getIntent().hasExtra("NEED_THIRD_APP_ROUTE")) {
                needThirdAppRoute = getIntent().getBooleanExtra("NEED_THIRD_APP_ROUTE", false);
            }
            if (getIntent().hasExtra("NEED_SEARCH_ROUTE_LINE")) {
                needSearchRouteLine = getIntent().getBooleanExtra("NEED_SEARCH_ROUTE_LINE", false);
            }
            if (getIntent().hasExtra("CALCULATE_TYPE")) {
                calculateType = getIntent().getIntExtra("CALCULATE_TYPE", 0);
            }
        }
    }


    /**
     * Needs initData to have run first, because the card's visibility depends on
     * needThirdAppRoute.
     */
    private void initView() {
        mapView = findViewById(ResourceIds.bmapView);
        cv_content = findViewById(ResourceIds.cv_content);
        txt_start = findViewById(ResourceIds.txt_start);
        txt_address_start = findViewById(ResourceIds.txt_address_start);
        txt_start_pathway = findViewById(ResourceIds.txt_start_pathway);
        txt_address_start_pathway = findViewById(ResourceIds.txt_address_start_pathway);
        txt_end = findViewById(ResourceIds.txt_end);
        txt_address_end = findViewById(ResourceIds.txt_address_end);
        txt_end_pathway = findViewById(ResourceIds.txt_end_pathway);
        txt_address_end_pathway = findViewById(ResourceIds.txt_address_end_pathway);
        txt_distance = findViewById(ResourceIds.txt_distance);
        txt_km_start = findViewById(ResourceIds.txt_km_start);
        txt_km_start_pathway = findViewById(ResourceIds.txt_km_start_pathway);
        txt_km_end = findViewById(ResourceIds.txt_km_end);
        txt_km_end_pathway = findViewById(ResourceIds.txt_km_end_pathway);
        btn_cancel = findViewById(ResourceIds.btn_cancel);
        cv_content.setVisibility(needThirdAppRoute ? View.VISIBLE : View.GONE);
        btn_navigation = findViewById(ResourceIds.btn_navigation);
        ll_start_pathway = findViewById(ResourceIds.ll_start_pathway);
        ll_end_pathway = findViewById(ResourceIds.ll_end_pathway);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btn_navigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu is built on the first tap. If the list lacks one of the four tags, that
                // item stays null and initNavigationBottom runs on every tap. Entries that already
                // exist are kept, so nothing is added twice.
                if (bottomMenuFragment == null
                        || itemMenuStart == null
                        || itemMenuEnd == null
                        || itemMenuStartPathway == null
                        || itemMenuEndPathway == null) {
                    initNavigationBottom();
                }
                bottomMenuFragment.show(getSupportFragmentManager(), "BottomMenuFragment");
            }
        });
    }

    /**
     * Shows a chooser for one point. The dialog is created once and reused, but its three button
     * listeners are set again on each call so they always target the latest point.
     */
    private void navi(HmcPoint hmcPoint) {
        if(dialog==null){
            dialog = new Dialog(this, ServiceDynaUtils.BD_Dialog);
            dialog.setCancelable(true);
            dialog.setContentView(LayoutIds.layout_dialog_navi);
        }
        View findViewById = dialog.findViewById(ResourceIds.btn_gaode);
        findViewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Gaode and Baidu buttons pass the point's coordinates as decimal strings and
                // leave the dialog open.
                MapAppLauncher.gaode(MultipleMapActivity.this, hmcPoint.latLng.latitude + "", hmcPoint.latLng.longitude + "");
            }
        });
        dialog.findViewById(ResourceIds.btn_baidu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MapAppLauncher.baidu(MultipleMapActivity.this, hmcPoint.latLng.latitude + "", hmcPoint.latLng.longitude + "");
            }
        });
        dialog.findViewById(ResourceIds.btn_system).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the in-app route starts, because routeToNavi
                // waits for a location fix asynchronously.
                dialog.dismiss();
                routeToNavi(hmcPoint);
            }
        });
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    private void routeToNavi(HmcPoint hmcPoint) {
        // Any registered navigation listener is told about the target before the location is
        // requested.
        INaviListener iNaviListener = AppContext.naviListenerManager;
        if (iNaviListener != null) {
            iNaviListener.onNaviOpen(hmcPoint);
        }
        LocationUtil.getLocationOnce(null, new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // The fix from the Android location API is in GPS coordinates, so it is converted
                // to Baidu coordinates before it becomes the origin point.
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                LatLng bdLatLng = LocationUtil.convertGPSToBaidu(latLng);
                // The origin is a new HmcPoint labelled 当前位置 with lookType 1, and the chosen point
                // is the destination.
                NaviLauncher.navi(new HmcPoint(bdLatLng, "当前位置", LayoutIds.item_portal_marker, false, 1, "", ""), hmcPoint, MultipleMapActivity.this);
            }

            @Override
            public void onStatusChanged(String s, int i, Bundle bundle) {

            }

            @Override
            public void onProviderEnabled(String s) {

            }

            @Override
            public void onProviderDisabled(String s) {

            }
        });
    }

    /**
     * Scans the list twice: first to pick look and the ordered route points, then to fill the card
     * by tag. It then sends a driving request when there are at least two route points.
     */
    private void search() {
        if (search != null) {
            search.destroy();
        }
        search = RoutePlanSearch.newInstance();
        search.setOnGetRoutePlanResultListener(goodsListener);
        DrivingRoutePlanOption option = new DrivingRoutePlanOption();
        List<HmcPoint> hundredPoint = new ArrayList<>();
        for (HmcPoint hmcPoint : hmcPointList) {
            if (hmcPoint.lookType == 1) {
                // Each later lookType 1 point overwrites look, so the last one wins.
                look = hmcPoint.latLng;
            }
            if (hmcPoint.needInPath) {
                hundredPoint.add(hmcPoint);
            }
        }
        // Only the four known tags fill the card. The rows for 装货点2 and 卸货点2 become visible only
        // when those tags are present, and an empty address hides its address line.
        for (HmcPoint hmcPoint : hmcPointList) {
            if (hmcPoint.tag.equals("装货点1")) {
                txt_start.setText(hmcPoint.pcdStr);
                if (TextUtils.isEmpty(hmcPoint.address)) {
                    txt_address_start.setVisibility(View.GONE);
                } else {
                    txt_address_start.setVisibility(View.VISIBLE);
                    txt_address_start.setText(hmcPoint.address);
                }
            } else if (hmcPoint.tag.equals("装货点2")) {
                txt_start_pathway.setText(hmcPoint.pcdStr);
                ll_start_pathway.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(hmcPoint.address)) {
                    txt_address_start_pathway.setVisibility(View.GONE);
                } else {
                    txt_address_start_pathway.setVisibility(View.VISIBLE);
                    txt_address_start_pathway.setText(hmcPoint.address);
                }
            } else if (hmcPoint.tag.equals("卸货点2")) {
                txt_end_pathway.setText(hmcPoint.pcdStr);
                ll_end_pathway.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(hmcPoint.address)) {
                    txt_address_end_pathway.setVisibility(View.GONE);
                } else {
                    txt_address_end_pathway.setVisibility(View.VISIBLE);
                    txt_address_end_pathway.setText(hmcPoint.address);
                }
            } else if (hmcPoint.tag.equals("卸货点1")) {
                txt_end.setText(hmcPoint.pcdStr);
                if (TextUtils.isEmpty(hmcPoint.address)) {
                    txt_address_end.setVisibility(View.GONE);
                } else {
                    txt_address_end.setVisibility(View.VISIBLE);
                    txt_address_end.setText(hmcPoint.address);
                }
            }
        }

        // With zero route points nothing is requested. With one, only start is set. In both cases
        // goodsListener never fires and the markers drawn in onCreate stay as they are.
        if (hundredPoint.size() == 0) {
        } else if (hundredPoint.size() == 1) {
            start = hundredPoint.get(0).latLng;
        } else {
            List<PlanNode> passByNodes = new ArrayList<>();
            // List order fixes the route: with four points A, B, C and D, A is the origin, B and C
            // are pass-by nodes and D is the destination.
            for (int i = 0; i < hundredPoint.size(); i++) {
                PlanNode node = PlanNode.withLocation(hundredPoint.get(i).latLng);
                if (i == 0) {
                    option.from(node);
                    start = node.getLocation();
                } else if (i == hundredPoint.size() - 1) {
                    option.to(node);
                    end = node.getLocation();
                } else {
                    passByNodes.add(node);
                }
            }
            if (passByNodes.size() > 0) {
                option.passBy(passByNodes);
            }
            // The request is asynchronous, so the distance text below is shown first and a route
            // result with bit 4 may overwrite it later.
            search.drivingSearch(option);
            // Uses DistanceCalculator between end and look with coordinates formatted as
            // "lat,lng", not the route length; the result is divided by 1000 before formatting.
            if (end != null && look != null && (calculateType & CalculateStart2End) != 0) {
                double endDistance = DistanceCalculator.distance(end.latitude + "," + end.longitude,
                        look.latitude + "," + look.longitude) / 100d / 10d;
                String msg = "预估运输里程" + formatKm(endDistance) + "公里，均为预估，实际路线及距离请以货车导航为准";
                // The span runs from index 6, just after 预估运输里程, to the first full-width comma. The
                // number and 公里 are drawn at size 50 in translucent black.
                int i = msg.indexOf("，");
                SpannableString spannableString = new SpannableString(msg);
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(50);
                spannableString.setSpan(sizeSpan, 6, i, 0);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#66000000"));
                spannableString.setSpan(colorSpan, 6, i, 0);
                txt_distance.setText(spannableString);
            }
        }
    }

    /**
     * Builds one menu entry per known tag from its first matching point, in the order the points
     * appear in the list. Each entry keeps its point, so a click opens navi for that point.
     */
    public void initNavigationBottom() {
        if (menuItemList == null) {
            menuItemList = new ArrayList<>();
        }
        if (bottomMenuFragment == null) {
            bottomMenuFragment = new BottomMenuFragment();
        }
        for (HmcPoint hmcPoint : hmcPointList) {
            if (hmcPoint.tag.equals("装货点1")) {
                if (itemMenuStart == null) {
                    itemMenuStart = new MenuItemEntity();
                    itemMenuStart.setText(hmcPoint.tag);
                    itemMenuStart.setStyle(MenuItemEntity.Style.COMMON);
                    itemMenuStart.setMenuItemOnClickListener(new MenuItemClickListener(bottomMenuFragment, itemMenuStart) {
                        @Override
                        public void onClickMenuItem(View v, MenuItemEntity menuItemEntity) {
                            navi(hmcPoint);
                        }
                    });
                    menuItemList.add(itemMenuStart);
                }
            } else if (hmcPoint.tag.equals("装货点2")) {
                if (itemMenuStartPathway == null) {
                    itemMenuStartPathway = new MenuItemEntity();
                    itemMenuStartPathway.setText(hmcPoint.tag);
                    itemMenuStartPathway.setStyle(MenuItemEntity.Style.COMMON);
                    itemMenuStartPathway.setMenuItemOnClickListener(new MenuItemClickListener(bottomMenuFragment, itemMenuStartPathway) {
                        @Override
                        public void onClickMenuItem(View v, MenuItemEntity menuItemEntity) {
                            navi(hmcPoint);
                        }
                    });
                    menuItemList.add(itemMenuStartPathway);
                }
            } else if (hmcPoint.tag.equals("卸货点2")) {
                if (itemMenuEndPathway == null) {
                    itemMenuEndPathway = new MenuItemEntity();
                    itemMenuEndPathway.setText(hmcPoint.tag);
                    itemMenuEndPathway.setStyle(MenuItemEntity.Style.COMMON);
                    itemMenuEndPathway.setMenuItemOnClickListener(new MenuItemClickListener(bottomMenuFragment, itemMenuEndPathway) {
                        @Override
                        public void onClickMenuItem(View v, MenuItemEntity menuItemEntity) {
                            navi(hmcPoint);
                        }
                    });
                    menuItemList.add(itemMenuEndPathway);
                }
            } else if (hmcPoint.tag.equals("卸货点1")) {
                if (itemMenuEnd == null) {
                    itemMenuEnd = new MenuItemEntity();
                    itemMenuEnd.setText(hmcPoint.tag);
                    itemMenuEnd.setStyle(MenuItemEntity.Style.COMMON);
                    itemMenuEnd.setMenuItemOnClickListener(new MenuItemClickListener(bottomMenuFragment, itemMenuEnd) {
                        @Override
                        public void onClickMenuItem(View v, MenuItemEntity menuItemEntity) {
                            navi(hmcPoint);
                        }
                    });
                    menuItemList.add(itemMenuEnd);
                }
            }
        }
        // The same list object is handed over on every call, including entries added by later
        // calls.
        bottomMenuFragment.setMenuItemEntities(menuItemList);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order below is needed: initView needs the extras, search writes to views that
        // initView found, and drawPoint shows the markers without waiting for a route result.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_multi_map);
        initData();
        initView();
        search();
        drawPoint();
    }


    @Override
    public void onDestroy() {
        // search is never null here, because onCreate always calls search().
        search.destroy();
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * Fits the camera to the bounds of every point, not only the route points, then zooms out one
     * step. Without that step, markers at the edge of the bounds would sit on the screen border.
     */
    public void zoomToSpan() {
        if (mapView == null || mapView.getMap() == null) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (HmcPoint hmcPoint : hmcPointList) {
            builder.include(hmcPoint.latLng);
        }
        MapStatusUpdate msu = MapStatusUpdateFactory.newLatLngBounds(builder.build());
        mapView.getMap().setMapStatus(msu);
        mapView.getMap().setMapStatus(MapStatusUpdateFactory.zoomOut());
    }
}
