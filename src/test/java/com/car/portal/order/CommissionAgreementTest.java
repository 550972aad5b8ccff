/*
 * Follows a commission list entry to its contract detail and then to the edit form, and checks
 * that the saved edit reaches the server's contract row. Each screen is built from the intent the
 * screen before it started. ShipperSession.until waits for each asynchronous load before the
 * screen is read or tapped.
 */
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/** OR21 and OR16: a commission entry opens its contract, which is then edited. */
@RunWith(RobolectricTestRunner.class)
public class CommissionAgreementTest {

    @Test
    public void aCommissionOpensItsContractWhichIsEdited() {
        ShipperSession.start();
        // The server's row for contract 2001, read after the save to see what was stored.
        JsonObject contract = ShipperSession.row("contracts", 2001);

        // Window focus is also delivered to the list after setup, as on a device.
        CommissionActivity list = Robolectric.buildActivity(CommissionActivity.class).setup().windowFocusChanged(true).get();
        ListView rows = list.findViewById(R.id.commission_list);
        // Two entries are expected from the seeded data. The first one leads to contract 2001.
        ShipperSession.until(() -> rows.getAdapter().getCount() == 2);
        rows.performItemClick(null, 0, 0);
        Intent item = shadowOf(list).getNextStartedActivity();
        assertEquals(2001, item.getIntExtra("id", 0));

        AgreementItemActivity detail = Robolectric.buildActivity(AgreementItemActivity.class, item).setup().get();
        ShipperSession.until(() -> ((TextView) detail.findViewById(R.id.txt_customer_name)).length() > 0);
        assertEquals("李老板", ((TextView) detail.findViewById(R.id.txt_customer_name)).getText().toString());
        tap(detail.findViewById(R.id.txt_agreement_data));
        Intent edit = shadowOf(detail).getNextStartedActivity();

        AgreementEditActivity form = Robolectric.buildActivity(AgreementEditActivity.class, edit).setup().get();
        EditText court = form.findViewById(R.id.edit_court);
        // Waits until the form is filled from the server, so the save carries the loaded fields
        // with it. The check on bossName below relies on this.
        ShipperSession.until(() -> ((EditText) form.findViewById(R.id.edit_boss_name)).length() > 0);
        court.setText("上海市浦东新区人民法院");
        tap(form.findViewById(R.id.btn_save));
        // A successful save closes the form.
        assertTrue(form.isFinishing());
        assertEquals("上海市浦东新区人民法院", contract.get("court").getAsString());
        assertEquals("李老板", contract.get("bossName").getAsString());
    }
}
