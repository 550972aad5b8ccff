/*
 * Holds one goods record as a mutable bean: identifiers, start and end cities, shipping date,
 * goods number, vehicle and cargo descriptions, a RouteEntity and a list of CallGoodesDetailentity
 * rows. Every value passes through plain getters and setters with no validation or conversion
 * between fields, so whatever fills the bean decides whether the fields agree.
 */
package com.car.portal.entity;

import java.util.ArrayList;
import java.util.List;

public class GoodsResultEntity {
	private int goodsId;
	private int p_goodsId;
	private long route_key;/*id*/
	
	/**
	 * Each city appears twice, as a name string and as an int, and the two are set separately, so
	 * changing one never updates the other.
	 */
	private String startCity;
	private int start_city;
	private String endCity;
	private int end_city;
	private String createtime;/*发货日期*/
	private String goodsNumStr;/*货物编号*/
	private int flag;
	
	/**
	 * Vehicle, cargo, volume and weight values are kept as strings, so nothing here parses or
	 * range-checks them; volume and weight each have a start_ and an end_ variant that the code
	 * never compares.
	 */
	private String car_type;/*车型：类型(车长)*/
	private String car_long_new;/*车长*/
	private String goods_type;/*货物类型*/ 
	private String end_volume;/*体积*/
	private String end_weight;/*重量*/
	private String start_volume;/*体积*/
	private String start_weight;/*重量*/
	private RouteEntity routes;
	/**
	 * Starts as an empty ArrayList, so a new object's getList returns an empty list rather than
	 * null; setList can still replace it with null.
	 */
	private List<CallGoodesDetailentity> list = new ArrayList<>();
	public String getCar_long_new() {
		return car_long_new;
	}
	public String getCar_type() {
		return car_type;
	}
	public String getCreatetime() {
		return createtime;
	}
	public String getEndCity() {
		return endCity;
	}
	public int getEnd_city() {
		return end_city;
	}
	public String getEnd_volume() {
		return end_volume;
	}
	public String getEnd_weight() {
		return end_weight;
	}
	public int getFlag() {
		return flag;
	}
	public int getGoodsId() {
		return goodsId;
	}
	public String getGoodsNumStr() {
		return goodsNumStr;
	}
	public String getGoods_type() {
		return goods_type;
	}
	/**
	 * Returns the stored list itself, so adding to or removing from the result changes this
	 * object's contents.
	 */
	public List<CallGoodesDetailentity> getList() {
		return list;
	}
	public int getP_goodsId() {
		return p_goodsId;
	}
	public long getRoute_key() {
		return route_key;
	}
	public RouteEntity getRoutes() {
		return routes;
	}
	public String getStartCity() {
		return startCity;
	}
	public int getStart_city() {
		return start_city;
	}
	public String getStart_volume() {
		return start_volume;
	}
	public String getStart_weight() {
		return start_weight;
	}
	public void setCar_long_new(String car_long_new) {
		this.car_long_new = car_long_new;
	}
	public void setCar_type(String car_type) {
		this.car_type = car_type;
	}
	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}
	public void setEndCity(String endCity) {
		this.endCity = endCity;
	}
	public void setEnd_city(int end_city) {
		this.end_city = end_city;
	}
	public void setEnd_volume(String end_volume) {
		this.end_volume = end_volume;
	}
	public void setEnd_weight(String end_weight) {
		this.end_weight = end_weight;
	}
	public void setFlag(int flag) {
		this.flag = flag;
	}
	public void setGoodsId(int goodsId) {
		this.goodsId = goodsId;
	}
	public void setGoodsNumStr(String goodsNumStr) {
		this.goodsNumStr = goodsNumStr;
	}
	public void setGoods_type(String goods_type) {
		this.goods_type = goods_type;
	}
	public void setList(List<CallGoodesDetailentity> list) {
		this.list = list;
	}
	public void setP_goodsId(int p_goodsId) {
		this.p_goodsId = p_goodsId;
	}
	public void setRoute_key(long route_key) {
		this.route_key = route_key;
	}
	public void setRoutes(RouteEntity routes) {
		this.routes = routes;
	}
	public void setStartCity(String startCity) {
		this.startCity = startCity;
	}
	public void setStart_city(int start_city) {
		this.start_city = start_city;
	}
	public void setStart_volume(String start_volume) {
		this.start_volume = start_volume;
	}
	public void setStart_weight(String start_weight) {
		this.start_weight = start_weight;
	}
	
}
