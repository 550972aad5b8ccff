/*
 * Walks from app start through the StartDriver step script to the statistics screens and checks
 * their texts. The login steps run only when the login field is present, so an already saved
 * session also reaches the menu. "back" returns to the statistics menu before the net phone screen
 * is opened.
 */
package com.car.portal.settings;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.car.portal.activity.NetPhoneActivity;
import com.car.portal.activity.OrdersActivity;
import com.car.portal.start.StartDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** MO14: the order and net phone statistics of 内务管理 → 数据统计, from the start. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

    @Test
    public void orderAndNetPhoneStatisticsShowUnderTheirTitles() {
        StartDriver d = StartDriver.boot();
        d.step("tap:btn_agree");
        if (d.find("login_user") != null) {
            for (String s : new String[]{"type:login_user=13800000001", "type:login_pass=hmc123456", "tap:submit"}) d.step(s);
        }
        for (String s : new String[]{"tap:pager_person", "tap:driver_more", "tap:line_statistics", "tap:line_orders"}) d.step(s);
        assertTrue(d.top() instanceof OrdersActivity);
        assertNotNull(d.find("订单统计"));
        // the shipper's orders (the stand-in's five, made now) in this year's row
        assertNotNull(d.find(String.valueOf(java.time.Year.now())));
        // The current month's label and its count of 5 are expected in a single text, separated by
        // a newline.
        assertNotNull(d.find(java.time.LocalDate.now().getMonthValue() + "月\n5"));
        d.step("back");
        d.step("tap:line_inter_phone");
        assertTrue(d.top() instanceof NetPhoneActivity);
        assertNotNull(d.find("网络电话"));
        assertNotNull(d.find("20250602"));
        assertNotNull(d.find("12分钟"));
    }
}
