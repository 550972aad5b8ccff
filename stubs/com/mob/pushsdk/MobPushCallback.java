/*
 * Stands in for MobPush's MobPushCallback.
 */
package com.mob.pushsdk;

public interface MobPushCallback<T> {
    void onCallback(T result);
}
