/*
 * Requests a picture verification code through UserService and passes the first returned result,
 * cast to PicLicenseCodeEntity, to the registered PicLicenseCodeListener. The listener is read
 * only inside the success callback, so setPicLicenseCodeListener must be called before the
 * response arrives.
 */
package com.car.portal.util;

import android.content.Context;

import com.car.portal.entity.PicLicenseCodeEntity;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.UserService;

import listener.PicLicenseCodeListener;

public class PicLicenseCodeUtil {

    public PicLicenseCodeListener picLicenseCodeListener;

    /**
     * 获取图形验证码
     */
    public void getPicLicenseData(Context context) {
        UserService.getUserService().getPicLicenseCode(new HttpCallBack() {
            @Override
            public void onSuccess(Object... obj) {
                // An empty result array is ignored, and the listener is not called at all.
                if (obj.length > 0) {
                    PicLicenseCodeEntity picLicenseCodeEntity = (PicLicenseCodeEntity) obj[0];
                    if (picLicenseCodeListener != null) {
                        picLicenseCodeListener.onPicLicenseCodeData(picLicenseCodeEntity);
                    }
                }
            }

            @Override
            public void onFail(int errno, String msg, boolean isWarming) {
                super.onFail(errno, msg, isWarming);
            }
        });
    }

    public void setPicLicenseCodeListener(PicLicenseCodeListener picLicenseCodeListener) {
        this.picLicenseCodeListener = picLicenseCodeListener;
    }
}
