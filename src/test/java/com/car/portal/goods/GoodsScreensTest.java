/*
 * Robolectric tests that walk the shipper app's goods screens through text steps such as "tap:id",
 * "type:id=value" and "wait:ms", then check both the views and the JSON arrays held by
 * BackendServer. Each test gets a fresh StartDriver in boot(), which also empties the "goods"
 * array, and most then log in as the seeded shipper, optionally with one listing planted by
 * loginWithListing. BackendServer.get() is shared state: tests edit its JSON objects in place and
 * expect the next screen fetch to show the edit. FORM fills a whole deliver form, and tests replay
 * prefixes of it: 5 steps set the start, 10 add the destination, 15 add the goods, all 19 add the
 * vehicle. close() finishes every open activity afterwards.
 */
package com.car.portal.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.beltatix.baidumap.LocationMarkerMapActivity;

import com.car.portal.activity.ApplyTradingActivity;
import com.car.portal.activity.DeliverTabActivity;
import com.car.portal.activity.InvoiceAmountActivity;
import com.car.portal.activity.LookTradingActivity;
import com.car.portal.activity.MainActivity;
import com.car.portal.account.SeededShipperSupport;
import com.car.portal.dialog.PromptDialog;
import com.car.portal.entity.GoodsDetailListEntity;
import com.car.portal.entity.LatestDetailedAddressEntity;
import com.car.portal.fragment.DeliverFragmentNew2;
import com.car.portal.start.StartDriver;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.temporal.TemporalAdjusters;
import java.util.HashSet;
import java.util.Set;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import backend.BackendServer;

