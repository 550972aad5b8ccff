/*
 * Shows a route preview for a list of HmcPoint passed in the intent: markers for every point, a
 * driving route through the points marked needInPath, and a status panel filled from
 * AppContext.info. onCreate reads the list and sets up the views, starts the asynchronous driving
 * search and draws the markers. When the search returns, goodsListener clears the map, draws the
 * first route and redraws the markers. When truckInfo is present the screen offers a bottom menu
 * to start navigation to a route point; otherwise it shows a driver panel with a dial button.
 * Choosing a menu entry takes one location fix and hands the current position and the chosen point
 * to NaviLauncher.
 */
package com.beltatix.baidumap.sdk.navi;

import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.overlayutil.NewDrivingRouteOverlay;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.utils.DistanceUtil;
import com.handly.ibpm.BottomMenuFragment;
import com.handly.ibpm.MenuItemClickListener;
import com.handly.ibpm.MenuItemEntity;
import com.beltatix.baidumap.LayoutIds;
import com.beltatix.baidumap.MultipleMapActivity;
import com.beltatix.baidumap.ResourceIds;
import com.beltatix.baidumap.RoutePlanResultAdapter;
import com.beltatix.baidumap.entity.HmcPoint;
import com.beltatix.baidumap.sdk.AppContext;
import com.beltatix.baidumap.sdk.LocationUtil;
import com.beltatix.baidumap.sdk.MapDrawUtil;
import com.beltatix.baidumap.sdk.NaviLauncher;

import java.util.ArrayList;
import java.util.List;

public class RouteActivity extends AppCompatActivity {
  private final static String TAG = "RouteActivity";

  private MapView mapView;

  // 浏览路线节点相关
  private ArrayList<HmcPoint> hmcPointList;


  /**
   * Set by search(). look takes the coordinate of the last LOOK-type point, and start takes the
   * first route point, or the only one. end is set only when there are two or more route points.
   */
  private LatLng look, start = null; // 搜索时进行导航的点 默认是查看位
  private LatLng end = null; // 搜索时进行导航的结束点
  private RoutePlanSearch search;
  /**
   * Created on the first showBottom call and reused, so the button and marker taps share one menu
   * fragment.
   */
  private BottomMenuFragment bottomMenuFragment;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(LayoutIds.activity_driving);

    // initView must run first because it fills hmcPointList, which search and drawPoint both
    // iterate.
    initView();
    //初始化条线对象

    search();


