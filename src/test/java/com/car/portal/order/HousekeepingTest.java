/*
 * Boots the app from its start screen with one contract seeded for the first user in the backend's
 * users array. It signs in when the login form appears, then walks from the person tab into the
 * more section and opens four screens in turn. Each screen is checked by the activity on top and,
 * for three of them, by a text drawn from the seeded records. Back returns to the more section
 * between visits, so the next tap finds its entry there.
 */
package com.car.portal.order;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.car.portal.activity.AgreementActivity;
import com.car.portal.activity.AuthorActivity;
import com.car.portal.activity.ProcommissActivty;
import com.car.portal.activity.SettlementActivity;
import com.car.portal.start.StartDriver;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** OR22: the settlement, contract, authorisation and promotion-commission screens of 更多, from the start. */
@RunWith(RobolectricTestRunner.class)
public class HousekeepingTest {

    @Test
    public void theHousekeepingScreensShowTheShippersRecords() {
        StartDriver d = StartDriver.boot();
        // The first user is taken as the signed-in shipper: its uid ties the seeded contract to
        // that account, and its cname is the text the authorisation screen must show.
        JsonObject shipper = BackendServer.get().array("users").get(0).getAsJsonObject();
        // a contract OR13 made for an order
        BackendServer.get().array("contracts").add(JsonParser.parseString("{\"id\":2000,\"uid\":" + shipper.get("uid")
                + ",\"bossName\":\"李老板\",\"driverName\":\"李师傅\",\"carID\":\"京A12345\",\"targetAddress\":\"上海市浦东新区\","
                + "\"contractDate\":\"2026-12-01\",\"totalExes\":\"12000元\",\"is_freight_collect_pay\":0}"));
        d.step("tap:btn_agree");
        // The login form only appears when no session survives the boot, so the credentials are
        // typed only in that case.
        if (d.find("login_user") != null) {
            for (String s : new String[]{"type:login_user=13800000001", "type:login_pass=hmc123456", "tap:submit"}) d.step(s);
        }
        d.step("tap:pager_person");
        d.step("tap:driver_more");
        d.step("tap:line_agreement");
        assertTrue(d.top() instanceof AgreementActivity);
        assertNotNull(d.find("李老板"));
        d.step("back");
        d.step("tap:line_calculations");
        assertTrue(d.top() instanceof SettlementActivity);
        // The settlement row joins the contract id and the driver's name with two spaces, so the
        // lookup needs that exact text.
        assertNotNull(d.find("2000  李师傅"));
        d.step("back");
        d.step("tap:line_author");
        assertTrue(d.top() instanceof AuthorActivity);
        assertNotNull(d.find(shipper.get("cname").getAsString()));
        d.step("back");
        d.step("tap:push_sale");
        assertTrue(d.top() instanceof ProcommissActivty);
    }
}
