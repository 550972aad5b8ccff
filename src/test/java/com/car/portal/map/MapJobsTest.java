/*
 * Exercises the map screens under Robolectric, with the Baidu map SDK initialised before each
 * test. It covers recorded tracks, the driver, goods and portal markers, the multi-point goods
 * route and its hand-off to an installed map app or to in-app navigation, the route preview under
 * a comma-decimal locale, the map-backed address picker, and the throttled background location
 * upload. What a map has drawn is read back through overlays, which pulls the map's overlay list
 * by reflection. count and first then filter that list by overlay class. The shipper row kept from
 * setup is the backend object the location upload writes to.
 */
package com.car.portal.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLng;
import com.beltatix.baidumap.DriverGoodsPortalMapActivity;
import com.beltatix.baidumap.MultipleMapActivity;
import com.beltatix.baidumap.ResourceIds;
import com.beltatix.baidumap.entity.HmcPoint;
import com.beltatix.baidumap.sdk.NaviLauncher;
import com.beltatix.baidumap.sdk.navi.RouteActivity;
import com.car.portal.account.SeededShipperSupport;
import com.car.portal.R;
import com.car.portal.activity.CarTrackActivity;
import com.car.portal.activity.service.MainService;
import com.car.portal.entity.CarTrackInfoEntity;
import com.car.portal.order.ShipperSession;
import com.car.portal.util.HmcMapUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import navi.OrderInfo;

/** TR1 to TR4 and TR10: tracks, positions and routes on the map; the background location upload. */
@RunWith(RobolectricTestRunner.class)
public class MapJobsTest {
    /**
     * The session's shipper row; the location test waits for the upload to add a latitude to it.
     */
    private JsonObject shipper;

    /**
     * Each test gets a fresh shipper session and an initialised map SDK, so map views can be
     * inflated.
     */
    @Before
    public void start() {
        shipper = ShipperSession.start();
        // the map SDK, as the app starts it once the privacy terms are agreed
        SDKInitializer.setAgreePrivacy(RuntimeEnvironment.getApplication(), true);
        SDKInitializer.initialize(RuntimeEnvironment.getApplication());
    }

    /**
     * The location test puts a fixed position in a JVM-wide system property. Clearing it after
     * every test keeps that fix out of later tests.
     */
    @After
    public void noFix() {
        System.clearProperty("baidu.location");
    }

    @Test
    public void recordedTrackIsDrawnAsALineWithStartAndEnd() {
        ArrayList<CarTrackInfoEntity> track = new ArrayList<>();
        // Three coordinate pairs become three track entities through Gson, so the drawn line
        // should have three vertices.
        for (double[] p : new double[][]{{23.15, 113.26}, {22.99, 113.27}, {22.61, 114.03}}) {
            track.add(new Gson().fromJson("{\"lat\":" + p[0] + ",\"lon\":" + p[1] + "}", CarTrackInfoEntity.class));
        }
        CarTrackActivity screen = Robolectric.buildActivity(CarTrackActivity.class,
                new Intent().putParcelableArrayListExtra("trackLanLonList", track)).setup().get();
        List<Overlay> drawn = overlays(screen.findViewById(R.id.map));
        // Only the start and the end are marked, so three points give two markers, while the
        // single polyline holds all three.
        assertEquals(2, count(drawn, Marker.class));
        assertEquals(3, ((Polyline) first(drawn, Polyline.class)).getPoints().size());
    }

    @Test
    public void driverGoodsAndPortalAreMarked() {
        // Each place is passed as an X and a Y extra, X being the latitude, as the marker check
        // below relies on.
        Activity screen = Robolectric.buildActivity(DriverGoodsPortalMapActivity.class, new Intent()
                .putExtra("driverX", 23.15).putExtra("driverY", 113.26)
                .putExtra("goodsX", 22.99).putExtra("goodsY", 113.27)
                .putExtra("portalX", 22.61).putExtra("portalY", 114.03)).setup().get();
        List<Overlay> drawn = overlays(screen.findViewById(R.id.bmapView));
        assertEquals(3, count(drawn, Marker.class));
        boolean driverMarked = false;
        // The driver's marker is found by its latitude, 23.15, the value given as driverX.
        for (Overlay o : drawn) driverMarked |= o instanceof Marker && ((Marker) o).getPosition().latitude == 23.15;
        assertTrue(driverMarked);
    }

