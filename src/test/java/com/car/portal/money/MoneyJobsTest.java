/*
 * Drives the wallet, bank-card, settlement, address, invoice and statistics screens through
 * Robolectric. Each screen is built from the intent the previous one started, and the outcome is
 * checked on the backend's JSON rows. Helpers do the repeated steps: tap waits out the fast-click
 * window and drains the main looper, next builds the started screen after checking its class,
 * payPassword types the pay password on the screen started for a result and delivers its answer
 * back, and weChatPaid plays WeChat's success reply. The backend holds amounts in fen, so a typed
 * yuan amount shows up a hundred times larger. Every test starts from an empty balance.
 */
package com.car.portal.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.car.portal.R;
import com.car.portal.account.AccountHubTest;
import com.car.portal.account.SeededShipperSupport;
import com.car.portal.activity.DriverReChangeActivity;
import com.car.portal.activity.FreightSettlementActivity;
import com.car.portal.activity.InteriorTransferActivity;
import com.car.portal.activity.InvoiceAmountActivity;
import com.car.portal.activity.InvoiceTitleActivity;
import com.car.portal.activity.InvoiceTitleAddActivity;
import com.car.portal.activity.PostAddressActivity;
import com.car.portal.activity.PostAddressAddActivity;
import com.car.portal.entity.City;
import com.car.portal.activity.MoneyAlterationRecordActivity;
import com.car.portal.activity.MybankcardActivity;
import com.car.portal.activity.OrdersActivity;
import com.car.portal.activity.PasswordcheckActivity;
import com.car.portal.activity.ReChangeRecordActivity;
import com.car.portal.activity.ShoppingActivity;
import com.car.portal.dialog.PayChannelDialog;
import com.car.portal.fragment.DriverPersonFragment;
import com.car.portal.activity.RechargeActivity;
import com.car.portal.activity.StatisticsActivity;
import com.car.portal.activity.SumMoneyActivity;
import com.car.portal.activity.WebAty;
import com.car.portal.activity.WithdrawalActivity;
import com.car.portal.activity.WriteBankCardinfoActivity;
import com.car.portal.order.PlaceOrderTest;
import com.car.portal.order.ShipperSession;
import com.car.portal.service.AuthManger;
import com.car.portal.wxapi.WXPayEntryActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import wendu.dsbridge.DWebView;

import java.lang.reflect.Method;
import java.time.Duration;

import backend.BackendServer;
import backend.MoneyApi;

/** The wallet, bank-card, settlement and statistics jobs, each from the screen a user reaches it on. */
@RunWith(RobolectricTestRunner.class)
public class MoneyJobsTest {
    /**
     * The logged-in shipper's live backend row. Tests set balances on it before a screen loads and
     * read it back after the app has acted.
     */
    private JsonObject shipper;

    @Before
    public void login() {
        shipper = ShipperSession.start(); // the seeded account holds the pay password 123456
        shipper.addProperty("availableMoney", 0); // the cases count from an empty balance
    }

