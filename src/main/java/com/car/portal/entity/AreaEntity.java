/*
 * Holds one area-list reply as xUtils delivers it. The @HttpResponse annotation routes the body
 * through MyResponseParser into these fields, and callers read them through the getters.
 */
package com.car.portal.entity;

import com.car.portal.http.MyResponseParser;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.annotation.HttpResponse;

@HttpResponse(parser = MyResponseParser.class)
public class AreaEntity {
    private int result;
    private int count;
    private int right;
    /**
     * Starts as an empty list, so getData never returns null unless setData(null) is called.
     */
    private List<AreaVo> data = new ArrayList<>();

    public int getCount() {
        return count;
    }

    public List<AreaVo> getData() {
        return data;
    }

    public int getResult() {
        return result;
    }

    public int getRight() {
        return right;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setData(List<AreaVo> data) {
        this.data = data;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setRight(int right) {
        this.right = right;
    }
}
