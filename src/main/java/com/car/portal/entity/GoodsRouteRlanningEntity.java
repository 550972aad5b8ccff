/*
 * Models a route-planning result as a tree of beans: a Restriction plus a list of Routes, each
 * Route holding totals and a list of Steps, and each Step holding start and end points, a path of
 * points, a road name and traffic conditions. Fields are public and also have getters and setters,
 * which read and write the same fields. The list fields start as null, so callers must check them
 * before iterating.
 */
package com.car.portal.entity;

import java.util.List;

public class GoodsRouteRlanningEntity {

	private Restriction restriction;

	private List<Routes> routes;

	public Restriction getRestriction() {
		return restriction;
	}

	public List<Routes> getRoutes() {
		return routes;
	}

	public void setRestriction(Restriction restriction) {
		this.restriction = restriction;
	}

	public void setRoutes(List<Routes> routes) {
		this.routes = routes;
	}

	/**
	 * Restriction, Routes and their nested classes are inner, not static, so creating one with new
	 * needs an enclosing instance, for example outer.new Routes() and then route.new Steps().
	 */
	public class Restriction {

		public String info;

		public String type;

		public String getInfo() {
			return info;
		}

		public String getType() {
			return type;
		}

		public void setInfo(String info) {
			this.info = info;
		}

		public void setType(String type) {
			this.type = type;
		}

	}

	public class Routes {

		public double distance;

		public double duration;

		public double oil_cost;

		public List<Steps> steps;

		public class Steps {

			public double distance;

			/**
			 * A step's duration is an int while the route's is a double, so any code that carries
			 * values between the two levels must convert them.
			 */
			public int duration;

			public GRRELocation end_location;

			/**
			 * Path points are held apart from start_location and end_location; nothing here checks
			 * that the first and last points of pathList match them.
			 */
			public List<GRRELocation> pathList;

			public String road_name;

			public GRRELocation start_location;

			public List<TrafficCondition> traffic_condition;

			public class TrafficCondition {
				private double distance;

				private int geo_cnt;

				private int status;

				/**
				 * The private constructor means new TrafficCondition() is only allowed from code
				 * inside GoodsRouteRlanningEntity; other code cannot construct one with new.
				 */
				private TrafficCondition() {}

				public double getDistance() {
					return distance;
				}

				public int getGeo_cnt() {
					return geo_cnt;
				}

				public int getStatus() {
					return status;
				}

				public void setDistance(double distance) {
					this.distance = distance;
				}

				public void setGeo_cnt(int geo_cnt) {
					this.geo_cnt = geo_cnt;
				}

				public void setStatus(int status) {
					this.status = status;
				}
			}

			public class GRRELocation {

				private double lat;

				private double lng;

				public double getLat() {
					return lat;
				}

				public double getLng() {
					return lng;
				}

				public void setLat(double lat) {
					this.lat = lat;
				}

				public void setLng(double lng) {
					this.lng = lng;
				}

			}

			public double getDistance() {
				return distance;
			}

			public int getDuration() {
				return duration;
			}

			public GRRELocation getEnd_location() {
				return end_location;
			}

			public List<GRRELocation> getPathList() {
				return pathList;
			}

			public String getRoad_name() {
				return road_name;
			}

			public GRRELocation getStart_location() {
				return start_location;
			}

			public List<TrafficCondition> getTraffic_condition() {
				return traffic_condition;
			}

			public void setDistance(double distance) {
				this.distance = distance;
			}

			public void setDuration(int duration) {
				this.duration = duration;
			}

			public void setEnd_location(GRRELocation end_location) {
				this.end_location = end_location;
			}

			public void setPathList(List<GRRELocation> pathList) {
				this.pathList = pathList;
			}

			public void setRoad_name(String road_name) {
				this.road_name = road_name;
			}

			public void setStart_location(GRRELocation start_location) {
				this.start_location = start_location;
			}

			public void setTraffic_condition(List<TrafficCondition> traffic_condition) {
				this.traffic_condition = traffic_condition;
			}

		}

		public double getDistance() {
			return distance;
		}

		public double getDuration() {
			return duration;
		}

		public double getOil_cost() {
			return oil_cost;
		}

		public List<Steps> getSteps() {
			return steps;
		}

		public void setDistance(double distance) {
			this.distance = distance;
		}

		public void setDuration(double duration) {
			this.duration = duration;
		}

		public void setOil_cost(double oil_cost) {
			this.oil_cost = oil_cost;
		}

		public void setSteps(List<Steps> steps) {
			this.steps = steps;
		}

	}

}
