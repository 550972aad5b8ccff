/*
 * Checks the insured-person screens under Robolectric against the BackendServer rows. A person is
 * typed on the add form, which refuses a missing address before it saves, and is then chosen on
 * the list. Choosing returns the person as the list's activity result. Another list then deletes
 * that person. The second test seeds two people and checks that a delete removes only the tapped
 * row. The rows helper is shared by both tests: it waits for the adapter's count and then lays the
 * list out, so tapping can start.
 */
package com.car.portal.insurance;

import static com.car.portal.order.OrderDetailsTest.tap;
import static com.car.portal.order.OrderDetailsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;
import com.car.portal.activity.InsurePersonAddActivity;
import com.car.portal.activity.InsurePersonListActivity;
import com.car.portal.entity.InsuredPersonEntity;
import com.car.portal.order.ShipperSession;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

/** IN4: insured persons added, chosen for a policy and deleted from their list. */
@RunWith(RobolectricTestRunner.class)
public class InsuredPersonsTest {

    /**
     * Waits until the adapter holds count rows, then measures and lays the list out at 1080 by
     * 1920 so the rows exist as child views that can be tapped.
     */
    private static RecyclerView rows(InsurePersonListActivity list, int count) {
        RecyclerView rv = list.findViewById(R.id.recycler_person);
        ShipperSession.until(() -> rv.getAdapter().getItemCount() == count);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    @Test
    public void aPersonIsAddedChosenAndDeleted() {
        ShipperSession.start();
        ActivityController<InsurePersonListActivity> c = Robolectric.buildActivity(InsurePersonListActivity.class).setup();
        InsurePersonListActivity list = c.get();
        tap(list.findViewById(R.id.txt_add_prtson));
        Intent add = shadowOf(list).getNextStartedActivity();
        InsurePersonAddActivity form = Robolectric.buildActivity(InsurePersonAddActivity.class, add).setup().get();
        ((EditText) form.findViewById(R.id.edit_personal_name)).setText("赵六");
        // Only the name is filled in, and the toast names the address even though phone and ID
        // number are empty too.
        tap(form.findViewById(R.id.btn_insure_person));
        assertEquals("被保人地址为必填，请输入！", ShipperSession.lastToast());
        ((EditText) form.findViewById(R.id.edit_personal_address)).setText("北京市朝阳区建国路1号");
        ((EditText) form.findViewById(R.id.edit_personal_phone)).setText("13900000009");
        ((EditText) form.findViewById(R.id.edit_personal_sfz)).setText("110101199001011234");
        tap(form.findViewById(R.id.btn_insure_person));
        // With all four fields filled, the person is saved to the backend and the form closes
        // itself.
        assertTrue(form.isFinishing());
        JsonObject saved = BackendServer.get().array("insuredPersons").get(0).getAsJsonObject();
        assertEquals("赵六", saved.get("name").getAsString());

        // Pausing and resuming the list brings it back to the foreground, as after the form
        // closes, and the saved person is then expected among its rows.
        c.pause().resume();
        RecyclerView rv = rows(list, 1);
        tap(rv.getChildAt(0));
        // Selecting a row and then 选定 sets result code 10 with the person as the InsuredPerson
        // parcelable extra, which carries the ID number typed on the form.
        tap(text(list, "选定"));
        assertEquals(10, shadowOf(list).getResultCode());
        InsuredPersonEntity chosen = shadowOf(list).getResultIntent().getParcelableExtra("InsuredPerson");
        assertEquals("110101199001011234", chosen.getNumber());

        InsurePersonListActivity again = Robolectric.buildActivity(InsurePersonListActivity.class).setup().get();
        tap(rows(again, 1).getChildAt(0));
        // 删除 is tapped twice before the backend array is checked to be empty.
        tap(text(again, "删除"));
        tap(text(again, "删除"));
        assertEquals(0, BackendServer.get().array("insuredPersons").size());
    }

    @Test
    public void deletingOneOfTwoLeavesTheOther() {
        JsonObject shipper = ShipperSession.start();
        // Two people with the same ID number but different names are seeded under fresh ids, so
        // only the name shows which row was removed.
        for (String name : new String[]{"赵六", "钱七"}) {
            BackendServer.get().array("insuredPersons").add(com.google.gson.JsonParser.parseString("{\"id\":" + BackendServer.get().nextId("insuredPersons")
                    + ",\"uid\":" + shipper.get("uid") + ",\"name\":\"" + name + "\",\"number\":\"110101199001011234\",\"type\":1}"));
        }
        InsurePersonListActivity list = Robolectric.buildActivity(InsurePersonListActivity.class).setup().get();
        tap(rows(list, 2).getChildAt(0));
        tap(text(list, "删除"));
        tap(text(list, "删除"));
        // Waiting for a single row confirms the list reloads after the delete. The survivor must
        // be the second seeded person, so the first row, the one tapped, is the one deleted.
        RecyclerView rv = rows(list, 1);
        assertEquals(1, rv.getChildCount());
        assertEquals("钱七", ((android.widget.TextView) rv.getChildAt(0).findViewById(R.id.tv_row_title)).getText().toString());
    }
}