    /**
     * Finds a backend user by uid, or returns null when there is none.
     */
    static JsonObject user(int uid) {
        for (JsonElement e : BackendServer.get().array("users")) {
            if (e.getAsJsonObject().get("uid").getAsInt() == uid) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * Reads an amount in fen. A missing key counts as 0, so a user never credited reads as zero
     * rather than failing, as the transfer's payee does.
     */
    static long fen(JsonObject u, String key) {
        return u.has(key) ? u.get(key).getAsLong() : 0;
    }

    static void tap(Activity a, int id) {
        try {
            Thread.sleep(510); // Click.isFastClick drops a tap within 500 ms of the last one
        } catch (InterruptedException ignored) {
        }
        // Idling the main looper after the click runs whatever the click posted, so the next step
        // sees its effect.
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the app's requests answer for a while (the screens give no other sign). */
    static void settle() {
        // A fixed 800 ms pause measured by the wall clock; ShipperSession.until does the waiting
        // until the deadline passes.
        long end = System.currentTimeMillis() + 800;
        ShipperSession.until(() -> System.currentTimeMillis() > end);
    }

    /** The screen that from started, as Android would start it. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity takes the intent off the queue, so each call sees the next screen
        // started. The class check makes a wrong screen fail here instead of later.
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(type, i).setup().get();
    }

    /** Types 123456 on the pay-password screen that from started and hands its result back. */
    static void payPassword(Activity from) {
        ShadowActivity.IntentForResult asked = shadowOf(from).getNextStartedActivityForResult();
        PasswordcheckActivity pwd = Robolectric.buildActivity(PasswordcheckActivity.class, asked.intent).setup().get();
        // Six key taps, 1 through 6, type the whole password. The screen is expected to finish on
        // the sixth digit without any confirm tap.
        for (int id : new int[]{R.id.text_num_1, R.id.text_num_2, R.id.text_num_3, R.id.text_num_4, R.id.text_num_5, R.id.text_num_6}) {
            pwd.findViewById(id).performClick();
        }
        ShadowActivity s = shadowOf(pwd);
        assertTrue(pwd.isFinishing());
        // Delivers the password screen's result to from's onActivityResult, as Android would on
        // return.
        shadowOf(from).receiveResult(asked.intent, s.getResultCode(), s.getResultIntent());
    }

    static Dialog dialog() {
        // The most recently shown dialog, which may be null before any has appeared.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void weChatRechargeIsCreditedWhenWeChatReportsItPaid() {
        SumMoneyActivity wallet = Robolectric.buildActivity(SumMoneyActivity.class).setup().get();
        tap(wallet, R.id.btn_usable_money_recharge);
        RechargeActivity recharge = next(wallet, RechargeActivity.class);
        ((EditText) recharge.findViewById(R.id.edit_withdrawlmoney)).setText("50");
        tap(recharge, R.id.btn_recharge);
        ShipperSession.until(() -> dialog() != null && dialog().isShowing());
        clickText(dialog().getWindow().getDecorView(), "微信支付");
        // The app stores out_trade_no in MMKV once the order is created, so the wait ends only
        // when there is a trade to pay.
        ShipperSession.until(() -> MMKV.defaultMMKV().getString("out_trade_no", null) != null);
        String tradeNo = MMKV.defaultMMKV().getString("out_trade_no", null);
        weChatPaid(tradeNo);
        ShipperSession.until(recharge::isFinishing);
        assertTrue(recharge.isFinishing());
        assertEquals(5000, fen(shipper, "availableMoney"));
    }

    /**
     * WeChat reports the payment to the server and hands its answer to the app's entry screen, as
     * WeChat starts it (the SDK's message extras and checksum).
     */
    static void weChatPaid(String tradeNo) {
        // The server side is marked paid first, so the app finds the order paid when it reacts to
        // WeChat's answer.
        MoneyApi.wechatPaid(tradeNo);
        PayResp resp = new PayResp();
        // An errCode of 0 is the WeChat SDK's success code.
        resp.errCode = 0;
        Bundle b = new Bundle();
        resp.toBundle(b);
        String content = "weixin://sendresp";
        int sdk = 638058496;
        Intent fromWeChat = new Intent().putExtras(b)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", sdk)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, sdk, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_PAY_BY_WX);
        // setup() runs the entry screen through create, start and resume, where it receives the
        // intent.
        Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat).setup();
    }

    @Test
    public void shopOrderFromThePageIsPaidWithWeChat() throws Exception {
        ShoppingActivity shop = Robolectric.buildActivity(ShoppingActivity.class, new Intent().putExtra("pageType", "shopping")).setup().get();
        DWebView web = shop.findViewById(R.id.sp_web_view);
        // the page's dsBridge.call("commodity.myPreOrder", order)
        Method call = DWebView.class.getDeclaredMethod("call", String.class, String.class);
        call.setAccessible(true);
        // The order's money is in fen: 9900 is 99 yuan, and orderType 21 marks a shop order.
        call.invoke(web, "commodity.myPreOrder", "{\"data\":{\"token\":\"test-token\",\"uid\":10001,\"money\":9900,\"orderType\":21}}");
        ShipperSession.until(() -> dialog() instanceof PayChannelDialog && dialog().isShowing());
        clickText(dialog().getWindow().getDecorView(), "微信支付");
        JsonArray orders = BackendServer.get().array("wxOrders");
        ShipperSession.until(() -> orders.size() == 1);
        weChatPaid(orders.get(0).getAsJsonObject().get("out_trade_no").getAsString());
        JsonObject order = orders.get(0).getAsJsonObject();
        assertEquals(9900, order.get("money").getAsInt());
        assertEquals(21, order.get("orderType").getAsInt());
        assertTrue(order.get("paid").getAsBoolean());
        // Paid through WeChat, so the wallet balance stays at 0.
        assertEquals(0, fen(shipper, "availableMoney"));
    }

    @Test
    public void shopOrderFromThePageIsPaidFromTheBalance() throws Exception {
        ShoppingActivity shop = shopOrderPaidFromTheBalance(9900);
        payPassword(shop);
        // 10000 fen in the wallet minus the 9900 fen order leaves 100.
        ShipperSession.until(() -> fen(shipper, "availableMoney") == 100);
        assertEquals(100, fen(shipper, "availableMoney"));
        assertTrue(BackendServer.get().array("wxOrders").get(0).getAsJsonObject().get("paid").getAsBoolean());
    }

    @Test
    public void shopOrderWithFenAsksForTheWholeAmount() throws Exception {
        ShoppingActivity shop = shopOrderPaidFromTheBalance(9950);
        // 9950 fen is shown as 99.5 yuan, fen included, not rounded to whole yuan. peek leaves the
        // request queued.
        assertEquals("支付金额：99.5元", shadowOf(shop).peekNextStartedActivityForResult().intent.getStringExtra("title"));
    }

    /** A balance of 100 yuan, a shop order of the given fen from the page, and 余额支付 chosen. */
    private ShoppingActivity shopOrderPaidFromTheBalance(int fen) throws Exception {
        // The balance is set before the shop screen loads, so it already holds 100 yuan when the
        // order arrives. The method returns with the pay-password request still pending, for the
        // caller to answer or inspect.
        shipper.addProperty("availableMoney", 10000);
        ShoppingActivity shop = Robolectric.buildActivity(ShoppingActivity.class, new Intent().putExtra("pageType", "shopping")).setup().get();
        Method call = DWebView.class.getDeclaredMethod("call", String.class, String.class);
        call.setAccessible(true);
        call.invoke(shop.findViewById(R.id.sp_web_view), "commodity.myPreOrder", "{\"data\":{\"token\":\"test-token\",\"uid\":10001,\"money\":" + fen + ",\"orderType\":21}}");
        ShipperSession.until(() -> dialog() instanceof PayChannelDialog && dialog().isShowing());
        clickText(dialog().getWindow().getDecorView(), "余额支付");
        ShipperSession.until(() -> shadowOf(shop).peekNextStartedActivityForResult() != null);
        return shop;
    }

    static void clickText(View v, String text) {
        // contentEquals compares the CharSequence content, so styled text also matches. The whole
        // tree is searched depth first for TextViews whose text equals the given text exactly.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            v.performClick();
            return;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) clickText(((android.view.ViewGroup) v).getChildAt(i), text);
        }
    }

