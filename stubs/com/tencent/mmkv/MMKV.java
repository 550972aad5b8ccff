/* Stand-in for Tencent MMKV (native key-value store): the same calls, kept in a per-process
 * SharedPreferences file under the app's data dir, so values survive a restart. Like MMKV's
 * untyped encoding, ints and longs share one number form, so a key written as long reads as int. */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    private static Context context;
    private static MMKV defaultInstance;
    private final SharedPreferences store;

    private MMKV(SharedPreferences store) {
        this.store = store;
    }

    /** Remembers the app context; returns the folder the stores live in. */
    public static String initialize(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        defaultInstance = null;
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static synchronized MMKV defaultMMKV() {
        if (context == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        if (defaultInstance == null) {
            defaultInstance = new MMKV(context.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
        }
        return defaultInstance;
    }

    public boolean encode(String key, String value) {
        return store.edit().putString(key, value).commit();
    }

    public String decodeString(String key, String defaultValue) {
        return getString(key, defaultValue);
    }

    public MMKV putString(String key, String value) {
        store.edit().putString(key, value).apply();
        return this;
    }

    public String getString(String key, String defValue) {
        Object v = store.getAll().get(key);
        return v instanceof String ? (String) v : defValue;
    }

    public MMKV putInt(String key, int value) {
        store.edit().putLong(key, value).apply();
        return this;
    }

    public int getInt(String key, int defValue) {
        return (int) getLong(key, defValue);
    }

    public MMKV putLong(String key, long value) {
        store.edit().putLong(key, value).apply();
        return this;
    }

    public long getLong(String key, long defValue) {
        Object v = store.getAll().get(key);
        if (v instanceof Boolean) {
            return (Boolean) v ? 1 : 0;
        }
        return v instanceof Long ? (Long) v : defValue;
    }

    public MMKV putBoolean(String key, boolean value) {
        store.edit().putBoolean(key, value).apply();
        return this;
    }

    public boolean getBoolean(String key, boolean defValue) {
        Object v = store.getAll().get(key);
        if (v instanceof Long) {
            return (Long) v != 0;
        }
        return v instanceof Boolean ? (Boolean) v : defValue;
    }

    public boolean contains(String key) {
        return store.contains(key);
    }

    public MMKV remove(String key) {
        store.edit().remove(key).apply();
        return this;
    }
}
