/*
 * Covers goods work after publishing, in two styles. Some tests log in through StartDriver and
 * drive the app with step strings such as tap:id, tap:text or wait:50. Others boot a logged-in
 * session with SeededShipperSupport.bootLoggedIn and build single activities with Robolectric.
 * Listings, applications, contacts and other records are seeded as JSON into BackendServer arrays.
 * Each test waits with await or driver steps on screen text, toasts or server state, since answers
 * arrive asynchronously. The field d holds the driver only in StartDriver tests, and close
 * finishes its activities after each test. The helpers tap, next, positive, pastTapGuard and apply
 * serve the screen tests.
 */
package com.car.portal.goods;

import static com.car.portal.account.SeededShipperSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import com.car.portal.R;
import com.car.portal.account.SeededShipperSupport;
import com.car.portal.activity.ApplyTradingActivity;
import com.car.portal.activity.AssignOrderFleetActivity;
import com.car.portal.activity.AssignOrderSearchActivity;
import com.car.portal.activity.ComplaintGoodsActivity;
import com.car.portal.activity.FindGoodsCarActivity;
import com.car.portal.activity.ForwardGoodsActivity;
import com.car.portal.activity.GoodsDetailActivity;
import com.car.portal.activity.GoodsDetailByNoActivity;
import com.car.portal.activity.LookTradingActivity;
import com.car.portal.activity.OpenMessageActivity;
import com.car.portal.activity.MainActivity;
import com.car.portal.dialog.IndexMessageDialog;
import com.car.portal.dialog.ShareMultiCircleDialog;
import com.car.portal.entity.DataDicEntity;
import com.car.portal.entity.GoodsDetailListEntity;
import com.car.portal.fragment.deliver.RemarksFragment;
import com.car.portal.fragment.deliver.SerializableHashMap;
import com.car.portal.start.StartDriver;
import com.car.portal.util.PermissionUtil;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.GoodsService;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import backend.BackendServer;

