/*
 * Adds a customer through the form opened from the customer search. A save with no company name is
 * refused and sends nothing, while a filled save is stored. The customer is then found by name in
 * the search list and reopened for editing. The server's bosses array is the shared state: empty
 * after the refused save, one row after the good one, and that row's id opens the edit form.
 */
package com.car.portal.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.car.portal.R;
import com.car.portal.activity.AddlinkmanActivity;
import com.car.portal.activity.QuerybynameActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/** OR17: a customer added from the customer search, then found by name and opened for editing. */
@RunWith(RobolectricTestRunner.class)
public class CustomerTest {

    @Test
    public void anAddedCustomerIsFoundAndReopened() {
        JsonObject shipper = ShipperSession.start();
        QuerybynameActivity query = Robolectric.buildActivity(QuerybynameActivity.class).setup().get();
        query.findViewById(R.id.txtAddContact).performClick();
        Intent next = shadowOf(query).getNextStartedActivity();
        AddlinkmanActivity add = Robolectric.buildActivity(AddlinkmanActivity.class, next).setup().get();
        TextView user = add.findViewById(R.id.text_registration_user);
        ShipperSession.until(() -> user.getText().length() > 0);
        // The registering user field shows the shipper's cname.
        assertEquals(shipper.get("cname").getAsString(), user.getText().toString());
        add.findViewById(R.id.text_save).performClick();
        // no company name: nothing is sent
        ShipperSession.until(() -> false);
        assertFalse(add.isFinishing());
        assertEquals(0, BackendServer.get().array("bosses").size());
        ((EditText) add.findViewById(R.id.edit_company_name)).setText("恒达建材");
        ((EditText) add.findViewById(R.id.edit_boss)).setText("王老板");
        // Adds one contact row, which is child 0 of line_addlink.
        add.findViewById(R.id.btn_addlink).performClick();
        View row = ((ViewGroup) add.findViewById(R.id.line_addlink)).getChildAt(0);
        ((EditText) row.findViewById(R.id.edit_linkname)).setText("小李");
        ((EditText) row.findViewById(R.id.edit_linkphone)).setText("13700000003");
        add.findViewById(R.id.text_good_type).performClick();
        // Confirms the goods type dialog without changing its choice. The reopened form below
        // shows that choice as id 1.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        add.findViewById(R.id.text_save).performClick();
        ShipperSession.until(add::isFinishing);
        assertEquals("保存成功", ShipperSession.lastToast());
        JsonObject boss = BackendServer.get().array("bosses").get(0).getAsJsonObject();
        // The stored row carries company 501 and the shipper's uid as functionary.
        assertEquals(501, boss.get("companyId").getAsInt());
        assertEquals(shipper.get("uid").getAsString(), boss.get("functionary").getAsString());
        assertTrue(boss.get("boss_contactlist").getAsString().contains("13700000003"));

        ((SearchView) query.findViewById(R.id.search_query_byname)).setQuery("恒达", true);
        ListView list = (ListView) ((ViewGroup) query.findViewById(R.id.frame_query)).getChildAt(0);
        ShipperSession.until(() -> list.getCount() == 1);
        // A result row shows the boss name, two spaces, then the company.
        assertEquals("王老板  恒达建材", list.getItemAtPosition(0));

        // The edit form is opened with the stored boss id passed as a string extra.
        Intent edit = new Intent(query, AddlinkmanActivity.class).putExtra("bossId", boss.get("id").getAsString());
        AddlinkmanActivity again = Robolectric.buildActivity(AddlinkmanActivity.class, edit).setup().get();
        EditText company = again.findViewById(R.id.edit_company_name);
        ShipperSession.until(() -> company.getText().length() > 0);
        assertEquals("恒达建材", company.getText().toString());
        // the saved goods type (id 1) is shown again by its name
        assertEquals("设备", ((TextView) again.findViewById(R.id.text_good_type)).getText().toString());
        // Opened with a boss id, the save button reads as modify.
        assertEquals("修改", ((TextView) again.findViewById(R.id.text_save)).getText().toString());
    }

    /**
     * Depth-first search for the first TextView whose text equals the given text. When one is
     * found it returns that view's performClick result, and a false result lets the search go on
     * among the siblings.
     */
    private static boolean click(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v.performClick();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (click(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }
}
