/*
 * Passes a successful authorization response on to the owning DeliverFragmentNew2 by calling its
 * authorize method; errors are ignored and the Boolean result is never checked.
 */
package com.car.portal.fragment;

import com.car.portal.http.MyCallBack;

/**
 * @Description: 用户鉴权
 */
class AuthorizeCallBack extends MyCallBack<Boolean> {

    @Override
    public void onError(Throwable t, boolean isOnCallback) {

    }

    @Override
    public void onSuccess(Boolean result) {
        fragment.authorize();
    }
    final DeliverFragmentNew2 fragment;

    public AuthorizeCallBack(DeliverFragmentNew2 fragment) {
        this.fragment = fragment;
    }
}
