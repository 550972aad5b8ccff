/*
 * Carries the ContractActivity into an HttpCallBack for the seal upload and adds no handlers of
 * its own.
 */
package com.car.portal.activity;

import com.car.portal.http.HttpCallBack;

public class CommonSealUploadCallback extends HttpCallBack {

    final ContractActivity activity;


    public CommonSealUploadCallback(ContractActivity activity) {
        this.activity = activity;
    }
}
