/*
 * Opens an advertising deep link inside the host app. The link is handled only when the verify
 * value passes a check. It must then be present and no longer than 2048 characters, resolve to a
 * non-empty deep-link URI, parse into an intent, and pass a second check before it is started.
 * Every failure is logged and ends the call without throwing.
 */
package com.huawei.hms.analytics.extended;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.huawei.hms.analytics.core.log.HiLog;

public class Plugin {
    public static void redirect(Context context, String link, String adsVerifyDpDeepLink) {
        if (AdLinkChecks.hasVerifyValue(adsVerifyDpDeepLink)) {
            new AdLinkHelper();
            if (context == null) {
                HiLog.e("AdLinkRedirection", "context is null");
                return;
            }
            if (TextUtils.isEmpty(link)) {
                HiLog.e("AdLinkRedirection", "urlCode is null");
            } else if (link.length() > 2048) {
                HiLog.e("AdLinkRedirection", "link reference length is over 2048");
            } else {
                try {
                    String deepLink = new AdLinkDecoder(link).getDeepLink();
                    if (TextUtils.isEmpty(deepLink)) {
                        HiLog.w("AdLinkRedirection", "redirectUri fail,dplink is empty");
                        return;
                    }
                    // With URI_INTENT_SCHEME, intent: URIs are parsed into complete intents.
                    Intent intent = Intent.parseUri(deepLink, Intent.URI_INTENT_SCHEME);
                    if (intent != null) {
                        intent.addCategory("android.intent.category.BROWSABLE");
                        // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the activity.
                        // Clearing the component and selector and pinning the package keep the
                        // launch within this app's own activities.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        intent.setPackage(context.getPackageName());
                        if (AdLinkChecks.opensOwnActivity(context, intent)) {
                            context.startActivity(intent);
                            HiLog.d("AdLinkRedirection", "redirect");
                        }
                    }
                } catch (Throwable throwable) {
                    // Errors such as a malformed URI or no matching activity are caught here and
                    // only logged.
                    HiLog.w("AdLinkRedirection", "redirectLink Exception:" + throwable.getMessage());
                }
            }
        }
    }
}