    @Test
    public void withdrawalTakesTheMoneyToTheBoundCard() {
        // 100 yuan in the wallet, with a card bound before the wallet opens, so the withdrawal has
        // somewhere to go.
        shipper.addProperty("availableMoney", 10000);
        addCard();
        SumMoneyActivity wallet = Robolectric.buildActivity(SumMoneyActivity.class).setup().get();
        settle();
        tap(wallet, R.id.ll_withdraw_deposit);
        WithdrawalActivity withdraw = next(wallet, WithdrawalActivity.class);
        ((EditText) withdraw.findViewById(R.id.edit_withdrawlmoney)).setText("20");
        tap(withdraw, R.id.button_withdrawal);
        payPassword(withdraw);
        ShipperSession.until(withdraw::isFinishing);
        // 10000 fen less the 20 yuan (2000 fen) withdrawn leaves 8000.
        assertEquals(8000, fen(shipper, "availableMoney"));
    }

    private void addCard() {
        // A card owned by the session's shipper, carrying the same bank name and number the
        // typed-card test enters.
        JsonObject card = new JsonObject();
        card.addProperty("id", 7);
        card.add("uid", shipper.get("uid"));
        card.addProperty("bankName", "中国工商银行");
        card.addProperty("cardNum", "6222020200112233445");
        BackendServer.get().array("bankCards").add(card);
    }

    @Test
    public void memberPackageIsPaidFromTheWalletAndShowsInRechargeRecords() {
        shipper.addProperty("availableMoney", 10000);
        SumMoneyActivity wallet = Robolectric.buildActivity(SumMoneyActivity.class).setup().get();
        tap(wallet, R.id.txt_memberRecharge);
        DriverReChangeActivity member = next(wallet, DriverReChangeActivity.class);
        RecyclerView meals = member.findViewById(R.id.recycler_view);
        // Three packages are offered, and the second (position 1) is picked after layout creates
        // its view holder.
        ShipperSession.until(() -> meals.getAdapter().getItemCount() == 3);
        meals.measure(0, 0);
        meals.layout(0, 0, 1000, 2000);
        meals.findViewHolderForAdapterPosition(1).itemView.performClick();
        tap(member, R.id.focus_com_sub);
        payPassword(member);
        ShipperSession.until(member::isFinishing);
        // 10000 fen less the package leaves 2000, so that package costs 8000 fen (80 yuan).
        assertEquals(2000, fen(shipper, "availableMoney"));

        tap(wallet, R.id.txt_recharged_record);
        ReChangeRecordActivity records = next(wallet, ReChangeRecordActivity.class);
        ShipperSession.until(() -> texts(records.getWindow().getDecorView()).contains("3个月会员"));
        assertTrue(texts(records.getWindow().getDecorView()).contains("3个月会员"));
    }

