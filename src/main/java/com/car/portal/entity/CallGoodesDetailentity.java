/*
 * Holds one record of goods-related detail, pairing a driver and vehicle (car id, trailer number,
 * length, position) with a route, start and end cities, and contact fields. It is a plain bean:
 * every field is private, each has a getter and a setter that copy the value as is, and nothing is
 * checked or derived.
 */
package com.car.portal.entity;

public class CallGoodesDetailentity {
    private String carId;
    private String cname;
    /**
     * Unset primitives default to 0, so a count of 0 cannot be told apart from a value that was
     * never set.
     */
    private int count;
    private int driver_uid;
    private String endCity;
    /**
     * Latitude and longitude default to 0.0 when never set, so a point at 0,0 may mean the
     * position is missing rather than real.
     */
    private double latitude;
    private double length;
    private double longitude;
    private String name;
    private int p_goodsId;
    private String personImage;
    /**
     * Holds one RouteEntity object, not a list, despite the plural name; the getter and setter
     * share the reference without copying.
     */
    private RouteEntity routes;
    private String startCity;
    private String tel;
    private String trailerNo;
    /**
     * Kept as a String, so no time parsing or format check happens here.
     */
    private String viewTime;

    public String getCarId() {
        return carId;
    }

    public String getCname() {
        return cname;
    }

    public int getCount() {
        return count;
    }

    public int getDriver_uid() {
        return driver_uid;
    }

    public String getEndCity() {
        return endCity;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLength() {
        return length;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public int getP_goodsId() {
        return p_goodsId;
    }

    public String getPersonImage() {
        return personImage;
    }

    public RouteEntity getRoutes() {
        return routes;
    }

    public String getStartCity() {
        return startCity;
    }

    public String getTel() {
        return tel;
    }

    public String getTrailerNo() {
        return trailerNo;
    }

    public String getViewTime() {
        return viewTime;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDriver_uid(int driver_uid) {
        this.driver_uid = driver_uid;
    }

    public void setEndCity(String endCity) {
        this.endCity = endCity;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLength(double length) {
        this.length = length;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setP_goodsId(int p_goodsId) {
        this.p_goodsId = p_goodsId;
    }

    public void setPersonImage(String personImage) {
        this.personImage = personImage;
    }

    public void setRoutes(RouteEntity routes) {
        this.routes = routes;
    }

    public void setStartCity(String startCity) {
        this.startCity = startCity;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setTrailerNo(String trailerNo) {
        this.trailerNo = trailerNo;
    }

    public void setViewTime(String viewTime) {
        this.viewTime = viewTime;
    }
}
