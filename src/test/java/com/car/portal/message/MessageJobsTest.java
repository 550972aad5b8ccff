package com.car.portal.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.car.portal.activity.NotificationActivity;
import com.car.portal.start.StartDriver;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** Message jobs from the start against the backend stand-in: the notification centre. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {

    @Test
    public void notificationCentreListsAndMarksRead() {
        StartDriver d = StartDriver.boot();
        for (String s : new String[]{"tap:btn_agree", "type:login_user=13800000001", "type:login_pass=hmc123456", "tap:submit",
                "tap:more", "tap:更多"}) {
            d.step(s);
        }
        assertTrue(d.top() instanceof NotificationActivity);
        // the seeded notifications: an unread one marked with a dot, a read one without
        assertTrue(d.screen().contains("text1: ● 订单已签收"));
        assertTrue(d.screen().contains("text1: 会员即将到期"));

        d.step("tap:● 订单已签收");
        JsonObject n = BackendServer.get().array("notifications").get(0).getAsJsonObject();
        assertEquals(1, n.get("readStatus").getAsInt());
        assertTrue(d.screen().contains("text1: 订单已签收"));
    }
}
