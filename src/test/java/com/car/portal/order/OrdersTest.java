/*
 * Checks that the new-orders tab of the paired order list screen shows exactly one order, in state
 * 0, with the seeded driver name. A shipper session is started before each test. The tab helper
 * searches the activity's fragments for the list fragment that holds a single state. The test
 * polls until that list has rows before it asserts on the adapter.
 */
package com.car.portal.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;
import com.car.portal.activity.OrderDetailsActivity;
import com.car.portal.activity.PairedListActivity;
import com.car.portal.entity.OrderListEntity;
import com.car.portal.fragment.OrdreListFragment;
import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    @Before
    public void login() {
        ShipperSession.start();
    }

    /**
     * Returns null until the matching fragment exists and has inflated its view, so callers must
     * poll. A fragment whose STATE list is [0, 1] does not match state 0, because the list must
     * equal a one-element list.
     */
    private ListView tab(PairedListActivity screen, int state) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            ArrayList<Integer> states = f.getArguments() == null ? null : f.getArguments().getIntegerArrayList("STATE");
            if (f instanceof OrdreListFragment && states != null && states.equals(Collections.singletonList(state)) && f.getView() != null) {
                return f.getView().findViewById(R.id.paired_list);
            }
        }
        return null;
    }

    @Test
    public void newOrdersTabListsOnlyTheNewOrder() {
        PairedListActivity screen = Robolectric.buildActivity(PairedListActivity.class).setup().get();
        // The condition short-circuits, so the adapter is only read once the first call has
        // returned a list.
        ShipperSession.until(() -> tab(screen, 0) != null && tab(screen, 0).getAdapter().getCount() > 0);
        ListView list = tab(screen, 0);
        assertEquals(1, list.getAdapter().getCount());
        OrderListEntity row = (OrderListEntity) list.getAdapter().getItem(0);
        assertEquals(0, row.getState());
        assertEquals("李师傅", row.getDriverName());
    }
}
