/* Stand-in for LitePal (org.litepal.guolindev:core): the ORM over Android's SQLite. As in the
 * library, initialize only keeps the application context that its database is opened with. */
package org.litepal;

import android.content.Context;

public final class LitePal {
    private static Context context;

    private LitePal() {
    }

    public static void initialize(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }
}
