/*
 * Stands in for the Baidu Face SDK's LivenessTypeEnum (liveness actions asked of the user).
 */
package com.baidu.idl.face.platform;

public enum LivenessTypeEnum {
    Eye
}
