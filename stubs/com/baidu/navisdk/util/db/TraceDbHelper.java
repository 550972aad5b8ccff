// Stand-in for the navigation SDK's trace database helper (TraceDbHelper): one table, nav_trace,
// holding recorded navigation track points.
package com.baidu.navisdk.util.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class TraceDbHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "nav_trace.db";
    private static final int DB_VERSION = 1;

    public TraceDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE nav_trace (_id INTEGER PRIMARY KEY AUTOINCREMENT, trace_id TEXT,"
                + " latitude REAL, longitude REAL, speed REAL, direction REAL, time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS nav_trace");
        onCreate(db);
    }
}
