/*
 * Maps each push-notification event to an integer code and a business category from
 * NotifyBizTyeEnum. A received code is turned back into a constant with getPushNotificationEnum,
 * and the category is then read to group or route it. Codes are neither in declaration order nor
 * all distinct, and lookup depends on declaration order wherever two constants share a code.
 */
package com.car.portal.entity;

public enum PushNotificationEnum {
    COMPANY_PUBLISH_PUBLIC_GOODS(1, NotifyBizTyeEnum.GOODS),//货主发布公开货源
    COMPANY_PUBLISH_INNER_GOODS(2, NotifyBizTyeEnum.GOODS),//货主分配车辆指派
    COMPANY_AGREE_APPLY(3, NotifyBizTyeEnum.ORDER),//货主同意车找货预约
    COMPANY_DISAGREE_APPLY(4, NotifyBizTyeEnum.ORDER),//货主拒绝车找货预约, 操作者：货主
    COMPANY_CANCEL_ORDER(5, NotifyBizTyeEnum.ORDER),//货主：取消车找货预约
    DRIVER_APPLY(6, NotifyBizTyeEnum.ORDER),//车主：预约货源
    DRIVER_CANCEL_ORDER(7, NotifyBizTyeEnum.ORDER),//车主：取消已确认的预约
    DRIVER_CALL_COMPANY(8, NotifyBizTyeEnum.CONTACT),//车主：点击联系货主
    DRIVER_PAY_DEPOSIT(9, NotifyBizTyeEnum.ORDER),//车主：支付定金
    DRIVER_PUBLISH_PUBLIC_ROUTE(10, NotifyBizTyeEnum.DRIVER_PLAN),//车主：发布公开行程
    /**
     * Shares code 21 with PLATFORM_COMPANY_AUTH. Because lookup scans in declaration order, a code
     * of 21 always resolves to this constant.
     */
    DRIVER_PUBLISH_PRIVATE_ROUTE(21, NotifyBizTyeEnum.DRIVER_PLAN),//车主：发布专属行程
    TEAM_INVITE_DRIVER(11, NotifyBizTyeEnum.CAR_TEAM),//车队：邀请车主加入车队
    DRIVER_AGREE_TEAM_INVITE(12, NotifyBizTyeEnum.CAR_TEAM),//车主：同意车队邀请
    DRIVER_DISAGREE_TEAM_INVITE(13, NotifyBizTyeEnum.CAR_TEAM),//车主：拒绝车队邀请
    TEAM_DISSOLVE(14, NotifyBizTyeEnum.CAR_TEAM),//车队：解散车队
    TEAM_REMOVE_DRIVER(15, NotifyBizTyeEnum.CAR_TEAM),//车队：从车队移除车主
    DRIVER_EXIT_TEAM(16, NotifyBizTyeEnum.CAR_TEAM),//车主：退出车队
    DRIVER_APPLY_JOIN_TEAM(17, NotifyBizTyeEnum.CAR_TEAM),//车主：申请加入车队
    TEAM_AGREE_DRIVER_JOIN(18, NotifyBizTyeEnum.CAR_TEAM),//车队：同意车主加入车队
    TEAM_TRANSFER_LEADER(19, NotifyBizTyeEnum.CAR_TEAM),//车队：转让车队队长
    PLATFORM(20, NotifyBizTyeEnum.SYS),//平台：发布公告通知
    /**
     * Because DRIVER_PUBLISH_PRIVATE_ROUTE is declared earlier with the same code 21,
     * getPushNotificationEnum never returns this constant.
     */
    PLATFORM_COMPANY_AUTH(21, NotifyBizTyeEnum.DATA_VERIFY),//平台：货主认证通知
    FACE_AUTH(22, NotifyBizTyeEnum.DATA_VERIFY), //人脸验证成功

    FACE_AUTH_FAILURE(23, NotifyBizTyeEnum.DATA_VERIFY), //人脸验证失败
    P_GOODS_COMPLAINT_SUCCESS(24, NotifyBizTyeEnum.ORDER),// 公开货源投诉成功
    P_GOODS_COMPLAINT_FAIL(25, NotifyBizTyeEnum.ORDER),// 公开货源投诉失败

    REMIND_USER(26, NotifyBizTyeEnum.SYS),   // 提醒用户

