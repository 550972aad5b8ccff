/*
 * Covers the fleet screens against records put straight into BackendServer's arrays. It tests
 * creating a fleet and its checks, listing my fleets with the invitation count, and removing,
 * handing over, quitting and dissolving. It also covers inviting, applying with leader approval,
 * fleet search, and which blacklist entries are visible. Helpers seed fleets, invites and
 * blacklist entries, and open the member screen once its rows match the stored member count.
 * Dialogs are driven by finding views by text in the topmost showing dialog, and each step after a
 * tap waits with ShipperSession.until on a stored record or a list size.
 */
package com.car.portal.fleet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.account.SeededShipperSupport;
import com.car.portal.R;
import com.car.portal.activity.AddCarTeamActivity;
import com.car.portal.activity.BlackListActivity;
import com.car.portal.activity.CarTeamAddActivity;
import com.car.portal.activity.DriverListActivity;
import com.car.portal.activity.FleetApplyListActivity;
import com.car.portal.activity.FleetInviteSearchActivity;
import com.car.portal.activity.FleetMyInviteListActivity;
import com.car.portal.activity.FleetSearchActivity;
import com.car.portal.order.ShipperSession;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import backend.BackendServer;

/** FL2 to FL9: fleets, their members, invitations and applications; the blacklist rule. */
@RunWith(RobolectricTestRunner.class)
public class FleetTest {
    /**
     * The logged-in shipper's record; its uid owns the first blacklist entry in the visibility
     * test.
     */
    private JsonObject shipper;