    @Test
    public void aRefreshAnsweredAfterALoadMoreReplacesTheRechargeRecords() {
        // Two seeded recharge records of the shipper, so the list starts with two rows.
        for (int i = 1; i <= 2; i++) {
            JsonObject r = new JsonObject();
            r.addProperty("id", i);
            r.add("uid", shipper.get("uid"));
            r.addProperty("optTime", "2026-12-0" + i + " 10:00:00");
            r.addProperty("months", 1);
            r.addProperty("money", 30.0);
            r.addProperty("set_meal_type_name", "1个月会员");
            BackendServer.get().array("memberRecharges").add(r);
        }
        ReChangeRecordActivity records = Robolectric.buildActivity(ReChangeRecordActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.recycler_view);
        ShipperSession.until(() -> list.getAdapter().getItemCount() == 2);
        ViewGroup layout = records.findViewById(R.id.swipe_order);
        synchronized (BackendServer.get()) { // the stand-in answers under this lock: the refresh stays unanswered
            PlaceOrderTest.pull(layout, false);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // its indicator gives up
            PlaceOrderTest.pull(layout, true);
        }
        // Once the lock is released, both held requests are answered. The list must still hold
        // just the two seeded records.
        settle();
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /**
     * Joins the text of every TextView in tree order, each followed by '|', so assertions can
     * match texts that sit next to each other on screen.
     */
    static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) sb.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    @Test
    public void moneyRecordsListEveryChange() {
        shipper.addProperty("availableMoney", 300);
        JsonObject r = new JsonObject();
        r.addProperty("id", 1);
        r.add("uid", shipper.get("uid"));
        r.addProperty("typeName", "充值");
        r.addProperty("remarks", "微信充值");
        r.addProperty("availableMoneyStr", "+3.00");
        r.addProperty("changeDate", "2026-12-01 10:00:00");
        BackendServer.get().array("moneyRecords").add(r);
        SumMoneyActivity wallet = Robolectric.buildActivity(SumMoneyActivity.class).setup().get();
        tap(wallet, R.id.ll_money_detail);
        MoneyAlterationRecordActivity records = next(wallet, MoneyAlterationRecordActivity.class);
        ListView list = records.findViewById(R.id.lv_record);
        ShipperSession.until(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        // Exactly one row for the one seeded change.
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void transferMovesMoneyToTheColleague() {
        transferFromAHundredYuan(R.id.btn_three, R.id.btn_zero);
        // Keys 3 and 0 type 30 yuan: 10000 fen less 3000 leaves 7000, and the colleague, who had
        // no balance key, ends with 3000.
        assertEquals(7000, fen(shipper, "availableMoney"));
        assertEquals(3000, fen(user(10003), "availableMoney"));
    }

    @Test
    public void transferWithCentsMovesTheAmountTyped() {
        // Keys 1, point, 1 and 3 type 1.13 yuan, which arrives as 113 fen with the cents kept.
        transferFromAHundredYuan(R.id.btn_one, R.id.btn_dot, R.id.btn_one, R.id.btn_three);
        assertEquals(113, fen(user(10003), "availableMoney"));
    }

    /** With 100 yuan in the wallet, 转账 to the colleague 王会计 of the amount the keys type, paid. */
    private void transferFromAHundredYuan(int... keys) {
        shipper.addProperty("availableMoney", 10000);
        SumMoneyActivity wallet = Robolectric.buildActivity(SumMoneyActivity.class).setup().get();
        settle();
        tap(wallet, R.id.ll_transfer_accounts);
        InteriorTransferActivity transfer = next(wallet, InteriorTransferActivity.class);
        // The payee's name must show before typing, so the lookup of colleague 10003 has answered.
        ShipperSession.until(() -> "王会计".contentEquals(((TextView) transfer.findViewById(R.id.txt_name)).getText()));
        for (int id : keys) transfer.findViewById(id).performClick();
        tap(transfer, R.id.btn_transfer);
        payPassword(transfer);
        ShipperSession.until(transfer::isFinishing);
    }

    @Test
    public void commissionIsAppliedForAsAvailableMoney() {
        // 50 yuan of commission, of which 30 are applied for.
        shipper.addProperty("commissionMoney", 5000);
        SumMoneyActivity wallet = Robolectric.buildActivity(SumMoneyActivity.class).setup().get();
        // The commission entry is only tapped once it is visible, after the wallet has loaded.
        ShipperSession.until(() -> wallet.findViewById(R.id.ll_push_money).getVisibility() == View.VISIBLE);
        tap(wallet, R.id.ll_push_money);
        ShipperSession.until(() -> dialog() instanceof MaterialDialog);
        ((MaterialDialog) dialog()).getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE).performClick();
        Dialog apply = dialog();
        ((EditText) apply.findViewById(R.id.edit_num)).setText("30");
        apply.findViewById(R.id.btn_submit).performClick();
        ShipperSession.until(() -> !apply.isShowing());
        // The 30 yuan (3000 fen) move from commission to the available balance, leaving 2000 fen
        // of commission.
        assertEquals(3000, fen(shipper, "availableMoney"));
        assertEquals(2000, fen(shipper, "commissionMoney"));
    }

    @Test
    public void commissionApplicationRefusesAStrayPoint() {
        shipper.addProperty("commissionMoney", 5000);
        SumMoneyActivity wallet = Robolectric.buildActivity(SumMoneyActivity.class).setup().get();
        ShipperSession.until(() -> wallet.findViewById(R.id.ll_push_money).getVisibility() == View.VISIBLE);
        tap(wallet, R.id.ll_push_money);
        ShipperSession.until(() -> dialog() instanceof MaterialDialog);
        ((MaterialDialog) dialog()).getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE).performClick();
        Dialog apply = dialog();
        EditText num = apply.findViewById(R.id.edit_num);
        // a point typed before "12.5" is dropped
        num.setText("12.5");
        num.getText().insert(0, ".");
        assertEquals("12.5", num.getText().toString());
        // a point typed into the empty field becomes "0.", and its zero is deleted
        num.setText(".");
        // Removing the zero of "0." leaves a lone point, which counts as no amount at all.
        num.getText().delete(0, 1);
        apply.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入金额（元）", ShipperSession.lastToast());
        // The dialog stays open so the amount can be corrected.
        assertTrue(apply.isShowing());
    }

