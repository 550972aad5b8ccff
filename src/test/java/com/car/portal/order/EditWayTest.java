package com.car.portal.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.car.portal.activity.EditorWayActivity;
import com.car.portal.activity.OrderDetailsActivity;
import com.car.portal.start.StartDriver;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendServer;

/** OR11: the unloading point of an order changed from its detail, driven from the start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp") // the start's phone: the order list shows the fourth order
public class EditWayTest {

    @Test
    public void theUnloadingPointIsMovedToShanghai() {
        StartDriver d = StartDriver.boot();
        BackendServer.get().state.remove("goods"); // without the seed's listings (no city history)
        d.step("tap:btn_agree");
        if (d.find("login_user") != null) {
            for (String s : new String[]{"type:login_user=13800000001", "type:login_pass=hmc123456", "tap:submit"}) d.step(s);
        }
        for (String s : new String[]{"tap:pager_person", "tap:line_my_order", "tap:所有"}) d.step(s);
        // a frame drawn, as the screen would: the pager ends its scroll to the tab
        android.view.View decor = d.top().getWindow().getDecorView();
        decor.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        for (String s : new String[]{"tap:广州市天河区", "tap:txt_good_address"}) d.step(s);
        assertTrue(d.top() instanceof EditorWayActivity);
        for (String s : new String[]{"tap:txt_provinces_end", "tap:上海市", "tap:上海市", "tap:tv_finish", "type:txt_address=洋山",
                "tap:洋山深水港\n同汇路1号", "tap:txt_confirm", "tap:bt_preservation"}) d.step(s);
        assertTrue(d.top() instanceof OrderDetailsActivity);
        JsonObject end = null;
        for (com.google.gson.JsonElement e : BackendServer.get().array("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("goods").getAsJsonObject().get("start_address").getAsString().startsWith("广州市")) {
                end = o.getAsJsonObject("goods").getAsJsonObject("routes").getAsJsonArray("end").get(0).getAsJsonObject();
            }
        }
        assertEquals("上海市", end.get("cityName").getAsString());
        assertEquals(30.63, end.get("latitude").getAsDouble(), 0.001);
    }
}
