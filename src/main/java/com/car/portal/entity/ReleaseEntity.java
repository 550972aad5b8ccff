/*
 * Holds one posting as a plain mutable bean: route, vehicle, cargo, pay, driver requirements and
 * recruitment counts, plus the posting user's id and object. Every field starts at Java's default
 * (0 or null) and is only changed through its setter, with no checks or conversions, so values
 * pass through exactly as they arrive. Dates, salary and vehicle length are kept as text, so
 * nothing here parses or compares them.
 */
package com.car.portal.entity;

public class ReleaseEntity{

	/**
	 * Counted separately from recruitment_num; nothing here keeps the two consistent or bounds one
	 * by the other.
	 */
	private int application_num;


	private String car_long;

	private String car_type;

	/**
	 * Stored as raw text, so sorting or comparing dates needs parsing elsewhere.
	 */
	private String create_date;

	private String detail;

	/**
	 * Plain int with no range check; 0 means either unset or a stated value of zero.
	 */
	private int driver_age;


	private String driving_license;

	private String goods;

	private int id;

	private int recruitment_num;

	private String recruitment_status;

	private String route;

	/**
	 * Text rather than a number, so any format the source sends is kept unchanged.
	 */
	private String salary;

	private String title;

	/**
	 * Kept apart from users; setUid and setUsers do not update each other, so the id and the
	 * object's data can differ.
	 */
	private int uid;
	/**
	 * Stays null unless setUsers is called, so callers must check it before reading from it.
	 */
	private User users;

	private String work_experience;

	public int getApplication_num() {
		return application_num;
	}

	public String getCar_long() {
		return car_long;
	}

	public String getCar_type() {
		return car_type;
	}

	public String getCreate_date() {
		return create_date;
	}

	public String getDetail() {
		return detail;
	}

	public int getDriver_age() {
		return driver_age;
	}

	public String getDriving_license() {
		return driving_license;
	}

	public String getGoods() {
		return goods;
	}

	public int getId() {
		return id;
	}

	public int getRecruitment_num() {
		return recruitment_num;
	}

	public String getRecruitment_status() {
		return recruitment_status;
	}

	public String getRoute() {
		return route;
	}

	public String getSalary() {
		return salary;
	}

	public String getTitle() {
		return title;
	}

	public int getUid() {
		return uid;
	}

	public User getUsers() {
		return users;
	}

	public String getWork_experience() {
		return work_experience;
	}

	public void setApplication_num(int application_num) {
		this.application_num = application_num;
	}

	public void setCar_long(String car_long) {
		this.car_long = car_long;
	}

	public void setCar_type(String car_type) {
		this.car_type = car_type;
	}

	public void setCreate_date(String create_date) {
		this.create_date = create_date;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public void setDriver_age(int driver_age) {
		this.driver_age = driver_age;
	}

	public void setDriving_license(String driving_license) {
		this.driving_license = driving_license;
	}

	public void setGoods(String goods) {
		this.goods = goods;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setRecruitment_num(int recruitment_num) {
		this.recruitment_num = recruitment_num;
	}

	public void setRecruitment_status(String recruitment_status) {
		this.recruitment_status = recruitment_status;
	}

	public void setRoute(String route) {
		this.route = route;
	}

	public void setSalary(String salary) {
		this.salary = salary;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUid(int uid) {
		this.uid = uid;
	}

	public void setUsers(User users) {
		this.users = users;
	}

	public void setWork_experience(String work_experience) {
		this.work_experience = work_experience;
	}
}
