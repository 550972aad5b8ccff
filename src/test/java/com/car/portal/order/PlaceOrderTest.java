/*
 * Drives the screens for orders an agent placed for the shipper, using the backend rows under
 * "placeOrders". The tests read and change those rows directly to see what the app stored. Each
 * test starts a fresh ShipperSession, builds activities with Robolectric and polls with
 * ShipperSession.until, because replies arrive on other threads. Started intents are read from the
 * activity shadow and passed to the next activity, chaining list, detail and redeliver form.
 * shownTab, rows and pull find the visible tab's refresh layout and simulate a finger drag to load
 * more or to refresh.
 */
package com.car.portal.order;

import static com.car.portal.order.OrderDetailsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;
import com.car.portal.activity.DeliverTabActivity;
import com.car.portal.activity.PlaceOrderDetailsActivity;
import com.car.portal.activity.PlaceOrderListActivity;
import com.car.portal.adapter.PlaceOrderListAdapter;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/** OR19: orders an agent placed for the shipper: listed, repriced and cancelled; the agent's cancel request agreed. */
@RunWith(RobolectricTestRunner.class)
public class PlaceOrderTest {

    @Test
    public void anAgentOrderIsListedRepricedAndCancelled() {
        ShipperSession.start();
        // This JsonObject is read again after the app's requests, so the later asserts rely on the
        // server updating row 301 in place.
        JsonObject agentOrder = ShipperSession.row("placeOrders", 301);

        PlaceOrderListActivity screen = Robolectric.buildActivity(PlaceOrderListActivity.class).setup().get();
        // A one-element array lets the lambda record the list it finds, since a captured local
        // must be effectively final.
        RecyclerView[] list = new RecyclerView[1];
        ShipperSession.until(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                // Only the fragment whose menu is visible is the page being shown. If several
                // match, the last one found wins.
                if (f.getView() != null && f.isMenuVisible()) list[0] = f.getView().findViewById(R.id.rv_order_list);
            }
            return list[0] != null && list[0].getAdapter().getItemCount() > 0;
        });
        // Measuring and laying out at 1080 by 1920 pixels makes the RecyclerView create its child
        // rows, so getChildAt(0) has a view to tap.
        list[0].measure(0, 0);
        list[0].layout(0, 0, 1080, 1920);
        tap(list[0].getChildAt(0));
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(301, open.getIntExtra("id", 0));

        PlaceOrderDetailsActivity detail = Robolectric.buildActivity(PlaceOrderDetailsActivity.class, open).setup().get();
        ShipperSession.until(() -> ((TextView) detail.findViewById(R.id.txt_state)).length() > 0);
        assertEquals("申请中", ((TextView) detail.findViewById(R.id.txt_state)).getText().toString());
        assertEquals("¥4500.0", ((TextView) detail.findViewById(R.id.txt_total_money)).getText().toString());

        tap(detail.findViewById(R.id.btn_total_money));
        AlertDialog price = (AlertDialog) ShadowDialog.getLatestDialog();
        price.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming with the field still empty must give the validation toast. The dialog is then
        // reopened for a real amount.
        assertEquals("总金额必填,并大于0！", ShipperSession.lastToast());
        tap(detail.findViewById(R.id.btn_total_money));
        price = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((android.view.ViewGroup) price.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText("650");
        price.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        OrderDetailsTest.settle();
        // The entered 650 is stored as 65000, so stored amounts are 100 times the shown ones,
        // while the label shows ¥650.0.
        assertEquals(65000, agentOrder.get("moneys").getAsInt());
        assertEquals("¥650.0", ((TextView) detail.findViewById(R.id.txt_total_money)).getText().toString());

        tap(detail.findViewById(R.id.btn_cancel));
        // State 9 is the value both cancel paths in these tests must leave on the row.
        assertEquals(9, agentOrder.get("state").getAsInt());
        assertTrue(ShipperSession.lastToast().contains("已取消"));
    }

    @Test
    public void theAgentsCancelRequestIsAgreed() {
        ShipperSession.start();
        PlaceOrderDetailsActivity detail = Robolectric.buildActivity(PlaceOrderDetailsActivity.class,
                new Intent().putExtra("id", 302)).setup().get();
        // Order 302 carries the agent's cancel request, so the cancel card becomes visible once
        // the detail has loaded. btn_yes agrees to it.
        ShipperSession.until(() -> detail.findViewById(R.id.cv_cancel).getVisibility() == android.view.View.VISIBLE);
        tap(detail.findViewById(R.id.btn_yes));
        assertEquals("已同意取消，订单已取消", ShipperSession.lastToast());
        assertEquals(9, ShipperSession.row("placeOrders", 302).get("state").getAsInt());
    }

    @Test
    public void anAgentOrderIsDeliveredAgainFromTheForm() {
        ShipperSession.start();
        PlaceOrderDetailsActivity detail = Robolectric.buildActivity(PlaceOrderDetailsActivity.class,
                new Intent().putExtra("id", 301)).setup().get();
        // Waiting for this exact state text, rather than any text, ensures the detail has loaded
        // before the button is tapped.
        ShipperSession.until(() -> "申请中".contentEquals(((TextView) detail.findViewById(R.id.txt_state)).getText()));
        tap(detail.findViewById(R.id.btn_sure));
        Intent redeliver = shadowOf(detail).getNextStartedActivity();
        assertEquals(DeliverTabActivity.class.getName(), redeliver.getComponent().getClassName());
        // the form opens filled with the agent's goods
        DeliverTabActivity form = Robolectric.buildActivity(DeliverTabActivity.class, redeliver).setup().get();
        ShipperSession.until(() -> ((TextView) form.findViewById(R.id.edit_goodType)).length() > 0);
        assertEquals("设备,20.0-20.0吨,", ((TextView) form.findViewById(R.id.edit_goodType)).getText().toString());
    }

    @Test
    public void pagesOfAgentOrdersAddUpAndARefreshShowsOnlyWhatIsLeft() {
        ShipperSession.start();
        for (int id = 303; id < 313; id++) { // 12 orders: a page of 10, then 2
            // deepCopy keeps row 301 unchanged when the copy's id is overwritten. Each copy keeps
            // 301's other fields, so it lists in the same tab.
            JsonObject more = ShipperSession.row("placeOrders", 301).deepCopy();
            more.addProperty("id", id);
            BackendServer.get().array("placeOrders").add(more);
        }
        PlaceOrderListActivity screen = Robolectric.buildActivity(PlaceOrderListActivity.class).setup().get();
        ViewGroup all = shownTab(screen, 10);
        pull(all, true);
        assertEquals(12, rows(all));

        // 待处理 lists the order with the agent's cancel request; cancelled, a refresh leaves none
        ((androidx.viewpager.widget.ViewPager) screen.findViewById(R.id.vp_order)).setCurrentItem(4);
        ViewGroup pending = shownTab(screen, 1);
        // Marking 302 cancelled before the pull means a refresh must replace the list rather than
        // append to it, leaving 0 rows.
        ShipperSession.row("placeOrders", 302).addProperty("state", 9);
        pull(pending, false);
        assertEquals(0, rows(pending));
    }

    /** The refresh layout of the shown tab, once its list holds that many orders. */
    private static ViewGroup shownTab(PlaceOrderListActivity screen, int orders) {
        // Polling stops only when the visible tab holds exactly the expected count, not merely
        // some rows.
        ViewGroup[] tab = new ViewGroup[1];
        ShipperSession.until(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f.getView() != null && f.isMenuVisible()) tab[0] = f.getView().findViewById(R.id.srl_order);
            }
            return tab[0] != null && rows(tab[0]) == orders;
        });
        return tab[0];
    }

    private static int rows(ViewGroup tab) {
        // Counts the adapter's data list rather than laid-out children, so rows scrolled off
        // screen are counted too.
        return ((PlaceOrderListAdapter) ((RecyclerView) tab.findViewById(R.id.rv_order_list)).getAdapter()).getData().size();
    }

    /** A finger pulls the refresh layout's list 100 dp up at its end, or down at its top. */
    public static void pull(ViewGroup layout, boolean up) {
        // The list is taken to be the refresh layout's last child.
        RecyclerView content = (RecyclerView) layout.getChildAt(layout.getChildCount() - 1);
        // Scrolling to the last item for a pull up, or the first for a pull down, puts the list at
        // the edge where the layout accepts the gesture.
        content.scrollToPosition(up ? content.getAdapter().getItemCount() - 1 : 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Ten steps of 10 dp make 100 dp, and a negative step moves the finger up. At density 2,
        // each step is 20 px and the finger ends 200 px above the layout's middle.
        float dy = (up ? -10 : 10) * layout.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        // Eleven events are sent: DOWN at i = 0, MOVE for 1 to 9 and UP at 10, each 20 ms after
        // the last.
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(t, t + 20L * i, action, 10, layout.getHeight() / 2f + dy * i, 0);
            layout.dispatchTouchEvent(e);
            e.recycle();
        }
        // settle lets the triggered request answer. Then the main looper runs one more second of
        // posted work before rows are counted.
        OrderDetailsTest.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
