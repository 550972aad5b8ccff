package com.car.portal.entity.order;

/** The app's system type sent with pay requests (OrderDetailsActivity sends 1 for Android). */
public enum PhoneOSType {
    ANDROID(1);

    private final int code;

    PhoneOSType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
