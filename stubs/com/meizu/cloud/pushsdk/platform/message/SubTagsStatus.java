/*
 * Stands in for Meizu push's SubTagsStatus (never sent by the stand-in).
 */
package com.meizu.cloud.pushsdk.platform.message;

public class SubTagsStatus extends BasicPushStatus {
    SubTagsStatus(String code, String message) {
        super(code, message);
    }
}
