/*
 * Checked exception signalling that there is no network connection, with a fixed default message
 * MSG.
 */
package com.car.portal.entity;

public class NotNetWorkException extends Exception {
    private final static String MSG = "网络未连接，请打开数据连接重试";
    private static final long serialVersionUID = 1523170415481359900L;

    public NotNetWorkException() {
        super(MSG);
    }

    public NotNetWorkException(String message) {
        super(message);
    }

    public NotNetWorkException(Throwable cause) {
        super(cause);
    }

    /**
     * Always returns MSG, even when a custom message or cause was passed in; getMessage still
     * reports those.
     */
    @Override
    public String getLocalizedMessage() {
        return MSG;
    }
}
