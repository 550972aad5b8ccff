/*
 * Carries a task's business type, status, data id and description.
 */
package com.car.portal.entity;

public class SimpleTaskDto {
    private int bizType;
    private int status;
    private long bizDataId;
    private String description;

    /**
     * Every value is fixed here; the class has no setters.
     */
    public SimpleTaskDto(int bizType, int status, long bizDataId, String description) {
        this.bizType = bizType;
        this.status = status;
        this.bizDataId = bizDataId;
        this.description = description;
    }
}
