package com.car.portal.message;

import static com.car.portal.account.AreaATestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import com.car.portal.R;
import com.car.portal.account.AreaATestSupport;
import com.car.portal.activity.NotificationActivity;
import com.car.portal.entity.User;
import com.car.portal.service.UserService;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** Message jobs against the backend stand-in: the notification centre. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {

    @Before
    public void boot() {
        AreaATestSupport.bootLoggedIn();
        // the notifications answer the session the server knows
        AreaATestSupport.serverUser().addProperty("token", "t-notice");
        User u = UserService.getUserService().getSavedUser();
        u.setToken("t-notice");
        UserService.getUserService().saveLoginUser(u);
    }

    @Test
    public void notificationCentreListsAndMarksRead() {
        JsonObject n = new JsonObject();
        n.addProperty("uid", 10001);
        n.addProperty("messageId", "m1");
        n.addProperty("title", "订单已签收");
        n.addProperty("content", "司机已确认收货");
        n.addProperty("readStatus", 0);
        BackendServer.get().array("notifications").add(n);

        NotificationActivity a = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        ListView list = a.findViewById(R.id.notification_list);
        assertTrue(await(() -> list.getAdapter().getCount() == 1));
        TextView title = list.getAdapter().getView(0, null, list).findViewById(android.R.id.text1);
        assertEquals("● 订单已签收", title.getText().toString());

        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertTrue(await(() -> n.get("readStatus").getAsInt() == 1));
    }
}