    @Before
    public void login() {
        // Each case starts with an empty fleet array, so every fleet count below comes only from
        // the fleets the test itself seeds.
        shipper = ShipperSession.start();
        BackendServer.get().state.remove("motorcades"); // each case makes its own fleets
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
    public void newFleetNeedsNameAndDescriptionAndAFreeName() {
        // A fleet with the same name already exists under another leader (10002). The third submit
        // therefore reaches the backend but must be refused: the screen stays open and only one
        // fleet is stored.
        fleet("一号车队", 10002);
        AddCarTeamActivity add = Robolectric.buildActivity(AddCarTeamActivity.class).setup().get();
        add.findViewById(R.id.btn_register).performClick();
        assertEquals("车队名称不能为空", ShipperSession.lastToast());
        ((EditText) add.findViewById(R.id.edit_car_team_name)).setText("一号车队");
        add.findViewById(R.id.btn_register).performClick();
        assertEquals("车队描述不能为空", ShipperSession.lastToast());
        // Both empty-field checks are made on the device, so no request has been sent yet.
        assertEquals(0, BackendServer.get().requests().size());
        ((EditText) add.findViewById(R.id.edit_car_team_describe)).setText("长途");
        add.findViewById(R.id.btn_register).performClick();
        ShipperSession.until(() -> BackendServer.get().requests().size() == 1);
        ShipperSession.until(add::isFinishing);
        assertTrue(!add.isFinishing());
        assertEquals(1, BackendServer.get().array("motorcades").size());
    }

    @Test
    public void myFleetsListsTheFleetsIAmInAndTheInvitationCount() {
        // The shipper (10001) leads one fleet, is a member of a second and is only invited to a
        // third, so two fleets are listed and the invitation count reads 1.
        fleet("一号车队", 10001);
        fleet("二号车队", 10002, 10001);
        invite(fleet("三号车队", 10002), 10001);
        CarTeamAddActivity screen = Robolectric.buildActivity(CarTeamAddActivity.class).setup().get();
        RecyclerView fleets = screen.findViewById(R.id.recy_car_team);
        TextView count = screen.findViewById(R.id.txt_invite_number);
        // The count text ends with a full-width colon and 1, with an optional .0 in case the
        // number is formatted as a decimal.
        ShipperSession.until(() -> fleets.getAdapter().getItemCount() == 2 && count.getText().toString().matches(".*：1(\\.0)?"));
        assertEquals(2, fleets.getAdapter().getItemCount());
        assertTrue(count.getText().toString(), count.getText().toString().matches(".*：1(\\.0)?"));
        row(fleets, 1).findViewById(R.id.ll_item).performClick();
        // Opening a fleet row starts the member list for a result, and the test checks only the
        // target class.
        Intent opened = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(DriverListActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void leaderRemovesAMemberAndDissolvesTheFleet() {
        JsonObject m = fleet("一号车队", 10001, 10002);
        DriverListActivity screen = members(m);
        RecyclerView list = screen.findViewById(R.id.recy_driver_list);
        // The leader removes the member in the second row; the removal takes the action and then a
        // confirmation.
        row(list, 1).performClick();
        tap("移除成员");
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap("确认");
        // The confirm tap must close the confirmation dialog.
        assertFalse(confirm.isShowing());
        ShipperSession.until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, m.getAsJsonArray("users").size());
        assertEquals(1, list.getAdapter().getItemCount());

        // Dissolving goes through the toolbar popup and a second confirmation, after which the
        // fleet must be gone from motorcades.
        popup(screen, R.id.item_delete);
        tap("确认解散");
        ShipperSession.until(() -> BackendServer.get().array("motorcades").size() == 0);
        assertEquals(0, BackendServer.get().array("motorcades").size());
    }

    @Test
    public void leaderHandsTheFleetToAMember() {
        // the member is made the leader and stays in the fleet
        JsonObject m = fleet("一号车队", 10001, 10002);
        DriverListActivity screen = members(m);
        row(screen.findViewById(R.id.recy_driver_list), 1).performClick();
        tap("转让车队");
        tap("确认");
        ShipperSession.until(() -> m.get("owneUid").getAsInt() == 10002);
        assertEquals(10002, m.get("owneUid").getAsInt());
        // Both users remain members after the handover.
        assertEquals(2, m.getAsJsonArray("users").size());
    }

    @Test
    public void memberQuitsAFleetButTheLeaderMayNot() {
        // Here 10001 is a plain member, so quitting removes it and leaves one user.
        JsonObject other = fleet("二号车队", 10002, 10001);
        DriverListActivity screen = members(other);
        popup(screen, R.id.item_quit);
        tap("确认");
        ShipperSession.until(() -> other.getAsJsonArray("users").size() == 1);
        assertEquals(1, other.getAsJsonArray("users").size());

        // In its own fleet 10001 is the leader. The quit request is still sent, so the test waits
        // for a second SignOut request, but the stored member list keeps both users.
        JsonObject mine = fleet("一号车队", 10001, 10002);
        DriverListActivity own = members(mine);
        popup(own, R.id.item_quit);
        tap("确认");
        ShipperSession.until(() -> BackendServer.get().requests().stream().filter(r -> r.contains("SignOut")).count() == 2);
        assertEquals(2, BackendServer.get().requests().stream().filter(r -> r.contains("SignOut")).count());
        assertEquals(2, mine.getAsJsonArray("users").size());
    }

    @Test
    public void leaderInvitesAUserWhoAccepts() {
        JsonObject m = fleet("一号车队", 10001);
        DriverListActivity screen = members(m);
        popup(screen, R.id.item_invite);
        Intent started = shadowOf(screen).getNextStartedActivity();
        FleetInviteSearchActivity search = Robolectric.buildActivity(FleetInviteSearchActivity.class, started).setup().get();
        ((SearchView) search.findViewById(R.id.searchView)).setQuery("13900000002", false);
        RecyclerView found = search.findViewById(R.id.recy_apply_list);
        ShipperSession.until(() -> found.getAdapter().getItemCount() == 1);
        row(found, 0).findViewById(R.id.btn_apply).performClick();
        // Confirming with an empty note is refused with a toast, so the dialog is opened again and
        // the note filled in.
        tap("确定");
        assertEquals("邀请备注必填！", ShipperSession.lastToast());
        row(found, 0).findViewById(R.id.btn_apply).performClick();
        note("一起跑长途");
        tap("确定");
        ShipperSession.until(() -> BackendServer.get().array("motorcadeApplies").size() == 1);

        // the invited user (10002) answers on their own invitation list
        BackendServer.get().array("users").get(1).getAsJsonObject().addProperty("token", "other-token");
        com.car.portal.entity.User u = com.car.portal.service.UserService.getUserService().getSavedUser();
        u.setUid(10002);
        u.setToken("other-token");
        com.car.portal.service.UserService.getUserService().saveLoginUser(u);
        FleetMyInviteListActivity invites = Robolectric.buildActivity(FleetMyInviteListActivity.class).setup().get();
        RecyclerView rows = invites.findViewById(R.id.recy_apply_list);
        ShipperSession.until(() -> rows.getAdapter().getItemCount() == 1);
        SeededShipperSupport.unfast();
        row(rows, 0).findViewById(R.id.btn_agree).performClick();
        note("好");
        tap("确定");
        ShipperSession.until(() -> m.getAsJsonArray("users").size() == 2);
        assertEquals(2, m.getAsJsonArray("users").size());
    }

    @Test
    public void searchedFleetIsAppliedToAndTheLeaderApproves() {
        // A fleet led by another user, so the shipper can apply to join it.
        JsonObject m = fleet("二号车队", 10002);
        FleetSearchActivity search = Robolectric.buildActivity(FleetSearchActivity.class).setup().get();
        ((SearchView) search.findViewById(R.id.searchView)).setQuery("二号", false);
        RecyclerView found = search.findViewById(R.id.recy_apply_list);
        ShipperSession.until(() -> found.getAdapter().getItemCount() == 1);
        row(found, 0).findViewById(R.id.btn_apply).performClick();
        tap("确定");
        assertEquals("申请备注必填！", ShipperSession.lastToast());
        row(found, 0).findViewById(R.id.btn_apply).performClick();
        note("想加入");
        tap("确定");
        ShipperSession.until(() -> BackendServer.get().array("motorcadeApplies").size() == 1);

        // The application list is opened with the fleet's id under the same login; the approval is
        // then made through a row tap, the agree action and a note.
        FleetApplyListActivity applies = Robolectric.buildActivity(FleetApplyListActivity.class,
                new Intent().putExtra("id", m.get("id").getAsInt())).setup().get();
        RecyclerView rows = applies.findViewById(R.id.recy_driver_list);
        ShipperSession.until(() -> rows.getAdapter().getItemCount() == 1);
        row(rows, 0).performClick();
        tap("同意");
        note("欢迎");
        tap("确定");
        ShipperSession.until(() -> m.getAsJsonArray("users").size() == 2);
        assertEquals(2, m.getAsJsonArray("users").size());
        // Once handled, the application must leave the pending list.
        ShipperSession.until(() -> rows.getAdapter().getItemCount() == 0);
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void aNameWithNoFleetClearsTheFleetFoundBefore() {
        fleet("二号车队", 10002);
        FleetSearchActivity search = Robolectric.buildActivity(FleetSearchActivity.class).setup().get();
        SearchView box = search.findViewById(R.id.searchView);
        box.setQuery("二号", false);
        RecyclerView found = search.findViewById(R.id.recy_apply_list);
        ShipperSession.until(() -> found.getAdapter().getItemCount() == 1);
        // A second query with no match must empty the list rather than keep the earlier result.
        // The wait is for the toast ending in the not-found text.
        box.setQuery("三号", false);
        ShipperSession.until(() -> String.valueOf(ShipperSession.lastToast()).endsWith("没有找到该车队"));
        assertEquals(0, found.getAdapter().getItemCount());
    }

    @Test
    public void blacklistShowsMineAndSharedButNotOthersPrivate() {
        // Three entries: the shipper's own private one, another user's shared one and another
        // user's private one. Only the first two may be listed.
        blackEntry(shipper.get("uid").getAsInt(), "京A11111", 0);
        blackEntry(99999, "京B22222", 1);
        blackEntry(99999, "京C33333", 0);
        BlackListActivity screen = Robolectric.buildActivity(BlackListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        ShipperSession.until(() -> size(list) == 2);
        assertEquals(2, size(list));
    }

    /**
     * Seeds a blacklist record with the next blacklist id, a fixed score of 2 and the given
     * shareStatus (0 or 1), and no images.
     */
    static void blackEntry(int addUid, String carNum, int shared) {
        JsonObject e = new JsonObject();
        e.addProperty("id", BackendServer.get().nextId("blacklist"));
        e.addProperty("addUid", addUid);
        e.addProperty("carNum", carNum);
        e.addProperty("score", 2);
        e.addProperty("shareStatus", shared);
        BackendServer.get().array("blacklist").add(e);
    }

    /** A fleet led by the first uid, with the others as members, as the stand-in keeps it. */
    private static JsonObject fleet(String name, int leader, int... others) {
        // Adds a member for each uid, leader first, by scanning users. A uid with no user record
        // is skipped silently, and each matching user record adds one member with its own member
        // id and the user's cname and phone (stored as tel). The fleet number is 100000 plus the
        // id, so id 3 gives "100003".
        BackendServer s = BackendServer.get();
        JsonObject m = new JsonObject();
        int id = s.nextId("motorcades");
        m.addProperty("id", id);
        m.addProperty("motorcade_name", name);
        m.addProperty("motorcade_num", String.valueOf(100000 + id));
        m.addProperty("owneUid", leader);
        JsonArray users = new JsonArray();
        for (int uid : concat(leader, others)) {
            for (JsonElement e : s.array("users")) {
                JsonObject u = e.getAsJsonObject();
                if (u.get("uid").getAsInt() != uid) continue;
                JsonObject mem = new JsonObject();
                mem.addProperty("id", s.nextId("motorcadeMembers"));
                mem.addProperty("uid", uid);
                mem.add("cname", u.get("cname"));
                mem.add("tel", u.get("phone"));
                users.add(mem);
            }
        }
        m.add("users", users);
        s.array("motorcades").add(m);
        return m;
    }

    /**
     * Puts the leader in front of the others, so concat(10001, {10002}) gives {10001, 10002}; with
     * no others the result is just {leader}.
     */
    private static int[] concat(int first, int[] rest) {
        int[] all = new int[rest.length + 1];
        all[0] = first;
        System.arraycopy(rest, 0, all, 1, rest.length);
        return all;
    }

    /**
     * Seeds a pending invitation (status 0, type invite) for uid into fleet m, copying the fleet's
     * id and name.
     */
    private static void invite(JsonObject m, int uid) {
        JsonObject a = new JsonObject();
        a.addProperty("id", BackendServer.get().nextId("motorcadeApplies"));
        a.addProperty("type", "invite");
        a.addProperty("status", 0);
        a.add("motorcadeId", m.get("id"));
        a.add("motorcade_name", m.get("motorcade_name"));
        a.addProperty("uid", uid);
        BackendServer.get().array("motorcadeApplies").add(a);
    }

    private static DriverListActivity members(JsonObject m) {
        DriverListActivity screen = Robolectric.buildActivity(DriverListActivity.class,
                new Intent().putExtra("MotorcadeId", m.get("id").getAsInt())).setup().get();
        RecyclerView list = screen.findViewById(R.id.recy_driver_list);
        // The member count is read from the stored fleet, so the screen is returned only once it
        // shows a row for every member and tests can click them.
        int n = m.getAsJsonArray("users").size();
        ShipperSession.until(() -> list.getAdapter().getItemCount() == n);
        return screen;
    }

    /** Picks an entry of the fleet screen's popup menu (opened from its toolbar item). */
    private static void popup(DriverListActivity screen, int item) {
        // The popup opens from the addcar toolbar item. Its listener is then called directly with
        // the wanted item, and the assertion fails if no popup appeared.
        shadowOf(screen).clickMenuItem(R.id.addcar);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertNotNull(menu);
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
    }

    /** The rows a list holds (without the empty view the app's adapters show). */
    public static int size(RecyclerView list) {
        RecyclerView.Adapter<?> a = list.getAdapter();
        // Any adapter other than BaseQuickAdapter has its item count taken as it is.
        return a instanceof com.chad.library.adapter.base.BaseQuickAdapter ? ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) a).getData().size() : a.getItemCount();
    }

    /** The row view at a position, after laying the list out. */
    public static View row(RecyclerView list, int position) {
        // Measuring with zero specs and laying out in a 1000x2000 box makes the list create view
        // holders. A position that is not laid out returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        return h == null ? null : h.itemView;
    }

    /** Taps the view showing text in the latest open dialog. */
    public static void tap(String text) {
        // Waits for the dialog and its text to appear, since dialogs may open after asynchronous
        // work. The whole text must match, so a partial match does not count.
        ShipperSession.until(() -> find(top(), text, TextView.class) != null);
        View v = find(top(), text, TextView.class);
        assertNotNull("no " + text, v);
        v.performClick();
        // Every tap ends with a short pause so the work the click started can run.
        settle();
    }

    /** Lets the app's pending work run for a moment. */
    public static void settle() {
        // The condition turns true only after 300 ms of wall time, so until keeps polling for that
        // long.
        long end = System.currentTimeMillis() + 300;
        ShipperSession.until(() -> System.currentTimeMillis() > end);
    }

    /** Types into the latest open dialog's text field. */
    static void note(String text) {
        ((EditText) find(top(), null, EditText.class)).setText(text);
    }

    private static View top() {
        Dialog d = null;
        // The last showing dialog in shown order counts as the top one; the result is null when
        // none is showing.
        for (Dialog x : ShadowDialog.getShownDialogs()) if (x.isShowing()) d = x;
        return d == null ? null : d.getWindow().getDecorView();
    }

    private static View find(View v, String text, Class<?> type) {
        if (v == null) return null;
        // A null text matches the first view of the type. When text is given, the view is cast to
        // TextView, so the type must be TextView or a subclass. The search is depth-first with
        // children in order and returns the first match.
        if (type.isInstance(v) && (text == null || text.contentEquals(((TextView) v).getText()))) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text, type);
                if (f != null) return f;
            }
        }
        return null;
    }
}
