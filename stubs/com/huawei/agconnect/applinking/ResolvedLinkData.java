/*
 * Stands in for AppGallery Connect's ResolvedLinkData: the deep link an App Link opened.
 */
package com.huawei.agconnect.applinking;

import android.net.Uri;

public class ResolvedLinkData {
    private final Uri deepLink;

    ResolvedLinkData(Uri deepLink) {
        this.deepLink = deepLink;
    }

    public Uri getDeepLink() {
        return deepLink;
    }
}
