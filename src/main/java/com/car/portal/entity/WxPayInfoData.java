/*
 * Holds the answer of a WeChat prepay request; the annotation makes xUtils parse the response with
 * MyResponseParser into result, message, resultCode and the prepay fields.
 */
package com.car.portal.entity;

import com.car.portal.http.MyResponseParser;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

import org.xutils.http.annotation.HttpResponse;

/** Answer of a WeChat prepay request: result, message and the fields PayReq needs. */
@Data
@HttpResponse(parser = MyResponseParser.class)
public class WxPayInfoData implements Serializable {
    private int result;
    private String message;
    private int resultCode;
    private DataBean data;

    @Data
    public static class DataBean implements Serializable {
        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * The JSON key is package, a Java keyword, so Gson maps it onto packageX.
         */
        @SerializedName("package")
        private String packageX;
        private String noncestr;
        private String timestamp;
        private String sign;
        private String out_trade_no;
    }
}
