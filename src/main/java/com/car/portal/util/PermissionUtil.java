/*
 * Permission groups the app asks for together: camera + storage, and camera + storage + microphone.
 */
package com.car.portal.util;

import android.Manifest;

public class PermissionUtil {

    public static String[] permissionTeamCS() {
        return new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    public static String[] permissionTeamCSR() {
        return new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};
    }
}