    // Markers appear at once; the route arrives later through goodsListener, which clears the map
    // and draws them again.
    drawPoint();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (search != null) {
      search.destroy();
    }
    mapView.onDestroy();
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
    createOverlay();
  }

  /**
   * Draws the points through MapDrawUtil. In driver mode (truckInfo present) it replaces the
   * marker click listener set in initView with one that opens the navigation menu.
   */
  private void createOverlay() {
    MapDrawUtil.drawPoint(mapView, hmcPointList);

    if (AppContext.info != null && AppContext.info.truckInfo != null) {
      mapView.getMap().setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
          Log.e("showBottom", "marker" + marker.getTitle());
          marker.setZIndex(0);

          // A marker without a title opens nothing. A title shared by several points collects all
          // of them, and showBottom then keeps only those with needInPath.
          if (!TextUtils.isEmpty(marker.getTitle())) {
            ArrayList<HmcPoint> pointArrayList = new ArrayList<>();
            for (HmcPoint hmcPoint : hmcPointList) {
              if (TextUtils.equals(marker.getTitle(), hmcPoint.tag)) {
                pointArrayList.add(hmcPoint);
              }
            }
            showBottom(pointArrayList);
          }
          // Returning true consumes the tap, so the map applies no default marker behaviour.
          return true;
        }
      });
    }


  }

  private void drawPoint() {
    //查看点要最后画
    HmcPoint look = null;
    // Non-LOOK points are added in list order and the LOOK point is held back to go last, placing
    // it above the others. With several LOOK points, the last one in the list is the one drawn.
    for (HmcPoint hmcPoint : hmcPointList) {
      if (hmcPoint.lookType == HmcPoint.LOOK) {
        look = hmcPoint;
      } else {
        // Inflated without a parent; the tag text goes into txt_tag only when the layout has that
        // view.
        View convertView = View.inflate(this, hmcPoint.layoutRes, null);
        // 将视图转显示为图标
        if (!TextUtils.isEmpty(hmcPoint.tag)) {
          if (convertView.findViewById(ResourceIds.txt_tag) != null) {
            TextView textView = convertView.findViewById(ResourceIds.txt_tag);
            textView.setText(hmcPoint.tag);
          }
        }
        BitmapDescriptor iconMarker = BitmapDescriptorFactory.fromView(convertView);
        OverlayOptions option = new MarkerOptions()
            .position(hmcPoint.latLng)
            .title(hmcPoint.tag)
            .icon(iconMarker)
            .draggable(false);
        mapView.getMap().addOverlay(option);
      }
    }

    if (look != null) {
      View convertView = View.inflate(this, look.layoutRes, null);
      // 将视图转显示为图标
      if (!TextUtils.isEmpty(look.tag)) {
        if (convertView.findViewById(ResourceIds.txt_tag) != null) {
          TextView textView = convertView.findViewById(ResourceIds.txt_tag);
          textView.setText(look.tag);
        }
      }
      BitmapDescriptor iconMarker = BitmapDescriptorFactory.fromView(convertView);
      OverlayOptions option = new MarkerOptions()
          .position(look.latLng)
          .title(look.tag)
          .icon(iconMarker)
          .draggable(false);
      mapView.getMap().addOverlay(option);
    }
    // Runs after every draw, so the redraw after a route result also reframes the map.
    zoomToSpan();
  }


  /**
   * 获取路线规划结果监听器（针对驾车路线）
   */
  public OnGetRoutePlanResultListener goodsListener = new RoutePlanResultAdapter() {
    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
      // A null result or an ambiguous-address error is ignored, leaving the markers without a
      // route.
      if (drivingRouteResult != null && drivingRouteResult.error != SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
        if (drivingRouteResult.error == SearchResult.ERRORNO.PERMISSION_UNFINISHED) {
          // The SDK permission check has not finished, so search() sends the same request again
          // through the existing RoutePlanSearch.
          RouteActivity.this.search();
        } else if (drivingRouteResult.error == SearchResult.ERRORNO.NO_ERROR) {
          NewDrivingRouteOverlay drivingRouteOverlay = new NewDrivingRouteOverlay(mapView.getMap());
          if (drivingRouteResult.getRouteLines() != null) {
            if (drivingRouteResult.getRouteLines().size() > 0) {
              // clear() removes the markers as well, which is why drawPoint runs after the route
              // is added.
              mapView.getMap().clear();
              // Only the first returned route line is drawn; alternatives are ignored.
              drivingRouteOverlay.setData(drivingRouteResult.getRouteLines().get(0));
              drivingRouteOverlay.addToMap();
              RouteActivity.this.drawPoint();
            }
          }

        }
      }
    }
  };


  private void initView() {
    mapView = findViewById(ResourceIds.mapView);
    mapView.getMap().getUiSettings().setRotateGesturesEnabled(false);
    // The list must be present and non-empty: get(0) below and search, drawPoint and zoomToSpan
    // all read it.
    hmcPointList = this.getIntent().getParcelableArrayListExtra("HMC_POINT_LIST");

    findViewById(ResourceIds.btn_start_navi).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showBottom(hmcPointList);
      }
    });
    findViewById(ResourceIds.btn_cancel).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });


    // Default listener that brings a tapped marker to the top; createOverlay replaces it in driver
    // mode.
    mapView.getMap().setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
      @Override
      public boolean onMarkerClick(Marker marker) {
        marker.setToTop();
        return true;
      }
    });
    if (AppContext.info != null) {
      // Distance in meters from the position in AppContext.info to the first point in the list,
      // not necessarily the loading point.
      double distance = DistanceUtil.getDistance(new LatLng(AppContext.info.baiduLat, AppContext.info.baiduLng), hmcPointList.get(0).latLng);
      findViewById(ResourceIds.layout_3tab).setVisibility(View.VISIBLE);
      // A missing totalDistance is only logged, and the label still shows whatever value is there.
      if (TextUtils.isEmpty(AppContext.info.totalDistance))
        Log.e(TAG, "总距离必须要传");
      ((TextView) findViewById(ResourceIds.txt_total)).setText(String.format("装卸总距离：%s公里", AppContext.info.totalDistance));
      if (AppContext.info.truckInfo != null) {
        findViewById(ResourceIds.btn_start_navi).setVisibility(View.VISIBLE);
        findViewById(ResourceIds.ll_boss).setVisibility(View.GONE);

        ((TextView) findViewById(ResourceIds.txt_driver_load)).setText(String.format("您距离装货点：约%s公里", func1(distance / 100 / 10)));
      } else {
        findViewById(ResourceIds.btn_start_navi).setVisibility(View.GONE);
        findViewById(ResourceIds.ll_boss).setVisibility(View.VISIBLE);
        ((TextView) findViewById(ResourceIds.txt_driver_load)).setText(String.format("司机距离装货点：约%s公里", func1(distance / 100 / 10)));
        ((TextView) findViewById(ResourceIds.txt_driver_name)).setText(String.format("司机：%s", AppContext.info.driverName));
        findViewById(ResourceIds.btn_call_driver).setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            //用intent启动拨打电话
            Intent intent = new Intent(Intent.ACTION_DIAL);
            // ACTION_DIAL opens the dialer with the number filled in and places no call;
            // driverTell is read at click time.
            intent.setData(Uri.parse("tel:" + AppContext.info.driverTell));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

          }
        });

      }
    } else {
      findViewById(ResourceIds.layout_3tab).setVisibility(View.GONE);
    }

  }

  /**
   * Launches navigation from the device's current position to the chosen point.
   */
  private void routeToNavi(HmcPoint end) {
    if (null != AppContext.naviListenerManager) {
      // The listener is told before the location request, so it hears of the open even if no fix
      // ever arrives.
      AppContext.naviListenerManager.onNaviOpen(end);
    }
    LocationUtil.getLocationOnce(null, new LocationListener() {
      @Override
      public void onLocationChanged(@NonNull Location location) {
        // The raw GPS coordinates are converted to Baidu's coordinate system so they match the map
        // and the passed points.
        LatLng latLng = LocationUtil.convertGPSToBaidu(new LatLng(location.getLatitude(), location.getLongitude()));
        // The start point is marked LOOK and kept out of the path, and its address fields are
        // empty strings.
        HmcPoint start2 = new HmcPoint(latLng, "当前位置", LayoutIds.item_portal_marker,
            false, HmcPoint.LOOK, "", "");
        NaviLauncher.navi(start2, end, RouteActivity.this);
      }

      @Override
      public void onStatusChanged(String s, int i, Bundle bundle) {

      }

      @Override
      public void onProviderEnabled(@NonNull String s) {

      }

      @Override
      public void onProviderDisabled(@NonNull String s) {

      }
    });
  }


  /**
   * Builds a driving request from the needInPath points in list order and sends it; the result
   * arrives asynchronously in goodsListener.
   */
  private void search() {
    if (search == null) {
      search = RoutePlanSearch.newInstance();
    }
    search.setOnGetRoutePlanResultListener(goodsListener);
    DrivingRoutePlanOption drivingRoutePlanOption = new DrivingRoutePlanOption();
    List<PlanNode> nodeList = new ArrayList<>();
    List<HmcPoint> griddingPoints = new ArrayList<>();


    for (HmcPoint hmcPoint : hmcPointList) {
      if (hmcPoint.lookType == HmcPoint.LOOK) {
        look = hmcPoint.latLng;
      }
      if (hmcPoint.needInPath) {
        griddingPoints.add(hmcPoint);
      }
    }
    // With no route points there is no search and only markers are shown; with one point, start is
    // set and the SDK is not called.
    if (griddingPoints.size() == 0) {
      return;
    } else {
      // 如果仅有一个途径点则不去调百度
      if (griddingPoints.size() == 1) {
        start = griddingPoints.get(0).latLng;
        return;
      }
    }
    // The first point becomes from, the last becomes to, and the ones between become pass-by
    // nodes. With route points A, B, C and D: from A, to D, pass by B and C.
    for (int i = 0; i < griddingPoints.size(); i++) {
      //构造location
      PlanNode thisP = PlanNode.withLocation(griddingPoints.get(i).latLng);
      if (i == 0) {
        drivingRoutePlanOption.from(thisP);
        start = thisP.getLocation();
      } else if (i == griddingPoints.size() - 1) {
        drivingRoutePlanOption.to(thisP);
        end = thisP.getLocation();
      } else {
        nodeList.add(thisP);
      }
    }

    // With exactly two route points there are no middle nodes, and passBy is not set.
    if (nodeList.size() > 0) {
      drivingRoutePlanOption.passBy(nodeList);
    }
    search.drivingSearch(drivingRoutePlanOption);
  }

  /**
   * Rounds to at most two decimals as MultipleMapActivity.formatKm does. For example, 12.3456
   * gives 12.35 and 3.0 stays 3.0.
   */
  public static double func1(double d) {
    return MultipleMapActivity.formatKm(d);
  }


  /**
   * 地图自动缩放
   */
  public void zoomToSpan() {
    if (mapView != null && mapView.getMap() != null) {
      LatLngBounds.Builder builder = new LatLngBounds.Builder();
      // 放入所有点的经纬度，以确定写围成的区域的经纬度范围、
      for (HmcPoint hmcPoint : hmcPointList) {
        builder.include(hmcPoint.latLng);
      }
      // 根据点获得适当的缩放比例和地图中心点
      MapStatusUpdate update = MapStatusUpdateFactory.newLatLngBounds(builder.build());
      // 设置地图缩放到合适的视野
      mapView.getMap().setMapStatus(update);
      // After fitting the bounds, the view widens by one zoom level to leave margin around the
      // edge markers.
      mapView.getMap().setMapStatus(MapStatusUpdateFactory.zoomOut());
    }
  }

  /**
   * Builds one menu entry per needInPath point in the given list; each entry starts navigation to
   * its own point.
   */
  private void showBottom(ArrayList<HmcPoint> griddingPoints) {
    Log.e("RouteActivity", "requireFragmentManager().toString()" + griddingPoints.size());
    if (bottomMenuFragment == null) {
      bottomMenuFragment = new BottomMenuFragment();
    }
    List<MenuItemEntity> items = new ArrayList<>();

    for (HmcPoint hmcPoint : griddingPoints) {
      if (hmcPoint.needInPath) {
        MenuItemEntity menuItemEntity = new MenuItemEntity();
        menuItemEntity.setText("导航前往：" + hmcPoint.tag);
        menuItemEntity.setStyle(MenuItemEntity.Style.COMMON);
        // The hmcPoint from the loop is captured, so each item navigates to the point it names.
        menuItemEntity.setMenuItemOnClickListener(new MenuItemClickListener(bottomMenuFragment, menuItemEntity) {
          @Override
          public void onClickMenuItem(View v, MenuItemEntity item) {
            routeToNavi(hmcPoint);
          }
        });
        items.add(menuItemEntity);
      }
    }

    // When no point qualifies, no menu is shown and the tap has no visible effect.
    if (items.size() > 0) {
      bottomMenuFragment.setMenuItemEntities(items);
      Log.e("showBottom", "requireFragmentManager().toString()");
      Log.e("showBottom", getSupportFragmentManager().toString());
      bottomMenuFragment.show(getSupportFragmentManager(), "BottomMenuFragment");
    }
  }

}
