/*
 * Adds an integer status value and a description to the IEnum contract.
 */
package com.car.portal.util;

public interface IBizStatus extends IEnum<Integer> {

    /**
     * 状态状态值
     *
     * @return ID值
     */
    int getStatus();

    /**
     * 获取状态描述
     *
     * @return 状态描述
     */
    String getDesc();
}
