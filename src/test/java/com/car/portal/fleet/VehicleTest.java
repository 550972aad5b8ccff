/*
 * Exercises the vehicle screens under Robolectric: unbinding a bound driver, looking up a plate
 * and opening its position, ordering free and paid tracks and locations, paging location orders,
 * and publishing a recruitment notice. Each test starts from ShipperSession.start, whose returned
 * shipper object the tests edit to set a pay password and a balance. The server reads those edits
 * and changes the balance on payment. The helper plate builds the lookup screen, waits for its
 * locationStatus flag and fills the plate field. payPassword answers the password screen the app
 * opened for result and hands the result back. locationTab opens the order list and finds its
 * location fragment. Waits poll BackendServer arrays, the started-activity queue or screen text,
 * because each server answer arrives asynchronously.
 */
package com.car.portal.fleet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;
import com.car.portal.account.SeededShipperSupport;
import com.car.portal.activity.BindDriverActivity;
import com.car.portal.activity.CarTrackActivity;
import com.car.portal.activity.CheckInformationActivity;
import com.car.portal.activity.FoundCarnumActivity;
import com.car.portal.activity.LocationTrackListActivity;
import com.car.portal.activity.MoreActivity;
import com.car.portal.activity.PasswordcheckActivity;
import com.car.portal.activity.RecruitActivity;
import com.car.portal.entity.CarTrackInfoEntity;
import com.car.portal.fragment.LocationFragment;
import com.car.portal.fragment.TrackFragment;
import com.car.portal.order.ShipperSession;
import com.beltatix.baidumap.DriverGoodsPortalMapActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import backend.BackendServer;

/** FL12 to FL15: unbinding a driver, finding a vehicle by plate, its order lists, recruitment. */
@RunWith(RobolectricTestRunner.class)
public class VehicleTest {
    /**
     * The shipper record for the current test; the paid-track test sees its availableMoney drop
     * from 5000 to 4000, so edits here are seen by the server.
     */
    private JsonObject shipper;

    @Before
    public void login() {
        shipper = ShipperSession.start();
        // the map SDK, as the app starts it once the privacy terms are agreed
        com.baidu.mapapi.SDKInitializer.setAgreePrivacy(org.robolectric.RuntimeEnvironment.getApplication(), true);
        com.baidu.mapapi.SDKInitializer.initialize(org.robolectric.RuntimeEnvironment.getApplication());
    }

    @Test
    public void boundDriverIsUnbound() {
        // Location permissions are granted before the screen is built, because setup() runs its
        // start-up at once.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        CheckInformationActivity info = Robolectric.buildActivity(CheckInformationActivity.class).setup().get();
        View bound = info.findViewById(R.id.txtBindDriver);
        // Waits until the findBindDriver request shows in the request log, then calls
        // FleetTest.settle before checking the bound-driver link's visibility.
        ShipperSession.until(() -> BackendServer.get().requests().toString().contains("findBindDriver"));
        FleetTest.settle();
        assertEquals(View.VISIBLE, bound.getVisibility());
        bound.performClick();
        BindDriverActivity unbind = BlacklistTest.next(info, BindDriverActivity.class);
        unbind.findViewById(R.id.unbind).performClick();
        // Taps the confirm button of the unbind prompt by its text; the binding then leaves
        // driverBinds once the server handles it.
        FleetTest.tap("确认");
        ShipperSession.until(() -> BackendServer.get().array("driverBinds").size() == 0);
        assertEquals(0, BackendServer.get().array("driverBinds").size());
    }

    @Test
    public void plateFindsRegisteredDriverPositionAndTrack() {
        // A plate the server holds a registered driver for; the result text shows that driver's
        // name after the result prefix.
        FoundCarnumActivity found = plate("粤A12345");
        TextView result = found.findViewById(R.id.text_serach_result);
        found.findViewById(R.id.btn_found).performClick();
        ShipperSession.until(() -> result.getText().toString().contains("李师傅"));
        assertEquals("结果: 李师傅", result.getText().toString());

        found.findViewById(R.id.linear_location).performClick();
        // peek leaves the intent queued, so the get on the next line still returns it.
        ShipperSession.until(() -> shadowOf(found).peekNextStartedActivity() != null);
        Intent map = shadowOf(found).getNextStartedActivity();
        assertEquals(DriverGoodsPortalMapActivity.class.getName(), map.getComponent().getClassName());
        // The driverX extra must equal the seeded position value within a tolerance of 1e-6.
        assertEquals(23.1553, map.getDoubleExtra("driverX", 0), 1e-6);
    }

