/*
 * Stands in for Meizu push's PushSwitchStatus (never sent by the stand-in).
 */
package com.meizu.cloud.pushsdk.platform.message;

public class PushSwitchStatus extends BasicPushStatus {
    PushSwitchStatus(String code, String message) {
        super(code, message);
    }
}
