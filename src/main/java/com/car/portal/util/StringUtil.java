/*
 * String checks and small formatters used across the app, and the server base path: getHost reads
 * it from the "host" setting (SharedPreferences "host"), falling back to the production path, so a
 * run can point the app at another server.
 */
package com.car.portal.util;

import android.content.Context;

import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

public class StringUtil {
    public static final String HOST_SETTING = "host";
    private static final String DEFAULT_HOST = "https://www.freight.example/portalWeb/app/";

    public static String getHost(Context context) {
        return context.getSharedPreferences(HOST_SETTING, Context.MODE_PRIVATE).getString(HOST_SETTING, DEFAULT_HOST);
    }

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * An amount in fen as yuan, cents kept and trailing zeros dropped: 12345 gives "123.45" and
     * 12000 gives "120".
     */
    public static String fenToYuan(int fen) {
        return BigDecimal.valueOf(fen, 2).stripTrailingZeros().toPlainString();
    }

    public static boolean isNumeric(String str) {
        return !isNullOrEmpty(str) && Pattern.matches("[0-9]+", str);
    }

    public static boolean isNumericDouble(String str) {
        return !isNullOrEmpty(str) && Pattern.matches("-?[0-9]+(\\.[0-9]+)?", str);
    }

    public static boolean isPhone(String str) {
        return str != null && Pattern.matches("^1[3-9][0-9]{9}$", str);
    }

    /**
     * True for text that parses as a JSON object.
     */
    public static boolean isValidJson(String str) {
        if (isNullOrEmpty(str)) return false;
        try {
            return JsonParser.parseString(str).isJsonObject();
        } catch (JsonParseException e) {
            return false;
        }
    }

    public static String arrayToString(Object[] array) {
        if (array == null) return "";
        StringBuilder sb = new StringBuilder();
        for (Object o : array) {
            if (sb.length() > 0) sb.append(",");
            sb.append(o);
        }
        return sb.toString();
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" cut to "MM-dd HH:mm"; other text comes back unchanged.
     */
    public static String formatTime(String time) {
        if (time != null && time.length() >= 16 && time.charAt(4) == '-') {
            return time.substring(5, 16);
        }
        return time;
    }

    public static String getFileExtName(String fileName) {
        if (fileName == null || fileName.lastIndexOf('.') < 0) return "";
        return fileName.substring(fileName.lastIndexOf('.') + 1);
    }

    public static String getTimeYMD(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /**
     * Throttle kept in MMKV under key: true (and the time is recorded) when at least minutes have
     * passed since the last time it answered true.
     */
    public static boolean isTimeRunning(String key, int minutes) {
        long now = System.currentTimeMillis();
        if (now - MMKV.defaultMMKV().getLong(key, 0) < minutes * 60 * 1000L) {
            return false;
        }
        MMKV.defaultMMKV().putLong(key, now);
        return true;
    }
}
