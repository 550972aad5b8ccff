/*
 * Base activity that restarts push delivery on every resume if MobPush reports it as stopped. It
 * also holds a helper that batch-requests phone state, settings, filesystem and location
 * permissions with request code 124; the answer to that request is only logged.
 */
package com.car.portal.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.car.portal.util.LogUtils;
import com.mob.pushsdk.MobPush;

import java.util.ArrayList;
import java.util.List;

public class BaseActivity extends AppCompatActivity {
    private final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 124;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * 如果用户没有权限,则加入到列表将弹出哪些权限授权提示框
     *
     * @param permissionsList 没有权限的列表
     * @param permission      所要申请的单个权限
     */
    private boolean addPermission(List<String> permissionsList, String permission) {
        // Adds the permission to the list when it is not granted. It returns false only when the
        // permission is missing and no rationale should be shown; the caller below ignores the
        // return value.
        if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) { // 如果应用没有获得对应权限,则添加到列表中,准备批量申请
            permissionsList.add(permission);
            if (!shouldShowRequestPermissionRationale(permission)) {
                return false;
            }
        }
        return true;
    }

    private void insertDummyContactWrapper() {
        final List<String> permissionsList = new ArrayList<String>();
        addPermission(permissionsList, Manifest.permission.READ_PHONE_STATE);
        addPermission(permissionsList, Manifest.permission.WRITE_SETTINGS);
        addPermission(permissionsList, Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS);

        //位置信息权限1/2
        addPermission(permissionsList, Manifest.permission.ACCESS_FINE_LOCATION);
        //位置信息权限2/2
        addPermission(permissionsList, Manifest.permission.ACCESS_COARSE_LOCATION);

        // An empty list means every permission is already granted, so no request is made.
        if (permissionsList.isEmpty())
            return;

        //申请没有得到授权的权限
        this.requestPermissions(permissionsList.toArray(new String[permissionsList.size()]), REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);


    }

    /**
     * 权限处理回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS:
                LogUtils.e("BaseActivity", permissions.toString() + grantResults.toString());
                int index = 0;
                for (String permission : permissions) {
                    // The index check stops at the length of grantResults; only permission names
                    // are logged, not their results.
                    if (index < grantResults.length)
                        LogUtils.e("BaseActivity", permission);
                    index++;
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so push delivery that was stopped is restarted when the user
        // returns to any subclass screen.
        MobPush.isPushStopped(b -> {
            if (b) {
                MobPush.restartPush();
            }
        });
    }
}
