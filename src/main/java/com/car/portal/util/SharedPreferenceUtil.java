/*
 * The app's small settings kept in SharedPreferences: font size choice, the last picked city,
 * custom goods types and car lengths a user typed before, and the user info that logout clears.
 */
package com.car.portal.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class SharedPreferenceUtil {
    private static final String NAME = "car_portal";
    private static final String USER_INFO = "user_info";
    private static SharedPreferenceUtil intence;

    /**
     * The instance holds no state of its own; its methods only read and write preferences.
     */
    public static SharedPreferenceUtil getIntence() {
        if (intence == null) {
            intence = new SharedPreferenceUtil();
        }
        return intence;
    }

    /**
     * Every setting except user info goes to the one private file "car_portal".
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * 0 small, 1 normal, 2 big; normal when never chosen.
     */
    public static int getFontSize(Context context) {
        return prefs(context).getInt("font_size", 1);
    }

    public static void saveFontSize(int size, Context context) {
        prefs(context).edit().putInt("font_size", size).apply();
    }

    /**
     * The "city_" prefix keeps city keys apart from other keys in the same file. It uses the
     * Application context, so it needs no Context argument.
     */
    public static void SaveCity(String key, String value) {
        prefs(BaseUtil.getApp()).edit().putString("city_" + key, value).apply();
    }

    public List<String> getGoodsTypeInfo(Context context) {
        return getList(context, "goods_type_info");
    }

    public void saveGoodsTypeInfo(Context context, List<String> goods) {
        prefs(context).edit().putString("goods_type_info", GsonUtils.toJson(goods)).apply();
    }

    public List<String> getCarLength(Context context) {
        return getList(context, "car_length");
    }

    public void saveCarLength(Context context, List<String> lengths) {
        prefs(context).edit().putString("car_length", GsonUtils.toJson(lengths)).apply();
    }

    /**
     * List.remove drops only the first equal entry; an absent value saves the list unchanged.
     */
    public void deleteCarLength(Context context, String length) {
        List<String> lengths = getCarLength(context);
        lengths.remove(length);
        saveCarLength(context, lengths);
    }

    /**
     * A missing key gives a new empty list. Otherwise this decodes the JSON the save methods
     * wrote, and a saved null list reads back as null.
     */
    private List<String> getList(Context context, String key) {
        String json = prefs(context).getString(key, null);
        if (json == null) {
            return new ArrayList<>();
        }
        return GsonUtils.fromJson(json, new TypeToken<List<String>>() {
        }.getType());
    }

    /**
     * Clears the separate "user_info" file only, so font size, cities and the typed lists survive
     * logout. apply writes asynchronously.
     */
    public void clearUserInfo() {
        BaseUtil.getApp().getSharedPreferences(USER_INFO, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
