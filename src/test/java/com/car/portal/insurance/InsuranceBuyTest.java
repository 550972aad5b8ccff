/*
 * Buys cargo insurance for the first product of order 1001 through the purchase form against the
 * test backend. Payment goes through the balance, Alipay, digital RMB and WeChat. The balance
 * purchase then follows the policy to its PDF viewer, the records list and surrender. Each test
 * starts a shipper session that returns the server's shipper row as a JSON object, so edits to it
 * change what the backend answers and later reads show what it stored. atPayChannels repeats the
 * form filling and confirmation that lead up to the choice of pay channel.
 */
package com.car.portal.insurance;

import static com.car.portal.order.OrderDetailsTest.settle;
import static com.car.portal.order.OrderDetailsTest.tap;
import static com.car.portal.order.OrderDetailsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.car.portal.R;
import com.car.portal.activity.GoodsOrderInsureDetailsActivity;
import com.car.portal.activity.InsuranceRecordActivity;
import com.car.portal.activity.InsuranceRecordDetailsActivity;
import com.car.portal.activity.PasswordcheckActivity;
import com.car.portal.order.OrderDetailsTest;
import com.car.portal.order.ShipperSession;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/** IN2, IN5, IN6, IN7: cargo insurance bought for an order (balance, Alipay, digital RMB, WeChat), then found in the records and surrendered. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceBuyTest {

    @Test
    public void insuranceIsBoughtFromTheBalanceThenListedAndSurrendered() {
        JsonObject shipper = ShipperSession.start();
        // The balance must cover the premium, and the stored pay password is the upper-case MD5 of
        // the same digits the password screen returns later.
        shipper.addProperty("availableMoney", 100000);
        shipper.addProperty("payPassword", org.xutils.common.util.MD5.md5("123456").toUpperCase());
        OrderDetailsTest.open(1001);
        // as InsuranceListActivity starts it for the first product of order 1001
        Intent start = new Intent().putExtra("insuranceDetailsId", 1).putExtra("goodsOrderId", 1001).putExtra("type", 0);
        GoodsOrderInsureDetailsActivity form = Robolectric.buildActivity(GoodsOrderInsureDetailsActivity.class, start).setup().get();
        ShipperSession.until(() -> ((TextView) form.findViewById(R.id.txt_insurance_company)).length() > 0);
        assertEquals("京A12345", ((TextView) form.findViewById(R.id.txt_bus_number)).getText().toString());

        ((EditText) form.findViewById(R.id.txt_insure_person)).setText("张货主");
        ((EditText) form.findViewById(R.id.txt_goods_info)).setText("设备");
        ((EditText) form.findViewById(R.id.txt_insure_packaging)).setText("木箱");
        ((EditText) form.findViewById(R.id.txt_goods_amount)).setText("20");
        // The form checks its fields in order and stops at the first failure: with the insured
        // amount empty it only toasts that, and the declaration checkbox is checked only after the
        // amount is filled.
        tap(form.findViewById(R.id.btn_insure));
        assertEquals("保额不能为空！", ShipperSession.lastToast());
        ((EditText) form.findViewById(R.id.txt_insure_money)).setText("10");
        tap(form.findViewById(R.id.btn_insure));
        assertEquals("请阅读并勾选接受投保声明", ShipperSession.lastToast());
        ((CheckBox) form.findViewById(R.id.box_ok)).setChecked(true);
        tap(form.findViewById(R.id.btn_insure));
        tap(text(form, "确认并支付"));
        tap(text(form, "余额支付"));
        // Choosing the balance opens a summary dialog; its positive button starts the payment,
        // which then asks for the pay password on a separate screen.
        MaterialDialog summary = (MaterialDialog) ShadowDialog.getLatestDialog();
        summary.getActionButton(DialogAction.POSITIVE).performClick();
        settle();
        Intent password = shadowOf(form).getNextStartedActivity();
        assertEquals(PasswordcheckActivity.class.getName(), password.getComponent().getClassName());
        // Feeds the password screen's result back into the form with pwd 123456, which hashes to
        // the payPassword set above, so the purchase goes through.
        shadowOf(form).receiveResult(password, 5, new Intent().putExtra("pwd", "123456"));
        settle();
        assertEquals("投保成功", ShipperSession.lastToast());
        JsonObject policy = com.car.portal.order.ShipperSession.row("insuranceRecords", 1001);
        // The backend deducts the premium from the same shipper row: 100000 before, 97000 after,
        // so 3000 was taken.
        assertEquals(97000, shipper.get("availableMoney").getAsLong());
        assertEquals(2, OrderDetailsTest.serverOrder(1001).get("insurance_status").getAsInt());

        // IN7: the order now offers its electronic policy, shown from the server
        com.car.portal.activity.OrderDetailsActivity order = OrderDetailsTest.open(1001);
        tap(order.findViewById(R.id.btn_insurance_pdf));
        Intent pdf = shadowOf(order).getNextStartedActivity();
        assertEquals(policy.get("policy_pdf").getAsString(), pdf.getStringExtra("pdf_url"));
        com.car.portal.activity.ElectronicInsuranceActivity viewer = Robolectric.buildActivity(com.car.portal.activity.ElectronicInsuranceActivity.class, pdf).setup().get();
        String shown = shadowOf((android.webkit.WebView) viewer.findViewById(R.id.wv_insure_pdf)).getLastLoadedUrl();
        // The viewer loads a bundled HTML page with the PDF address as its query, so only the
        // prefix and the policy_pdf suffix are checked, because the backend's port is not fixed.
        assertTrue(shown, shown.startsWith("file:///android_asset/pdf.html?http://127.0.0.1:") && shown.endsWith("/" + policy.get("policy_pdf").getAsString()));

        InsuranceRecordActivity records = Robolectric.buildActivity(InsuranceRecordActivity.class).setup().get();
        RecyclerView rv = records.findViewById(R.id.rv_insur_recorf);
        // The list fills asynchronously, so the test waits for its one record before laying it out
        // and tapping the row.
        ShipperSession.until(() -> rv.getAdapter().getItemCount() == 1);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        tap(rv.getChildAt(0));
        Intent open = shadowOf(records).getNextStartedActivity();
        InsuranceRecordDetailsActivity detail = Robolectric.buildActivity(InsuranceRecordDetailsActivity.class, open).setup().get();
        ShipperSession.until(() -> ((TextView) detail.findViewById(R.id.txt_out_order_no)).length() > 0);
        assertEquals(policy.get("policy_no").getAsString(), ((TextView) detail.findViewById(R.id.txt_out_order_no)).getText().toString());
        View surrender = detail.findViewById(R.id.btn_surrender);
        assertEquals(View.VISIBLE, surrender.getVisibility());
        tap(surrender);
        tap(text(detail, "确认退保"));
        // Surrender writes straight to the stored policy row and hides the surrender button on the
        // same screen.
        assertEquals(12, policy.get("state").getAsInt());
        assertEquals(View.GONE, surrender.getVisibility());
    }

    @Test
    public void premiumIsPaidWithAlipayWeChatOrAtTheDigitalRmbCashier() {
        JsonObject shipper = ShipperSession.start();
        GoodsOrderInsureDetailsActivity form = atPayChannels();
        try {
            OrderDetailsTest.alipayAnswers("9000");
            tap(text(form, "支付宝支付"));
            ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
            settle();
        } finally {
            // Resetting the RxJava hooks in finally keeps whatever alipayAnswers installed from
            // reaching the later channels, even if a step throws.
            rx.plugins.RxJavaHooks.reset();
        }
        assertEquals(InsuranceRecordActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        JsonObject policy = com.car.portal.order.ShipperSession.row("insuranceRecords", 1001);
        assertEquals("1001", policy.get("goodsOrderId").getAsString());
        // The backend records the order id as a string and the outside amount as a number.
        assertEquals(30.0, policy.get("outsideAmount").getAsDouble(), 0);

        // digital RMB: the bank's cashier page for a user with a wallet; the bank notifies the server
        shipper.addProperty("bindCbdc", 1);
        form = atPayChannels();
        tap(text(form, "数字人民币"));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        settle();
        String url = shadowOf(form).getNextStartedActivity().getStringExtra("url");
        // The url carries the order number and a return scheme that leads back to the records
        // screen; only its two ends are checked.
        assertTrue(url, url.startsWith("https://cbdc.example.cn/pay?orderNo=") && url.endsWith("=numbercurrency://com.portal.insurance/Record/"));
        // The regex keeps only the text between orderNo= and the next ampersand, and that order
        // number is reported to the backend as paid, standing in for the bank's notice.
        backend.MoneyApi.wechatPaid(url.replaceFirst(".*orderNo=([^&]*).*", "$1"));
        // Each completed channel adds one record, so the count rises to 3 here and to 4 after
        // WeChat.
        assertEquals(3, BackendServer.get().array("insuranceRecords").size());

        form = atPayChannels();
        tap(text(form, "微信支付"));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        settle();
        // The WeChat flow leaves its out_trade_no in the default MMKV store, and reporting that
        // number as paid completes the purchase.
        OrderDetailsTest.weChatPays(com.tencent.mmkv.MMKV.defaultMMKV().getString("out_trade_no", null));
        assertEquals(4, BackendServer.get().array("insuranceRecords").size());
        assertEquals(InsuranceRecordActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        assertTrue(form.isFinishing());
    }

    /** The purchase form for the first product of order 1001, filled in and confirmed up to the pay channels. */
    private static GoodsOrderInsureDetailsActivity atPayChannels() {
        // Order 1001 is opened first, as in the balance test, before the form is built with the
        // same extras InsuranceListActivity passes for its first product.
        OrderDetailsTest.open(1001);
        Intent start = new Intent().putExtra("insuranceDetailsId", 1).putExtra("goodsOrderId", 1001).putExtra("type", 0);
        GoodsOrderInsureDetailsActivity form = Robolectric.buildActivity(GoodsOrderInsureDetailsActivity.class, start).setup().get();
        ShipperSession.until(() -> ((TextView) form.findViewById(R.id.txt_insurance_company)).length() > 0);
        ((EditText) form.findViewById(R.id.txt_insure_person)).setText("张货主");
        ((EditText) form.findViewById(R.id.txt_goods_info)).setText("设备");
        ((EditText) form.findViewById(R.id.txt_insure_packaging)).setText("木箱");
        ((EditText) form.findViewById(R.id.txt_goods_amount)).setText("20");
        ((EditText) form.findViewById(R.id.txt_insure_money)).setText("10");
        ((CheckBox) form.findViewById(R.id.box_ok)).setChecked(true);
        // With every required field filled and the declaration checked, the insure button passes
        // validation. Confirming its dialog leaves the form on the pay channel choice.
        tap(form.findViewById(R.id.btn_insure));
        tap(text(form, "确认并支付"));
        return form;
    }
}
