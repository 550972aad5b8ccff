package com.car.portal.util;

import java.util.regex.Pattern;

/** Phone number checks for the address and invoice forms: a mainland mobile or a fixed line with area code. */
public class TelNumMatch {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern FIXED = Pattern.compile("^0\\d{2,3}-?\\d{7,8}$");

    public static boolean isValidPhoneNumber(String phone) {
        if (phone == null) return false;
        String p = phone.replace(" ", "");
        return MOBILE.matcher(p).matches() || FIXED.matcher(p).matches();
    }
}