/** Goods jobs past publishing: the home message count, voiding, the detail screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GoodsMoreJobsTest {

    /**
     * JUnit makes a new instance per test, so this is null unless the running test boots a
     * StartDriver, which close checks.
     */
    private StartDriver d;

    /** A listing of the seeded shipper, as the form sends it. */
    private static JsonObject listing() {
        // Goods id 900, owner uid 10001, and start and end cities with coordinates; the detail,
        // assignment and application tests all open id 900.
        JsonObject g = JsonParser.parseString("{goods_id: 900, uid: 10001, bossId: 10001, issueDate: '2026-12-01 10:00:00', end: 0, expired: 0,"
                + " p_goods_id: 900, p_goodsNo: '900', viewCount: 0, calledCount: 0, applyCount: 0, goodsTypeName: '设备', start_weight: 12, end_weight: 12, contact: '张货主',"
                + " carLongValue: '9.6', bodyTypeName: '高栏', money: 3000, userVo: {cname: '张货主', tel: '13800000001', uid: 10001},"
                + " routes: {start: [{provinceName: '广东省', cityName: '广州市', code: 440100, latitude: 23.13, longitude: 113.32}],"
                + " end: [{provinceName: '上海市', cityName: '上海市', code: 310100, latitude: 31.22, longitude: 121.54}]}}").getAsJsonObject();
        // Added straight into the server's goods array and returned live, so tests can read fields
        // the server later writes on it, such as voided or assignUid.
        BackendServer.get().array("goods").add(g);
        return g;
    }

    @After
    public void close() {
        if (d == null) return;
        // Finishes the top activity, with a wait:50 step after each finish, until top returns
        // null.
        for (Activity a; (a = d.top()) != null; ) {
            a.finish();
            d.step("wait:50");
        }
    }

    @Test
    public void homeCountsWaitingOrdersAndListingIsVoided() {
        d = StartDriver.boot();
        BackendServer.get().state.remove("goods"); // without the seed's listings
        // The listing is seeded before login, so the home screen's first load includes it.
        JsonObject g = listing();
        SeededShipperSupport.login(d);
        assertTrue(d.top() instanceof MainActivity);
        // ME6: back on the home tab the count opens; of the seeded orders one is new, one unloaded and one has the driver's cancel request
        d.step("tap:pager_find");
        d.step("tap:pager_home");
        assertTrue(d.dialogs().stream().anyMatch(x -> x instanceof IndexMessageDialog));
        // One line per kind of order, each ending in a newline, with full-width spaces around the
        // count.
        assertEquals("新订单　1　条\n待确认收货　1　条\n司机申请取消　1　条\n", ((TextView) d.find("txt_content")).getText().toString());
        d.step("tap:btn_close");

        d.step("tap:goods_item_more");
        d.step("tap:货物作废");
        // Drains earlier toasts, so the list read after the confirm tap holds only the voiding
        // message.
        d.newToasts();
        d.step("tap:作废");
        assertEquals("[货物已经成功作废]", d.newToasts().toString());
        // The server marks the listing with a voided field, and with the only listing gone no
        // route view is left on screen.
        assertTrue(g.has("voided"));
        assertNull(d.find("goods_item_route"));
    }

    @Test
    public void freightSearchedByStartCity() {
        d = StartDriver.boot();
        // two listings of other shippers, from Guangzhou and from Beijing
        for (String[] r : new String[][]{{"901", "刘货主", "广州市", "440100"}, {"902", "陈货主", "北京市", "110100"}}) {
            BackendServer.get().array("goods").add(JsonParser.parseString("{goods_id: " + r[0] + ", uid: 10009, end: 0, contact: '" + r[1] + "', goodsTypeName: '设备',"
                    + " issueDate: '2026-12-01 10:00:00', loading_date: '2026-12-01 00:00:00', loading_period_title: '全天', routes: {start: [{cityName: '" + r[2] + "', code: " + r[3] + "}], end: [{cityName: '上海市', code: 310100}]}}"));
        }
        SeededShipperSupport.login(d);
        // Picks the province, then the city, as start and closes the picker; only the listing
        // whose start code is that city's should show.
        for (String s : new String[]{"tap:pager_find", "tap:txt_strat", "tap:广东省", "tap:广州市", "tap:tv_finish"}) d.step(s);
        assertTrue(d.find("刘货主") != null);
        assertNull(d.find("陈货主"));
    }

    @Test
    public void destinationPickedAfterPagingShowsTheFirstPageOfTheNewFilter() {
        d = StartDriver.boot();
        BackendServer.get().state.remove("goods");
        // 40 listings of another shipper from Guangzhou to Shanghai: pages of 15, 15 and 10
        for (int i = 1; i <= 40; i++) {
            // Ids 901 to 940, all with the same route; the last one added carries the highest id
            // and number 40 in its contact.
            BackendServer.get().array("goods").add(JsonParser.parseString("{goods_id: " + (900 + i) + ", uid: 10009, end: 0, contact: '货主" + i + "', goodsTypeName: '设备',"
                    + " issueDate: '2026-12-01 10:00:00', loading_date: '2026-12-01 00:00:00', loading_period_title: '全天', routes: {start: [{cityName: '广州市', code: 440100}], end: [{cityName: '上海市', code: 310100}]}}"));
        }
        SeededShipperSupport.login(d);
        for (String s : new String[]{"tap:pager_find", "tap:txt_strat", "tap:list_provinces/广东省", "tap:广州市", "tap:tv_finish"}) d.step(s);
        // After one pull-up the list holds more than the first page of 15, so the filter change
        // below starts from a later page.
        GoodsScreensTest.pullUp(d, (ListView) d.find("list_main"));
        assertTrue(((ListView) d.find("list_main")).getCount() > 15);
        d.step("tap:txt_end");
        // The picker title confirms the picker now chooses the destination, not the start.
        assertEquals("选择目的地", ((TextView) d.find("tv_title")).getText().toString());
        for (String s : new String[]{"tap:list_provinces/上海市", "tap:上海市", "tap:tv_finish"}) d.step(s);
        // the newest listing heads the new filter's first page
        assertTrue(d.find("货主40") != null);
    }

    @Test
    public void freightSearchedByVehicleLength() {
        d = StartDriver.boot();
        // listings of other shippers from Guangzhou for a 4.2 m and a 9.6 m truck, with the length's name as the form sends it
        for (String[] r : new String[][]{{"901", "刘货主", "4.2"}, {"902", "陈货主", "9.6"}}) {
            BackendServer.get().array("goods").add(JsonParser.parseString("{goods_id: " + r[0] + ", uid: 10009, end: 0, contact: '" + r[1] + "', goodsTypeName: '设备',"
                    + " carLongValue: '" + r[2] + "', issueDate: '2026-12-01 10:00:00', loading_date: '2026-12-01 00:00:00', loading_period_title: '全天',"
                    + " routes: {start: [{cityName: '广州市', code: 440100}], end: [{cityName: '上海市', code: 310100}]}}"));
        }
        SeededShipperSupport.login(d);
        // Opens the search form, sets the start province and the 4.2 length, confirms, and
        // searches; only the 4.2 m listing should match.
        for (String s : new String[]{"tap:pager_find", "tap:txt_search", "tap:goods_search_src", "tap:广东省", "tap:tv_finish",
                "tap:car_length", "tap:4.2", "tap:btn_center", "tap:goods_search_btn"}) d.step(s);
        assertTrue(d.find("刘货主") != null);
        assertNull(d.find("陈货主"));
    }

    @Test
    public void listingWithOnlyTheOriginalsIdOpensThatDetail() {
        d = StartDriver.boot();
        BackendServer.get().state.remove("goods");
        // goods_id 0 with p_goods_id 905: tapping the card must open the detail by the p_goods_id.
        BackendServer.get().array("goods").add(JsonParser.parseString("{goods_id: 0, p_goods_id: 905, uid: 10009, end: 0, contact: '刘货主', goodsTypeName: '设备',"
                + " issueDate: '2026-12-01 10:00:00', loading_date: '2026-12-01 00:00:00', loading_period_title: '全天', routes: {start: [{cityName: '广州市', code: 440100}], end: [{cityName: '上海市', code: 310100}]}}"));
        SeededShipperSupport.login(d);
        for (String s : new String[]{"tap:pager_find", "tap:txt_strat", "tap:广东省", "tap:广州市", "tap:tv_finish", "tap:card_goods"}) d.step(s);
        assertTrue(d.top() instanceof GoodsDetailActivity);
        // The goodsId extra, read with -1 as its default, must be 905.
        assertEquals(905, d.top().getIntent().getIntExtra("goodsId", -1));
    }

    @Test
    public void vehiclesAlongTheRouteAreFound() {
        SeededShipperSupport.bootLoggedIn();
        for (String[] c : new String[][]{{"周司机", "440100"}, {"吴司机", "110100"}}) {
            // Two arrivals share the destination code 310100 but start at 440100 and at 110100;
            // only the first matches the start set below.
            BackendServer.get().array("carArrivals").add(JsonParser.parseString("{driverName: '" + c[0] + "', carId: '粤B1', length: 9.6, arriveDate: '2026-12-02',"
                    + " nowLocationC: '广州市', tels: '13900000009', startCode: " + c[1] + ", addCode: 310100}"));
        }
        GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity start = new GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity();
        start.setCity(440100);
        start.setCityName("广州市");
        // The route start goes in the START_ENTITY extra, and the search is run from its city.
        FindGoodsCarActivity a = Robolectric.buildActivity(FindGoodsCarActivity.class,
                new Intent().putExtra(FindGoodsCarActivity.START_ENTITY, start)).setup().get();
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        // the list's empty view is its one child until the answer comes
        assertTrue(await(() -> rv.getChildCount() == 1 && rv.getChildAt(0).findViewById(R.id.find_car_name) != null));
        assertEquals("周司机", ((TextView) rv.getChildAt(0).findViewById(R.id.find_car_name)).getText().toString());
    }

    @Test
    public void carsFoundFromTheCompanyCity() {
        SeededShipperSupport.bootLoggedIn();
        // 找车 on the 动态 tab opens without a route: the search starts from the company's city
        FindGoodsCarActivity a = Robolectric.buildActivity(FindGoodsCarActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        // Two rows appear, and the start label shows the company's city from the seeded account.
        assertTrue(await(() -> rv.getChildCount() == 2));
        assertEquals("北京市", ((TextView) a.findViewById(R.id.tv_start)).getText().toString());
    }

    @Test
    public void publishedListingShowsItsPriceTotalAndTruck() {
        SeededShipperSupport.bootLoggedIn();
        BackendServer.get().state.remove("goods"); // without the seed's listings
        // as the form sends 整车, 10 t, 3000 yuan a truck
        GoodsDetailListEntity.DataEntity sent = new Gson().fromJson("{goodsTypeName: '设备', convey: 1, start_weight: 10, end_weight: 10, money: 3000, freightMoney: 3000, priceUnit: 1,"
                + " userVo: {cname: '张货主', tel: '13800000001', uid: 10001}, routes: {start: [{cityName: '广州市', code: 440100}], end: [{cityName: '上海市', code: 310100}]}}", GoodsDetailListEntity.DataEntity.class);
        // An empty anonymous HttpCallBack ignores the answer; the wait below watches the goods
        // array instead.
        GoodsService.getGoodsService().sendAddGoodsNew(sent, new HttpCallBack() {
        });
        assertTrue(await(() -> BackendServer.get().array("goods").size() == 1));
        // The id is read from the stored record, since the test did not set one.
        int id = BackendServer.get().array("goods").get(0).getAsJsonObject().get("goods_id").getAsInt();
        GoodsDetailActivity a = Robolectric.buildActivity(GoodsDetailActivity.class, new Intent().putExtra("goodsId", id)).setup().get();
        // The price shows money with one decimal and the per-truck unit for priceUnit 1, so 3000
        // reads as 3000.0元/车.
        assertTrue(await(() -> "3000.0元/车".contentEquals(((TextView) a.findViewById(R.id.price)).getText())));
        assertEquals("3000.0", ((TextView) a.findViewById(R.id.txt_total_price)).getText().toString());
        // convey 1 shows the whole-truck tag in the weight line.
        assertTrue(((TextView) a.findViewById(R.id.weight)).getText().toString().contains("[整车]"));
    }

    @Test
    public void listingAssignedToADriverFoundByPhone() {
        SeededShipperSupport.bootLoggedIn();
        JsonObject g = listing();
        // A driver found by phone; the search query below is its tel.
        BackendServer.get().array("drivers").add(JsonParser.parseString("{uid: 20005, cname: '孙司机', tel: '13900000005', personImage: ''}"));
        // p_goodsId 900 names the listing seeded by listing(); the phone query must give one row.
        AssignOrderSearchActivity a = Robolectric.buildActivity(AssignOrderSearchActivity.class, new Intent().putExtra("p_goodsId", 900)).setup().get();
        ((SearchView) a.findViewById(R.id.searchViewDriver)).setQuery("13900000005", false);
        RecyclerView rv = a.findViewById(R.id.rv_list);
        assertTrue(await(() -> rv.getChildCount() == 1));
        rv.getChildAt(0).performClick();
        // The confirm dialog's button is clicked by its text through tap, which walks the dialog's
        // view tree.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        assertTrue(await(() -> "指派成功".equals(ShadowToast.getTextOfLatestToast())));
        // The server stores the picked driver's uid on the listing as assignUid.
        assertEquals(20005, g.get("assignUid").getAsInt());
    }

    @Test
    public void listingAssignedToAFleetDriver() {
        SeededShipperSupport.bootLoggedIn();
        JsonObject g = listing();
        // Clearing the seeded fleets makes the one added below the first, the one the screen opens
        // with.
        BackendServer.get().state.remove("motorcades");
        BackendServer.get().array("motorcades").add(JsonParser.parseString("{id: 1, motorcade_name: '华南车队', motorcade_num: '100001', owneUid: 10001,"
                + " users: [{id: 1, uid: 10001, cname: '张货主'}, {id: 2, uid: 20006, cname: '钱司机'}]}"));
        AssignOrderFleetActivity a = Robolectric.buildActivity(AssignOrderFleetActivity.class, new Intent().putExtra("goodsId", 900)).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_list);
        // the first fleet opens with its drivers
        assertTrue(await(() -> rv.getChildCount() == 2));
        // Row 1 is the fleet's second member, uid 20006; row 0 is the shipper, uid 10001.
        rv.getChildAt(1).performClick();
        assertTrue(await(() -> g.has("assignUid")));
        assertEquals(20006, g.get("assignUid").getAsInt());
    }

    @Test
    public void screenshotsForwardedAfterOneIsPicked() throws IOException {
        SeededShipperSupport.bootLoggedIn();
        ForwardGoodsActivity a = Robolectric.buildActivity(ForwardGoodsActivity.class).setup().get();
        a.findViewById(R.id.btnForwardSubmit).performClick();
        // Submitting before any picture is chosen is refused with a toast.
        assertEquals("请先选择第一张货源截图", ShadowToast.getTextOfLatestToast());

        // the gallery answers with the picked image
        a.findViewById(R.id.imgForward1).performClick();
        // A three-byte file in the cache is handed back as the picked image's Uri through the
        // pending for-result intent.
        File shot = new File(a.getCacheDir(), "shot.jpg");
        Files.write(shot.toPath(), new byte[]{1, 2, 3});
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(shot)));
        a.findViewById(R.id.btnForwardSubmit).performClick();
        assertTrue(await(a::isFinishing));
        // The server records one file for the forward.
        assertEquals(1, BackendServer.get().array("goodsForwards").get(0).getAsJsonObject().get("files").getAsInt());
    }

    /** Clicks the view showing the text. */
    private static boolean tap(View v, String text) {
        // Matches the whole text exactly with contentEquals, searches depth first and stops at the
        // first view whose click it performs; returns false when no view shows the text.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v.performClick();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (tap(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void detailShowsTheListing() {
        SeededShipperSupport.bootLoggedIn();
        JsonObject g = listing();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("goodsId", 900);
        GoodsDetailActivity a = Robolectric.buildActivity(GoodsDetailActivity.class, i).setup().get();
        assertTrue(await(() -> "张货主".contentEquals(((TextView) a.findViewById(R.id.txt_contact)).getText())));
        // The listing's start and end coordinates give a shown distance of 1213.0Km, with one
        // decimal and a Km suffix.
        assertEquals("1213.0Km", ((TextView) a.findViewById(R.id.txt_distance)).getText().toString());
        a.finish();
        // by number, as typed with its prefix
        GoodsDetailByNoActivity b = Robolectric.buildActivity(GoodsDetailByNoActivity.class,
                new Intent().putExtra("p_goodsNo", "HMC.900")).setup().get();
        // HMC.900 opens the listing numbered 900, which shows its number without the prefix.
        assertTrue(await(() -> "900".contentEquals(((TextView) b.findViewById(R.id.goods_no)).getText())));
        b.finish();
    }

    @Test
    public void detailSharedToMomentsWithItsMiniProgramCode() {
        SeededShipperSupport.bootLoggedIn();
        listing();
        GoodsDetailActivity a = Robolectric.buildActivity(GoodsDetailActivity.class, new Intent().putExtra("goodsId", 900)).setup().get();
        assertTrue(await(() -> "张货主".contentEquals(((TextView) a.findViewById(R.id.txt_contact)).getText())));
        a.findViewById(R.id.btn_operation).performClick();
        // Choosing the moments share entry in the operation dialog must open a
        // ShareMultiCircleDialog that is showing.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "分享-朋友圈");
        assertTrue(await(() -> ShadowDialog.getLatestDialog() instanceof ShareMultiCircleDialog && ShadowDialog.getLatestDialog().isShowing()));
    }

    @Test
    public void detailRouteShowsTheWholeMapWithoutTheNavigationCard() {
        SeededShipperSupport.bootLoggedIn();
        listing();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("goodsId", 900);
        GoodsDetailActivity a = Robolectric.buildActivity(GoodsDetailActivity.class, i).setup().get();
        TextView distance = a.findViewById(R.id.txt_distance);
        // The distance text fills once the detail answer arrives; tapping it opens the map screen.
        assertTrue(await(() -> distance.length() > 0));
        distance.performClick();
        com.beltatix.baidumap.MultipleMapActivity map = next(a, com.beltatix.baidumap.MultipleMapActivity.class);
        // The navigation button is hidden and the map view takes its parent's full, positive
        // height.
        assertFalse(map.findViewById(R.id.btn_navigation).isShown());
        View mapView = map.findViewById(R.id.bmapView);
        assertTrue(mapView.getHeight() > 0);
        assertEquals(((View) mapView.getParent()).getHeight(), mapView.getHeight());
    }

    /** The activity the given one started, built with the intent it passed. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Removes the intent from the queue, so two calls return two different starts.
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(type, i).setup().get();
    }

    /**
     * Clicks the positive action of the latest dialog, which must be a MaterialDialog or the cast
     * fails.
     */
    private static void positive() {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    }

    @Test
    public void applicationsAreListedAgreedAndRefused() {
        SeededShipperSupport.bootLoggedIn();
        listing();
        for (int id = 1; id <= 2; id++) {
            // Applications 1 and 2 for listing 900, both in state 0.
            BackendServer.get().array("goodsApplies").add(JsonParser.parseString("{id: " + id + ", goodsId: 900, tel: '1390000000" + id + "',"
                    + " applyTime: '2026-12-01 11:00', state: 0, driver: {name: '李司机', phones: '13900000001', carId: '粤A12345', length: 9.6, bodyTypeStr: '高栏'}}"));
        }
        ApplyTradingActivity list = Robolectric.buildActivity(ApplyTradingActivity.class,
                new Intent().putExtra("goodsId", 900)).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_apply);
        assertTrue(await(() -> rv.getChildCount() == 2));
        // The first row opens the message screen for that application.
        rv.getChildAt(0).performClick();
        OpenMessageActivity msg = next(list, OpenMessageActivity.class);
        assertTrue(await(() -> "广州市-上海市".contentEquals(((TextView) msg.findViewById(R.id.text_good_address)).getText())));
        assertEquals("粤A12345 9.6米 高栏", ((TextView) msg.findViewById(R.id.text_car_situation)).getText().toString());
        msg.findViewById(R.id.btn_message_agree).performClick();
        positive();
        assertTrue(await(() -> "确认成功！".equals(ShadowToast.getTextOfLatestToast())));
        // Agreeing hides the bottom buttons and sets application 1's state to 1; declining below
        // sets application 2's state to 2.
        assertEquals(View.GONE, msg.findViewById(R.id.line_bottom_btn).getVisibility());
        assertEquals(1, apply(1).get("state").getAsInt());

        // Opened directly with applyId as a string extra.
        OpenMessageActivity other = Robolectric.buildActivity(OpenMessageActivity.class, new Intent().putExtra("applyId", "2")).setup().get();
        assertTrue(await(() -> "李司机".contentEquals(((TextView) other.findViewById(R.id.text_driver_name)).getText())));
        // Waits past the app's tap guard so the decline click is not dropped.
        pastTapGuard();
        other.findViewById(R.id.btn_message_decline).performClick();
        positive();
        assertTrue(await(() -> apply(2).get("state").getAsInt() == 2));
    }

    /** The app ignores a second tap within 500 ms (wall clock). */
    private static void pastTapGuard() {
        try {
            // 600 ms clears the 500 ms window with 100 ms to spare; an interrupt restores the
            // thread's flag instead of being swallowed.
            Thread.sleep(600);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static JsonObject apply(int index) {
        // One-based to match the seeded ids, so apply(1) reads element 0.
        return BackendServer.get().array("goodsApplies").get(index - 1).getAsJsonObject();
    }

    @Test
    public void complaintNeedsACategoryAndCarriesThePhoto() throws IOException {
        SeededShipperSupport.bootLoggedIn();
        // Grants the permissions listed by PermissionUtil.permissionTeamCS before the screen is
        // built, so the camera attachment can start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtil.permissionTeamCS());
        ComplaintGoodsActivity a = Robolectric.buildActivity(ComplaintGoodsActivity.class, new Intent().putExtra("goodsId", 900)).setup().get();
        a.findViewById(R.id.btn_sum).performClick();
        // Submitting without a category is refused.
        assertEquals("请选择一种投诉类别", ShadowToast.getTextOfLatestToast());

        // the camera writes its shot where the app asked and answers RESULT_OK
        a.findViewById(R.id.complaint_img_0).performClick();
        // The outputFilePath extra names where the shot goes; three bytes written there, plus
        // contentType general in the result, start the upload.
        Intent shot = shadowOf(a).getNextStartedActivityForResult().intent;
        Files.write(new File(shot.getStringExtra("outputFilePath")).toPath(), new byte[]{1, 2, 3});
        shadowOf(a).receiveResult(shot, Activity.RESULT_OK, new Intent().putExtra("contentType", "general"));
        assertTrue(await(() -> "附件上传成功".equals(ShadowToast.getTextOfLatestToast())));

        // This category is sent to the server as options 10.
        a.findViewById(R.id.text_complaint_2).performClick();
        ((TextView) a.findViewById(R.id.edit_extra)).setText("货源已被拉走");
        pastTapGuard();
        a.findViewById(R.id.btn_sum).performClick();
        assertTrue(await(a::isFinishing));
        JsonObject c = BackendServer.get().array("complaints").get(0).getAsJsonObject();
        // Joined into one string: dataId 900, bizType 1, options 10 and the memo.
        assertEquals("900 1 10 货源已被拉走", c.get("dataId").getAsString() + " " + c.get("bizType").getAsString() + " " + c.get("options").getAsString() + " " + c.get("memo").getAsString());
        // The attachment holds the uploaded path, which contains /complaint/.
        assertTrue(c.get("attachment").getAsString().contains("/complaint/"));
    }

    @Test
    public void aPhotoOfAnAbandonedComplaintIsNotSentWithTheNextOne() throws IOException {
        SeededShipperSupport.bootLoggedIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtil.permissionTeamCS());
        org.robolectric.android.controller.ActivityController<ComplaintGoodsActivity> first =
                Robolectric.buildActivity(ComplaintGoodsActivity.class, new Intent().putExtra("goodsId", 900)).setup();
        first.get().findViewById(R.id.complaint_img_0).performClick();
        Intent shot = shadowOf(first.get()).getNextStartedActivityForResult().intent;
        Files.write(new File(shot.getStringExtra("outputFilePath")).toPath(), new byte[]{1, 2, 3});
        shadowOf(first.get()).receiveResult(shot, Activity.RESULT_OK, new Intent().putExtra("contentType", "general"));
        assertTrue(await(() -> "附件上传成功".equals(ShadowToast.getTextOfLatestToast())));
        // the user goes back without sending that complaint, and later files another one with no photo
        first.get().onBackPressed();
        // Runs the rest of the lifecycle, so the first screen is destroyed before the second one
        // is built.
        first.pause().stop().destroy();
        ComplaintGoodsActivity a = Robolectric.buildActivity(ComplaintGoodsActivity.class, new Intent().putExtra("goodsId", 900)).setup().get();
        a.findViewById(R.id.text_complaint_2).performClick();
        pastTapGuard();
        a.findViewById(R.id.btn_sum).performClick();
        assertTrue(await(a::isFinishing));
        // The second complaint's record must hold no /complaint/ path from the first screen's
        // upload.
        assertFalse(BackendServer.get().array("complaints").get(0).toString().contains("/complaint/"));
    }

    /** Keeps the answer a sheet posts to its target. */
    public static class Target extends Fragment {
        /**
         * Null until a result arrives; the test reads it right after the sheet's finish tap.
         */
        Intent answer;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            answer = data;
        }
    }

    @Test
    public void remarksSheetSendsTheSaveCarSwitch() {
        SeededShipperSupport.bootLoggedIn();
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Target target = new Target();
        // commitNow attaches the target at once, so it is already in the fragment manager when
        // setTargetFragment is called.
        a.getSupportFragmentManager().beginTransaction().add(target, "target").commitNow();
        DataDicEntity loading = new DataDicEntity();
        loading.setName("一装一卸");
        loading.setValue(1);
        RemarksFragment sheet = new RemarksFragment();
        // One loading option and empty lists for the other sheet parameters.
        sheet.setParameter(List.of(loading), List.of(), List.of(), "");
        // The sheet answers the target with request code 2, which Target ignores.
        sheet.setTargetFragment(target, 2);
        sheet.show(a.getSupportFragmentManager(), "remarks");
        sheet.getDialog().findViewById(R.id.sw_save_car).performClick();
        sheet.getDialog().findViewById(R.id.tv_finish).performClick();
        // Toggling the switch and then finishing posts a SerializableHashMap under object, whose
        // isSaveCar entry is the string "1".
        assertEquals("1", ((SerializableHashMap) target.answer.getSerializableExtra("object")).getMap().get("isSaveCar"));
    }

    @Test
    public void viewersOfAListingAreListed() {
        SeededShipperSupport.bootLoggedIn();
        // One contact of type 1 and one of type 0; opening the list with type 1 must show only the
        // first.
        BackendServer.get().array("goodsContacts").add(JsonParser.parseString("{goodsId: 900, type: 1, uid: 20001, name: '王司机', tel: '13900000002',"
                + " createTime: '2026-12-01 12:00', latitude: 23.1, longitude: 113.3}"));
        BackendServer.get().array("goodsContacts").add(JsonParser.parseString("{goodsId: 900, type: 0, uid: 20002, name: '赵司机', tel: '13900000003'}"));
        LookTradingActivity a = Robolectric.buildActivity(LookTradingActivity.class,
                new Intent().putExtra("goodsId", 900).putExtra("type", 1).putExtra("title", "浏览列表")).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_look);
        assertTrue(await(() -> rv.getChildCount() == 1 && rv.getChildAt(0).findViewById(R.id.call) != null));
        // The row text is the name, two spaces, then the phone.
        assertEquals("王司机  13900000002", ((TextView) rv.getChildAt(0).findViewById(R.id.call)).getText().toString());
    }
}
