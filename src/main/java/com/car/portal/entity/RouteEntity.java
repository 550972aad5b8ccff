package com.car.portal.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Pairs a list of start points with a list of end points, both of EndEntity.
 */
public class RouteEntity {


	/**
	 * Begins as an empty list, so getters return non-null until a setter replaces it, possibly
	 * with null.
	 */
	private List<EndEntity> end = new ArrayList<>();
	private List<EndEntity> start = new ArrayList<>();

	/**
	 * Returns the live list, so callers' additions change this object directly.
	 */
	public List<EndEntity> getEnd() {
		return end;
	}

	public List<EndEntity> getStart() {
		return start;
	}

	public void setEnd(List<EndEntity> end) {
		this.end = end;
	}

	public void setStart(List<EndEntity> start) {
		this.start = start;
	}
}
