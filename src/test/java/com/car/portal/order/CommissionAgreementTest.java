package com.car.portal.order;

import static com.car.portal.order.OrderDetailsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.car.portal.R;
import com.car.portal.activity.AgreementEditActivity;
import com.car.portal.activity.AgreementItemActivity;
import com.car.portal.activity.CommissionActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** OR21 and OR16: a commission entry opens its contract, which is then edited. */
@RunWith(RobolectricTestRunner.class)
public class CommissionAgreementTest {

    @Test
    public void aCommissionOpensItsContractWhichIsEdited() {
        JsonObject shipper = ShipperSession.start();
        JsonObject contract = JsonParser.parseString("{\"id\":2000,\"uid\":" + shipper.get("uid") + ",\"bossName\":\"李老板\",\"company\":\"华北钢铁\","
                + "\"goodName\":\"钢材\",\"startAddress\":\"北京市朝阳区\",\"targetAddress\":\"上海市浦东新区\",\"contractDate\":\"2026-12-01\","
                + "\"is_freight_collect_pay\":0}").getAsJsonObject();
        BackendServer.get().array("contracts").add(contract);
        BackendServer.get().array("commissions").add(JsonParser.parseString("{\"uid\":" + shipper.get("uid") + ",\"contractId\":2000,"
                + "\"bossName\":\"李老板\",\"targetAddress\":\"上海市浦东新区\",\"contractDate\":\"2026-12-01\",\"amount\":\"5000\","
                + "\"commission\":\"150\",\"isValid\":1}"));

        CommissionActivity list = Robolectric.buildActivity(CommissionActivity.class).setup().windowFocusChanged(true).get();
        ListView rows = list.findViewById(R.id.commission_list);
        ShipperSession.until(() -> rows.getAdapter().getCount() == 1);
        rows.performItemClick(null, 0, 0);
        Intent item = shadowOf(list).getNextStartedActivity();
        assertEquals(2000, item.getIntExtra("id", 0));

        AgreementItemActivity detail = Robolectric.buildActivity(AgreementItemActivity.class, item).setup().get();
        ShipperSession.until(() -> ((TextView) detail.findViewById(R.id.txt_customer_name)).length() > 0);
        assertEquals("李老板", ((TextView) detail.findViewById(R.id.txt_customer_name)).getText().toString());
        tap(detail.findViewById(R.id.txt_agreement_data));
        Intent edit = shadowOf(detail).getNextStartedActivity();

        AgreementEditActivity form = Robolectric.buildActivity(AgreementEditActivity.class, edit).setup().get();
        EditText court = form.findViewById(R.id.edit_court);
        ShipperSession.until(() -> ((EditText) form.findViewById(R.id.edit_boss_name)).length() > 0);
        court.setText("上海市浦东新区人民法院");
        tap(form.findViewById(R.id.btn_save));
        assertTrue(form.isFinishing());
        assertEquals("上海市浦东新区人民法院", contract.get("court").getAsString());
        assertEquals("李老板", contract.get("bossName").getAsString());
    }
}
