/*
 * The app's hook into every XXPermissions request: a request whose permissions were refused for
 * good ("don't ask again") tells the user to grant them in the system settings; every outcome
 * still reaches the caller's callback, which decides whether to open that page.
 */
package com.car.portal.permission;

import android.app.Activity;

import com.car.portal.util.ToastUtil;
import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public class PermissionInterceptor implements IPermissionInterceptor {

    @Override
    public void deniedPermissionRequest(Activity activity, List<String> allPermissions,
                                        List<String> deniedPermissions, boolean doNotAskAgain, OnPermissionCallback callback) {
        if (doNotAskAgain) {
            ToastUtil.show("权限已被永久拒绝，请在设置中手动授予");
        }
        IPermissionInterceptor.super.deniedPermissionRequest(activity, allPermissions, deniedPermissions, doNotAskAgain, callback);
    }
}
