/*
 * Stands in for Meizu push's UnRegisterStatus (never sent by the stand-in).
 */
package com.meizu.cloud.pushsdk.platform.message;

public class UnRegisterStatus extends BasicPushStatus {
    UnRegisterStatus(String code, String message) {
        super(code, message);
    }
}
