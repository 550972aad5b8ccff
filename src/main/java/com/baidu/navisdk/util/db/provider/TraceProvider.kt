/*
 * Exposes the nav_trace table through a ContentProvider that answers a single URI: authority
 * "<package>.trace_provider" with path "trace", matched as code 1. Every CRUD method checks that
 * code and forwards to the database from TraceDbHelper, which is created in onCreate. Any other
 * URI gets null or a count of 0.
 */
package com.baidu.navisdk.util.db.provider

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.UriMatcher
import android.database.Cursor
import android.net.Uri
import com.baidu.navisdk.framework.AppContextHolder
import com.baidu.navisdk.util.db.TraceDbHelper

class TraceProvider : ContentProvider() {
    /**
     * lateinit: any CRUD call made before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var dbHelper: TraceDbHelper

    private val uriMatcher = UriMatcher(UriMatcher.NO_MATCH)

    /**
     * This runs when the provider object is constructed, which is before onCreate, so
     * AppContextHolder must already hold the application context by then.
     */
    init {
        uriMatcher.addURI(AppContextHolder.getInstance().getApplicationContext().packageName + ".trace_provider", "trace", 1)
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        var rowCount = 0
        if (uriMatcher.match(uri) == 1) {
            val db = dbHelper.readableDatabase
            // Selection and its arguments are passed through unchanged, so a null selection
            // deletes every row.
            rowCount = db.delete("nav_trace", selection, selectionArgs)
        }
        return rowCount
    }

    /**
     * No MIME type is reported for any URI.
     */
    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        var resultUri: Uri? = null
        if (uriMatcher.match(uri) == 1) {
            val db = dbHelper.readableDatabase
            // SQLiteDatabase.insert returns -1 on failure, which gives a result URI ending in
            // "/-1" instead of null.
            val lastRowId = db.insert("nav_trace", null, values)
            resultUri = ContentUris.withAppendedId(uri, lastRowId)
        }
        return resultUri
    }

    override fun onCreate(): Boolean {
        dbHelper = TraceDbHelper(context)
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        var cursor: Cursor? = null
        val code = uriMatcher.match(uri)
        if (code == 1) {
            val db = dbHelper.readableDatabase
            // The query has no grouping or having clause. The caller owns the returned cursor and
            // must close it.
            cursor = db.query("nav_trace", projection, selection, selectionArgs, null, null, sortOrder)
        }
        return cursor
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        var rowCount = 0
        if (uriMatcher.match(uri) == 1) {
            val db = dbHelper.readableDatabase
            rowCount = db.update("nav_trace", values, selection, selectionArgs)
        }
        return rowCount
    }
}
