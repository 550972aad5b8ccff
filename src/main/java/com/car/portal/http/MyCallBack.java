/*
 * Gives xUtils CommonCallback empty cancel and finish handlers, so subclasses implement only
 * success and error.
 */
package com.car.portal.http;

import org.xutils.common.Callback;

public abstract class MyCallBack<ResultType> implements Callback.CommonCallback<ResultType> {

    @Override
    public void onCancelled(Callback.CancelledException cex) {

    }

    @Override
    public void onFinished() {

    }
}
