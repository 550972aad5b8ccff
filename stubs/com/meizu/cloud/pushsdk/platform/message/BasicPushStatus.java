/*
 * Stands in for Meizu push's BasicPushStatus: the answer code ("200" for success) of a request.
 */
package com.meizu.cloud.pushsdk.platform.message;

public class BasicPushStatus {
    public String code;
    public String message;

    BasicPushStatus(String code, String message) {
        this.code = code;
        this.message = message;
    }
}
