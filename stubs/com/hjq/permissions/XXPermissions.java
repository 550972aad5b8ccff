/* Stand-in for XXPermissions (com.github.getActivity:XXPermissions): a request answers from the
 * permissions the host has granted (Context.checkSelfPermission) and calls onGranted/onDenied
 * through the interceptor, in the library's order: denied ones first, then the granted ones. */
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {
    private static IPermissionInterceptor interceptor;
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static void setInterceptor(IPermissionInterceptor permissionInterceptor) {
        interceptor = permissionInterceptor;
    }

    private static IPermissionInterceptor getInterceptor() {
        return interceptor != null ? interceptor : new IPermissionInterceptor() {
        };
    }

    public XXPermissions permission(String... names) {
        for (String name : names) {
            if (!permissions.contains(name)) {
                permissions.add(name);
            }
        }
        return this;
    }

    public void request(OnPermissionCallback callback) {
        Activity activity = findActivity(context);
        if (activity == null) {
            throw new IllegalArgumentException("The context must be an Activity to request permissions");
        }
        if (permissions.isEmpty()) {
            throw new IllegalArgumentException("The requested permission cannot be empty");
        }
        IPermissionInterceptor hook = getInterceptor();
        List<String> all = new ArrayList<>(permissions);
        if (isGranted(activity, all.toArray(new String[0]))) {
            hook.grantedPermissionRequest(activity, all, all, true, callback);
            return;
        }
        hook.launchPermissionRequest(activity, all, callback);
    }

    /** Ends a launched request: sorts the permissions by the host's grants and reports both sets. */
    static void dispatchResult(Activity activity, List<String> all, IPermissionInterceptor hook, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String name : all) {
            (isGranted(activity, name) ? granted : denied).add(name);
        }
        if (denied.isEmpty()) {
            hook.grantedPermissionRequest(activity, all, granted, true, callback);
            return;
        }
        boolean never = false;
        for (String name : denied) {
            never |= !activity.shouldShowRequestPermissionRationale(name);
        }
        hook.deniedPermissionRequest(activity, all, denied, never, callback);
        if (!granted.isEmpty()) {
            hook.grantedPermissionRequest(activity, all, granted, false, callback);
        }
    }

    public static boolean isGranted(Context context, String... names) {
        for (String name : names) {
            // Each name goes only to checkSelfPermission. The library checks special permissions,
            // such as the overlay or install-packages ones, through their own system calls, so
            // those can read differently in this stub.
            if (context.checkSelfPermission(name) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Opens the system settings page of this app, where the user can grant the permissions. */
    public static void startPermissionActivity(Context context, String... names) {
        // The names are ignored and the app details page always opens. The library picks a
        // settings page suited to the given permissions where it can.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
