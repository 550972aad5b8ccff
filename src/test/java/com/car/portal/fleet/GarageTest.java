/*
 * Drives the garage menu and the add-driver form under Robolectric, using the logged-in shipper
 * and BackendServer state set up by ShipperSession.start before each test. The first test clicks
 * every menu entry in a fixed order and checks which activity each click starts. It then builds
 * the add-driver form from the last intent, saves a driver, and polls the new-driver list and the
 * own-driver search until the server's answers fill them. The second test checks that local
 * validation of name and phone sends no request. It also checks that the server refuses a phone
 * already held in the garageDrivers array and adds no row.
 */
package com.car.portal.fleet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.account.SeededShipperSupport;
import com.car.portal.R;
import com.car.portal.activity.AddDriverActivity;
import com.car.portal.activity.BlackListActivity;
import com.car.portal.activity.CarTeamAddActivity;
import com.car.portal.activity.DriverArriveActivity;
import com.car.portal.activity.DriverDeletedActivity;
import com.car.portal.activity.DriverNewActivity;
import com.car.portal.activity.DriverParkActivity;
import com.car.portal.activity.DriverPauseActivity;
import com.car.portal.activity.DriverSearchActivity;
import com.car.portal.activity.FoundCarnumActivity;
import com.car.portal.activity.MapDriverActivity;
import com.car.portal.activity.MapDriverListActivity;
import com.car.portal.fragment.DriverInfoActivity;
import com.car.portal.order.ShipperSession;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import backend.BackendServer;

/** FL1: the garage menu and its driver screens. */
@RunWith(RobolectricTestRunner.class)
public class GarageTest {

    /**
     * Runs before each test; both tests need the logged-in session that the screens and the server
     * calls read.
     */
    @Before
    public void login() {
        ShipperSession.start();
    }

    @Test
    public void garageMenuOpensEachScreenAndAddedDriverIsListed() {
        DriverInfoActivity menu = Robolectric.buildActivity(DriverInfoActivity.class).setup().get();
        // A LinkedHashMap keeps insertion order, so the clicks run in this order and the
        // add-driver entry comes last; the loop leaves that entry's intent in last, and the form
        // below is built from it.
        Map<Integer, Class<?>> entries = new LinkedHashMap<>();
        entries.put(R.id.online_driver, MapDriverListActivity.class);
        entries.put(R.id.line_map, MapDriverActivity.class);
        entries.put(R.id.info_arrive, DriverArriveActivity.class);
        entries.put(R.id.info_driver, DriverSearchActivity.class);
        entries.put(R.id.info_park, DriverParkActivity.class);
        entries.put(R.id.info_new, DriverNewActivity.class);
        entries.put(R.id.info_pause, DriverPauseActivity.class);
        entries.put(R.id.info_delete, DriverDeletedActivity.class);
        entries.put(R.id.car_team_add, CarTeamAddActivity.class);
        entries.put(R.id.line_driver_found, FoundCarnumActivity.class);
        entries.put(R.id.line_black_list, BlackListActivity.class);
        entries.put(R.id.info_add, AddDriverActivity.class);
        Intent last = null;
        for (Map.Entry<Integer, Class<?>> e : entries.entrySet()) {
            SeededShipperSupport.unfast();
            menu.findViewById(e.getKey()).performClick();
            // getNextStartedActivity removes the intent from the shadow's queue, so each pass sees
            // only the screen that its own click started.
            last = shadowOf(menu).getNextStartedActivity();
            // Compares class names, so the check holds for any intent the menu builds as long as
            // it targets the expected activity.
            assertEquals(e.getValue().getName(), last.getComponent().getClassName());
        }

        // Building from last hands the form the exact intent the menu sent, extras included.
        AddDriverActivity add = Robolectric.buildActivity(AddDriverActivity.class, last).setup().get();
        ((EditText) add.findViewById(R.id.edit_name)).setText("王师傅");
        ((EditText) add.findViewById(R.id.edit_mobile_phone)).setText("13900000002");
        SeededShipperSupport.unfast();
        add.findViewById(R.id.btn_center).performClick();
        // The save goes to the server asynchronously, so the test polls until the form finishes
        // and takes that as the sign the driver was stored.
        ShipperSession.until(add::isFinishing);
        assertTrue(add.isFinishing());

        DriverNewActivity fresh = Robolectric.buildActivity(DriverNewActivity.class).setup().get();
        RecyclerView list = fresh.findViewById(R.id.recy_driver_list);
        // Polling for a non-zero count and then asserting exactly one row means the added driver
        // must be the only entry in the new-driver list.
        ShipperSession.until(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        // The same search screen, opened with the public_driver extra set to "0", must also list
        // exactly one driver once its answer arrives.
        DriverSearchActivity mine = Robolectric.buildActivity(DriverSearchActivity.class,
                new Intent().putExtra("public_driver", "0")).setup().get();
        ListView found = mine.findViewById(R.id.driver_list_listView);
        ShipperSession.until(() -> found.getCount() > 0);
        assertEquals(1, found.getCount());
    }

    @Test
    public void addDriverChecksNameAndPhoneAndServerRefusesADuplicate() {
        AddDriverActivity add = Robolectric.buildActivity(AddDriverActivity.class).setup().get();
        // Taken before any click, so the equality further down proves that neither invalid
        // submission reached the server.
        int before = BackendServer.get().requests().size();
        SeededShipperSupport.unfast();
        add.findViewById(R.id.btn_center).performClick();
        // An empty form fails on the name first; the toast is read at once, without polling,
        // because this check runs inside the click itself.
        assertEquals("请输入司机姓名", ShipperSession.lastToast());
        ((EditText) add.findViewById(R.id.edit_name)).setText("王师傅");
        ((EditText) add.findViewById(R.id.edit_mobile_phone)).setText("1390000");
        SeededShipperSupport.unfast();
        add.findViewById(R.id.btn_center).performClick();
        // With a name present, a seven-digit phone fails the phone check instead.
        assertEquals("请输入正确的手机号", ShipperSession.lastToast());
        assertEquals(before, BackendServer.get().requests().size());

        // An entry with the same phone, put straight into garageDrivers, makes the next submission
        // a duplicate on the server side.
        JsonObject known = new JsonObject();
        known.addProperty("driverId", 1);
        known.addProperty("companyId", 501);
        known.addProperty("tels", "13900000002");
        BackendServer.get().array("garageDrivers").add(known);
        ((EditText) add.findViewById(R.id.edit_mobile_phone)).setText("13900000002");
        SeededShipperSupport.unfast();
        add.findViewById(R.id.btn_center).performClick();
        // The duplicate refusal comes from the server, so its toast is polled for rather than read
        // at once.
        ShipperSession.until(() -> "该司机已在车库中".equals(ShipperSession.lastToast()));
        assertEquals("该司机已在车库中", ShipperSession.lastToast());
        // The form stays open and the array still holds only the seeded entry, so the duplicate
        // was not added.
        assertTrue(!add.isFinishing());
        assertEquals(1, BackendServer.get().array("garageDrivers").size());
    }
}
