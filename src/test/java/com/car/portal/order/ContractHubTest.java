/*
 * Opens the contract hub from the detail of order 1001, with contract 2000 seeded and linked to
 * it. The hub's create button opens the create form. Signing is blocked until the shipper's
 * company has a seal record marked authorised. After that, signing runs through the pay password
 * screen and the signature pad, marks the contract signed, and finishes the hub with RESULT_OK.
 * Each result is handed back to the hub with receiveResult.
 */
package com.car.portal.order;

import static com.car.portal.order.OrderDetailsTest.open;
import static com.car.portal.order.OrderDetailsTest.serverOrder;
import static com.car.portal.order.OrderDetailsTest.settle;
import static com.car.portal.order.OrderDetailsTest.tap;
import static com.car.portal.order.OrderDetailsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.car.portal.R;
import com.car.portal.activity.ApplyCommonSealActivity;
import com.car.portal.activity.ContractActivity;
import com.car.portal.activity.ContractCreateActivity;
import com.car.portal.activity.OrderDetailsActivity;
import com.car.portal.activity.PasswordcheckActivity;
import com.car.portal.activity.SignatureActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** OR12: the contract hub of an order: create, and sign with the company seal authorised. */
@RunWith(RobolectricTestRunner.class)
public class ContractHubTest {

    @Test
    public void theHubSignsOnlyWithAnAuthorisedSeal() {
        JsonObject shipper = ShipperSession.start();
        open(1000);
        // Seeding the contract and setting contractId on the order lets the detail open a hub that
        // has a contract to sign.
        BackendServer.get().array("contracts").add(JsonParser.parseString("{\"id\":2000,\"uid\":" + shipper.get("uid") + ",\"goodsOrderId\":1001}"));
        serverOrder(1001).addProperty("contractId", 2000);
        OrderDetailsActivity detail = open(1001);
        tap(detail.findViewById(R.id.txt_create_contract));
        Intent hubIntent = shadowOf(detail).getNextStartedActivity();
        ContractActivity hub = Robolectric.buildActivity(ContractActivity.class, hubIntent).setup().get();

        tap(hub.findViewById(R.id.btnCreateContract));
        assertEquals(ContractCreateActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());

        // without an authorised company seal nothing is signed
        tap(hub.findViewById(R.id.btn_signature));
        tap(text(hub, "继续"));
        // No activity is started while the company has no authorised seal.
        assertNull(shadowOf(hub).getNextStartedActivity());
        // the seal button offers the application form
        tap(hub.findViewById(R.id.btn_common_seal));
        tap(text(hub, "上传协议"));
        assertEquals(ApplyCommonSealActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());

        JsonObject company = null;
        // The company is found by matching its id to the shipper's companyId. The seal is then set
        // on that same server object, so the next sign attempt reads it.
        for (JsonElement e : BackendServer.get().array("companies")) {
            if (e.getAsJsonObject().get("id").equals(shipper.get("companyId"))) company = e.getAsJsonObject();
        }
        company.add("sealFile", JsonParser.parseString("{\"fileId\":1,\"status\":2,\"description\":\"已授权\"}"));
        tap(hub.findViewById(R.id.btn_signature));
        tap(text(hub, "继续"));
        Intent password = shadowOf(hub).getNextStartedActivity();
        assertEquals(PasswordcheckActivity.class.getName(), password.getComponent().getClassName());
        // The password screen's result is fed back with code 7 and the password 123456 as the pwd
        // extra, after which the hub starts the signature pad.
        shadowOf(hub).receiveResult(password, 7, new Intent().putExtra("pwd", "123456"));
        Intent sign = shadowOf(hub).getNextStartedActivity();
        assertEquals(SignatureActivity.class.getName(), sign.getComponent().getClassName());
        SignatureActivity pad = Robolectric.buildActivity(SignatureActivity.class, sign).setup().get();
        // The pad shows the label followed by the shipper's cname.
        assertEquals("签名内容：" + shipper.get("cname").getAsString(), ((android.widget.TextView) pad.findViewById(R.id.txt_signer)).getText().toString());
        ContractSignTest.stroke(pad.findViewById(R.id.signature_pad));
        tap(pad.findViewById(R.id.save_button));
        // The pad's result is passed to the hub, which then marks the contract signed and
        // finishes.
        shadowOf(hub).receiveResult(sign, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
        settle();
        assertEquals(1, ShipperSession.row("contracts", 2000).get("signed").getAsInt());
        assertTrue(hub.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(hub).getResultCode());
    }
}
