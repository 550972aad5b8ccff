/*
 * Covers contact records for one user. The preset-SMS dialog starts the system SMS composer and
 * records the text on the backend. The call and SMS tabs of CallSmsRecordActivity page through
 * records, keep their rows across a failed page and handle a page without a list, and load again
 * after the screen is recreated. Records are seeded straight into BackendServer's arrays. Single
 * endpoints are swapped by reaching into its routes map through reflection and are put back
 * afterwards. Paging is driven by PlaceOrderTest.pull on each tab's refresh layout, true for
 * loading the next page and false for a refresh.
 */
package com.car.portal.chat;

import static com.car.portal.account.SeededShipperSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;
import com.car.portal.account.SeededShipperSupport;
import com.car.portal.activity.CallSmsRecordActivity;
import com.car.portal.fragment.CallRecordFragment;
import com.car.portal.fragment.CallSMSFragment;
import com.car.portal.fragment.SmsRecordFragment;
import com.car.portal.order.PlaceOrderTest;
import com.car.portal.order.ShipperSession;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import backend.BackendServer;

/** Contact jobs: a preset SMS to a user is recorded, then listed in that user's call and SMS records. */
@RunWith(RobolectricTestRunner.class)
public class ContactJobsTest {

    @Before
    public void boot() {
        SeededShipperSupport.bootLoggedIn();
    }

