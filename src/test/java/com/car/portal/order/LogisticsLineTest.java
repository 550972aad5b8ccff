/*
 * Seeds two logistics lines for the signed-in shipper into the backend's specialLines array. It
 * then drives the list, edit form, goods-taking screen and delete action as separate activities,
 * building each next screen from the intent the previous one started. Prices are stored in the
 * backend in hundredths and shown in the form divided by 100, so the stored 15000 reads as 150.0
 * and a typed 160 saves as 16000. After each tap the test reads the backend arrays to see what the
 * app sent, and the adapter count to see what it shows.
 */
package com.car.portal.order;

import static com.car.portal.order.OrderDetailsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;
import com.car.portal.activity.LogisticsLineActivity;
import com.car.portal.activity.LogisticsLineAddOrEditedActivity;
import com.car.portal.activity.OrderReceivingActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** OR20: the shipper's dedicated logistics lines: edited, goods taken on one, deleted. */
@RunWith(RobolectricTestRunner.class)
public class LogisticsLineTest {

    @Test
    public void aLineIsListedEditedAndDeleted() {
        JsonObject shipper = ShipperSession.start();
        JsonArray lines = BackendServer.get().array("specialLines");
        // Ids 7 and 8 are checked later: 7 is the line goods are taken on, and 8 is the line left
        // after the delete.
        lines.add(JsonParser.parseString("{\"id\":7,\"uid\":" + shipper.get("uid") + ",\"addCode\":110100,\"addName\":\"北京市\","
                + "\"weight_price\":15000,\"volume_price\":8000,\"type\":2}"));
        lines.add(JsonParser.parseString("{\"id\":8,\"uid\":" + shipper.get("uid") + ",\"addCode\":310100,\"addName\":\"上海市\","
                + "\"weight_price\":12000,\"volume_price\":6000,\"type\":2}"));
        LogisticsLineActivity screen = Robolectric.buildActivity(LogisticsLineActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recy_logistcs_line);
        // Rows arrive only after the backend answers, so the test waits for them. The explicit
        // measure and layout then create the row views that getChildAt returns.
        ShipperSession.until(() -> list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("北京市", ((TextView) list.getChildAt(0).findViewById(R.id.tv_row_title)).getText().toString());

        tap(list.getChildAt(0).findViewById(R.id.iv_edit));
        Intent edit = shadowOf(screen).getNextStartedActivity();
        LogisticsLineAddOrEditedActivity form = Robolectric.buildActivity(LogisticsLineAddOrEditedActivity.class, edit).setup().get();
        assertEquals("北京市", ((TextView) form.findViewById(R.id.txt_city)).getText().toString());
        assertEquals("150.0", ((TextView) form.findViewById(R.id.txt_unit_ton)).getText().toString());
        assertEquals("80.0", ((TextView) form.findViewById(R.id.txt_unit_cube)).getText().toString());
        ((EditText) form.findViewById(R.id.txt_unit_ton)).setText("");
        // An empty ton price is refused with a toast, and the form stays open for the corrected
        // values.
        tap(form.findViewById(R.id.btn_add_or_edit));
        assertEquals("单价：元/吨 为必填！", ShipperSession.lastToast());
        ((EditText) form.findViewById(R.id.txt_unit_ton)).setText("160");
        ((EditText) form.findViewById(R.id.txt_unit_cube)).setText("90");
        // Both prices are set before the second save, so only this save reaches the backend.
        tap(form.findViewById(R.id.btn_add_or_edit));
        assertTrue(form.isFinishing());
        // The edited line stays first in the array, so index 0 holds the saved values: 160 and 90
        // yuan stored as 16000 and 9000.
        JsonObject saved = lines.get(0).getAsJsonObject();
        assertEquals(16000, saved.get("weight_price").getAsInt());
        assertEquals(9000, saved.get("volume_price").getAsInt());

        // the seeded goods that agents placed to and from Beijing wait for the line; the newest is taken
        tap(list.getChildAt(0).findViewById(R.id.iv_order_receiving));
        // The goods screen gets the tapped line through the started intent, and is built from it
        // as Android would start it.
        Intent take = shadowOf(screen).getNextStartedActivity();
        OrderReceivingActivity waiting = Robolectric.buildActivity(OrderReceivingActivity.class, take).setup().get();
        RecyclerView goods = waiting.findViewById(R.id.ry_order_receiving);
        // The Beijing line is expected to have exactly two waiting goods, and the first row is the
        // one taken.
        ShipperSession.until(() -> goods.getAdapter().getItemCount() == 2);
        goods.measure(0, 0);
        goods.layout(0, 0, 1080, 1920);
        assertEquals("广州市 → 北京市", ((TextView) goods.getChildAt(0).findViewById(R.id.tv_row_title)).getText().toString());
        tap(goods.getChildAt(0).findViewById(R.id.iv_receiving));
        assertEquals("接单成功", ShipperSession.lastToast());
        // The taken goods are the second goodsAgents entry, which now carries line id 7 in
        // specialId. The row also leaves the list, so 2 rows become 1.
        assertEquals(7, BackendServer.get().array("goodsAgents").get(1).getAsJsonObject().get("specialId").getAsInt());
        assertEquals(1, goods.getAdapter().getItemCount());

        tap(list.getChildAt(0).findViewById(R.id.iv_del));
        assertEquals(1, BackendServer.get().array("specialLines").size());
        assertEquals(1, list.getAdapter().getItemCount());
        // goods are then taken on the line left, now the first row
        list.measure(0, 0);
        // The list is laid out again so that row 0 is the remaining line's view and not the
        // deleted one's.
        list.layout(0, 0, 1080, 1920);
        tap(list.getChildAt(0).findViewById(R.id.iv_order_receiving));
        Intent other = shadowOf(screen).getNextStartedActivity();
        // The intent carries the tapped line as a serialised SpecialInfoEntity, and its id shows
        // which row was used.
        assertEquals(8, ((com.car.portal.entity.SpecialInfoEntity) other.getSerializableExtra("specialInfo")).getId());
    }
}
