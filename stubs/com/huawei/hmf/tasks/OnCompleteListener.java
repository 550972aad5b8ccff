/*
 * Stands in for Huawei's hmf OnCompleteListener.
 */
package com.huawei.hmf.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