    @Test
    public void presetSmsIsRecordedThenListed() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The arguments are the user id, the number to text and the preset messages; idling the
        // looper afterwards lets the dialog show before it is looked up.
        CallSMSFragment.newInstance(10002, "13800000002", new ArrayList<>(Arrays.asList("货已装好，请尽快到场", "请回电")))
                .show(host.getSupportFragmentManager(), "sms");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // the dialog's own button (its list rows repeat the id)
        ViewGroup root = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        // Only direct children of the content root are checked, so the copies of the id inside
        // list rows are skipped.
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i).getId() == R.id.mbtn_sms) root.getChildAt(i).performClick();
        }

        Intent[] sms = new Intent[1];
        // A one-element array lets the lambda keep the started intent; await retries until the
        // composer intent appears.
        assertTrue(await(() -> (sms[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        assertEquals(Intent.ACTION_SENDTO, sms[0].getAction());
        assertEquals("smsto:13800000002", sms[0].getData().toString());
        // The first preset becomes the message body.
        assertEquals("货已装好，请尽快到场", sms[0].getStringExtra("sms_body"));
        JsonObject stored = BackendServer.get().array("contactSms").get(0).getAsJsonObject();
        // The stored record carries the logged-in shipper's id as agentUid.
        assertEquals(10001, stored.get("agentUid").getAsInt());

        // The records screen for user 10002 hosts both tabs as fragments; the SMS tab is found by
        // its type.
        CallSmsRecordActivity records = Robolectric.buildActivity(CallSmsRecordActivity.class,
                new Intent().putExtra("userUid", 10002)).setup().get();
        SmsRecordFragment smsTab = null;
        for (Fragment f : records.getSupportFragmentManager().getFragments()) {
            if (f instanceof SmsRecordFragment) smsTab = (SmsRecordFragment) f;
        }
        RecyclerView list = smsTab.requireView().findViewById(R.id.procommiss_rl_layout);
        assertTrue(await(() -> list.getAdapter().getItemCount() == 1));
    }

    @Test
    public void recordPagesThatFailOrBringNoListKeepTheRecords() throws Exception {
        for (int i = 0; i < 11; i++) { // 11 calls and texts: a page of 10, then 1
            JsonObject row = new JsonObject();
            row.addProperty("agentUid", 10001);
            row.addProperty("userUid", 10002);
            row.addProperty("smsContent", "请回电");
            // i % 10 keeps the minute to one digit, so i = 10 gets the same minute as i = 0.
            row.addProperty("contactTime", "2026-05-18 10:0" + i % 10 + ":00");
            BackendServer.get().array("contactCalls").add(row);
            // deepCopy gives each array its own object, so a change to one record does not show in
            // the other.
            BackendServer.get().array("contactSms").add(row.deepCopy());
        }
        CallSmsRecordActivity records = Robolectric.buildActivity(CallSmsRecordActivity.class,
                new Intent().putExtra("userUid", 10002)).setup().get();
        ViewGroup callTab = null, smsTab = null;
        for (Fragment f : records.getSupportFragmentManager().getFragments()) {
            // Each fragment's view holds its refresh layout under the same id, which is what pull
            // drives.
            if (f instanceof SmsRecordFragment) smsTab = f.requireView().findViewById(R.id.procommiss_smalayout);
            else if (f instanceof CallRecordFragment) callTab = f.requireView().findViewById(R.id.procommiss_smalayout);
        }
        RecyclerView sms = smsTab.findViewById(R.id.procommiss_rl_layout);
        // The first load brings one page of 10 rows.
        assertTrue(await(() -> sms.getAdapter().getItemCount() == 10));

        // the server refuses the second page of texts once; the next pull-up asks for it again
        Map<String, BackendServer.Handler> routes = routes();
        // put returns the handler it replaces, which is kept to restore the route afterwards.
        BackendServer.Handler listSms = routes.put("user/findSmsRecordPageList", req -> BackendServer.fail("服务繁忙"));
        PlaceOrderTest.pull(smsTab, true);
        // The server's failure message reaches the user as a toast.
        assertTrue(ShipperSession.lastToast().endsWith("服务繁忙"));
        routes.put("user/findSmsRecordPageList", listSms);
        PlaceOrderTest.pull(smsTab, true);
        // After the failed attempt, the next pull-up asks for the second page again and adds only
        // the 11th row, so nothing was lost or duplicated.
        assertEquals(11, sms.getAdapter().getItemCount());

        // pages answered without a list add no rows, and a refresh then shows none
        BackendServer.Handler listCalls = routes.put("user/findCallRecordPageList", req -> BackendServer.ok(null));
        routes.put("user/findSmsRecordPageList", req -> BackendServer.ok(null));
        try {
            // For each tab, a pull-up answered without a list adds nothing, and a refresh then
            // empties the list to zero rows.
            for (ViewGroup tab : new ViewGroup[]{callTab, smsTab}) {
                PlaceOrderTest.pull(tab, true);
                PlaceOrderTest.pull(tab, false);
                assertEquals(0, ((RecyclerView) tab.findViewById(R.id.procommiss_rl_layout)).getAdapter().getItemCount());
            }
        } finally {
            routes.put("user/findCallRecordPageList", listCalls);
            routes.put("user/findSmsRecordPageList", listSms);
        }
    }

    @Test
    public void recordsLoadForTheSameUserAfterTheScreenIsRecreated() {
        JsonObject row = new JsonObject();
        row.addProperty("agentUid", 10001);
        row.addProperty("userUid", 10002);
        row.addProperty("smsContent", "请回电");
        row.addProperty("contactTime", "2026-05-18 10:00:00");
        BackendServer.get().array("contactCalls").add(row);
        BackendServer.get().array("contactSms").add(row.deepCopy());
        ActivityController<CallSmsRecordActivity> records = Robolectric.buildActivity(CallSmsRecordActivity.class,
                new Intent().putExtra("userUid", 10002)).setup();
        records.recreate(); // as after a rotation: the system makes the tabs again from their saved state
        // Recreation must restore exactly the two tab fragments, and each of them must still load
        // the records of user 10002.
        assertEquals(2, records.get().getSupportFragmentManager().getFragments().size());
        for (Fragment f : records.get().getSupportFragmentManager().getFragments()) {
            RecyclerView list = f.requireView().findViewById(R.id.procommiss_rl_layout);
            assertTrue(await(() -> list.getAdapter().getItemCount() == 1));
        }
    }

    /** The stand-in's endpoints by path, so a case can have one answer otherwise for a while. */
    @SuppressWarnings("unchecked")
    private static Map<String, BackendServer.Handler> routes() throws ReflectiveOperationException {
        // Reads the private routes field of the current BackendServer; the returned map is the
        // field's own object, so a put changes the server's answers at once.
        Field routes = BackendServer.class.getDeclaredField("routes");
        routes.setAccessible(true);
        return (Map<String, BackendServer.Handler>) routes.get(BackendServer.get());
    }
}
