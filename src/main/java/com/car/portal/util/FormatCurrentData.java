/*
 * Turns a "yyyy-MM-dd HH:mm:ss" timestamp into a relative label based on whole elapsed minutes.
 * Empty input gives "", and text that does not parse comes back unchanged.
 */
package com.car.portal.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 把发布时间显示成距现在多久：刚刚、x分钟前、x小时前、x天前，超过一个月显示原日期
 */
public class FormatCurrentData {

    public static String getTimeRange(String date) {
        if (StringUtil.isNullOrEmpty(date)) {
            return "";
        }
        Date time;
        try {
            time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(date);
        } catch (ParseException e) {
            return date;
        }
        // Integer division truncates every step. For example, 59 minutes gives "59分钟前", 150 gives
        // "2小时前" and 3000 gives "2天前". A future time gives negative minutes and so "刚刚". The month
        // cut-off is 43200 minutes.
        long minutes = (System.currentTimeMillis() - time.getTime()) / 60000;
        if (minutes < 1) {
            return "刚刚";
        }
        if (minutes < 60) {
            return minutes + "分钟前";
        }
        if (minutes < 60 * 24) {
            return minutes / 60 + "小时前";
        }
        if (minutes < 60 * 24 * 30) {
            return minutes / (60 * 24) + "天前";
        }
        return date;
    }
}
