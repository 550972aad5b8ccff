package com.car.portal.entity.order;

/** Pay channels as the server numbers them (PayChannels.channel: 1 WeChat, 2 Alipay, 3 balance, 6 digital RMB). */
public enum PayChannelEnum {
    PAY_CHANNEL_WX(1),
    PAY_CHANNEL_ALI(2),
    PAY_CHANNEL_BALANCE(3),
    PAY_CHANNEL_CDBC(6);

    private final int code;

    PayChannelEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
