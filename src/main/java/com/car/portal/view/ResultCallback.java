package com.car.portal.view;

/** Answer of a model call: the data on success, a message on error. */
public interface ResultCallback {
    void onSucceed(Object result);

    void onError(Object error);
}
