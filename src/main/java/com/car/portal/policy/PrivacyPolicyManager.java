/*
 * Keeps the user's consent to the service agreement and privacy policy. The consent is stored in
 * the "PRIVACY_AGREE" preferences, which CarApplication.userLogout resets on logout.
 */
package com.car.portal.policy;

import android.content.Context;

import com.car.portal.application.AppConfig;

public class PrivacyPolicyManager {

    private static volatile PrivacyPolicyManager instance;
    /** Consent given in this run (also written to the preferences by setPrivacyCheck). */
    private boolean policyAgree;

    public static PrivacyPolicyManager getInstance() {
        if (instance == null) {
            synchronized (PrivacyPolicyManager.class) {
                if (instance == null) instance = new PrivacyPolicyManager();
            }
        }
        return instance;
    }

    public boolean isPrivacyCheck(Context context) {
        return context.getSharedPreferences(AppConfig.PRIVACY_AGREE, Context.MODE_PRIVATE)
                .getBoolean(AppConfig.PRIVACY_AGREE, false);
    }

    public void setPrivacyCheck(Context context) {
        context.getSharedPreferences(AppConfig.PRIVACY_AGREE, Context.MODE_PRIVATE)
                .edit().putBoolean(AppConfig.PRIVACY_AGREE, true).apply();
    }

    public void setPolicyAgree(boolean policyAgree) {
        this.policyAgree = policyAgree;
    }
}
