/*
 * Runs CallLogFragment inside a bare AppCompatActivity against seeded backend data. It checks the
 * list grouped by goods, the switch to the per-driver list, dialing a driver, the history view of
 * ended goods, and that an open choice popup closes when the fragment is removed. Every test first
 * boots a logged-in shipper and gives the saved user the same token as the server user, so the
 * call-record requests are accepted. The row helper binds adapter rows without layout.
 * pickSecondChoice taps the second entry of the latest popup, so it must follow the click that
 * opened that popup.
 */
package com.car.portal.chat;

import static com.car.portal.account.SeededShipperSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;
import com.car.portal.account.SeededShipperSupport;
import com.car.portal.activity.GoodsDetailActivity;
import com.car.portal.entity.User;
import com.car.portal.fragment.CallLogFragment;
import com.car.portal.service.UserService;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** The 动态 tab: who called about my goods, listed by goods or by driver. */
@RunWith(RobolectricTestRunner.class)
public class CallLogJobsTest {

    @Before
    public void boot() {
        // bootLoggedIn has to run first because it leaves a saved user in place, which the
        // following lines read and overwrite.
        SeededShipperSupport.bootLoggedIn();
        // the call records answer only a session the server knows
        SeededShipperSupport.serverUser().addProperty("token", "t-calllog");
        // The same token is written into the locally saved user and persisted, so the app's
        // requests carry the value the server user now has.
        User u = UserService.getUserService().getSavedUser();
        u.setToken("t-calllog");
        UserService.getUserService().saveLoginUser(u);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static View row(RecyclerView rv, int position) {
        RecyclerView.Adapter adapter = rv.getAdapter();
        RecyclerView.ViewHolder h = adapter.onCreateViewHolder(rv, adapter.getItemViewType(position));
        adapter.onBindViewHolder(h, position);
        return h.itemView;
    }

    @Test
    public void callsAboutMyGoodsAreListedByGoodsAndByDriver() {
        // the seeded calls of drivers about two of the shipper's goods
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views exist when findViewById runs
        // on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CallLogFragment()).commitNow();
        RecyclerView list = host.findViewById(R.id.recycler_view);
        // (an empty list shows one row too: the empty view)
        assertTrue(await(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 2));
        // Row 0 is the first of the two seeded goods; its origin and destination cities are read
        // from a freshly bound copy of the row.
        assertEquals("北京市", ((TextView) row(list, 0).findViewById(R.id.tv_start)).getText().toString());
        assertEquals("上海市", ((TextView) row(list, 0).findViewById(R.id.tv_end)).getText().toString());
        // a row opens the listing that was called about
        BaseQuickAdapter<?, ?> goods = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The adapter's click listener is called directly rather than clicking a view, because the
        // view from row() is not attached; the fragment should then start GoodsDetailActivity,
        // whose intent the shadow application captures.
        goods.getOnItemClickListener().onItemClick(goods, row(list, 0), 0);
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The captured intent builds the detail screen, which loads the goods and shows its start
        // province and district joined by a space.
        GoodsDetailActivity shown = Robolectric.buildActivity(GoodsDetailActivity.class, detail).setup().get();
        assertTrue(await(() -> "北京市 东城区".contentEquals(((TextView) shown.findViewById(R.id.txt_provinces_start)).getText())));

        // the second view: one row per driver who called, with the goods' route
        host.findViewById(R.id.radio_goods).performClick();
        // Clicking radio_goods opened a two-entry popup; choosing the second entry switches to the
        // per-driver list held in recycler_view_person.
        pickSecondChoice();
        RecyclerView byDriver = host.findViewById(R.id.recycler_view_person);
        // Waits until the per-driver list is visible and holds three rows, one per calling driver
        // in the seed data.
        assertTrue(await(() -> byDriver.getVisibility() == View.VISIBLE && ((BaseQuickAdapter<?, ?>) byDriver.getAdapter()).getData().size() == 3));
        View first = row(byDriver, 0);
        assertEquals("李师傅", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("13900000011", ((TextView) first.findViewById(R.id.tv_content)).getText().toString());
        // 联系司机 dials the driver
        first.findViewById(R.id.tv_contract_driver).performClick();
        // The contact button starts an activity whose data is a tel: URI carrying the driver's
        // number, the same number the row shows.
        assertEquals("tel:13900000011", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData().toString());
        // After the switch, the toggle's label names the per-driver view.
        assertEquals("按司机展示", ((TextView) host.findViewById(R.id.radio_goods)).getText().toString());
    }

    @Test
    public void historyListsTheCallsAboutEndedGoods() {
        // of the seeded listings called about, the second (Guangzhou) has ended
        backend.BackendServer.get().array("goods").get(1).getAsJsonObject().addProperty("end", 1);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CallLogFragment()).commitNow();
        RecyclerView list = host.findViewById(R.id.recycler_view);
        assertTrue(await(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1));
        assertEquals("北京市", ((TextView) row(list, 0).findViewById(R.id.tv_start)).getText().toString());

        // radio_goods_pub switches between active and ended listings through the same kind of
        // two-entry popup; the second entry is history, and the toggle label changes to match.
        host.findViewById(R.id.radio_goods_pub).performClick();
        pickSecondChoice();
        assertTrue(await(() -> "发布历史".contentEquals(((TextView) host.findViewById(R.id.radio_goods_pub)).getText())
                && "广州市".contentEquals(((TextView) row(list, 0).findViewById(R.id.tv_start)).getText())));
        // Only the ended goods appear in history, and its row shows the ended state label.
        assertEquals(1, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        assertEquals("已结束", ((TextView) row(list, 0).findViewById(R.id.tv_state)).getText().toString());
    }

    @Test
    public void leavingTheTabWithItsChoicesOpenClosesThem() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CallLogFragment log = new CallLogFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, log).commitNow();
        host.findViewById(R.id.radio_goods).performClick();
        // The popup opened by the click is fetched before the fragment is removed, so its state
        // can still be checked afterwards.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        host.getSupportFragmentManager().beginTransaction().remove(log).commitNow();
        // Removing the fragment must dismiss the popup; otherwise it would stay on screen after
        // its host view is gone.
        assertFalse(pop.isShowing());
    }

    /** The popup of the view's two choices, laid out as on screen; its second row is tapped. */
    private static void pickSecondChoice() {
        // getLatestPopupWindow only finds the right popup if a click has just opened it.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView choices = pop.getContentView().findViewById(R.id.recycler_view_good);
        // The list is measured at exactly 720 wide and at most 1280 high, then laid out, because
        // RecyclerView creates child views only during layout; without this, getChildAt(1) would
        // be null.
        choices.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        choices.layout(0, 0, 720, choices.getMeasuredHeight());
        choices.getChildAt(1).performClick();
    }
}
