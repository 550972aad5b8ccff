/*
 * Drives the insurance screens under Robolectric and checks what they write to the BackendServer
 * rows. The first test seeds a failed policy, a default postal address and a default invoice
 * title. It refunds the policy through its row and snackbar, then goes from the records to the
 * invoice page and the address picker to file an invoice request. The second test taps each
 * information row of the invoice page and expects each to open a different web page. The backend
 * changes the very JSON objects the test seeded, so assertions on `policy` and `shipper` see the
 * app's writes.
 */
package com.car.portal.insurance;

import static com.car.portal.order.OrderDetailsTest.settle;
import static com.car.portal.order.OrderDetailsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;
import com.car.portal.activity.InsuranceInvoiceActivity;
import com.car.portal.activity.InsuranceRecordActivity;
import com.car.portal.activity.InvoiceAddressSelectActivity;
import com.car.portal.activity.PrivacyPolicyWebActivity;
import com.car.portal.order.ShipperSession;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.util.HashSet;
import java.util.Set;

import backend.BackendServer;

/** IN5: a policy that failed is refunded from the records, and an invoice is asked for the premiums. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceRecordsTest {

    @Test
    public void aFailedPolicyIsRefundedAndAnInvoiceRequested() {
        JsonObject shipper = ShipperSession.start();
        String uid = shipper.get("uid").getAsString();
        // The balance is zeroed so that anything credited later can only come from the refund.
        shipper.addProperty("availableMoney", 0);
        // A policy in state 8 with refundStatus 0 and a premium (outsideAmount) of 30.0 yuan. Its
        // uid ties it to the session's shipper so the records screen lists it.
        JsonObject policy = JsonParser.parseString("{\"id\":900,\"goodsOInsuranceId\":900,\"uid\":" + uid + ",\"state\":8,\"refundStatus\":0,"
                + "\"stateChar\":\"投保失败\",\"outsideAmount\":30.0,\"policy_no\":\"PN900\",\"insuranceNum\":\"95518\",\"insuranceCompany\":\"人保财险\"}").getAsJsonObject();
        BackendServer.get().array("insuranceRecords").add(policy);
        // The address and the title are each flagged as the default, which the invoice request is
        // expected to use without the user choosing.
        BackendServer.get().array("postAddresses").add(JsonParser.parseString("{\"id\":31,\"uid\":" + uid + ",\"name\":\"张货主\",\"defaultReceiver\":1}"));
        BackendServer.get().array("invoiceTitles").add(JsonParser.parseString("{\"id\":41,\"uid\":" + uid + ",\"companyName\":\"北京货主物流有限公司\",\"isDefault\":1}"));

        InsuranceRecordActivity records = Robolectric.buildActivity(InsuranceRecordActivity.class).setup().get();
        RecyclerView rv = records.findViewById(R.id.rv_insur_recorf);
        ShipperSession.until(() -> rv.getAdapter().getItemCount() == 1);
        // RecyclerView only creates row views on layout, so the list is measured and laid out
        // before getChildAt(0) can return the row.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        assertEquals("保单号：PN900", ((android.widget.TextView) rv.getChildAt(0).findViewById(R.id.tv_row_title)).getText().toString());
        // The refund button only raises a snackbar; nothing is refunded until its action is tapped
        // below.
        tap(rv.getChildAt(0).findViewById(R.id.btn_record_refund));
        // the snackbar's 退款 action
        View action = records.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_action);
        tap(action);
        // The refund moves the policy from state 8 to 10 and credits the 30.0 yuan premium as 3000
        // fen, so the balance goes from 0 to 3000.
        assertEquals(10, policy.get("state").getAsInt());
        assertEquals(3000, shipper.get("availableMoney").getAsLong());

        // Firing the menu item starts the invoice screen, and that started intent is used to build
        // it, as Android would.
        records.onOptionsItemSelected(new RoboMenuItem(R.id.invoice));
        Intent invoiceIntent = shadowOf(records).getNextStartedActivity();
        InsuranceInvoiceActivity invoice = Robolectric.buildActivity(InsuranceInvoiceActivity.class, invoiceIntent).setup().get();
        tap(invoice.findViewById(R.id.invoice_issue));
        Intent select = shadowOf(invoice).getNextStartedActivity();
        InvoiceAddressSelectActivity picker = Robolectric.buildActivity(InvoiceAddressSelectActivity.class, select).setup().get();
        settle();
        tap(picker.findViewById(R.id.btn_OK));
        // The picker's result is handed to the invoice screen by hand, because activities built
        // one by one in Robolectric do not pass results to each other.
        shadowOf(invoice).receiveResult(select, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle();
        JsonObject applied = BackendServer.get().array("insuranceInvoices").get(0).getAsJsonObject();
        // 41 and 31 are the ids of the seeded default title and default address, so both defaults
        // reached the request.
        assertEquals("41", applied.get("invoiceTitleId").getAsString());
        assertEquals("31", applied.get("addressId").getAsString());
    }

    @Test
    public void eachInvoiceRowOpensItsOwnPage() {
        ShipperSession.start();
        InsuranceInvoiceActivity invoice = Robolectric.buildActivity(InsuranceInvoiceActivity.class).setup().get();
        Set<String> urls = new HashSet<>();
        // Each of the three rows must start the web page activity, titled with the text of the
        // row's first child.
        for (int id : new int[]{R.id.invoice_rule, R.id.plain_invoice_history, R.id.special_invoice_history}) {
            ViewGroup row = invoice.findViewById(id);
            tap(row);
            Intent open = shadowOf(invoice).getNextStartedActivity();
            assertEquals(PrivacyPolicyWebActivity.class.getName(), open.getComponent().getClassName());
            PrivacyPolicyWebActivity page = Robolectric.buildActivity(PrivacyPolicyWebActivity.class, open).setup().get();
            assertEquals(((TextView) row.getChildAt(0)).getText().toString(), page.getTitle().toString());
            String url = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
            // The query string is cut from the first '?' on, and Set.add returns false on a
            // repeat. So two rows loading the same page with different parameters fail here, with
            // the url as the failure message.
            assertTrue(url, urls.add(url.replaceFirst("\\?.*", "")));
        }
    }
}
