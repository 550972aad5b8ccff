/*
 * Describes one destination point: an address, a province, city and county each kept both as an
 * int code and a display name, a latitude and longitude pair, and a sort value. It is a plain
 * mutable bean whose setters store values without any checks, so nothing here keeps a code and its
 * name in step.
 */
package com.car.portal.entity;

public class EndEntity {


    private String address;
    /**
     * Primitive int, so an unset province, city or county reads as 0 rather than null. The same
     * goes for latitude, longitude and sort, which read as 0.
     */
    private int city;
    private String cityName;
    private int county;
    private String countyName;
    private double latitude;
    private double longitude;
    private int province;
    private String provinceName;
    /**
     * Stored as given; nothing in this class compares or orders entries by it.
     */
    private int sort;

    public String getAddress() {
        return address;
    }

    public int getCity() {
        return city;
    }

    public String getCityName() {
        return cityName;
    }

    public int getCounty() {
        return county;
    }

    public String getCountyName() {
        return countyName;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getProvince() {
        return province;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public int getSort() {
        return sort;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCounty(int county) {
        this.county = county;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setProvince(int province) {
        this.province = province;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