    @Test
    public void unregisteredDriverIsToldLocatingCosts() {
        FoundCarnumActivity found = plate("粤A12345");
        TextView result = found.findViewById(R.id.text_serach_result);
        found.findViewById(R.id.btn_found).performClick();
        ShipperSession.until(() -> result.getText().toString().contains("李师傅"));
        ((EditText) found.findViewById(R.id.edit_car_num2)).setText("粤B54321");
        SeededShipperSupport.unfast();
        found.findViewById(R.id.btn_found).performClick();
        // Polls for the earlier driver's name to leave the result, since the text changes only
        // when the second answer comes back.
        ShipperSession.until(() -> !result.getText().toString().contains("李师傅"));
        assertEquals("结果: 非“速达通”注册用户司机,定位需要收费", result.getText().toString());
    }

    @Test
    public void freeTrackIsListedWithItsDay() {
        FoundCarnumActivity found = plate("粤A12345");
        // Requesting the track and confirming the dialog adds one order to trackOrders; no payment
        // step is driven for this plate, unlike the unregistered plate's test below.
        found.findViewById(R.id.linear_resuqemap).performClick();
        FleetTest.tap("确定");
        ShipperSession.until(() -> BackendServer.get().array("trackOrders").size() == 1);
        found.findViewById(R.id.text_more_location).performClick();
        LocationTrackListActivity orders = BlacklistTest.next(found, LocationTrackListActivity.class);
        ((com.google.android.material.tabs.TabLayout) orders.findViewById(R.id.location_track_tab)).getTabAt(1).select();
        TrackFragment tab = null;
        for (androidx.fragment.app.Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (f instanceof TrackFragment) tab = (TrackFragment) f;
        }
        RecyclerView rows = tab.getView().findViewById(R.id.procommiss_rl_layout);
        ShipperSession.until(() -> FleetTest.size(rows) == 1);
        // The day is formatted at run time with the same pattern and locale, so the expected text
        // matches a track from today to today on any run.
        String day = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA).format(new java.util.Date());
        assertEquals("粤A12345  " + day + " ~ " + day + "  已支付",
                ((TextView) FleetTest.row(rows, 0).findViewById(R.id.track_location_layout)).getText().toString());
    }

    @Test
    public void unregisteredDriversTrackIsPaidWithThePayPasswordThenListed() {
        // Stored as the upper-case MD5 of 123456, the digits payPassword types, so this payment
        // passes; the short-plate test stores another password's hash and is refused.
        shipper.addProperty("payPassword", org.xutils.common.util.MD5.md5("123456").toUpperCase());
        // The balance starts at 5000, and the assert below expects 4000, so this track costs 1000.
        shipper.addProperty("availableMoney", 5000);
        FoundCarnumActivity found = plate("粤B54321");
        found.findViewById(R.id.linear_resuqemap).performClick();
        FleetTest.tap("确定");
        // The paid track opens the password screen for result; payPassword can only take the
        // intent once it is queued.
        ShipperSession.until(() -> shadowOf(found).peekNextStartedActivityForResult() != null);
        payPassword(found);
        ShipperSession.until(() -> shadowOf(found).peekNextStartedActivity() != null);
        Intent track = shadowOf(found).getNextStartedActivity();
        assertEquals(CarTrackActivity.class.getName(), track.getComponent().getClassName());
        assertEquals(4000, shipper.get("availableMoney").getAsLong());
        // The track screen gets its points in the trackLanLonList extra, two of them here.
        java.util.List<CarTrackInfoEntity> points = track.getParcelableArrayListExtra("trackLanLonList");
        assertEquals(2, points.size());
        // the map divides by 600000: the trip starts where the vehicle stood (22.585, 114.276)
        assertEquals(22.585, points.get(0).lat / 600000d, 1e-6);
    }

    /** Opens the plate's location orders and gives their list's tab. */
    private static LocationFragment locationTab(FoundCarnumActivity found) {
        found.findViewById(R.id.text_more_location).performClick();
        LocationTrackListActivity orders = BlacklistTest.next(found, LocationTrackListActivity.class);
        // Keeps the last LocationFragment found and returns null if none is attached, in which
        // case callers fail at tab.getView().
        LocationFragment tab = null;
        for (androidx.fragment.app.Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (f instanceof LocationFragment) tab = (LocationFragment) f;
        }
        return tab;
    }

    @Test
    public void locationOrdersAreListedAndAPaidOneOpensTheMap() {
        FoundCarnumActivity found = plate("粤A12345");
        found.findViewById(R.id.linear_location).performClick();
        // The position request for the known plate creates one location order, and the test waits
        // for it in the server's array before opening the list.
        ShipperSession.until(() -> BackendServer.get().array("locationOrders").size() == 1);
        LocationFragment tab = locationTab(found);
        LocationTrackListActivity orders = (LocationTrackListActivity) tab.getActivity();
        RecyclerView rows = tab.getView().findViewById(R.id.procommiss_rl_layout);
        ShipperSession.until(() -> FleetTest.size(rows) == 1);
        // Tapping the single row starts the map from the list activity, so the started intent is
        // read from orders, not from found.
        FleetTest.row(rows, 0).performClick();
        ShipperSession.until(() -> shadowOf(orders).peekNextStartedActivity() != null);
        assertEquals(DriverGoodsPortalMapActivity.class.getName(), shadowOf(orders).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void paidLocationOrderOnTheSecondPageOpensTheMap() {
        FoundCarnumActivity found = plate("粤A12345");
        found.findViewById(R.id.linear_location).performClick();
        ShipperSession.until(() -> BackendServer.get().array("locationOrders").size() == 1);
        // ten newer unpaid orders fill the first page, so the paid one comes with the second
        JsonObject paid = BackendServer.get().array("locationOrders").get(0).getAsJsonObject();
        // Each deepCopy is changed on its own, leaving the seeded order untouched; the copies take
        // ids from the paid id plus 1 to plus 10.
        for (int i = 1; i <= 10; i++) {
            JsonObject o = paid.deepCopy();
            o.addProperty("id", paid.get("id").getAsInt() + i);
            o.addProperty("status", 0);
            BackendServer.get().array("locationOrders").add(o);
        }
        LocationFragment tab = locationTab(found);
        LocationTrackListActivity orders = (LocationTrackListActivity) tab.getActivity();
        RecyclerView rows = tab.getView().findViewById(R.id.procommiss_rl_layout);
        // Ten rows, a full first page, must show before paging; the paid order is not yet among
        // them.
        ShipperSession.until(() -> FleetTest.size(rows) == 10);
        // Scrolls far past the end so the list rests at its bottom, where the drag below counts as
        // a request for the next page.
        rows.scrollBy(0, 100000);
        // the finger pulls the list up at its end
        View pull = tab.getView().findViewById(R.id.procommiss_smalayout);
        // Down, move and up events share one down time and move from y 300 to 100 in 20 ms steps,
        // an upward drag of 200 pixels on the refresh layout.
        long t = android.os.SystemClock.uptimeMillis();
        pull.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, 300, 0));
        pull.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_MOVE, 100, 200, 0));
        pull.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 40, android.view.MotionEvent.ACTION_UP, 100, 100, 0));
        // The second page adds the paid order as the eleventh row, at index 10.
        ShipperSession.until(() -> FleetTest.size(rows) == 11);
        FleetTest.row(rows, 10).performClick();
        ShipperSession.until(() -> shadowOf(orders).peekNextStartedActivity() != null);
        assertEquals(DriverGoodsPortalMapActivity.class.getName(), shadowOf(orders).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shortPlateIsRefusedAndAWrongPasswordPaysNothing() {
        shipper.addProperty("payPassword", org.xutils.common.util.MD5.md5("654321").toUpperCase());
        shipper.addProperty("availableMoney", 5000);
        // A plate this short is refused locally when the location button is pressed.
        FoundCarnumActivity found = plate("粤B543");
        found.findViewById(R.id.linear_location).performClick();
        assertEquals("请输入有效的车牌号码", ShipperSession.lastToast());
        // The request log still holds a single entry, so the refusal sent nothing to the server.
        assertEquals(1, BackendServer.get().requests().size());

        ((EditText) found.findViewById(R.id.edit_car_num2)).setText("粤B54321");
        // With a full plate the same button leads to payment and the password screen.
        found.findViewById(R.id.linear_location).performClick();
        ShipperSession.until(() -> shadowOf(found).peekNextStartedActivityForResult() != null);
        payPassword(found);
        // Waits until the log reaches four requests before looking for the refusal toast.
        ShipperSession.until(() -> BackendServer.get().requests().size() == 4);
        // the refusal shows, as HttpCallBack.onFail shows a result 2
        ShipperSession.until(() -> "httpCallback: 2支付密码错误".equals(ShipperSession.lastToast()));
        assertEquals("httpCallback: 2支付密码错误", ShipperSession.lastToast());
        // The balance stays at 5000 and no screen is started, so the wrong password neither
        // charged nor opened the map.
        assertEquals(5000, shipper.get("availableMoney").getAsLong());
        assertEquals(null, shadowOf(found).peekNextStartedActivity());
    }

    @Test
    public void recruitmentNoticeIsPublishedFromTheMoreScreen() {
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        more.findViewById(R.id.line_recruit).performClick();
        RecruitActivity recruit = BlacklistTest.next(more, RecruitActivity.class);
        recruit.findViewById(R.id.btn_save).performClick();
        // Saving the empty form is refused with a toast before any field is filled.
        assertEquals("请填写完整的招聘信息", ShipperSession.lastToast());
        // fields and values are paired by index, so both arrays must keep the same length and
        // order, eight entries each.
        int[] fields = {R.id.re_title, R.id.re_salary, R.id.re_carLong, R.id.re_carType, R.id.re_goods, R.id.re_driverAge, R.id.re_route, R.id.re_recruitmentNum};
        String[] values = {"招司机", "8000", "9.6", "厢式", "日用品", "3", "广州-深圳", "2"};
        for (int i = 0; i < fields.length; i++) ((TextView) recruit.findViewById(fields[i])).setText(values[i]);
        ((TextView) recruit.findViewById(R.id.re_license_type)).setText("B2");
        recruit.findViewById(R.id.btn_save).performClick();
        // The screen finishing is waited on before the recruitments array is read.
        ShipperSession.until(recruit::isFinishing);
        assertEquals(1, BackendServer.get().array("recruitments").size());
        assertEquals("B2", BackendServer.get().array("recruitments").get(0).getAsJsonObject().get("drivingLicense").getAsString());
    }

    private static FoundCarnumActivity plate(String carId) {
        FoundCarnumActivity found = Robolectric.buildActivity(FoundCarnumActivity.class).setup().get();
        // Waits for the activity's locationStatus field to turn true before the plate is filled,
        // so every lookup starts after that state is set.
        ShipperSession.until(() -> found.locationStatus);
        ((EditText) found.findViewById(R.id.edit_car_num2)).setText(carId);
        return found;
    }

    /** The pay password screen the app opened, answered with 123456 and handed back. */
    private static void payPassword(Activity from) {
        // Robolectric records a start for result in both of its queues, so the second call drops
        // the same intent from the plain queue; later peekNextStartedActivity waits then see only
        // starts made after payment.
        ShadowActivity.IntentForResult asked = shadowOf(from).getNextStartedActivityForResult();
        shadowOf(from).getNextStartedActivity();
        // Built from the app's own intent, the password screen receives whatever extras the
        // payment put in it.
        PasswordcheckActivity pwd = Robolectric.buildActivity(PasswordcheckActivity.class, asked.intent).setup().get();
        // Clicking the keys for one to six in order enters 123456.
        for (int id : new int[]{R.id.text_num_1, R.id.text_num_2, R.id.text_num_3, R.id.text_num_4, R.id.text_num_5, R.id.text_num_6}) {
            pwd.findViewById(id).performClick();
        }
        // Feeds the password screen's result code and data to from as its activity result, which
        // lets the app carry on with the payment.
        shadowOf(from).receiveResult(asked.intent, shadowOf(pwd).getResultCode(), shadowOf(pwd).getResultIntent());
    }
}
