/*
 * Drives order jobs on the detail screen for two seeded orders of the shipper. Each case is set
 * up, and its result checked, by reading and editing the backend's JSON arrays directly. Static
 * helpers here are shared with other tests: open builds the screen and waits for the load, tap
 * clicks past the fast-click window and then settles until requests stop, text searches open
 * dialogs before the activity, and operate picks a menu entry. Screens the app starts are built
 * from the recorded intents, and their results are fed back with receiveResult. Payment channels
 * are imitated by calling the backend's payment notice and, for Alipay, by an RxJava hook that
 * replaces the pay call.
 */
package com.car.portal.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;
import com.car.portal.activity.EditFreightActivity;
import com.car.portal.activity.OrderDetailsActivity;
import com.car.portal.activity.PasswordcheckActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/** Order detail jobs (OR3-OR10) from the detail screen a row of my orders opens. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailsTest {

    /** The stand-in's first orders for the shipper: 1000 new, 1001 loaded. */
    private static final int NEW_ORDER = 1000, LOADED_ORDER = 1001;
    /**
     * Holds the shipper's backend record. Tests change its balance, pay password or wallet flag in
     * place and later read the balance from the same object, so the backend's changes show up
     * here.
     */
    private JsonObject shipper;

    /**
     * Runs before every test, so each test takes its shipper from a new session start.
     */
    @Before
    public void login() {
        shipper = ShipperSession.start();
    }

    /**
     * Scans the orders array for the id and returns that element's object itself, so adding
     * properties to it changes what the app loads next. It returns null when no order has the id.
     */
    public static JsonObject serverOrder(int id) {
        for (com.google.gson.JsonElement e : BackendServer.get().array("orders")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    /** The detail screen of an order, loaded (the stand-in makes the shipper's orders on the first call). */
    public static OrderDetailsActivity open(int orderId) {
        // The id is passed as the orderId extra, and setup takes the activity through create,
        // start and resume. The wait ends once the order id field has text, which means the detail
        // answer has been shown.
        OrderDetailsActivity screen = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent().putExtra("orderId", orderId)).setup().get();
        ShipperSession.until(() -> ((TextView) screen.findViewById(R.id.txtOrderId)).length() > 0);
        return screen;
    }

    /** A tap after the app's 500 ms fast-click window, then the answers it causes. */
    public static void tap(View v) {
        try {
            // Sleeping 510 ms, just past the 500 ms window, keeps back-to-back taps from being
            // dropped as double clicks. An interrupt ends the sleep early and restores the flag
            // instead of failing the test.
            Thread.sleep(510);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        v.performClick();
        settle();
    }

    /** Runs the main looper until no request has reached the stand-in for 300 ms (at most 5 s). */
    public static void settle() {
        // One-element arrays let the lambda update the last request count and the time it changed,
        // since captured locals must be effectively final.
        int[] seen = {-1};
        long[] quiet = {System.currentTimeMillis()};
        ShipperSession.until(() -> {
            int n = BackendServer.get().requests().size();
            // Any new request restarts the quiet timer. For example, with request counts 3, 4, 4,
            // 4, the timer restarts when 4 appears, and the wait ends 300 ms after that.
            if (n != seen[0]) {
                seen[0] = n;
                quiet[0] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - quiet[0] > 300;
        });
    }

    /** The shown view (in the open dialogs first, then the activity) whose text is the given one. */
    public static TextView text(Activity screen, String text) {
        java.util.List<Dialog> ds = ShadowDialog.getShownDialogs();
        // Dialogs are searched newest first, so an entry in a dialog shown over another one is
        // found first. Dialogs no longer showing are skipped.
        for (int i = ds.size() - 1; i >= 0; i--) {
            if (!ds.get(i).isShowing()) continue;
            TextView t = find(ds.get(i).getWindow().getDecorView(), text);
            if (t != null) return t;
        }
        return find(screen.getWindow().getDecorView(), text);
    }

    private static TextView find(View v, String text) {
        // An invisible view is skipped along with all its children, so text in a hidden branch
        // never matches.
        if (v.getVisibility() != View.VISIBLE) return null;
        // Edit fields are excluded so that typed input with the same text is not taken for a
        // label. contentEquals compares the characters of the whole text.
        if (v instanceof TextView && !(v instanceof EditText) && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Opens the order's operation menu and picks an entry by name. */
    public static void operate(OrderDetailsActivity screen, String name) {
        tap(screen.findViewById(R.id.btn_operation));
        TextView entry = text(screen, name);
        // The failure message names the missing entry, so a menu that lacks an action is easy to
        // tell apart from other failures.
        assertNotNull("no menu entry " + name, entry);
        tap(entry);
    }

    @Test
    public void detailShowsTheOrderAndItsProgressAndTogglesTheInvoice() {
        OrderDetailsActivity screen = open(LOADED_ORDER);
        assertEquals("广州市 天河区 → 深圳市 南山区", ((TextView) screen.findViewById(R.id.txt_good_address)).getText().toString());
        assertEquals("李师傅", ((TextView) screen.findViewById(R.id.txt_driver_name)).getText().toString());
        assertEquals("装货完成", ((TextView) screen.findViewById(R.id.txt_order_state)).getText().toString());
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.rvProcessNode)).getAdapter().getItemCount());
        assertEquals("非发票", ((TextView) screen.findViewById(R.id.txt_invoice)).getText().toString());

        // Tapping the invoice label switches the order to invoice mode: the backend field becomes
        // 1 and the label text changes.
        tap(screen.findViewById(R.id.txt_invoice));
        assertEquals(1, serverOrder(LOADED_ORDER).get("invoice").getAsInt());
        assertEquals("发票", ((TextView) screen.findViewById(R.id.txt_invoice)).getText().toString());
    }

    @Test
    public void freightIsSetThenPaidFromTheBalanceWithThePayPassword() {
        // A balance of 50000 in hundredths is 500 yuan. The pay password is stored as the
        // upper-case MD5 hex of 123456.
        shipper.addProperty("availableMoney", 50000);
        shipper.addProperty("payPassword", org.xutils.common.util.MD5.md5("123456").toUpperCase());
        OrderDetailsActivity screen = open(LOADED_ORDER);

        tap(screen.findViewById(R.id.txt_car_money_txt));
        Intent edit = shadowOf(screen).getNextStartedActivity();
        assertEquals(EditFreightActivity.class.getName(), edit.getComponent().getClassName());
        EditFreightActivity freight = Robolectric.buildActivity(EditFreightActivity.class, edit).setup().get();
        // The first save, before any freight is typed, is refused with a toast.
        tap(freight.findViewById(R.id.bt_preservation));
        assertEquals("请输入有效的运费值", ShipperSession.lastToast());
        ((EditText) freight.findViewById(R.id.edit_freight)).setText("120");
        tap(freight.findViewById(R.id.bt_preservation));
        // The 120 yuan typed on the line above is saved as 12000 in hundredths.
        assertEquals(12000, serverOrder(LOADED_ORDER).get("freightMoney").getAsInt());
        assertTrue(freight.isFinishing());
        // The finished editor's result is handed back by hand, and the label then reloads to show
        // the new freight.
        shadowOf(screen).receiveResult(edit, shadowOf(freight).getResultCode(), shadowOf(freight).getResultIntent());
        ShipperSession.until(() -> ((TextView) screen.findViewById(R.id.txt_car_money_txt)).getText().toString().contains("120"));
        assertEquals("运费:¥120 >", ((TextView) screen.findViewById(R.id.txt_car_money_txt)).getText().toString());

        operate(screen, "支付运费");
        tap(text(screen, "余额支付"));
        Intent password = shadowOf(screen).getNextStartedActivity();
        assertEquals(PasswordcheckActivity.class.getName(), password.getComponent().getClassName());
        // a wrong pay password is refused by the server and nothing is paid
        shadowOf(screen).receiveResult(password, 5, new Intent().putExtra("pwd", "654321"));
        // The password screen's answer comes back with result code 5 and the typed password in the
        // pwd extra, so the app then sends the payment.
        settle();
        assertTrue(ShipperSession.lastToast().endsWith("支付密码错误"));
        // A refused password leaves the balance untouched at 50000.
        assertEquals(50000, shipper.get("availableMoney").getAsLong());

        shadowOf(screen).receiveResult(password, 5, new Intent().putExtra("pwd", "123456"));
        ShipperSession.until(() -> "运费已付".contentEquals(((TextView) screen.findViewById(R.id.textCarMoney1)).getText()));
        // The paid freight comes off the balance: 50000 - 12000 = 38000.
        assertEquals(38000, shipper.get("availableMoney").getAsLong());
        assertEquals("运费已付", ((TextView) screen.findViewById(R.id.textCarMoney1)).getText().toString());
    }

    @Test
    public void aLoneDotIsRefusedAsTheFreight() {
        OrderDetailsActivity screen = open(LOADED_ORDER);
        tap(screen.findViewById(R.id.txt_car_money_txt));
        EditFreightActivity freight = Robolectric.buildActivity(EditFreightActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        ((EditText) freight.findViewById(R.id.edit_freight)).setText(".");
        tap(freight.findViewById(R.id.bt_preservation));
        assertEquals("请输入有效的运费值", ShipperSession.lastToast());
        assertTrue(!freight.isFinishing());
    }

    @Test
    public void shipperAppliesToCancelAndRevokes() {
        OrderDetailsActivity screen = open(NEW_ORDER);
        operate(screen, "取消订单");
        Dialog reasons = ShadowDialog.getLatestDialog();
        tap(reasons.findViewById(R.id.btn_sure));
        assertEquals("请选择取消订单的原因！", ShipperSession.lastToast());
        // This click only ticks a reason and sends nothing, so it needs no wait. With the check_6
        // reason picked, a remark is still demanded.
        reasons.findViewById(R.id.check_6).performClick();
        tap(reasons.findViewById(R.id.btn_sure));
        assertEquals("请备注取消订单的原因！", ShipperSession.lastToast());
        ((EditText) reasons.findViewById(R.id.edit_text)).setText("货物还没备好");
        tap(reasons.findViewById(R.id.btn_sure));
        // Applying to cancel moves the new order to state 23 and stores the remark in its
        // cancelApplyDto.
        assertEquals(23, serverOrder(NEW_ORDER).get("state").getAsInt());
        assertEquals("货物还没备好", serverOrder(NEW_ORDER).getAsJsonObject("cancelApplyDto").get("remarksFrom").getAsString());

        operate(screen, "撤回取消订单");
        tap(text(screen, "确认撤消"));
        // Revoking the application returns the order to state 0.
        assertEquals(0, serverOrder(NEW_ORDER).get("state").getAsInt());
        assertEquals("已撤销取消申请", ShipperSession.lastToast());
    }

    @Test
    public void driversCancelRequestIsRefusedOnlyWithAReasonThenAgreed() {
        // Opening an order first makes the backend create the shipper's orders, so serverOrder can
        // find 1001 to change.
        open(NEW_ORDER);
        JsonObject order = serverOrder(LOADED_ORDER);
        // Sets a pending cancel request from the driver: state 22, the earlier state 11 kept, and
        // an application from another uid addressed to the shipper.
        order.addProperty("stateBeforeCancel", 11);
        order.addProperty("state", 22);
        order.add("cancelApplyDto", JsonParser.parseString("{\"applyTime\":\"2026-12-18 08:00:00\",\"remarksFrom\":\"车坏了\",\"state\":0,"
                + "\"uidFrom\":20001,\"uidTo\":" + shipper.get("uid") + "}"));
        OrderDetailsActivity screen = open(LOADED_ORDER);

        operate(screen, "拒绝取消订单");
        // Confirming the refusal without a reason is refused, and the order stays at state 22.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        assertEquals("请填写拒绝理由", ShipperSession.lastToast());
        assertEquals(22, serverOrder(LOADED_ORDER).get("state").getAsInt());

        operate(screen, "同意取消订单");
        // The agree dialog shows the driver's remark after its label.
        assertEquals("取消理由：车坏了", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_content)).getText().toString());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        // Agreeing moves the order to state 9.
        assertEquals(9, serverOrder(LOADED_ORDER).get("state").getAsInt());
    }

    @Test
    public void receiptOfTheUnloadedGoodsIsConfirmed() {
        open(NEW_ORDER);
        // At state 35 the menu offers the receipt confirmation, and confirming it moves the order
        // to 15.
        serverOrder(LOADED_ORDER).addProperty("state", 35);
        OrderDetailsActivity screen = open(LOADED_ORDER);
        operate(screen, "确认收货");
        tap(text(screen, "确认收货"));
        assertEquals(15, serverOrder(LOADED_ORDER).get("state").getAsInt());
        assertEquals("确认收货成功", ShipperSession.lastToast());
    }

    @Test
    public void aFreightInvoiceIsRequestedForThePaidOrderToTheDefaultTitleAndAddress() {
        open(NEW_ORDER);
        String uid = shipper.get("uid").getAsString();
        // The address 31 and the title 41 are both marked as defaults, so confirming the picker at
        // once is expected to send those ids.
        BackendServer.get().array("postAddresses").add(JsonParser.parseString("{\"id\":31,\"uid\":" + uid + ",\"name\":\"张货主\","
                + "\"phone\":\"13800000001\",\"address\":\"北京市朝阳区建国路1号\",\"defaultReceiver\":1}"));
        BackendServer.get().array("invoiceTitles").add(JsonParser.parseString("{\"id\":41,\"uid\":" + uid + ",\"companyName\":\"北京货主物流有限公司\","
                + "\"taxNumber\":\"91110105MA00000000\",\"isDefault\":1}"));
        // an invoice-mode order whose freight is paid
        JsonObject order = serverOrder(LOADED_ORDER);
        // The order is set to invoice mode with its freight fully paid before the screen opens.
        order.addProperty("invoice", 1);
        order.addProperty("freightMoney", 12000);
        order.addProperty("freightPaid", 12000);
        order.add("bizStatusBizVos", JsonParser.parseString("[{\"biz\":2,\"statusVos\":[{\"status\":41}]}]"));
        OrderDetailsActivity screen = open(LOADED_ORDER);

        operate(screen, "开运费发票");
        Intent select = shadowOf(screen).getNextStartedActivity();
        Activity picker = Robolectric.buildActivity(com.car.portal.activity.InvoiceAddressSelectActivity.class, select).setup().get();
        settle();
        // The picker is confirmed without any choice, so the defaults are what go out.
        tap(picker.findViewById(R.id.btn_OK));
        shadowOf(screen).receiveResult(select, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle();
        JsonObject applied = BackendServer.get().array("freightInvoices").get(0).getAsJsonObject();
        assertEquals(31, applied.get("addressId").getAsInt());
        assertEquals(41, applied.get("invoiceTitleId").getAsInt());
        // The invoice amount equals the paid freight, 12000.
        assertEquals(12000, applied.get("money").getAsInt());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void freightIsPaidWithWeChatOnceWeChatAnswers() {
        OrderDetailsActivity screen = loadedOrderWithFreight();
        // The stored trade number is cleared, so the read below proves the WeChat pay call wrote a
        // new one.
        com.tencent.mmkv.MMKV.defaultMMKV().remove("out_trade_no");
        operate(screen, "支付运费");
        tap(text(screen, "微信支付"));
        String tradeNo = com.tencent.mmkv.MMKV.defaultMMKV().getString("out_trade_no", null);
        assertNotNull(tradeNo);
        // Until WeChat answers, the freight still shows as unpaid.
        assertEquals("运费未付", ((TextView) screen.findViewById(R.id.textCarMoney1)).getText().toString());

        assertTrue(weChatPays(tradeNo));
        assertEquals(12000, serverOrder(LOADED_ORDER).get("freightPaid").getAsInt());
        // The screen is opened again so that the label comes from a fresh backend load.
        assertEquals("运费已付", ((TextView) open(LOADED_ORDER).findViewById(R.id.textCarMoney1)).getText().toString());
    }

    /** WeChat notifies the server and hands its answer to the app's entry screen, as WeChat starts it; whether that screen closed. */
    public static boolean weChatPays(String tradeNo) {
        // The backend is told first, so the order is already paid when the entry screen handles
        // the reply.
        backend.MoneyApi.wechatPaid(tradeNo);
        com.tencent.mm.opensdk.modelpay.PayResp resp = new com.tencent.mm.opensdk.modelpay.PayResp();
        // errCode 0 is the WeChat SDK's success code.
        resp.errCode = 0;
        android.os.Bundle b = new android.os.Bundle();
        resp.toBundle(b);
        // The extras set here are the ones the WeChat SDK reads from a reply intent: the response
        // bundle, the pay command type, the sender package and the sdk version.
        Intent fromWeChat = new Intent().putExtras(b).putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", "weixin://sendresp").putExtra("_mmessage_sdkVersion", 638058496)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a("weixin://sendresp", 638058496, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", com.tencent.mm.opensdk.constants.ConstantsAPI.COMMAND_PAY_BY_WX);
        // Returns whether the entry screen finished after handling the reply.
        return Robolectric.buildActivity(com.car.portal.wxapi.WXPayEntryActivity.class, fromWeChat).setup().get().isFinishing();
    }

    @Test
    public void theDepositOfACancelledOrderIsRefundedOnlyWithARemark() {
        // With a balance of zero, the 5000 after the refund is exactly the refunded deposit.
        shipper.addProperty("availableMoney", 0);
        shipper.addProperty("payPassword", org.xutils.common.util.MD5.md5("123456").toUpperCase());
        open(NEW_ORDER);
        // State 9 marks the order cancelled, and the menu then offers the deposit refund.
        serverOrder(LOADED_ORDER).addProperty("state", 9);
        OrderDetailsActivity screen = open(LOADED_ORDER);
        operate(screen, "退信息费");
        android.app.AlertDialog ask = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog presets the refund amount to 50.0.
        assertEquals("50.0", ((EditText) ask.findViewById(R.id.et_info_money)).getText().toString());
        // Confirming with no remark is refused, and no password screen is started.
        ask.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("退款备注不能为空", ShipperSession.lastToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        operate(screen, "退信息费");
        ask = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.et_refund_description)).setText("司机未到，协商退款");
        ask.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        Intent password = shadowOf(screen).getNextStartedActivity();
        // The password screen is started with type 6, and its answer is fed back with result code
        // 6.
        assertEquals(6, password.getIntExtra("type", 0));
        shadowOf(screen).receiveResult(password, 6, new Intent().putExtra("pwd", "123456"));
        settle();
        // The refunded 50.0 yuan lands as 5000 in hundredths.
        assertEquals(5000, shipper.get("availableMoney").getAsLong());
        assertEquals("退款成功", ShipperSession.lastToast());
    }

    @Test
    public void aPartOfTheDepositWithJiaoIsAskedBack() {
        open(NEW_ORDER);
        serverOrder(LOADED_ORDER).addProperty("state", 9);
        OrderDetailsActivity screen = open(LOADED_ORDER);
        operate(screen, "退信息费");
        android.app.AlertDialog ask = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        EditText amount = ask.findViewById(R.id.et_info_money);
        // replace writes over the text in place, as typing over a selection does, instead of
        // calling setText.
        amount.getText().replace(0, amount.length(), "25.5"); // the preset 50.0 selected and typed over
        assertEquals("25.5", amount.getText().toString());
        ((EditText) ask.findViewById(R.id.et_refund_description)).setText("司机未到，协商退款");
        ask.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // The amount keeps its jiao: 25.5 reaches the password screen's title unchanged.
        assertEquals("退款金额：25.5元", shadowOf(screen).getNextStartedActivity().getStringExtra("title"));
    }

    /** The loaded order with a freight of 120 yuan, opened. */
    private static OrderDetailsActivity loadedOrderWithFreight() {
        open(NEW_ORDER);
        // The freight is set twice, as 12000 on the order and as 120.0 yuan on its goods.
        serverOrder(LOADED_ORDER).addProperty("freightMoney", 12000);
        serverOrder(LOADED_ORDER).getAsJsonObject("goods").addProperty("money", 120.0);
        return open(LOADED_ORDER);
    }

    @Test
    public void freightIsPaidByBankTransferWithAPhotographedReceipt() {
        OrderDetailsActivity screen = loadedOrderWithFreight();
        operate(screen, "支付运费");
        tap(text(screen, "银行转账"));
        Intent receipt = shadowOf(screen).getNextStartedActivity();
        com.car.portal.activity.BackReceiptActivity form = Robolectric.buildActivity(com.car.portal.activity.BackReceiptActivity.class, receipt).setup().get();
        // The form shows the goods money with a yuan sign and one decimal.
        assertEquals("¥120.0", ((TextView) form.findViewById(R.id.edit_freight)).getText().toString());

        // the camera screen photographs the receipt and answers as Android delivers it
        shadowOf(form.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        // The camera permission is granted first, so the upload tap opens the camera screen
        // directly.
        tap(form.findViewById(R.id.ll_upload));
        Intent shoot = shadowOf(form).getNextStartedActivity();
        Activity camera = Robolectric.buildActivity(com.gamerole.orcameralib.CameraActivity.class, shoot).setup().get();
        camera.findViewById(android.R.id.button1).performClick();
        // Clicking button1 on the camera screen sets its result, which is handed back to the form
        // by hand.
        shadowOf(form).receiveResult(shoot, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        // The upload finishes in the background, so the test waits for its success toast.
        ShipperSession.until(() -> "上传回单成功".equals(ShipperSession.lastToast()));

        tap(form.findViewById(R.id.btn_preservation));
        // Saving without a receipt number is refused.
        assertEquals("请输入回单号", ShipperSession.lastToast());
        ((EditText) form.findViewById(R.id.edit_receipt)).setText("HD20261218001");
        tap(form.findViewById(R.id.btn_preservation));
        JsonObject sent = serverOrder(LOADED_ORDER).getAsJsonObject("freightReceipt");
        assertEquals("HD20261218001", sent.get("receiptNumber").getAsString());
        // The uploaded image's path is expected to start with /receipt/.
        assertTrue(sent.get("electronicReceipt").getAsString().startsWith("/receipt/"));
        assertEquals(12000, sent.get("freightMoney").getAsInt());
        assertTrue(form.isFinishing());
    }

    /**
     * Alipay answers the app's pay call (PayManager's PayTask.payV2) with the result it returns; with
     * 9000 it has taken the money and notified the server of the latest pay order (RxJavaHooks.reset() ends it).
     */
    public static void alipayAnswers(String status) {
        // While set, the hook sees every Observable as it is created. It replaces only
        // fromCallable ones whose callable class name starts with PayManager's, and leaves all
        // other Rx work alone.
        rx.plugins.RxJavaHooks.setOnObservableCreate(f -> {
            if (!(f instanceof rx.internal.operators.OnSubscribeFromCallable)) return f;
            try {
                // resultFactory is read by reflection, and a missing or unreadable field fails the
                // test at once.
                java.lang.reflect.Field call = f.getClass().getDeclaredField("resultFactory");
                call.setAccessible(true);
                if (!call.get(f).getClass().getName().startsWith(com.car.portal.service.PayManager.class.getName())) return f;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            java.util.Map<String, String> answer = new java.util.HashMap<>();
            answer.put("resultStatus", status);
            // Status 9000 counts as success; any other status gets a cancel memo.
            answer.put("memo", "9000".equals(status) ? "" : "用户中途取消");
            return (rx.Observable.OnSubscribe<java.util.Map<String, String>>) s -> {
                if ("9000".equals(status)) {
                    // On success the newest wxOrders entry is marked paid, so the app's pay call
                    // must have created it before this runs.
                    com.google.gson.JsonArray pays = BackendServer.get().array("wxOrders");
                    backend.MoneyApi.wechatPaid(pays.get(pays.size() - 1).getAsJsonObject().get("out_trade_no").getAsString());
                }
                // The answer is emitted once and then completed, as a single pay result.
                s.onNext(answer);
                s.onCompleted();
            };
        });
    }

    @Test
    public void freightIsPaidWithAlipayOnceAlipayAnswers() {
        OrderDetailsActivity screen = loadedOrderWithFreight();
        try {
            // Status 6001 comes first, and no pay-done request may reach the backend for it.
            alipayAnswers("6001");
            operate(screen, "支付运费");
            tap(text(screen, "支付宝支付"));
            org.junit.Assert.assertFalse(BackendServer.get().requests().stream().anyMatch(r -> r.contains("pGoodsOrderFreightPayDone")));

            alipayAnswers("9000");
            operate(screen, "支付运费");
            tap(text(screen, "支付宝支付"));
        } finally {
            // The hook is removed even when an assertion fails, so later tests see normal Rx.
            rx.plugins.RxJavaHooks.reset();
        }
        // The pay-done request path ends with the shipper's uid.
        assertTrue(BackendServer.get().requests().stream().anyMatch(r -> r.contains("pGoodsOrderFreightPayDone" + shipper.get("uid").getAsString())));
        assertEquals(12000, serverOrder(LOADED_ORDER).get("freightPaid").getAsInt());
        assertEquals("运费已付", ((TextView) open(LOADED_ORDER).findViewById(R.id.textCarMoney1)).getText().toString());
    }

    @Test
    public void freightByDigitalRmbGoesToTheBanksCashierOnceAWalletIsOpen() {
        OrderDetailsActivity screen = loadedOrderWithFreight();
        operate(screen, "支付运费");
        tap(text(screen, "数字人民币"));
        // Without an open wallet, the app starts a screen with this title instead of paying.
        assertEquals("数字货币", shadowOf(screen).getNextStartedActivity().getStringExtra("title"));

        // A bindCbdc of 1 marks the wallet as open, so the second try goes to the cashier page.
        shipper.addProperty("bindCbdc", 1);
        operate(screen, "支付运费");
        tap(text(screen, "数字人民币"));
        Intent cashier = shadowOf(screen).getNextStartedActivity();
        assertEquals(com.car.portal.activity.WebAty.class.getName(), cashier.getComponent().getClassName());
        String url = cashier.getStringExtra("url");
        assertTrue(url.startsWith("https://cbdc.example.cn/pay?orderNo="));
        // the bank notifies the server; the order shows it when it reloads
        backend.MoneyApi.wechatPaid(url.replaceFirst(".*orderNo=([^&]*).*", "$1"));
        // The order number is taken from the url's orderNo parameter and sent to the same payment
        // notice, and the reloaded order then shows the freight as paid.
        assertEquals("运费已付", ((TextView) open(LOADED_ORDER).findViewById(R.id.textCarMoney1)).getText().toString());
    }
}
