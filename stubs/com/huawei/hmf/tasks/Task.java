/*
 * Stands in for Huawei's hmf Task: the outcome of an HMS/AGConnect call. The stand-in's calls
 * finish at once, so listeners run as they are added.
 */
package com.huawei.hmf.tasks;

public class Task<T> {
    private final T result;
    private final boolean successful;

    public Task(T result, boolean successful) {
        this.result = result;
        this.successful = successful;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public T getResult() {
        return result;
    }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        listener.onComplete(this);
        return this;
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<T> listener) {
        if (successful) {
            listener.onSuccess(result);
        }
        return this;
    }
}
