/*
 * Maps the business-type strings of notifications to constants, and find turns a string back into
 * its constant.
 */
package com.car.portal.entity;

public enum NotifyBizTyeEnum {
    ORDER("order"), //订单消息
    GOODS("goods"),//货源状态变更消息
    GOODS_AGENT("goods_agent"), // 代理人变更消息
    MIMC_CONTACT("contact"),// 亲情账户消息
    INSURANCE("insurance"),// 保险服务
    SYS("sys"), // 系统消息
    CONTACT("contact"),//联系人消息
    DRIVER_PLAN("driver_plan"), //司机定位
    CAR_TEAM("car_team"), //车队审核
    DATA_VERIFY("data_verify"), //认证公告
    SAFE_MONEY("safe_money"), //保证金公告
    DAN_BAO("dan_bao");//运费担保

    private String bizName;

    NotifyBizTyeEnum(String bizName) {
        this.bizName = bizName;
    }

    /**
     * Scans the constants in declaration order, case-sensitively, and returns the first whose
     * bizName equals name. It returns null when nothing matches or name is null. MIMC_CONTACT and
     * CONTACT share "contact", so that string always yields MIMC_CONTACT.
     */
    public static NotifyBizTyeEnum find(String name) {
        for (NotifyBizTyeEnum nbte : NotifyBizTyeEnum.values()) {
            if (nbte.getBizName().equals(name)) {
                return nbte;
            }
        }
        return null;
    }

    public String getBizName() {
        return bizName;
    }
}
