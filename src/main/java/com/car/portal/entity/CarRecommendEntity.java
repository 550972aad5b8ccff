/*
 * Holds one vehicle recommendation result: body type and length as codes paired with display text,
 * the payload, and a recommendation category. All fields are public, and there are no methods or
 * checks.
 */
package com.car.portal.entity;

public class CarRecommendEntity {
    /**
     * 承载车体类型
     */
    public String bodyTypeOption;
    /**
     * 承载车体类型中文
     */
    public String bodyTypeOptionV;
    /**
     * 车长(车头900、平板1200、集装箱1300)
     */
    public String carLenght;
    /**
     * 车长
     */
    public String carLenghtV;
    /**
     * 有效载重
     */
    public int convey;
    /**
     * 推荐类别 110.符合包车条件，120.接近包车条件，130.不符合包车条件
     * 210.符合车补条件，220.不符合车补条件，230.接近车补条件
     * 310.符合车辆定位条件 320.不符合车辆定位条件 330接近车辆定位条件
     */
    public int recommendType;
}
