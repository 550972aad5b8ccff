/*
 * Reacts to the outcome of the location permission request for DeliverFragmentNew2. Denial falls
 * back to the interface's default handling.
 */
package com.car.portal.fragment;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

/**
 * @Description: 定位权限申请回调
 */
public class LocationPermissionCallBack implements OnPermissionCallback {
    final DeliverFragmentNew2 fragment;

    public LocationPermissionCallBack(DeliverFragmentNew2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
        OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
    }

    @Override
    public void onGranted(List<String> permissions, boolean allGranted) {
        try {
            // If requesting the current location throws, the fragment's onShow(false) runs
            // instead.
            fragment.mainService.myLocation(false);
        } catch (Exception e) {
            fragment.onShow(false);
        }
    }
}
