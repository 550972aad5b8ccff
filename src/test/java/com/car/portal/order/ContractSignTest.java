/*
 * Signs order 1001's seeded contract 2000 by hand from the order detail screen, then opens each
 * contract PDF through the order's operations. The test seeds the contract, links it to the order,
 * and gives the shipper's company a seal record. Each operate call picks a named operation, and
 * the intent it starts carries a pdf_url that is checked against the contract id. stroke draws on
 * the signature pad and is also used by ContractHubTest.
 */
package com.car.portal.order;

import static com.car.portal.order.OrderDetailsTest.open;
import static com.car.portal.order.OrderDetailsTest.operate;
import static com.car.portal.order.OrderDetailsTest.serverOrder;
import static com.car.portal.order.OrderDetailsTest.settle;
import static com.car.portal.order.OrderDetailsTest.tap;
import static com.car.portal.order.OrderDetailsTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.car.portal.R;
import com.car.portal.activity.ElectronicInsuranceActivity;
import com.car.portal.activity.OrderDetailsActivity;
import com.car.portal.activity.SignatureActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** OR15 and OR14: the order's transport contract signed by hand from the order detail, viewed, and its guarantee and joint contracts. */
@RunWith(RobolectricTestRunner.class)
public class ContractSignTest {

    /** A pen stroke on the signature pad. */
    static void stroke(View pad) {
        // One timestamp is the down time for all three events, whose event times are 0, 20 and 40
        // ms after it.
        long t = SystemClock.uptimeMillis();
        // Down at (20,20), a move to (80,60) and up at (120,90) draw one line on the pad before it
        // is saved.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 80, 60, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 120, 90, 0));
    }

    @Test
    public void theContractIsSignedByHandAndThenViewed() {
        JsonObject shipper = ShipperSession.start();
        open(1000);
        // the contract OR13 created for order 1001
        BackendServer.get().array("contracts").add(JsonParser.parseString("{\"id\":2000,\"uid\":" + shipper.get("uid")
                + ",\"goodsOrderId\":1001,\"bossName\":\"张货主\"}"));
        // Linking the order to the contract makes the detail offer the contract operations.
        serverOrder(1001).addProperty("contractId", 2000);
        // with the company's seal on file
        ShipperSession.row("companies", shipper.get("companyId").getAsInt())
                .add("sealFile", JsonParser.parseString("{\"fileId\":1,\"status\":2,\"description\":\"已授权\"}"));
        OrderDetailsActivity screen = open(1001);

        operate(screen, "合同签名");
        tap(text(screen, "继续"));
        Intent sign = shadowOf(screen).getNextStartedActivity();
        assertEquals(SignatureActivity.class.getName(), sign.getComponent().getClassName());
        SignatureActivity pad = Robolectric.buildActivity(SignatureActivity.class, sign).setup().get();
        assertEquals("签名内容：张货主", ((TextView) pad.findViewById(R.id.txt_signer)).getText().toString());
        stroke(pad.findViewById(R.id.signature_pad));
        tap(pad.findViewById(R.id.save_button));
        // Saving ends the pad with RESULT_OK, and that result is passed back to the detail screen.
        assertEquals(Activity.RESULT_OK, shadowOf(pad).getResultCode());
        shadowOf(screen).receiveResult(sign, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
        settle();
        JsonObject contract = ShipperSession.row("contracts", 2000);
        assertEquals(1, contract.get("signed").getAsInt());
        // After signing, the detail opens the signed PDF, whose path is built from contract id
        // 2000.
        Intent pdf = shadowOf(screen).getNextStartedActivity();
        assertEquals(ElectronicInsuranceActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("contract/2000.pdf", pdf.getStringExtra("pdf_url"));

        operate(screen, "查看合同");
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals("contract/2000.pdf", view.getStringExtra("pdf_url"));

        // OR14: the guarantee and joint contracts made from the signed one, and the driver's re-sign
        operate(screen, "创建担保合同");
        // Each create operation asks for a confirmation in a dialog before the PDF opens.
        tap(text(screen, "继续"));
        assertEquals("contract/2000-guarantee.pdf", shadowOf(screen).getNextStartedActivity().getStringExtra("pdf_url"));
        operate(screen, "查看担保合同");
        assertEquals("contract/2000-guarantee.pdf", shadowOf(screen).getNextStartedActivity().getStringExtra("pdf_url"));
        operate(screen, "创建保合合同");
        tap(text(screen, "创建"));
        assertEquals("contract/2000-and.pdf", shadowOf(screen).getNextStartedActivity().getStringExtra("pdf_url"));
        operate(screen, "司机重签名");
        // contract is the same server object read before, so the re-sign flag set by the operation
        // shows here.
        assertEquals(1, contract.get("driverResign").getAsInt());
    }
}
