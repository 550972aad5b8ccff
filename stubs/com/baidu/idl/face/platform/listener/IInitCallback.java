/*
 * Stands in for the Baidu Face SDK's IInitCallback.
 */
package com.baidu.idl.face.platform.listener;

public interface IInitCallback {
    void initSuccess();

    void initFailure(int errCode, String errMsg);
}