/** Goods jobs driven from the start as a user does, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GoodsScreensTest {

    /** Guangzhou to Shanghai, 12 t of equipment at 3000 yuan, a 9.6 m high-rail truck. */
    private static final String[] FORM = {
            "tap:txt_provinces_start", "tap:广东省", "tap:广州市", "tap:tv_finish", "tap:txt_confirm",
            "tap:txt_provinces_end", "tap:上海市", "tap:上海市", "tap:tv_finish", "tap:txt_confirm",
            "tap:ll_goodType", "tap:设备", "type:edit_weight_1=12", "type:edit_money=3000", "tap:choose_goodsType",
            "tap:整车", "tap:9.6", "tap:高栏", "tap:choose_carType"};

    /**
     * Assigned anew in boot() before every test; each helper and test goes through it.
     */
    private StartDriver d;

    /**
     * Runs before each test, so every test starts from a new boot and an empty goods list.
     */
    @Before
    public void boot() {
        // The seeded goods are removed only after the boot, before any login, so the list fetched
        // at login holds only what a test adds.
        d = StartDriver.boot();
        // these jobs start from a shipper without listings (the seed's two are what drivers called about)
        BackendServer.get().state.remove("goods");
    }

    /** Agrees to the privacy terms and logs in as the seeded shipper. */
    private void login() {
        // Shared with other test classes; the assertion below stops the test early if the login
        // did not end on the main screen.
        SeededShipperSupport.login(d);
        assertTrue(d.top() instanceof MainActivity);
    }

    /** Closes the screens, so that the next boot does not find a main screen still open. */
    @After
    public void close() {
        // top() is read again after each finish, so the loop ends only when no activity is left.
        for (Activity a; (a = d.top()) != null; ) {
            a.finish();
            // Gives the finish time to take effect before top() is read again; without it the same
            // activity could come back.
            d.step("wait:50");
        }
    }

    /** The deliver form, past its location-permission note. */
    private void openForm() {
        // The main screen's deliver entry; the form lives in DeliverTabActivity.
        d.step("tap:llDeliver");
        assertTrue(d.top() instanceof DeliverTabActivity);
        // the note before the location request is shown once
        if (d.find("同意") != null) d.step("tap:同意");
    }

    /** A tab of the deliver screen. */
    private void tab(String title) {
        // Titles are matched as shown, so callers pass them with their leading space, e.g. "
        // 发货历史".
        d.step("tap:" + title);
        endScroll();
    }

    /** A second on the clock and a frame (no drawing runs here) end the pager's scroll. */
    private void endScroll() {
        // Moving the main looper's clock by a second runs the pager's posted scroll work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The pager is found by its id and its scroll is finished by hand.
        d.find("tab_viewpage").computeScroll();
    }

    private void save() {
        // Earlier toasts are read and dropped here, so the caller's next newToasts() holds only
        // what this save produced, e.g. exactly "[请选择出发地]" on an empty form.
        d.newToasts();
        d.step("tap:btn_save");
        // after 18:00 the form offers loading tomorrow
        if (d.find("不用了") != null) d.step("tap:不用了");
    }

    private static JsonObject onlyGoods() {
        // Exactly one listing must exist, which also proves an edit updated in place rather than
        // adding a second.
        assertEquals(1, BackendServer.get().array("goods").size());
        // Returns the server's own object, not a copy, so later reads see later changes.
        return BackendServer.get().array("goods").get(0).getAsJsonObject();
    }

    /** A listing published earlier (as the form sends it), then the login that lists it. */
    private JsonObject loginWithListing() {
        // Gson's parseString is lenient, so unquoted keys and single quotes are accepted. The
        // listing belongs to uid 10001 (also bossId and userVo.uid), end 0 marks it active, and
        // both route points carry coordinates that some tests later strip.
        JsonObject g = JsonParser.parseString("{goods_id: 900, p_goods_id: 900, uid: 10001, bossId: 10001, issueDate: '2026-12-01 10:00:00', end: 0, expired: 0,"
                + " viewCount: 0, calledCount: 0, applyCount: 0, goodsTypeName: '设备', goodsTypeCode: 1, start_weight: 12, end_weight: 12,"
                + " carLongValue: '9.6', bodyTypeName: '高栏', bodyTypeCode: '2', convey: 1, money: 3000, priceUnit: 1,"
                + " loading_date: '2026-12-01 00:00:00', loading_period: 1, loading_period_title: '全天', userVo: {cname: '张货主', tel: '13800000001', uid: 10001},"
                + " routes: {start: [{provinceName: '广东省', cityName: '广州市', code: 440100, latitude: 23.13, longitude: 113.32}],"
                + " end: [{provinceName: '上海市', cityName: '上海市', code: 310100, latitude: 31.22, longitude: 121.54}]}}").getAsJsonObject();
        // Added before the login, so the home list fetched during login already holds it.
        BackendServer.get().array("goods").add(g);
        login();
        // The route line joins start and end city with an arrow; the tests use it as the mark that
        // a listing row is shown.
        assertEquals("广州市 → 上海市", ((TextView) d.find("goods_item_route")).getText().toString());
        // Callers change this live object, e.g. setting end to 1 moves it to the history, and the
        // next fetch reflects it.
        return g;
    }

    @Test
    public void publishedFromTheFormIsListedWithItsRoute() {
        login();
        openForm();
        // All 19 steps: start, destination, goods and vehicle.
        for (String s : FORM) d.step(s);
        // save() also dismisses the offer to load tomorrow that appears after 18:00.
        save();
        // A successful publish returns to the main screen, whose list shows the new listing.
        assertTrue(d.top() instanceof MainActivity);
        assertEquals("广州市 → 上海市", ((TextView) d.find("goods_item_route")).getText().toString());
        JsonObject g = onlyGoods();
        assertEquals("设备", g.get("goodsTypeName").getAsString());
        assertEquals(12, g.get("start_weight").getAsDouble(), 0);
        assertEquals("9.6", g.get("carLongValue").getAsString());
        // The destination is stored as the first entry of routes.end.
        assertEquals("上海市", g.getAsJsonObject("routes").getAsJsonArray("end").get(0).getAsJsonObject().get("cityName").getAsString());
        // The phone number comes from the seeded shipper's profile; the form never typed it.
        assertEquals("13800000001", g.getAsJsonObject("userVo").get("tel").getAsString());
        // the seeded drivers find it in the market: each views it, calls and applies
        assertEquals("申请 2", ((TextView) d.find("goods_item_apply")).getText().toString());
        // The count "申请 2" opens the application list, which must hold the same two rows.
        d.step("tap:goods_item_apply");
        assertTrue(d.top() instanceof ApplyTradingActivity);
        assertEquals(2, ((RecyclerView) d.find("rv_apply")).getAdapter().getItemCount());
        // the row opens the application (its phone number dials); one is agreed
        d.step("tap:apply_time");
        assertEquals("粤A12345 9.6米 高栏", ((TextView) d.find("text_car_situation")).getText().toString());
        // Agreeing opens a confirmation dialog; toasts are drained before its positive button so
        // only the confirmation toast is compared.
        d.step("tap:btn_message_agree");
        d.newToasts();
        d.step("tap:md_buttonDefaultPositive");
        assertEquals("[确认成功！]", d.newToasts().toString());
        // The first stored application is marked state 1 once confirmed.
        assertEquals(1, BackendServer.get().array("goodsApplies").get(0).getAsJsonObject().get("state").getAsInt());
    }

    @Test
    public void homeListFiltersByLoadingDayAndStaff() {
        // a colleague's listing loading today beside the user's own, loading on another day
        JsonObject other = loginWithListing().deepCopy();
        // A copy with a new id and another uid stands for a colleague's listing.
        other.addProperty("goods_id", 901);
        other.addProperty("uid", 10003);
        // Today in Asia/Shanghai, as yyyy-MM-dd plus midnight, the same format the listing uses.
        other.addProperty("loading_date", LocalDate.now(ZoneId.of("Asia/Shanghai")) + " 00:00:00");
        // The destination is swapped for one without coordinates, which gives the route line "广州市
        // → 北京市".
        other.getAsJsonObject("routes").getAsJsonArray("end").set(0, JsonParser.parseString("{provinceName: '北京市', cityName: '北京市', code: 110100}"));
        // Added after login, so it shows only when a filter tap fetches the list again.
        BackendServer.get().array("goods").add(other);
        d.step("tap:line_date");
        d.step("tap:今天");
        // With only today's loading day picked, neither row shows: the user's own listing loads on
        // another day, and the copy belongs to another uid.
        assertEquals(null, d.find("goods_item_route"));
        d.step("tap:line_register");
        // Choosing that staff entry brings in the copy, so the list is filtered by whose listing
        // it is as well as by the day.
        d.step("tap:王会计");
        assertEquals("广州市 → 北京市", ((TextView) d.find("goods_item_route")).getText().toString());
    }

    @Test
    public void historyAndCommonGoodsSearchedByDestination() {
        JsonObject g = loginWithListing();
        JsonObject other = g.deepCopy();
        other.addProperty("goods_id", 901);
        other.getAsJsonObject("routes").getAsJsonArray("end").set(0, JsonParser.parseString("{provinceName: '北京市', cityName: '北京市', code: 110100}"));
        BackendServer.get().array("goods").add(other);
        // Both listings are ended, which moves them to the history, and each is copied into the
        // common-goods array with goods_normal_id equal to its goods_id.
        for (JsonObject x : new JsonObject[]{g, other}) {
            x.addProperty("end", 1);
            JsonObject common = x.deepCopy();
            common.add("goods_normal_id", x.get("goods_id"));
            BackendServer.get().array("goodsNormal").add(common);
        }
        openForm();
        tab(" 发货历史");
        // A partial destination, "北京", is enough to match "北京市".
        d.step("type:et_search_end_city_history=北京");
        d.step("tap:tv_search_history");
        assertEquals("广州市 → 北京市", ((TextView) d.find("goods_item_route")).getText().toString());
        // The Shanghai listing must drop out of the history results, not just be outranked.
        assertEquals(null, d.find("广州市 → 上海市"));
        tab(" 常发货源");
        // Before searching, the common-goods tab lists both copies.
        assertEquals(2, ((RecyclerView) d.find("recy_commonly_used")).getAdapter().getItemCount());
        d.step("type:et_search_end_city=北京");
        d.step("tap:tv_search");
        d.step("wait:300"); // the list asks 200 ms after the tap
        assertEquals(1, ((RecyclerView) d.find("recy_commonly_used")).getAdapter().getItemCount());
    }

    @Test
    public void invoiceRowOfTheFormOpensTheFreightCalculator() {
        login();
        openForm();
        // the optional rows are wired by the first tap on the destination
        for (int i = 0; i < 10; i++) d.step(FORM[i]);
        // The row is tapped by its visible text, arrow included.
        d.step("tap:开票运费试算 〉");
        assertTrue(d.top() instanceof InvoiceAmountActivity);
    }

    @Test
    public void goodsWithALonePointAsPriceTakeTheirWeight() {
        login();
        openForm();
        // The price is a lone point, typed before the weight.
        for (String s : new String[]{"tap:ll_goodType", "tap:设备", "type:edit_money=.", "type:edit_weight_1=12", "tap:choose_goodsType"}) d.step(s);
        // The summary takes type and weight, "设备,12吨,", and the point adds no price part.
        assertEquals("设备,12吨,", ((TextView) d.find("edit_goodType")).getText().toString());
    }

    @Test
    public void twoRemarksKeptWhenTheRemarksSheetIsConfirmedAgain() {
        login();
        openForm();
        for (String s : FORM) d.step(s);
        // The remarks sheet is opened and confirmed a second time without any tap in between.
        for (String s : new String[]{"tap:ll_edit_remark", "tap:防雨", "tap:轻拿轻放", "tap:tv_finish", "tap:ll_edit_remark", "tap:tv_finish"}) d.step(s);
        save();
        // Titles are joined with commas in the order they were tapped, and the codes below follow
        // the same order.
        assertEquals("防雨,轻拿轻放", onlyGoods().get("other_memo_title").getAsString());
        assertEquals("1,2", onlyGoods().get("other_memo").getAsString());
    }

    @Test
    public void customLengthTypedAgainKeepsItsValue() throws ReflectiveOperationException {
        login();
        openForm();
        // the second time, 11 m is in the sheet's history of typed lengths
        for (String s : new String[]{"tap:ll_car_length", "tap:整车", "type:edit_car_length=11", "tap:高栏", "tap:choose_carType",
                "tap:ll_car_length", "type:edit_car_length=11", "tap:choose_carType"}) d.step(s);
        // The field is private, so it is read by reflection under its name as declared.
        Field value = DeliverFragmentNew2.class.getDeclaredField("carLenghtV");
        value.setAccessible(true);
        // The form is found by type among the activity's fragments; get() throws if none is there.
        Fragment form = ((FragmentActivity) d.top()).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DeliverFragmentNew2).findFirst().get();
        assertEquals("0", value.get(form));
    }

    @Test
    public void deletedTypedLengthLeavesTheHistory() {
        login();
        openForm();
        // Two custom lengths, 11 then 12, are saved, and the sheet is opened once more for the
        // delete.
        for (String s : new String[]{"tap:ll_car_length", "tap:整车", "type:edit_car_length=11", "tap:高栏", "tap:choose_carType",
                "tap:ll_car_length", "type:edit_car_length=12", "tap:choose_carType", "tap:ll_car_length", "tap:btn_delete"}) d.step(s);
        // the newest, 12, is deleted: 11 alone is left in the list
        RecyclerView history = (RecyclerView) d.find("rlv_history");
        assertEquals(1, history.getAdapter().getItemCount());
        // The first row's first child holds the length's text.
        assertEquals("11", ((TextView) ((ViewGroup) history.getChildAt(0)).getChildAt(0)).getText().toString());
    }

    @Test
    public void mapOfAPlaceWithoutCoordinatesOpensAtItsCity() {
        // a listing whose start, 北京市, came without coordinates, sent again from the history
        JsonObject g = loginWithListing();
        // Ended, so the listing is in the history and can be sent again.
        g.addProperty("end", 1);
        // The new start has no latitude or longitude, so the map must fall back to the city.
        g.getAsJsonObject("routes").getAsJsonArray("start").set(0, JsonParser.parseString("{provinceName: '北京市', cityName: '北京市', code: 110100}"));
        openForm();
        tab(" 发货历史");
        // Retry loads the listing into the form, and the pager then scrolls to it.
        d.step("tap:goods_item_retry");
        endScroll();
        d.step("tap:txt_provinces_start");
        // performClick, unlike a step, runs no wait, so the intent can be peeked at before
        // anything queued after the click runs.
        d.find("img_map").performClick();
        // Android hands the map the intent as it stands when started: not before the city's coordinates are in it
        Intent early = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        // Either nothing has started yet, or the started intent already carries the coordinates.
        assertTrue(early == null || early.hasExtra("latlngX"));
        // The wait lets the queued start happen.
        d.step("wait:100");
        assertTrue(d.top() instanceof LocationMarkerMapActivity);
        assertEquals("北京市", ((TextView) d.find("txt_city")).getText().toString());
    }

    @Test
    public void formChecksFieldsInOrderAndServerMayRefuse() {
        login();
        openForm();
        // Requests so far are counted, so only those sent by the saves below are checked.
        int before = BackendServer.get().requests().size();
        save();
        assertEquals("[请选择出发地]", d.newToasts().toString());
        // Steps 0 to 4 set only the start.
        for (int i = 0; i < 5; i++) d.step(FORM[i]);
        save();
        assertEquals("[请选择目的地]", d.newToasts().toString());
        // No publish request went out: both refusals came from the form's own checks.
        assertTrue(BackendServer.get().requests().subList(before, BackendServer.get().requests().size()).stream().noneMatch(r -> r.contains("sendAddGoodsNew")));

        // a shipper without identity check: the server refuses (-60) and the form tells why
        SeededShipperSupport.serverUser().addProperty("auth", 0);
        // Steps 5 to 18 complete the form, so this save reaches the server.
        for (int i = 5; i < FORM.length; i++) d.step(FORM[i]);
        save();
        assertTrue(d.top() instanceof DeliverTabActivity);
        // The last dialog shown is the prompt carrying the server's reason.
        assertTrue(d.dialogs().get(d.dialogs().size() - 1) instanceof PromptDialog);
        assertNotNull(d.find("做好一个良心平台，物流人有责\n\n请先完成实名认证"));
        assertTrue(BackendServer.get().array("goods").isEmpty());
    }

    @Test
    public void releaseAsksForAFaceCheckFirst() {
        login();
        // The server now asks for a face check before the listing is accepted.
        SeededShipperSupport.serverUser().addProperty("checkFace", true);
        // Granting the camera beforehand keeps the system prompt out of the way.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        openForm();
        for (String s : FORM) d.step(s);
        save();
        assertNotNull(d.find("为了杜绝盗用身份发货，平台进行随机人脸验证,完成后才能发货，人脸识别需要打开摄像头权限，否则无法进行。"));
        // Drained before the confirm, so only the face screen's toast is compared.
        d.newToasts();
        d.step("tap:确认");
        // the face screen opens and stops at the face SDK's start (no vendor licence here)
        assertEquals("[人脸识别初始化失败，请重试]", d.newToasts().toString());
        // The listing is never stored while the face check has not passed.
        assertTrue(BackendServer.get().array("goods").isEmpty());
    }

    @Test
    public void faceCheckAsksForTheCameraTheFirstTime() {
        login();
        SeededShipperSupport.serverUser().addProperty("checkFace", true);
        openForm();
        for (String s : FORM) d.step(s);
        save();
        d.step("tap:确认");
        // never asked before: the system's camera prompt, not the way to the settings
        assertEquals(null, d.find("由于您拒绝了摄像头的权限，需要跳转到系统权限自行开启"));
        // The first permission of the last request is the camera.
        assertEquals(android.Manifest.permission.CAMERA, shadowOf(d.top()).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void endedFromTheListGoesOffline() {
        JsonObject g = loginWithListing();
        // The row's finish button asks for confirmation before ending.
        d.step("tap:goods_item_finish");
        d.newToasts();
        d.step("tap:结束");
        assertEquals("[货物已经成功结束]", d.newToasts().toString());
        // The server's live object is marked ended.
        assertEquals(1, g.get("end").getAsInt());
        // Ended listings leave the active list, which is then empty.
        assertEquals(null, d.find("goods_item_route"));
    }

    @Test
    public void editedFromTheListIsSavedInPlace() {
        JsonObject g = loginWithListing();
        // The row's more menu holds the edit entry.
        d.step("tap:goods_item_more");
        d.step("tap:编辑更新");
        // In edit mode the save button reads "保存修改".
        assertEquals("保存修改", ((TextView) d.find("btn_save")).getText().toString());
        // Only the weight is retyped.
        for (String s : new String[]{"tap:ll_goodType", "type:edit_weight_1=20", "tap:choose_goodsType"}) d.step(s);
        save();
        assertTrue(d.top() instanceof MainActivity);
        // The row shows the weight as a range, 12.0 to 20.0 t.
        assertEquals("高栏 9.6米 | 设备 | 12.0 - 20.0吨 ", ((TextView) d.find("goods_item_content")).getText().toString());
        // The typed 20 went into end_weight.
        assertEquals(20, onlyGoods().get("end_weight").getAsDouble(), 0);
        // The owner stays 10001 after the edit.
        assertEquals(10001, g.get("uid").getAsInt());
    }

    @Test
    public void editedWithinTheHourOfAPeriodFetchKeepsItsLoadingPeriod() {
        JsonObject g = loginWithListing();
        // The listing is given the morning period, code 2, after login.
        g.addProperty("loading_period", 2);
        g.addProperty("loading_period_title", "上午");
        // a form opened just before fetched the loading periods
        openForm();
        // Cancel leaves the form, which has fetched the periods, and returns to the list.
        d.step("tap:btn_cancel");
        d.step("tap:goods_item_more");
        d.step("tap:编辑更新");
        // The loading-time field reads date then period, split on a space.
        assertEquals("上午", ((TextView) d.find("edit_loading_time")).getText().toString().split(" ")[1]);
        save();
        // Saving keeps period 2 instead of falling back.
        assertEquals(2, onlyGoods().get("loading_period").getAsInt());
    }

    @Test
    public void editedWithTwoEndPointsShowsTheEndWayPointAndUnloadingHistory() {
        JsonObject g = loginWithListing();
        // A second end point turns the Shanghai end into a waypoint.
        g.getAsJsonObject("routes").getAsJsonArray("end").add(JsonParser.parseString("{provinceName: '北京市', cityName: '北京市', code: 110100}"));
        d.step("tap:goods_item_more");
        d.step("tap:编辑更新");
        // The waypoint reads province and city, each followed by a space.
        assertEquals("北京市 北京市 ", ((TextView) d.find("txt_provinces_end_pathway")).getText().toString());
        assertNotNull(d.find("img_red"));
        // With one start point, neither a start waypoint row nor its blue marker appears.
        assertEquals(null, d.find("ll_start_pathway"));
        assertEquals(null, d.find("img_blue"));
        // removed, then added again with one tap
        d.step("tap:end_subtract");
        assertEquals(null, d.find("ll_add_end_pathway"));
        d.step("tap:end_add_subtract");
        assertNotNull(d.find("ll_add_end_pathway"));
        // the destination's dialog lists the unloading addresses of its region, not the loading ones
        d.step("tap:txt_provinces_end");
        // The destination dialog's address list.
        ListView history = (ListView) d.find("list_search");
        assertEquals(1, history.getCount());
        // Its only entry is the listing's unloading city.
        assertEquals("上海市", ((LatestDetailedAddressEntity) history.getItemAtPosition(0)).getCity());
    }

    @Test
    public void tomorrowTakenOnAMonthsLastEveningLoadsOnTheFirst() {
        login();
        openForm();
        for (String s : FORM) d.step(s);
        // the phone's clock reads 20:30 on the last day of a month
        LocalDateTime now = LocalDateTime.now(ZoneOffset.UTC);
        // The nearest month end is chosen, this month's after the 15th and last month's otherwise,
        // so the shift stays within about 16 days and fits an int of milliseconds, which allows
        // about 24.8 days.
        LocalDate last = now.getDayOfMonth() > 15 ? now.toLocalDate().with(TemporalAdjusters.lastDayOfMonth())
                : now.toLocalDate().withDayOfMonth(1).minusDays(1);
        TimeZone zone = TimeZone.getDefault();
        // The raw offset moves the default clock to 20:30 on that day. E.g. at 12:00 UTC on the
        // 20th of a 30-day month, last is the 30th, and the offset is 10 days 8.5 h, or
        // 894,600,000 ms.
        TimeZone.setDefault(new SimpleTimeZone((int) Duration.between(now, last.atTime(20, 30)).toMillis(), "phone"));
        // The default zone is put back in finally, so a failed step cannot leave it shifted for
        // other tests.
        try {
            // The save button is tapped directly, because save() would refuse the offer to load
            // tomorrow.
            d.step("tap:btn_save");
            d.step("tap:改为明天");
        } finally {
            TimeZone.setDefault(zone);
        }
        // Tomorrow from a month's last evening is the 1st of the next month, at midnight.
        assertEquals(last.plusDays(1) + " 00:00:00", onlyGoods().get("loading_date").getAsString());
    }

    @Test
    public void savedAsCommonGoodsAndRepublished() {
        JsonObject g = loginWithListing();
        d.step("tap:goods_item_more");
        // The more menu's common-goods entry copies the listing into the common-goods array.
        d.step("tap:常发货源");
        assertEquals("设备", BackendServer.get().array("goodsNormal").get(0).getAsJsonObject().get("goodsTypeName").getAsString());

        d.step("tap:goods_item_retry");
        d.newToasts();
        // The retry row opens a confirm step, and its tv_retry republishes.
        d.step("tap:tv_retry");
        assertEquals("[成功刷新]", d.newToasts().toString());
        // yyyy-MM-dd HH:mm:ss strings sort as time does, so a later issue time compares greater.
        assertTrue(g.get("issueDate").getAsString().compareTo("2026-12-01 10:00:00") > 0);
    }

    @Test
    public void commonGoodsSentWithOneKeyAndDeleted() {
        JsonObject g = loginWithListing();
        JsonObject common = g.deepCopy();
        // A common-goods id is needed for the card to be shown.
        common.addProperty("goods_normal_id", 901);
        BackendServer.get().array("goodsNormal").add(common);
        openForm();
        tab(" 常发货源");
        // The card shows the start city.
        assertEquals("广州市", ((TextView) d.find("txt_starting_point")).getText().toString());
        d.step("tap:text_send");
        d.newToasts();
        d.step("tap:发货");
        assertEquals("[发布成功]", d.newToasts().toString());
        // The original plus the one just sent.
        assertEquals(2, BackendServer.get().array("goods").size());

        // Deleting asks for a confirmation first.
        d.step("tap:text_del");
        d.step("tap:删除");
        assertTrue(BackendServer.get().array("goodsNormal").isEmpty());
        // With the only card gone, no start city is shown.
        assertEquals(null, d.find("txt_starting_point"));
    }

    @Test
    public void commonGoodsOpenedInTheFormToSendAgain() {
        JsonObject common = loginWithListing().deepCopy();
        common.addProperty("goods_normal_id", 901);
        BackendServer.get().array("goodsNormal").add(common);
        openForm();
        tab(" 常发货源");
        // Tapping the card loads it into the form, and the pager moves there.
        d.step("tap:cardview");
        endScroll();
        // The summary shows type, price and a weight range with one decimal.
        assertEquals("设备,3000.0元,12.0-12.0吨,", ((TextView) d.find("edit_goodType")).getText().toString());
        // The button reads "重 发" for a listing loaded from elsewhere.
        assertEquals("重 发", ((TextView) d.find("btn_save")).getText().toString());
    }

    @Test
    public void commonGoodsWeighingTwoDecimalsTakeNoThirdInTheForm() {
        JsonObject common = loginWithListing().deepCopy();
        common.addProperty("goods_normal_id", 901);
        // Two decimals on the start weight, carried into the goods sheet.
        common.addProperty("start_weight", 12.25);
        BackendServer.get().array("goodsNormal").add(common);
        openForm();
        tab(" 常发货源");
        d.step("tap:cardview");
        endScroll();
        d.step("tap:ll_goodType");
        android.widget.EditText weight = (android.widget.EditText) d.find("edit_weight_1");
        assertEquals("12.25", weight.getText().toString());
        // Appending to the Editable passes through the field's input filters as typing does, so
        // the third decimal is refused and the text stays 12.25.
        weight.getText().append("5");
        assertEquals("12.25", weight.getText().toString());
    }

    @Test
    public void viewerLocatedBesideTheRouteAndItsLength() {
        loginWithListing();
        // A viewer record (type 1) for listing 900 with its own coordinates near the start.
        BackendServer.get().array("goodsContacts").add(JsonParser.parseString("{goodsId: 900, type: 1, uid: 20011, name: '李师傅', tel: '13900000011',"
                + " createTime: '2026-12-01 12:00', latitude: 23.1553, longitude: 113.2644}"));
        // The row's viewer list, then the location view.
        d.step("tap:goods_item_look");
        d.step("tap:查看位置");
        // Guangzhou to Shanghai along the great circle
        assertEquals("装卸总距离：1213.0公里", ((TextView) d.find("txt_total")).getText().toString());
    }

    @Test
    public void endedGoodsResentFromHistory() {
        JsonObject g = loginWithListing();
        g.addProperty("end", 1);
        // a listing without a contact, for two cars
        g.remove("userVo");
        g.addProperty("car_number", 2);
        openForm();
        tab(" 发货历史");
        assertEquals("广州市 → 上海市", ((TextView) d.find("goods_item_route")).getText().toString());
        d.step("tap:goods_item_retry");
        // Retry loads the form, and the pager moves to it.
        endScroll();
        // loaded into the form, which sends it as a new listing
        assertEquals("重 发", ((TextView) d.find("btn_save")).getText().toString());
        // The car count is carried into the form.
        assertEquals("需2台车", ((TextView) d.find("text_car_number")).getText().toString());
        save();
        assertTrue(d.top() instanceof MainActivity);
        // Resending adds a second listing rather than reviving the first.
        assertEquals(2, BackendServer.get().array("goods").size());
        // The new listing, second in the array, is active.
        assertEquals(0, BackendServer.get().array("goods").get(1).getAsJsonObject().get("end").getAsInt());
    }

    @Test
    public void endedGoodsRepublishedDirectlyFromHistory() {
        JsonObject g = loginWithListing();
        g.addProperty("end", 1);
        openForm();
        tab(" 发货历史");
        d.newToasts();
        // This republish works on the row itself rather than going through the form.
        d.step("tap:重新发布");
        assertEquals("[重发成功]", d.newToasts().toString());
        // The same server object is revived, end back to 0.
        assertEquals(0, g.get("end").getAsInt());
    }

    @Test
    public void homeHistoryFilterListsEndedGoods() {
        JsonObject g = loginWithListing();
        g.addProperty("end", 1);
        // The status filter's history entry lists ended listings only.
        d.step("tap:line_goods_status");
        d.step("tap:历史发布");
        assertEquals("广州市 → 上海市", ((TextView) d.find("goods_item_route")).getText().toString());
        d.step("tap:line_goods_status");
        // The active entry hides the ended listing again.
        d.step("tap:发布中");
        assertEquals(null, d.find("goods_item_route"));
    }

    @Test
    public void homeListShownAgainAfterItsSecondPageHasNoRowTwice() {
        // 20 listings: a page of 15, then 5
        JsonObject g = loginWithListing();
        // 19 copies, ids 901 to 919, make 20 listings in all.
        for (int i = 1; i < 20; i++) {
            JsonObject c = g.deepCopy();
            c.addProperty("goods_id", 900 + i);
            BackendServer.get().array("goods").add(c);
        }
        // Opening a row and coming back makes the list load again.
        d.step("tap:goods_item_look");
        d.step("back");
        ListView list = (ListView) d.find("listview_goodsinfo");
        assertEquals(15, list.getCount());
        // The pull asks for the second page, which adds the last 5.
        pullUp(d, list);
        assertEquals(20, list.getCount());
        d.step("tap:goods_item_look");
        // A second return after two pages must not add the first page again.
        d.step("back");
        Set<Integer> ids = new HashSet<>();
        for (int i = 0; i < list.getCount(); i++) ids.add(((GoodsDetailListEntity.DataEntity) list.getItemAtPosition(i)).getGoods_id());
        // The set drops repeats, so equal sizes mean no goods id appears twice.
        assertEquals(list.getCount(), ids.size());
    }

    /** The list is scrolled to its end and pulled up there, as a finger asks for the next page. */
    static void pullUp(StartDriver d, ListView list) {
        // The last row is selected so the list sits at its end before the pull.
        list.setSelection(list.getCount() - 1);
        d.step("wait:100");
        // The gesture is aimed at the list's parent, whose bounds give the touch points.
        View layout = (View) list.getParent();
        int[] at = new int[2];
        layout.getLocationInWindow(at);
        // Horizontally centred, starting 80% down the parent.
        float x = at[0] + layout.getWidth() / 2f, y = at[1] + layout.getHeight() * 0.8f;
        // 100 dp in pixels; at density 2 it is 200 px, so each move goes 20 px up.
        float dy = 100 * layout.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        // 11 events: DOWN at i 0, MOVE for 1 to 9, UP at 10, spaced 20 ms for 200 ms in all.
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(t, t + 20L * i, action, x, y - dy * i / 10, 0);
            // Sent from the root view, so the hierarchy routes it as a real touch.
            layout.getRootView().dispatchTouchEvent(e);
            // Events from obtain() go back to the pool once dispatched.
            e.recycle();
        }
        // The wait lets the page request finish before the count is read.
        d.step("wait:100");
    }

    @Test
    public void viewersListOpenedFromTheRowResetsItsCount() {
        JsonObject g = loginWithListing();
        g.addProperty("viewCount", 3);
        g.addProperty("calledCount", 2);
        d.step("tap:goods_item_look");
        assertTrue(d.top() instanceof LookTradingActivity);
        // The reset happens after the screen opens, so the count is polled until it reaches 0.
        assertTrue(SeededShipperSupport.await(() -> g.get("viewCount").getAsInt() == 0));
        // Only the view count is reset; the call count stays.
        assertEquals(2, g.get("calledCount").getAsInt());
    }

    @Test
    public void registeredFromTheMenuOpensTheFormThatAsksForGoodsAndVehicle() {
        login();
        // The menu entry, a loading day and a goods kind are picked before the form opens.
        for (String s : new String[]{"tap:more", "tap:发布货源", "tap:明天", "tap:建材"}) d.step(s);
        assertTrue(d.top() instanceof DeliverTabActivity);
        // The same permission note as in openForm.
        if (d.find("同意") != null) d.step("tap:同意");
        for (int i = 0; i < 10; i++) d.step(FORM[i]);
        save();
        // Start and destination are set, so the goods check comes next in order.
        assertEquals("[请填写货物信息]", d.newToasts().toString());
        // Steps 10 to 14 fill the goods.
        for (int i = 10; i < 15; i++) d.step(FORM[i]);
        // the form then opens the vehicle picker: closed without a choice
        d.step("back");
        save();
        // The vehicle check is the next refusal.
        assertEquals("[请选择车长车型]", d.newToasts().toString());
        assertTrue(BackendServer.get().array("goods").isEmpty());
    }

    @Test
    public void sharedToWeChatAsAMiniProgramCard() throws ReflectiveOperationException {
        // WeChat is installed, signed with the certificate the SDK checks for
        Field cert = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        cert.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = "com.tencent.mm";
        // The installed package is signed with that certificate, so the SDK's check passes.
        weChat.signatures = new Signature[]{new Signature((String) cert.get(null))};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        loginWithListing();
        d.step("tap:goods_item_share");
        d.step("tap:分享好友");
        // performClick runs the share without any step's wait.
        d.find("btn_share").performClick();
        // what the SDK hands WeChat's entry screen
        Intent toWeChat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        // The request is rebuilt from the extras the SDK sent.
        SendMessageToWX.Req req = new SendMessageToWX.Req(toWeChat.getExtras());
        // The session scene, i.e. a single chat.
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        WXMiniProgramObject card = (WXMiniProgramObject) req.message.mediaObject;
        // The card's path begins with the goods id and the shipper's uid.
        assertTrue(card.path.startsWith("900,|10001"));
        assertTrue(req.message.thumbData.length > 0);
    }

    @Test
    public void unloadAreaGridFiltersTheList() {
        // The second listing ends in 北京市, so the grid holds two unloading cities.
        addSecondListingWithBeijing("end");
        d.step("tap:line_list");
        d.step("tap:卸货地");
        // Each grid cell shows a name and, on a second line, a count of listings.
        assertNotNull(d.find("全部\n2条"));
        // Picking the Shanghai cell, count 1, keeps only that listing.
        d.step("tap:上海市\n1条");
        assertEquals("广州市 → 上海市", ((TextView) d.find("goods_item_route")).getText().toString());
        assertEquals(null, d.find("广州市 → 北京市"));
    }

    @Test
    public void routeFilterPicksALoadingCity() {
        addSecondListingWithBeijing("start");
        // The route filter opens a list of loading cities.
        d.step("tap:txt_line");
        assertNotNull(d.find("广州市"));
        d.step("tap:北京市");
        // The filter's label shows the chosen city.
        assertEquals("北京市", ((TextView) d.find("txt_line")).getText().toString());
        assertEquals("北京市 → 上海市", ((TextView) d.find("goods_item_route")).getText().toString());
        assertEquals(null, d.find("广州市 → 上海市"));
    }

    /** Logs in with the listing from 广州市 to 上海市 and a second one that has 北京市 as its start or end. */
    private void addSecondListingWithBeijing(String side) {
        // The returned listing is copied, so the original on the server stays as it is.
        JsonObject other = loginWithListing().deepCopy();
        other.addProperty("goods_id", 901);
        // side is "start" or "end", the key of the route array whose first point becomes 北京市
        // without coordinates.
        other.getAsJsonObject("routes").getAsJsonArray(side).set(0, JsonParser.parseString("{provinceName: '北京市', cityName: '北京市', code: 110100}"));
        // Added after login, so it shows once a filter fetches the list again.
        BackendServer.get().array("goods").add(other);
    }
}
