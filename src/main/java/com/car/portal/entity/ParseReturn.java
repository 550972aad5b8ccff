package com.car.portal.entity;

import lombok.Data;

/**
 * 语音验证码返回：result 为空表示获取失败，message 中 code 为结果码、result 为提示文字
 */
@Data
public class ParseReturn {
    private String result;
    private Message message;

    @Data
    public static class Message {
        private String code;
        private String result;
    }
}
