/*
 * Access to the local city database (city.db, the towns and areas the address screens read)
 * through xUtils' DbManager. The config is built once and dropped (setDaoConfig(null),
 * setHasDB(false)) while MainActivity swaps in a downloaded copy. getManager opens the database
 * on a worker thread; postMain hands results back to the main thread.
 */
package com.car.portal.util;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.xutils.DbManager;
import org.xutils.x;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MyDBUtil {

    public interface ManagerCallback {
        void onManager(DbManager manager);
    }

    private static final String TAG = "MyDBUtil";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService DB_THREAD = Executors.newSingleThreadExecutor();
    private static DbManager.DaoConfig daoConfig;
    /** True once the database file was opened with the current config. */
    private static boolean hasDB;

    public static synchronized DbManager.DaoConfig getConfig() {
        if (daoConfig == null) {
            daoConfig = new DbManager.DaoConfig()
                    .setDbName(WriterDBUtils.CITYDB_NAME)
                    .setAllowTransaction(true);
        }
        return daoConfig;
    }

    public static synchronized void setDaoConfig(DbManager.DaoConfig config) {
        daoConfig = config;
    }

    public static synchronized void setHasDB(boolean has) {
        hasDB = has;
    }

    public static void getManager(ManagerCallback callback) {
        DB_THREAD.execute(() -> {
            try {
                // The city file is copied into place before the first open.
                synchronized (DatabaseUtil.CITY_DB_COPY_LOCK) {
                    DbManager manager = x.getDb(getConfig());
                    setHasDB(true);
                    callback.onManager(manager);
                }
            } catch (Exception e) {
                Log.e(TAG, "open city db", e);
            }
        });
    }

    public static void postMain(Runnable runnable) {
        MAIN.post(runnable);
    }

    public static synchronized void close() {
        if (!hasDB || daoConfig == null) return;
        try {
            x.getDb(daoConfig).close();
        } catch (IOException e) {
            Log.e(TAG, "close city db", e);
        }
        hasDB = false;
    }
}