    @Test
    public void digitalRmbWalletOpensTheBanksRegisterPage() {
        // The register address comes from the MMKV key cbdc_register_url, read when the wallet
        // screen acts on the tap.
        MMKV.defaultMMKV().putString("cbdc_register_url", "https://cbdc.example.cn/register");
        SumMoneyActivity wallet = Robolectric.buildActivity(SumMoneyActivity.class).setup().get();
        tap(wallet, R.id.ll_cdbc);
        Intent web = shadowOf(wallet).getNextStartedActivity();
        assertEquals(WebAty.class.getName(), web.getComponent().getClassName());
        // The check looks across all extras, so it does not depend on the extra's key.
        assertTrue(web.getExtras().toString().contains("https://cbdc.example.cn/register"));
    }

    @Test
    public void unbindingACardRemovesIt() {
        addCard();
        MybankcardActivity cards = Robolectric.buildActivity(MybankcardActivity.class).setup().get();
        RecyclerView list = cards.findViewById(R.id.recyclerMybank);
        // With a single seeded card the adapter holds two rows, so the wait is on the row count,
        // not the card count.
        ShipperSession.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // A long press opens a list dialog. Its first item is tapped after its RecyclerView is
        // laid out, and the pay password then confirms the unbinding.
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        MaterialDialog menu = (MaterialDialog) dialog();
        settle();
        menu.getRecyclerView().measure(0, 0);
        menu.getRecyclerView().layout(0, 0, 1000, 1000);
        menu.getRecyclerView().findViewHolderForAdapterPosition(0).itemView.performClick();
        payPassword(cards);
        ShipperSession.until(() -> BackendServer.get().array("bankCards").size() == 0);
        assertEquals(0, BackendServer.get().array("bankCards").size());
    }

