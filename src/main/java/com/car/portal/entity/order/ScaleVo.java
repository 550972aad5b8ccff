package com.car.portal.entity.order;

import lombok.Data;

/**
 * 返点设置
 */
@Data
public class ScaleVo {
    /**
     * 车型id
     */
    private int uid;
    /**
     * 车型名称
     */
    private String cname;
    /**
     * 返点
     */
    private int scale;
}