    SAFE_MONEY_REVIEW_SUCCESS(27, NotifyBizTyeEnum.SAFE_MONEY),//安全提货金审核成功
    SAFE_MONEY_REVIEW_FAIL(28, NotifyBizTyeEnum.SAFE_MONEY),//安全提货金审核失败

    INSURANCE_COMPANY_SUCCESS(29, NotifyBizTyeEnum.INSURANCE),//保险公司审核成功
    INSURANCE_COMPANY_FAIL(30, NotifyBizTyeEnum.INSURANCE),//保险公司审核失败
    ORDER_CANCEL_APPLY(31, NotifyBizTyeEnum.ORDER),// 订单取消申请
    ORDER_CANCEL_AGREE(32, NotifyBizTyeEnum.ORDER),// 同意订单取消

    ORDER_CANCEL_UNAGREE(33, NotifyBizTyeEnum.ORDER),// 拒绝订单取消
    USER_DATA_COMPLETE(34, NotifyBizTyeEnum.DATA_VERIFY),//平台：公司信息补全通知

    LOAD_FINISH(35, NotifyBizTyeEnum.GOODS), //（装车完成）：车主点击装完货车辆起运了通知货主
    COMPANY_DAN_BAO_APPLY(36, NotifyBizTyeEnum.DAN_BAO), // 担保申请
    COMPANY_DAN_BAO_APPLY_AGREE(37, NotifyBizTyeEnum.DAN_BAO), // 同意
    COMPANY_DAN_BAO_APPLY_DISAGREE(38, NotifyBizTyeEnum.DAN_BAO), // 拒绝
    COMPANY_DAN_BAO_APPLY_CANCEL(39, NotifyBizTyeEnum.DAN_BAO), // 取消邀请
    ORDER_REFUND(40, NotifyBizTyeEnum.ORDER), // 退单
    ORDER_ROUTE_CHANGE(41, NotifyBizTyeEnum.ORDER), // 订单路线发生变化
    COMMON_ALERT(42, NotifyBizTyeEnum.SYS), // 通用提醒
    COMPANY_PAY_FREIGHT(43, NotifyBizTyeEnum.ORDER), //货主：支付运费
    COMPANY_RECEIVE(44, NotifyBizTyeEnum.ORDER), //货主：签收
    USER_DESTROY(45, NotifyBizTyeEnum.DATA_VERIFY),//账号注销
    INSURANCE_REFUND_APPLY_S(46, NotifyBizTyeEnum.INSURANCE),//货主申请退保成功
    INSURANCE_REFUND_APPLY_F(47, NotifyBizTyeEnum.INSURANCE),//货主申请退保失败
    /**
     * Codes jump from 47 to 52 and 51, then to 71. Any code in the gaps, such as 48 or 60, has no
     * constant and resolves to null.
     */
    ASSIGN_ORDER_APPLY_NO(52, NotifyBizTyeEnum.INSURANCE),//指派提货拒绝
    ASSIGN_ORDER_APPLY_YES(51, NotifyBizTyeEnum.INSURANCE), //指派提货同意
    SIMPLE_TASK(71, NotifyBizTyeEnum.SYS), //简单任务
    /**
     * This lone semicolon ends the constant list, and it must come before the fields and
     * constructor that follow.
     */
    ;

    private final int code;
    /**
     * This field is not final, but it is assigned only in the constructor and has no setter.
     */
    private NotifyBizTyeEnum bizTyeEnum;

    PushNotificationEnum(int code, NotifyBizTyeEnum bizTyeEnum) {
        this.code = code;
        this.bizTyeEnum = bizTyeEnum;
    }

    /**
     * Does a linear scan over values(), which returns a fresh array on each call, and returns the
     * first constant whose code matches. An unknown code such as 0 or 48 returns null, so callers
     * must check for null. Code 21 returns DRIVER_PUBLISH_PRIVATE_ROUTE.
     */
    public static PushNotificationEnum getPushNotificationEnum(int code) {
        for (PushNotificationEnum pushNotificationEnum : PushNotificationEnum.values()) {
            if (code == pushNotificationEnum.getCode()) {
                return pushNotificationEnum;
            }
        }
        return null;
    }

    public NotifyBizTyeEnum getBizTyeEnum() {
        return bizTyeEnum;
    }

    public int getCode() {
        return code;
    }
}
