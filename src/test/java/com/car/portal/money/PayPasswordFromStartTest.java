/*
 * Drives the app from launch through StartDriver, logging in and opening the wallet before each
 * test. It then checks that a transfer, and a bank card bind and unbind, go through only after the
 * right six-digit pay password is tapped on the keypad. The tests share the driver d and the
 * shipper's server-side user record, whose availableMoney is seeded before login so the wallet
 * shows it. A wrong password must raise the error toast and leave the balance, the card list and
 * the current screen as they were.
 */
package com.car.portal.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.car.portal.activity.InteriorTransferActivity;
import com.car.portal.activity.MybankcardActivity;
import com.car.portal.activity.SumMoneyActivity;
import com.car.portal.start.StartDriver;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * The jobs that pay with the pay password, from the start: the seeded account's pay password
 * (123456, held by the server since the user set it) lets them through, a wrong one is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class PayPasswordFromStartTest {
    private StartDriver d;
    private JsonObject shipper;

    @Before
    public void toWallet() {
        d = StartDriver.boot();
        shipper = MoneyJobsTest.user(10001);
        // Seeded before the login steps, so the wallet opened at the end of setup already shows
        // 10000.
        shipper.addProperty("availableMoney", 10000);
        for (String s : new String[]{"tap:btn_agree", "type:login_user=13800000001", "type:login_pass=hmc123456", "tap:submit",
                "tap:我的", "tap:driver_mymoney"}) {
            d.step(s);
        }
        // Every test starts from the wallet screen, so a failed login or navigation stops here
        // rather than inside a test.
        assertTrue(d.top() instanceof SumMoneyActivity);
    }

    private void payPassword(String digits) {
        // The result is discarded, so the next newToasts call only reports toasts raised while
        // these digits are entered.
        d.newToasts();
        // Each digit is tapped on its own key view, text_num_ followed by the digit, so "123456"
        // is six taps.
        for (char c : digits.toCharArray()) d.step("tap:text_num_" + c);
    }

    @Test
    public void transferNeedsTheRightPayPassword() {
        d.step("tap:ll_transfer_accounts");
        // The amount 30 is typed with the keypad buttons three and then zero.
        d.step("tap:btn_three");
        d.step("tap:btn_zero");
        d.step("tap:btn_transfer");
        payPassword("111111");
        assertTrue(d.newToasts().contains("支付密码错误"));
        assertTrue(d.top() instanceof InteriorTransferActivity);
        // After the wrong password the balance is still the seeded 10000 and the transfer screen
        // stays open.
        assertEquals(10000, MoneyJobsTest.fen(shipper, "availableMoney"));

        d.step("tap:btn_transfer");
        payPassword("123456");
        assertTrue(d.top() instanceof SumMoneyActivity);
        // The transfer of 30 takes 10000 down to 7000 as read by MoneyJobsTest.fen, and the same
        // 3000 appears on user 10003.
        assertEquals(7000, MoneyJobsTest.fen(shipper, "availableMoney"));
        assertEquals(3000, MoneyJobsTest.fen(MoneyJobsTest.user(10003), "availableMoney"));
    }

    @Test
    public void cardIsBoundAndUnboundWithThePayPassword() {
        for (String s : new String[]{"tap:driver_bankcard", "tap:cvAddCard", "type:edit_card_num=6222020200112233445",
                "type:edit_card_phone=13800000001", "tap:button_next"}) {
            d.step(s);
        }
        payPassword("123456");
        // The same server array is read again after the unbinds below, so its size shows each
        // removal.
        JsonArray cards = BackendServer.get().array("bankCards");
        assertEquals(1, cards.size());
        d.step("back");
        d.step("tap:driver_bankcard");

        for (String pwd : new String[]{"111111", "123456"}) {
            View row = d.find("tv_row_title");
            while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
            row.performLongClick();
            View menu = ((MaterialDialog) d.dialogs().get(d.dialogs().size() - 1)).getRecyclerView();
            // The menu list is measured and laid out by hand so that its rows can be found and
            // tapped by their text in the next steps.
            menu.measure(0, 0);
            menu.layout(0, 0, 1000, 1000);
            d.step("wait:600"); // the app's double-tap guard
            d.step("tap:解除绑定");
            payPassword(pwd);
            // Only the wrong password is checked inside the loop. The right one, on the second
            // pass, is checked after the loop.
            if (pwd.equals("111111")) {
                assertTrue(d.newToasts().contains("支付密码错误"));
                assertEquals(1, cards.size());
            }
        }
        assertTrue(d.top() instanceof MybankcardActivity);
        assertEquals(0, cards.size());
        // opened again, the list has no card (the reload on resume races the removal on screen)
        d.step("back");
        d.step("tap:driver_bankcard");
        // Passes when the title view is either absent or not shown.
        assertFalse(d.find("tv_row_title") != null && d.find("tv_row_title").isShown());
    }
}
