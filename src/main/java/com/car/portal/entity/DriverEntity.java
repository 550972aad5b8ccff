/*
 * Holds one driver's record: position, contact details, freight amounts and vehicle fields. Lombok
 * generates getters, setters, equals and hashCode over every field, and Serializable lets the
 * object go through Java serialization. The hand-written toString prints only some of the fields.
 */
package com.car.portal.entity;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode
public class DriverEntity implements Serializable {

    /**
     * Boxed Double, so an unset latitude or longitude stays null, while the primitive x, y and
     * distance fields read as 0.
     */
    private Double latitude;
    private Double longitude;
    private String carId;
    private int location_type;
    private String timeDiff;
    private String personImage;
    private String arriveId;//收货地id
    private String targetLocationC;//目的地
    private double length2;//额外费用
    private String arrive_record;//留档
    private String weixin_record;//微信留档
    private int carState;//车辆状态
    private String tels;//电话
    /**
     * A primitive int, so a driver whose id was never set reads as 0 rather than null.
     */
    private int driverId;//司机id
    private String owner;//车主
    private double length;//司机运费
    private int companyId;//物流公司id
    private int types;
    private String driverName;//车主名称
    private String openId;//open_id
    private double y;
    private double x;
    private double distance;//距离
    private String route;
    private String bodyTypeName;//车身信息
    private String telMsg;//关联联系人电话

    @Override
    public String toString() {
        // Leaves out latitude, longitude, distance, bodyTypeName and telMsg. Two objects can
        // therefore print alike yet still be unequal under the generated equals, which compares
        // all fields.
        return "DriverEntity{carId='" + carId + "', location_type=" + location_type + ", timeDiff='" + timeDiff
                + "', personImage='" + personImage + "', arriveId='" + arriveId + "', targetLocationC='"
                + targetLocationC + "', length2=" + length2 + ", arrive_record='" + arrive_record + "', weixin_record='"
                + weixin_record + "', carState=" + carState + ", tels='" + tels + "', driverId=" + driverId
                + ", owner='" + owner + "', length=" + length + ", companyId=" + companyId + ", types=" + types
                + ", driverName='" + driverName + "', y=" + y + ", openId='" + openId + "', x=" + x + ", route='"
                + route + "'}";
    }
}
