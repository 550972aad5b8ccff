/*
 * Robolectric tests that drive the money screens through their views and check the toast each one
 * shows. Local checks are proved by comparing the backend's recorded request count before and
 * after, or by finding no next activity. Server refusals are awaited with ShipperSession.until,
 * because the toast only appears once the reply is handled. Each test starts from the session
 * opened in login, and tests edit the returned account object to set the balance.
 */
package com.car.portal.money;

import static com.car.portal.money.MoneyJobsTest.fen;
import static com.car.portal.money.MoneyJobsTest.payPassword;
import static com.car.portal.money.MoneyJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.car.portal.R;
import com.car.portal.activity.DriverReChangeActivity;
import com.car.portal.activity.InteriorTransferActivity;
import com.car.portal.activity.InvoiceAmountActivity;
import com.car.portal.activity.PostAddressAddActivity;
import com.car.portal.activity.RechargeActivity;
import com.car.portal.activity.WithdrawalActivity;
import com.car.portal.activity.WriteBankCardinfoActivity;
import com.car.portal.order.ShipperSession;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

/** The amounts and forms the money screens check, and the server's refusals they show. */
@RunWith(RobolectricTestRunner.class)
public class MoneyRulesTest {
    /**
     * Account JSON returned by ShipperSession.start. Tests write availableMoney into it before
     * opening a screen and read it back with fen to confirm the balance did not move.
     */
    private JsonObject shipper;

    @Before
    public void login() {
        shipper = ShipperSession.start(); // the seeded account holds the pay password 123456
    }

    /**
     * The cast assumes the id names an EditText. Any other view type throws ClassCastException.
     */
    private static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Counts calls recorded by the backend. Tests take it before and after an action, so equal
     * counts mean no request was sent.
     */
    private static int requests() {
        return BackendServer.get().requests().size();
    }

    @Test
    public void rechargeAmountMustBeOneTo4999BeforeAnyRequest() {
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        // Taken after setup, so any request made while the screen loads is excluded from the
        // comparison.
        int before = requests();
        tap(recharge, R.id.btn_recharge);
        assertEquals("请填写充值金额", ShipperSession.lastToast());
        // Both values sit just outside the accepted range, one at each end, and both must produce
        // the same range message.
        for (String amount : new String[]{"0", "5000"}) {
            type(recharge, R.id.edit_withdrawlmoney, amount);
            tap(recharge, R.id.btn_recharge);
            assertEquals("充值金额应大于0小于4999", ShipperSession.lastToast());
        }
        assertEquals(before, requests());
    }

    @Test
    public void serverRefusalsAreShownAndNothingIsPaid() {
        // no bound card: the withdrawal is refused and the screen stays
        shipper.addProperty("availableMoney", 10000);
        // The typed amount of 20 stays under the 100.0 passed as the money extra.
        WithdrawalActivity withdraw = Robolectric.buildActivity(WithdrawalActivity.class, new Intent().putExtra("money", 100.0)).setup().get();
        type(withdraw, R.id.edit_withdrawlmoney, "20");
        tap(withdraw, R.id.button_withdrawal);
        payPassword(withdraw);
        // The refusal arrives with the server reply, so the test waits for it. The assertion that
        // follows gives a readable failure if the wait ends without it.
        ShipperSession.until(() -> "请先绑定银行卡".equals(ShipperSession.lastToast()));
        assertEquals("请先绑定银行卡", ShipperSession.lastToast());
        // A refused withdrawal must leave the screen open.
        assertFalse(withdraw.isFinishing());

        // a package dearer than the balance
        shipper.addProperty("availableMoney", 1000);
        DriverReChangeActivity member = Robolectric.buildActivity(DriverReChangeActivity.class).setup().get();
        RecyclerView meals = member.findViewById(R.id.recycler_view);
        // Waits for all three packages to load before touching the list.
        ShipperSession.until(() -> meals.getAdapter().getItemCount() == 3);
        // Robolectric does not lay out views on its own. Without measure and layout,
        // findViewHolderForAdapterPosition(0) would return null.
        meals.measure(0, 0);
        meals.layout(0, 0, 1000, 2000);
        meals.findViewHolderForAdapterPosition(0).itemView.performClick();
        tap(member, R.id.focus_com_sub);
        payPassword(member);
        ShipperSession.until(() -> "余额不足，请先充值".equals(ShipperSession.lastToast()));
        assertEquals("余额不足，请先充值", ShipperSession.lastToast());
        // The balance of 1000 is unchanged, so nothing was deducted.
        assertEquals(1000, fen(shipper, "availableMoney"));
    }

    @Test
    public void transferAmountMustBeGivenAndCovered() {
        InteriorTransferActivity transfer = Robolectric.buildActivity(InteriorTransferActivity.class,
                new Intent().putExtra("money", "10.00")).setup().get();
        tap(transfer, R.id.btn_transfer);
        assertEquals("金额不能为空", ShipperSession.lastToast());
        // The keypad enters 2 then 0, giving 20, which is above the 10.00 passed as money.
        transfer.findViewById(R.id.btn_two).performClick();
        transfer.findViewById(R.id.btn_zero).performClick();
        tap(transfer, R.id.btn_transfer);
        assertEquals("您的余额不足，请先充值...", ShipperSession.lastToast());
        // No activity was started, so the transfer went no further.
        assertNull(shadowOf(transfer).getNextStartedActivity());
    }

    @Test
    public void formsAreCheckedBeforeSending() {
        // a card number of neither 16 nor 19 digits does not ask for the pay password
        WriteBankCardinfoActivity card = Robolectric.buildActivity(WriteBankCardinfoActivity.class).setup().get();
        // Fourteen digits fails the 16-or-19 rule.
        type(card, R.id.edit_card_num, "62220202001122");
        tap(card, R.id.button_next);
        assertNull(shadowOf(card).getNextStartedActivity());

        PostAddressAddActivity address = Robolectric.buildActivity(PostAddressAddActivity.class).setup().get();
        int before = requests();
        tap(address, R.id.btn_address_save);
        assertEquals("请输入:收货人", ShipperSession.lastToast());
        type(address, R.id.txt_address_person, "张三");
        // The name is now filled, so the next failure reported is the phone format.
        type(address, R.id.text_address_phone, "12800000001");
        tap(address, R.id.btn_address_save);
        assertEquals("请输入正确的手机号码", ShipperSession.lastToast());
        assertEquals(before, requests());

        InvoiceAmountActivity calc = Robolectric.buildActivity(InvoiceAmountActivity.class).setup().get();
        // 99 is below the 100 minimum.
        type(calc, R.id.edit_money, "99");
        tap(calc, R.id.txt_account);
        assertEquals("请输入大于100元的运费", ShipperSession.lastToast());
    }
}
