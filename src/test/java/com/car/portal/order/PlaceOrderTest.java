package com.car.portal.order;

import static com.car.portal.order.OrderDetailsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;
import com.car.portal.activity.PlaceOrderDetailsActivity;
import com.car.portal.activity.PlaceOrderListActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/** OR19: an order an agent placed for the shipper, listed, repriced and cancelled. */
@RunWith(RobolectricTestRunner.class)
public class PlaceOrderTest {

    @Test
    public void anAgentOrderIsListedRepricedAndCancelled() {
        JsonObject shipper = ShipperSession.start();
        JsonObject agentOrder = JsonParser.parseString("{\"id\":300,\"uid\":" + shipper.get("uid") + ",\"state\":0,\"moneys\":50000,"
                + "\"goodsType\":\"设备\",\"goods_data\":\"20吨\",\"dateStr\":\"2026-12-18\",\"vo\":{\"routes\":{"
                + "\"start\":[{\"provinceName\":\"北京\",\"cityName\":\"北京市\",\"countyName\":\"朝阳区\",\"address\":\"建国路1号\"}],"
                + "\"end\":[{\"provinceName\":\"上海\",\"cityName\":\"上海市\",\"countyName\":\"浦东新区\",\"address\":\"世纪大道2号\"}]}}}").getAsJsonObject();
        BackendServer.get().array("placeOrders").add(agentOrder);

        PlaceOrderListActivity screen = Robolectric.buildActivity(PlaceOrderListActivity.class).setup().get();
        RecyclerView[] list = new RecyclerView[1];
        ShipperSession.until(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f.getView() != null && f.isMenuVisible()) list[0] = f.getView().findViewById(R.id.rv_order_list);
            }
            return list[0] != null && list[0].getAdapter().getItemCount() > 0;
        });
        list[0].measure(0, 0);
        list[0].layout(0, 0, 1080, 1920);
        tap(list[0].getChildAt(0));
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(300, open.getIntExtra("id", 0));

        PlaceOrderDetailsActivity detail = Robolectric.buildActivity(PlaceOrderDetailsActivity.class, open).setup().get();
        ShipperSession.until(() -> ((TextView) detail.findViewById(R.id.txt_state)).length() > 0);
        assertEquals("申请中", ((TextView) detail.findViewById(R.id.txt_state)).getText().toString());
        assertEquals("¥500.0", ((TextView) detail.findViewById(R.id.txt_total_money)).getText().toString());

        tap(detail.findViewById(R.id.btn_total_money));
        AlertDialog price = (AlertDialog) ShadowDialog.getLatestDialog();
        price.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("总金额必填,并大于0！", ShipperSession.lastToast());
        tap(detail.findViewById(R.id.btn_total_money));
        price = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((android.view.ViewGroup) price.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText("650");
        price.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        OrderDetailsTest.settle();
        assertEquals(65000, agentOrder.get("moneys").getAsInt());
        assertEquals("¥650.0", ((TextView) detail.findViewById(R.id.txt_total_money)).getText().toString());

        tap(detail.findViewById(R.id.btn_cancel));
        assertEquals(9, agentOrder.get("state").getAsInt());
        assertTrue(ShipperSession.lastToast().contains("已取消"));
    }
}
