/*
 * Drives the goods category tree screen in a fresh shipper session and checks what it hands back
 * when a second-level category is picked. The first-level rows load, a tap on a parent expands its
 * children in place, and a tap on a child finishes the screen with both names and the child code
 * in the result intent.
 */
package com.car.portal.insurance;

import static com.car.portal.order.OrderDetailsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;
import com.car.portal.activity.GoodsTypeTreeActivity;
import com.car.portal.order.ShipperSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** IN3: the insured goods category picked from the two-level tree. */
@RunWith(RobolectricTestRunner.class)
public class GoodsTypeTreeTest {

    /**
     * RecyclerView creates child views only during layout, so without this measure and layout
     * getChildAt would return null; 0 is an unspecified measure spec and the bounds leave room for
     * every row.
     */
    private static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    @Test
    public void aSecondLevelCategoryIsPickedUnderItsFirstLevel() {
        ShipperSession.start();
        GoodsTypeTreeActivity screen = Robolectric.buildActivity(GoodsTypeTreeActivity.class).setup().get();
        RecyclerView rv = screen.findViewById(R.id.rv_list);
        ShipperSession.until(() -> rv.getAdapter().getItemCount() == 2);
        tap(laidOut(rv).getChildAt(0));
        assertEquals(4, rv.getAdapter().getItemCount());
        // The list grows from 2 to 4 rows, so the first parent's two children sit at positions 1
        // and 2, and position 2 is its second child, code 0102.
        tap(laidOut(rv).getChildAt(2));
        assertEquals(30, shadowOf(screen).getResultCode());
        assertEquals("机械设备", shadowOf(screen).getResultIntent().getStringExtra("firstName"));
        assertEquals("电气设备", shadowOf(screen).getResultIntent().getStringExtra("secondName"));
        assertEquals("0102", shadowOf(screen).getResultIntent().getStringExtra("secondCode"));
    }
}
