/*
 * Records one past recharge: an id, the operation time as text, the number of months, the amount,
 * and the plan type with its name. Equality compares all six fields, and hashCode is built from
 * the same six, so equal records hash alike in sets and maps.
 */
package com.car.portal.entity;

import java.util.Objects;

public class RechangeRecordData {


    private long id;
    private String optTime;
    private int months;
    private double money;
    private int set_meal_type;
    private String set_meal_type_name;

    public long getId() {
        return id;
    }

    public String getOptTime() {
        return optTime;
    }

    public int getMonths() {
        return months;
    }

    public double getMoney() {
        return money;
    }

    public int getSet_meal_type() {
        return set_meal_type;
    }

    public String getSet_meal_type_name() {
        return set_meal_type_name;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOptTime(String optTime) {
        this.optTime = optTime;
    }

    public void setMonths(int months) {
        this.months = months;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setSet_meal_type(int set_meal_type) {
        this.set_meal_type = set_meal_type;
    }

    public void setSet_meal_type_name(String set_meal_type_name) {
        this.set_meal_type_name = set_meal_type_name;
    }

    /**
     * Lists every field and quotes the two strings; a null string prints as null.
     */
    @Override
    public String toString() {
        return "RechangeRecordData{" +
                "id=" + id +
                ", optTime='" + optTime + '\'' +
                ", months=" + months +
                ", money=" + money +
                ", set_meal_type=" + set_meal_type +
                ", set_meal_type_name='" + set_meal_type_name + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals an
        // instance of this class, and the reverse also holds.
        if (o == null || getClass() != o.getClass()) return false;
        RechangeRecordData that = (RechangeRecordData) o;
        // Double.compare makes two NaN amounts equal and keeps 0.0 and -0.0 unequal, unlike ==.
        // Objects.equals treats two null strings as equal and one null against a non-null as
        // unequal.
        return id == that.id && months == that.months && Double.compare(that.money, money) == 0 && set_meal_type == that.set_meal_type && Objects.equals(optTime, that.optTime) && Objects.equals(set_meal_type_name, that.set_meal_type_name);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes each field, and money hashes through Double.hashCode, which agrees
        // with Double.compare equality. Any field added to equals must also be added here.
        return Objects.hash(id, optTime, months, money, set_meal_type, set_meal_type_name);
    }
}
