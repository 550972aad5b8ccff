/*
 * Wraps one GoodsDetailListEntity.DataEntity payload in a response envelope with appVersion,
 * counts, message, result, right and token. MyResponseParser is registered through @HttpResponse
 * to produce it, and the class holds no logic beyond plain accessors.
 */
package com.car.portal.entity;

import com.car.portal.http.MyResponseParser;

import java.io.Serializable;

import org.xutils.http.annotation.HttpResponse;

/**
 * @desc 货源-货源详情实体类
 */
@HttpResponse(parser = MyResponseParser.class)
public class GoodsDetailEntity implements Serializable {
    private String appVersion;
    private int counts;
    /**
     * Shares its payload type with GoodsDetailListEntity; null until set, and serializing a
     * non-null value needs DataEntity to be serializable.
     */
    private GoodsDetailListEntity.DataEntity data;
    private String message;
    private int result;
    /**
     * An int here, whereas GoodsDetailEditEntity stores right as a String.
     */
    private int right;
    private String token;

    public String getAppVersion() {
        return appVersion;
    }

    public int getCounts() {
        return counts;
    }

    public GoodsDetailListEntity.DataEntity getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getResult() {
        return result;
    }

    public int getRight() {
        return right;
    }

    public String getToken() {
        return token;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }

    public void setData(GoodsDetailListEntity.DataEntity data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setRight(int right) {
        this.right = right;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
