/*
 * Exercises TraceProvider through the application's ContentResolver: one row is inserted, updated,
 * read back and deleted under the trace path, and other paths get no answer. Before each test,
 * setUp registers the provider under its authority so the resolver can route the trace URI to it.
 */
package com.baidu.navisdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import com.baidu.navisdk.util.db.provider.TraceProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class TraceProviderTest {
    private static final Uri TRACE = Uri.parse("content://com.car.portal.trace_provider/trace");
    private ContentResolver resolver;

    @Before
    public void setUp() {
        // Registers the provider under the same authority that the TRACE URI uses.
        Robolectric.setupContentProvider(TraceProvider.class, "com.car.portal.trace_provider");
        resolver = RuntimeEnvironment.getApplication().getContentResolver();
    }

    @Test
    public void storesUpdatesAndReturnsATrace() {
        ContentValues values = new ContentValues();
        values.put("trace_id", "t1");
        values.put("latitude", 39.9);
        values.put("longitude", 116.4);
        Uri row = resolver.insert(TRACE, values);
        // The returned URI ends in the new row's id, and on the fresh database each test gets, the
        // first insert receives id 1.
        assertEquals("1", row.getLastPathSegment());

        ContentValues speed = new ContentValues();
        speed.put("speed", 12.5);
        // Only speed is updated, matched by trace_id, so the query below also proves the latitude
        // written at insert is kept.
        assertEquals(1, resolver.update(TRACE, speed, "trace_id=?", new String[]{"t1"}));

        try (Cursor c = resolver.query(TRACE, new String[]{"latitude", "speed"}, "trace_id=?", new String[]{"t1"}, null)) {
            c.moveToFirst();
            assertEquals(39.9, c.getDouble(0), 1e-9);
            assertEquals(12.5, c.getDouble(1), 1e-9);
        }
        // A null selection deletes every row, here the single inserted one.
        assertEquals(1, resolver.delete(TRACE, null, null));
    }

    @Test
    public void otherPathsAreNotAnswered() {
        Uri other = Uri.parse("content://com.car.portal.trace_provider/other");
        // A path the provider does not match gives a null cursor from query and 0 from delete
        // rather than an exception.
        assertNull(resolver.query(other, null, null, null, null));
        assertEquals(0, resolver.delete(other, null, null));
    }
}
