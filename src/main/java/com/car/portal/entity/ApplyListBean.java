/*
 * The applications (drivers who applied) for one goods listing.
 */
package com.car.portal.entity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ApplyListBean implements Serializable {
    private List<DataBean> data;

    @Data
    public static class DataBean implements Serializable {
        private int id;
        private String tel;
        private String applyTime;
    }
}
