/*
 * Stands in for the checks of HMS Analytics' ad-link redirection (used by the in-tree Plugin):
 * the verify value must be present, and the intent must open an activity of this app.
 */
package com.huawei.hms.analytics.extended;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

class AdLinkChecks {
    static boolean hasVerifyValue(String adsVerifyDpDeepLink) {
        return !TextUtils.isEmpty(adsVerifyDpDeepLink);
    }

    static boolean opensOwnActivity(Context context, Intent intent) {
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }
}
