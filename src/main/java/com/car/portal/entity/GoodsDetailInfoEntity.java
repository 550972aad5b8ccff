/*
 * Response envelope of counts, message and result carrying a list of GoodsResultEntity, produced
 * through MyResponseParser; unlike its sibling entities it is not Serializable.
 */
package com.car.portal.entity;

import com.car.portal.http.MyResponseParser;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.annotation.HttpResponse;

/**
 * @desc 货源详情-其它描述信息实体类
 */
@HttpResponse(parser = MyResponseParser.class)
public class GoodsDetailInfoEntity {
    private int counts;
    private String message;
    private int result;
    /**
     * Starts as an empty ArrayList, so getData returns a usable list until setData replaces it,
     * possibly with null.
     */
    private List<GoodsResultEntity> data = new ArrayList<>();

    public int getCounts() {
        return counts;
    }

    public List<GoodsResultEntity> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getResult() {
        return result;
    }


    public void setCounts(int counts) {
        this.counts = counts;
    }

    public void setData(List<GoodsResultEntity> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
