/*
 * Checks the wallet screens against the seeded server: the balances stay masked until the eye is
 * tapped, the opened eye survives a stop and restart, and a card on the server is listed. Each
 * test starts a shipper session through ShipperSession.start and sets the record's fields before
 * the activity is built. It then waits with ShipperSession.until for the screen's asynchronous
 * load.
 */
package com.car.portal.money;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;
import com.car.portal.activity.MybankcardActivity;
import com.car.portal.activity.SumMoneyActivity;
import com.car.portal.order.ShipperSession;
import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Test
    public void openingTheEyeShowsTheBalances() {
        JsonObject shipper = ShipperSession.start();
        shipper.addProperty("availableMoney", 12345);
        shipper.addProperty("frozenMoney", 500);
        MMKV.defaultMMKV().putBoolean("IS_OPEN_EYES", false); // the user closed the eye last time
        SumMoneyActivity screen = Robolectric.buildActivity(SumMoneyActivity.class).setup().get();
        TextView usable = screen.findViewById(R.id.txt_usable_money);
        // With the eye stored as closed, the usable amount shows only the mask.
        assertEquals("＊＊＊＊", usable.getText().toString());
        screen.findViewById(R.id.im_eyes).performClick();
        // Waits for the load the tap starts. The stored 12345 is shown as 123.45.
        ShipperSession.until(() -> "123.45".equals(usable.getText().toString()));
        assertEquals("123.45", usable.getText().toString());
        // The total is available plus frozen, 12345 + 500 = 12845, shown as 128.45.
        assertEquals("128.45", ((TextView) screen.findViewById(R.id.txt_sum_money)).getText().toString());
    }

    @Test
    public void theOpenedEyeStaysOpenOnReturn() {
        ShipperSession.start().addProperty("availableMoney", 12345);
        MMKV.defaultMMKV().putBoolean("IS_OPEN_EYES", false);
        ActivityController<SumMoneyActivity> wallet = Robolectric.buildActivity(SumMoneyActivity.class).setup();
        TextView usable = wallet.get().findViewById(R.id.txt_usable_money);
        wallet.get().findViewById(R.id.im_eyes).performClick();
        ShipperSession.until(() -> "123.45".equals(usable.getText().toString()));
        // The full lifecycle of leaving and coming back, which reloads the screen on resume.
        wallet.pause().stop().restart().start().resume(); // back from a screen opened on the wallet
        // Lets the work started by the resume finish, so the check reads the text after any
        // reload.
        MoneyJobsTest.settle();
        assertEquals("123.45", usable.getText().toString());
    }

    @Test
    public void boundCardsAreListed() {
        JsonObject shipper = ShipperSession.start();
        JsonObject card = new JsonObject();
        card.addProperty("id", 7);
        // The card is given the shipper's uid.
        card.add("uid", shipper.get("uid"));
        card.addProperty("bankName", "中国工商银行");
        card.addProperty("cardNum", "6222020200112233445");
        BackendServer.get().array("bankCards").add(card);
        MybankcardActivity screen = Robolectric.buildActivity(MybankcardActivity.class).setup().get();
        RecyclerView cards = screen.findViewById(R.id.recyclerMybank);
        // The adapter may not be set until the load finishes, hence the null check before
        // counting.
        ShipperSession.until(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() > 0);
        assertEquals(1, cards.getAdapter().getItemCount());
    }
}
