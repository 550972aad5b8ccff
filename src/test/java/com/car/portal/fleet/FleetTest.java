package com.car.portal.fleet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;
import com.car.portal.activity.AddCarTeamActivity;
import com.car.portal.activity.BlackListActivity;
import com.car.portal.activity.CarTeamAddActivity;
import com.car.portal.order.ShipperSession;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class FleetTest {
    private JsonObject shipper;

    @Before
    public void login() {
        shipper = ShipperSession.start();
    }

    @Test
    public void createdFleetIsListedInMyFleets() {
        AddCarTeamActivity add = Robolectric.buildActivity(AddCarTeamActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.edit_car_team_name)).setText("一号车队");
        ((EditText) add.findViewById(R.id.edit_car_team_describe)).setText("长途");
        add.findViewById(R.id.btn_register).performClick();
        ShipperSession.until(add::isFinishing);
        assertTrue(add.isFinishing());

        CarTeamAddActivity list = Robolectric.buildActivity(CarTeamAddActivity.class).setup().get();
        RecyclerView fleets = list.findViewById(R.id.recy_car_team);
        ShipperSession.until(() -> fleets.getAdapter().getItemCount() > 0);
        assertEquals(1, fleets.getAdapter().getItemCount());
    }

    @Test
    public void blacklistShowsMineAndSharedButNotOthersPrivate() {
        blackEntry(shipper.get("uid").getAsInt(), "京A11111", 0);
        blackEntry(99999, "京B22222", 1);
        blackEntry(99999, "京C33333", 0);
        BlackListActivity screen = Robolectric.buildActivity(BlackListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        ShipperSession.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    private static void blackEntry(int addUid, String carNum, int shared) {
        JsonObject e = new JsonObject();
        e.addProperty("id", BackendServer.get().nextId("blacklist"));
        e.addProperty("addUid", addUid);
        e.addProperty("carNum", carNum);
        e.addProperty("score", 2);
        e.addProperty("shareStatus", shared);
        BackendServer.get().array("blacklist").add(e);
    }
}
