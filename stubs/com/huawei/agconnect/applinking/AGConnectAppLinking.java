/*
 * Stands in for AppGallery Connect's AGConnectAppLinking: the link is the data URI the activity
 * was opened with (null when there is none); there is no server to expand short links.
 */
package com.huawei.agconnect.applinking;

import android.app.Activity;
import android.net.Uri;

import com.huawei.hmf.tasks.Task;

public class AGConnectAppLinking {
    private static final AGConnectAppLinking INSTANCE = new AGConnectAppLinking();

    public static AGConnectAppLinking getInstance() {
        return INSTANCE;
    }

    public Task<ResolvedLinkData> getAppLinking(Activity activity) {
        Uri data = activity.getIntent() == null ? null : activity.getIntent().getData();
        return new Task<>(data == null ? null : new ResolvedLinkData(data), true);
    }
}