    @Test
    public void typedCardIsBoundAndListed() {
        WriteBankCardinfoActivity write = Robolectric.buildActivity(WriteBankCardinfoActivity.class).setup().get();
        TextView bank = write.findViewById(R.id.text_bank_name);
        // The bank field is filled with 中国工商银行 by the time the screen has loaded. The test waits
        // for it before typing the card.
        ShipperSession.until(() -> "中国工商银行".contentEquals(bank.getText()));
        ((EditText) write.findViewById(R.id.edit_card_num)).setText("6222020200112233445");
        ((EditText) write.findViewById(R.id.edit_card_phone)).setText("13800000001");
        tap(write, R.id.button_next);
        payPassword(write);
        ShipperSession.until(write::isFinishing);
        JsonArray cards = BackendServer.get().array("bankCards");
        assertEquals(1, cards.size());
        assertEquals("中国工商银行", cards.get(0).getAsJsonObject().get("bankName").getAsString());
    }

    @Test
    public void cardCityIsPickedThroughTheSearchBox() {
        WriteBankCardinfoActivity write = Robolectric.buildActivity(WriteBankCardinfoActivity.class).setup().get();
        tap(write, R.id.text_account_bank_address);
        View picker = dialog().getWindow().getDecorView();
        ((EditText) picker.findViewById(R.id.search_editText)).setText("天河");
        ShipperSession.until(() -> AccountHubTest.withText(picker, "天河区") != null);
        AccountHubTest.withText(picker, "天河区").performClick();
        // The picked province, city and district are joined with " - ".
        assertEquals("广东省 - 广州市 - 天河区", ((TextView) write.findViewById(R.id.text_account_bank_address)).getText().toString());
    }

    @Test
    public void aCityWithoutDistrictsListsNoneOfTheCityBefore() {
        WriteBankCardinfoActivity write = Robolectric.buildActivity(WriteBankCardinfoActivity.class).setup().get();
        tap(write, R.id.text_account_bank_address);
        View picker = dialog().getWindow().getDecorView();
        ListView districts = picker.findViewById(R.id.list_districts);
        region(picker.findViewById(R.id.list_provinces), "广东省");
        region(picker.findViewById(R.id.list_cities), "广州市");
        // The seeded 广州市 has exactly one district.
        ShipperSession.until(() -> districts.getAdapter().getCount() == 1);
        // the seed gives 深圳市 no districts
        region(picker.findViewById(R.id.list_cities), "深圳市");
        settle();
        // Switching to a city with no districts empties the list rather than keeping the previous
        // city's district.
        assertEquals(0, districts.getAdapter().getCount());
    }

