/*
 * Receives the result of the camera permission request made by PasswordcheckActivity's forget
 * link: a grant opens the forget-password dialog, and a denial does nothing.
 */
package com.car.portal.activity;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public class PermissionRequestCallback implements OnPermissionCallback {

    final PasswordcheckActivity activity;

    public PermissionRequestCallback(PasswordcheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(List<String> permissions, boolean allGranted) {
        // Only the camera permission is requested, so a grant opens the dialog without checking
        // allGranted.
        activity.showForgetDialog();
    }

    @Override
    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