    @Test
    public void goodsRouteShowsItsPointsAndDrivingLineAndOffersTheMapApps() {
        // A bare activity serves only as the launcher whose started intent is inspected.
        Activity goods = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<HmcPoint> points = new ArrayList<>();
        points.add(new HmcPoint(new LatLng(23.1553, 113.2644), "装货点1", R.layout.item_goods_marker, true, "", ""));
        points.add(new HmcPoint(new LatLng(22.6108, 114.0363), "卸货点1", R.layout.item_end_marker, true, "", ""));
        // Opens the multi-point map with a title and the two points. The intent it starts is then
        // used to build the map screen.
        HmcMapUtils.OpenMultipleMapAty(goods, "货满车地图", true, true, 0, points);
        Intent started = shadowOf(goods).getNextStartedActivity();
        assertEquals(MultipleMapActivity.class.getName(), started.getComponent().getClassName());
        MultipleMapActivity map = Robolectric.buildActivity(MultipleMapActivity.class, started).setup().get();
        // The driving line arrives after the screen is set up, so the test waits for a polyline
        // before counting.
        ShipperSession.until(() -> count(overlays(map.findViewById(R.id.bmapView)), Polyline.class) > 0);
        List<Overlay> drawn = overlays(map.findViewById(R.id.bmapView));
        assertEquals(2, count(drawn, Marker.class));
        assertTrue(count(drawn, Polyline.class) > 0);

        // the user picks the unloading point, then the installed Gaode app
        android.content.ComponentName gaode = new android.content.ComponentName("com.autonavi.minimap", "com.autonavi.map.activity.NewMapActivity");
        android.content.IntentFilter opens = new android.content.IntentFilter(Intent.ACTION_VIEW);
        opens.addCategory(Intent.CATEGORY_DEFAULT);
        opens.addDataScheme("amapuri");
        // An activity that resolves VIEW intents on the amapuri scheme is registered with the
        // package manager before the navigation button is tapped, so an installed app can be found
        // for 高德地图.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(gaode);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(gaode, opens);
        map.findViewById(R.id.btn_navigation).performClick();
        com.car.portal.fleet.FleetTest.tap("卸货点1");
        com.car.portal.fleet.FleetTest.tap("高德地图");
        Intent app = shadowOf(map).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", app.getPackage());
        // The unloading point was given as 22.6108, yet the handed-over dlat need only begin with
        // 22.60. The latitude passed to the app is therefore not the stored value written out as
        // is.
        assertTrue(app.getDataString().contains("dlat=22.60"));

        // or in-app navigation from the current position
        com.car.portal.fleet.FleetTest.tap("App内导航");
        android.location.LocationManager lm = (android.location.LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(23.13);
        here.setLongitude(113.26);
        // In-app navigation waits for a position. Simulating a GPS fix lets it start NaviActivity,
        // and the wait uses peek so the intent stays queued for the assertion.
        shadowOf(lm).simulateLocation(here);
        ShipperSession.until(() -> shadowOf(map).peekNextStartedActivity() != null);
        assertEquals(com.beltatix.baidumap.sdk.navi.NaviActivity.class.getName(), shadowOf(map).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void routePreviewOpensWhereTheLocaleWritesADecimalComma() {
        java.util.Locale before = java.util.Locale.getDefault();
        // The German default locale formats numbers with a decimal comma, while the pattern below
        // admits only digits and points. The distance text therefore has to be formatted without
        // the locale's separator.
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        try {
            NaviLauncher.setNaviDefaultInfo(new OrderInfo.Builder().driverName("李师傅").driverTell("13900000011")
                    .baiduLat(23.0).baiduLng(113.3).totalDistance("120").build());
            HmcMapUtils.seeDriverWithGoods(RuntimeEnvironment.getApplication(), new LatLng(23.1553, 113.2644), "广州",
                    new LatLng(22.6108, 114.0363), "深圳", new LatLng(23.0, 113.3), new LatLng(0, 0));
            // The route preview is started from the application context, so its intent is taken
            // from the application's shadow.
            RouteActivity route = Robolectric.buildActivity(RouteActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            assertTrue(((android.widget.TextView) route.findViewById(R.id.txt_driver_load)).getText().toString().matches("司机距离装货点：约[0-9.]+公里"));
        } finally {
            // Restored in finally, so a failure here still leaves later tests with their usual
            // default locale.
            java.util.Locale.setDefault(before);
        }
    }

    @Test
    public void driverWithLoadingAndUnloadingPointsOpensTheRoutePreview() {
        NaviLauncher.setNaviDefaultInfo(new OrderInfo.Builder().driverName("李师傅").driverTell("13900000011")
                .baiduLat(23.0).baiduLng(113.3).totalDistance("120").build());
        HmcMapUtils.seeDriverWithGoods(RuntimeEnvironment.getApplication(), new LatLng(23.1553, 113.2644), "广州",
                new LatLng(22.6108, 114.0363), "深圳", new LatLng(23.0, 113.3), new LatLng(0, 0));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RouteActivity.class.getName(), started.getComponent().getClassName());
        RouteActivity route = Robolectric.buildActivity(RouteActivity.class, started).setup().get();
        // The markers for the loading point, the unloading point and the driver arrive
        // asynchronously. The wait is for at least three, and the assertion then pins exactly
        // three.
        ShipperSession.until(() -> count(overlays(route.findViewById(R.id.mapView)), Marker.class) >= 3);
        assertEquals(3, count(overlays(route.findViewById(R.id.mapView)), Marker.class));
        // the driver's name and distance, with the button that dials them
        assertEquals("司机：李师傅", ((android.widget.TextView) route.findViewById(R.id.txt_driver_name)).getText().toString());
        assertTrue(route.findViewById(R.id.txt_driver_load).isShown());
        route.findViewById(R.id.btn_call_driver).performClick();
        // The call button dials the driverTell given to the navigation defaults.
        assertEquals("tel:13900000011", shadowOf(route).getNextStartedActivity().getDataString());
    }

    @Test
    public void addressIsPickedOnTheMapAndHandedToTheCaller() {
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        // A one-element array lets the anonymous listener hand the address out, since a captured
        // local must be effectively final.
        com.car.portal.entity.LatestDetailedAddressEntity[] picked = new com.car.portal.entity.LatestDetailedAddressEntity[1];
        // Opened with type "start"; only onSearchClickStart records, so that is the callback
        // expected to report the pick.
        com.car.portal.fragment.deliver.SearchLocationFragment dialog = com.car.portal.fragment.deliver.SearchLocationFragment.newInstance(
                "广东省", "广州市", "越秀区", "", 23.155158, 113.264434, "start", 440104, 0, false, "出发地选择");
        dialog.setDialogListener(new com.car.portal.fragment.deliver.SearchLocationFragment.OnDialogListener() {
            @Override
            public void onSearchClickStart(com.car.portal.entity.LatestDetailedAddressEntity address, boolean history, String type) {
                picked[0] = address;
            }

            @Override
            public void onSearchClickEnd(com.car.portal.entity.LatestDetailedAddressEntity address, boolean history, String type) {
            }
        });
        dialog.show(host.getSupportFragmentManager(), "address");
        com.car.portal.fleet.FleetTest.settle();
        // the region picker's search finds counties by name
        dialog.getDialog().findViewById(R.id.ll_provinces).performClick();
        com.car.portal.fleet.FleetTest.settle();
        android.app.Dialog regions = ((androidx.fragment.app.DialogFragment) dialog.getChildFragmentManager().getFragments().get(0)).getDialog();
        ((android.widget.EditText) regions.findViewById(R.id.search_editText)).setText("天河");
        androidx.recyclerview.widget.RecyclerView counties = regions.findViewById(R.id.rlv_coun);
        ShipperSession.until(() -> counties.getAdapter().getItemCount() == 1);
        assertEquals("天河区", ((android.widget.TextView) com.car.portal.fleet.FleetTest.row(counties, 0)).getText().toString());
        regions.dismiss();
        SeededShipperSupport.unfast();
        dialog.getDialog().findViewById(R.id.img_map).performClick();
        // The map screen is started for a result, so the request is read back to build the screen
        // and later to route its result to the host.
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(host).getNextStartedActivityForResult();
        com.beltatix.baidumap.LocationMarkerMapActivity map = Robolectric.buildActivity(com.beltatix.baidumap.LocationMarkerMapActivity.class, asked.intent).setup().get();
        androidx.recyclerview.widget.RecyclerView nearby = map.findViewById(R.id.mapList);
        ShipperSession.until(() -> nearby.getAdapter() != null && nearby.getAdapter().getItemCount() > 0);
        // Picking the first nearby place and submitting finishes the map screen with the chosen
        // address.
        com.car.portal.fleet.FleetTest.row(nearby, 0).performClick();
        map.findViewById(R.id.btn_submit).performClick();
        assertTrue(map.isFinishing());
        shadowOf(host).receiveResult(asked.intent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        // The dialog fills its address text only once the result has been handled, so the test
        // waits for it before confirming.
        ShipperSession.until(() -> ((android.widget.TextView) dialog.getDialog().findViewById(R.id.txt_address)).length() > 0);
        dialog.getDialog().findViewById(R.id.txt_confirm).performClick();
        assertNotNull(picked[0]);
        // The address details must not be empty; they also serve as the failure message.
        assertTrue(picked[0].getAddress_details(), picked[0].getAddress_details().length() > 0);
    }

    @Test
    public void backgroundLocationIsUploadedOnceInFiveMinutes() throws Exception {
        // The position fix is given as "latitude,longitude" in this system property.
        System.setProperty("baidu.location", "23.1553,113.2644");
        // alerm_service_time is removed from MMKV, so no value left by an earlier run affects
        // whether this first call uploads.
        MMKV.defaultMMKV().remove("alerm_service_time");
        new MainService().myLocation(false);
        ShipperSession.until(() -> shipper.has("latitude"));
        assertEquals("23.1553", shipper.get("latitude").getAsString());

        // A second call straight after the first, with a different fix, must not upload. The
        // latitude keeps the first value, and the request log holds one sendLocation request.
        System.setProperty("baidu.location", "22.6108,114.0363");
        new MainService().myLocation(false);
        com.car.portal.fleet.FleetTest.settle();
        assertEquals("23.1553", shipper.get("latitude").getAsString());
        assertEquals(1, BackendServer.get().requests().stream().filter(r -> r.contains("sendLocation")).count());
    }

    /**
     * Reads the map's private overlays field by reflection and copies it into a new ArrayList, so
     * the snapshot stays fixed while the map keeps drawing. Any reflection failure becomes an
     * IllegalStateException.
     */
    @SuppressWarnings("unchecked")
    static List<Overlay> overlays(MapView view) {
        try {
            java.lang.reflect.Field f = view.getMap().getClass().getDeclaredField("overlays");
            f.setAccessible(true);
            return new ArrayList<>((List<Overlay>) f.get(view.getMap()));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Counts the overlays that are instances of type, subclasses included.
     */
    private static int count(List<Overlay> overlays, Class<?> type) {
        int n = 0;
        for (Overlay o : overlays) if (type.isInstance(o)) n++;
        return n;
    }

    /**
     * Returns the first overlay of type. If there is none, assertNotNull(null) fails the test, and
     * the trailing return is there only for the compiler.
     */
    private static Overlay first(List<Overlay> overlays, Class<?> type) {
        for (Overlay o : overlays) if (type.isInstance(o)) return o;
        assertNotNull(null);
        return null;
    }
}
