/*
 * Opens the withdrawal screen with 100.0 passed as the money and checks its amount rules. An empty
 * amount, or one larger than that money, only raises a toast and starts nothing. A valid amount
 * opens the pay password screen with the withdrawal type. withdraw types the amount, taps the
 * button and returns the next started intent, or null if none was started.
 */
package com.car.portal.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;

import com.car.portal.R;
import com.car.portal.activity.PasswordcheckActivity;
import com.car.portal.activity.WithdrawalActivity;
import com.car.portal.order.ShipperSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WithdrawRulesTest {
    private WithdrawalActivity screen;

    @Before
    public void open() {
        ShipperSession.start();
        // The "money" extra is the withdrawable limit that the larger amount is measured against.
        screen = Robolectric.buildActivity(WithdrawalActivity.class, new Intent().putExtra("money", 100.0)).setup().get();
    }

    private Intent withdraw(String amount) {
        ((EditText) screen.findViewById(R.id.edit_withdrawlmoney)).setText(amount);
        try { Thread.sleep(510); } catch (InterruptedException ignored) { } // Click.isFastClick drops a tap within 500 ms
        screen.findViewById(R.id.button_withdrawal).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void emptyOrTooLargeAmountsAreRefusedBeforeThePassword() {
        // An empty field starts no activity and asks for an amount.
        assertNull(withdraw(""));
        assertEquals("请输入提现金额", ShipperSession.lastToast());
        // 100.01 is one cent over the 100.0 given, so it is refused with the too-large toast.
        assertNull(withdraw("100.01"));
        assertEquals("提现金额不能大于可提现金额", ShipperSession.lastToast());
    }

    @Test
    public void aValidAmountAsksForThePayPassword() {
        Intent next = withdraw("20");
        assertEquals(PasswordcheckActivity.class.getName(), next.getComponent().getClassName());
        // getIntExtra returns 0 when the extra is missing, so this also proves the type was set.
        assertEquals(PasswordcheckActivity.WithdrawalActivityOK, next.getIntExtra("type", 0));
    }
}
