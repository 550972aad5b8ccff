/*
 * Wraps one dictionary entry as a checkbox item with its key and label plus two selection flags.
 * The static factory copies the entry's value and name.
 */
package com.car.portal.entity;

/**
 * 车辆类型checkbox实体
 * 
 */
public class CarTypeCheckBoxEntity {
    public int key;
    public String val;
    // true/false是否被选中
    public boolean isChecked;
    // true/false是否唯一被选中
    public boolean isToggle;

    /**
     * Copies the entry's value into key and its name into val, and leaves both flags false. A null
     * entity throws NullPointerException.
     */
    public static CarTypeCheckBoxEntity convert(DataDicEntity entity) {
        CarTypeCheckBoxEntity checkEntity = new CarTypeCheckBoxEntity();
        checkEntity.key = entity.getValue();
        checkEntity.val = entity.getName();
        return checkEntity;
    }
}
