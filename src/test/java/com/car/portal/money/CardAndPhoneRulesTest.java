/*
 * Plain JUnit checks, with no Android runtime, of two rules. The bank-card lookup names the bank
 * and card type from a number's prefix, and the phone rule accepts mobile numbers and fixed lines
 * with an area code.
 */
package com.car.portal.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.car.portal.util.BankCardUtil;
import com.car.portal.util.TelNumMatch;

import org.junit.Test;

/** The rules the typed bank-card path and the invoice-title / postal-address forms check. */
public class CardAndPhoneRulesTest {

    @Test
    public void cardNumberGivesBankAndTypeOnlyForKnownPrefixes() {
        // Spaces inside the number do not stop the prefix lookup.
        BankCardUtil icbc = new BankCardUtil("6222 0202 0011 2233 445");
        assertEquals("中国工商银行", icbc.getBankName());
        assertEquals("借记卡", icbc.getCardType());
        assertEquals("信用卡", new BankCardUtil("6253621234567890").getCardType());
        BankCardUtil unknown = new BankCardUtil("4000123412341234");
        // An unmatched prefix gives empty strings, not null.
        assertEquals("", unknown.getBankName());
        assertEquals("", unknown.getCardType());
    }

    @Test
    public void phoneMustBeAMobileOrAFixedLineWithAreaCode() {
        assertTrue(TelNumMatch.isValidPhoneNumber("13800000001"));
        assertTrue(TelNumMatch.isValidPhoneNumber("010-88886666"));
        // A mobile number starting with 12 is refused, and so is a ten-digit number. Null returns
        // false rather than throwing.
        assertFalse(TelNumMatch.isValidPhoneNumber("12800000001"));
        assertFalse(TelNumMatch.isValidPhoneNumber("1380000000"));
        assertFalse(TelNumMatch.isValidPhoneNumber(null));
    }
}