    /** Taps the row of a region list that names the place, once the list holds it. */
    private static void region(ListView list, String name) {
        // Holds the index found inside the lambda, and -1 until the name appears.
        int[] at = {-1};
        ShipperSession.until(() -> {
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++)
                if (name.equals(((City) list.getAdapter().getItem(i)).getName())) at[0] = i;
            return at[0] >= 0;
        });
        // A null view and id 0 are enough for the list's item click listener, which gets the row
        // position.
        list.performItemClick(null, at[0], 0);
    }

    @Test
    public void anotherBankIsPickedForTheCard() {
        WriteBankCardinfoActivity write = Robolectric.buildActivity(WriteBankCardinfoActivity.class).setup().get();
        TextView bank = write.findViewById(R.id.text_bank_name);
        ShipperSession.until(() -> "中国工商银行".contentEquals(bank.getText()));
        tap(write, R.id.text_bank_name);
        View banks = dialog().getWindow().getDecorView();
        // Another bank is checked in the dialog, and 选择 then confirms it into the form.
        AccountHubTest.withText(banks, "中国建设银行").performClick();
        SeededShipperSupport.unfast();
        AccountHubTest.withText(banks, "选择").performClick();
        ShipperSession.until(() -> "中国建设银行".contentEquals(bank.getText()));
        assertEquals("中国建设银行", bank.getText().toString());
    }

    @Test
    public void theBankShownCheckedIsConfirmedWithItsBranches() {
        WriteBankCardinfoActivity write = Robolectric.buildActivity(WriteBankCardinfoActivity.class).setup().get();
        TextView bank = write.findViewById(R.id.text_bank_name);
        ShipperSession.until(() -> "中国工商银行".contentEquals(bank.getText()));
        tap(write, R.id.text_bank_name);
        SeededShipperSupport.unfast();
        // Confirms the bank already shown as checked without changing it.
        AccountHubTest.withText(dialog().getWindow().getDecorView(), "选择").performClick();
        settle();
        tap(write, R.id.text_account_bank_name);
        settle();
        // The branch dialog opened next lists branches of that confirmed bank.
        assertTrue(AccountHubTest.withText(dialog().getWindow().getDecorView(), "中国工商银行北京东城支行") != null);
    }

    @Test
    public void contractFreightIsMarkedSettledWithTheDriver() {
        // Contract 2001's backend row, which the settle button of the first row is expected to
        // update.
        JsonObject c = ShipperSession.row("contracts", 2001); // the seeded contracts' freight
        FreightSettlementActivity settle = Robolectric.buildActivity(FreightSettlementActivity.class).setup().get();
        RecyclerView list = settle.findViewById(R.id.recycler_view);
        ShipperSession.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        settle();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnSettleDriver).performClick();
        ((androidx.appcompat.app.AlertDialog) dialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ShipperSession.until(() -> c.has("isFreightSettled"));
        assertEquals(1, c.get("isFreightSettled").getAsInt());
    }

    @Test
    public void orderStatisticsCountTheShippersOrders() {
        JsonObject o = new JsonObject();
        o.addProperty("id", 1);
        o.add("bossUid", shipper.get("uid"));
        // One order, created in the third month of the year.
        o.addProperty("createtime", "2026-03-05 10:00:00");
        BackendServer.get().array("orders").add(o);
        StatisticsActivity stats = Robolectric.buildActivity(StatisticsActivity.class).setup().get();
        tap(stats, R.id.line_orders);
        OrdersActivity orders = next(stats, OrdersActivity.class);
        ShipperSession.until(() -> texts(orders.getWindow().getDecorView()).contains("2026"));
        // Each month's label and count share a TextView, separated by a newline. Only the third
        // month counts 1, and its neighbours show 0.
        assertTrue(texts(orders.getWindow().getDecorView()).contains("|2026|1月\n0|2月\n0|3月\n1|4月\n0|"));
    }

    @Test
    public void invoicedFreightIsCalculatedBothWays() {
        InvoiceAmountActivity calc = Robolectric.buildActivity(InvoiceAmountActivity.class,
                new Intent().putExtra("arg_money", "1000")).setup().get();
        TextView receive = calc.findViewById(R.id.txt_receive);
        ShipperSession.until(() -> receive.getText().length() > 0);
        // 1000 × 0.94 = 940.0, shown with one decimal.
        assertEquals("940.0元", receive.getText().toString());
        tap(calc, R.id.txt_status);
        ShipperSession.until(() -> !"940.0元".contentEquals(receive.getText()));
        // The other direction gives 1000 / 0.94 = 1063.8297…, shown rounded to two decimals as
        // 1063.83.
        assertEquals("1063.83元", ((TextView) calc.findViewById(R.id.txt_amount1)).getText().toString());
    }

    @Test
    public void savedPostalAddressIsListed() {
        PostAddressAddActivity add = addressInDongcheng();
        ((EditText) add.findViewById(R.id.txt_address_person)).setText("张三");
        ((EditText) add.findViewById(R.id.text_address_phone)).setText("13800000001");
        ((EditText) add.findViewById(R.id.txt_address_detail)).setText("东直门大街1号");
        tap(add, R.id.btn_address_save);
        ShipperSession.until(add::isFinishing);
        assertEquals("张三", BackendServer.get().array("postAddresses").get(0).getAsJsonObject().get("receiverName").getAsString());
        PostAddressActivity list = Robolectric.buildActivity(PostAddressActivity.class).setup().get();
        ShipperSession.until(() -> texts(list.getWindow().getDecorView()).contains("东直门大街1号"));
        // The list joins province, city, district and detail with no separator.
        assertTrue(texts(list.getWindow().getDecorView()).contains("|北京市北京市东城区东直门大街1号|"));
    }

    @Test
    public void postalAddressDeletedOnItsFormLeavesTheList() {
        JsonObject address = new JsonObject();
        // nextId gives the row a fresh id, so the form can edit and delete it by id.
        address.addProperty("id", BackendServer.get().nextId("postAddresses"));
        address.add("uid", shipper.get("uid"));
        address.addProperty("receiverName", "张三");
        address.addProperty("receiverPhone", "13800000001");
        address.addProperty("detail", "东直门大街1号");
        BackendServer.get().array("postAddresses").add(address);
        PostAddressActivity list = Robolectric.buildActivity(PostAddressActivity.class).setup().get();
        ShipperSession.until(() -> texts(list.getWindow().getDecorView()).contains("东直门大街1号"));
        // Tapping the row opens the form for a result, and the form's result is later handed back
        // so the list reloads without the address.
        list.findViewById(R.id.ll_item).performClick();
        ShadowActivity.IntentForResult edit = shadowOf(list).getNextStartedActivityForResult();
        PostAddressAddActivity form = Robolectric.buildActivity(PostAddressAddActivity.class, edit.intent).setup().get();
        tap(form, R.id.btn_address_del);
        settle(); // past the fast-click window before the confirm dialog's 删除
        ((MaterialDialog) dialog()).getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE).performClick();
        ShipperSession.until(form::isFinishing);
        shadowOf(list).receiveResult(edit.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        settle();
        assertTrue(BackendServer.get().array("postAddresses").isEmpty());
        assertFalse(texts(list.getWindow().getDecorView()).contains("东直门大街1号"));
    }

    /** The address form with 北京市 北京市 东城区 chosen in its area picker. */
    private static PostAddressAddActivity addressInDongcheng() {
        // Builds the form and answers its area picker directly with one City, skipping the
        // picker's screens.
        PostAddressAddActivity add = Robolectric.buildActivity(PostAddressAddActivity.class).setup().get();
        City area = new City();
        area.setProvice("北京市");
        area.setCity("北京市");
        area.setAreaName("东城区");
        // 110101 is the district's code and 110100 its parent city's. These are the codes the
        // street lookup and the saved address rely on.
        area.setCode(110101);
        area.setParentCode(110100);
        add.onDialogClickStart(java.util.Collections.singletonList(area)); // the area picker's answer
        return add;
    }

    @Test
    public void postalAddressStreetIsPickedAmongTheAreasStreets() {
        PostAddressAddActivity add = addressInDongcheng();
        tap(add, R.id.txt_address_town);
        // Tapping the town field opens a dialog of the chosen area's streets; the test waits for
        // the one to pick.
        ShipperSession.until(() -> dialog() != null && texts(dialog().getWindow().getDecorView()).contains("景山街道"));
        clickText(dialog().getWindow().getDecorView(), "景山街道");
        assertEquals("景山街道", ((TextView) add.findViewById(R.id.txt_address_town)).getText().toString());
    }

    @Test
    public void savedInvoiceTitleIsListed() {
        InvoiceTitleAddActivity add = Robolectric.buildActivity(InvoiceTitleAddActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // its listeners come 50 ms after the first frame
        ((EditText) add.findViewById(R.id.txt_companyName)).setText("张货主物流");
        ((EditText) add.findViewById(R.id.txt_taxNumber)).setText("91110101MA01234567");
        ((EditText) add.findViewById(R.id.txt_bankName)).setText("中国工商银行北京东城支行");
        ((EditText) add.findViewById(R.id.txt_bankAccount)).setText("6222020200112233445");
        ((EditText) add.findViewById(R.id.txt_tel)).setText("13800000001");
        ((EditText) add.findViewById(R.id.txt_address_detail)).setText("东直门大街1号");
        tap(add, R.id.btn_address_save);
        ShipperSession.until(add::isFinishing);
        InvoiceTitleActivity list = Robolectric.buildActivity(InvoiceTitleActivity.class).setup().get();
        ShipperSession.until(() -> texts(list.getWindow().getDecorView()).contains("张货主物流"));
        // The tax number also appears on the list, not just the company name.
        assertTrue(texts(list.getWindow().getDecorView()).contains("91110101MA01234567"));
    }

    @Test
    public void boundAlipayAccountShowsOnTheMyPage() {
        // what AuthManger does with Alipay's answer to the auth request (the SDK's result string)
        String[] bound = new String[1];
        AuthManger.getInstance().bind("success=true&result_code=200&auth_code=A1&user_id=2088000000000001", new AuthManger.AuthResultBack() {
            @Override
            public void authSuccess(Object info) {
                bound[0] = String.valueOf(info);
            }

            @Override
            public void authError(String errorInfo) {
                bound[0] = errorInfo;
            }
        });
        ShipperSession.until(() -> bound[0] != null);
        // The user_id from the result string is stored on the shipper's backend row as
        // aliBind.aliUserId.
        assertEquals("2088000000000001", shipper.getAsJsonObject("aliBind").get("aliUserId").getAsString());

        androidx.appcompat.app.AppCompatActivity host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its views can be found straight after.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DriverPersonFragment()).commitNow();
        host.findViewById(R.id.ali_binding).performClick();
        TextView shown = host.findViewById(R.id.txt_ali_binding);
        ShipperSession.until(() -> shown.getText().length() > 0);
        // The page shows the account's name, not the Alipay user id.
        assertEquals("张货主", shown.getText().toString());
    }
}
