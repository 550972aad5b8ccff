/*
 * Plain serializable holder of five string fields with matching getters and setters and no logic.
 */
package com.car.portal.entity;

import java.io.Serializable;

public class OrderList implements Serializable
{
  /**
   * Every field, counts included, is kept as an unparsed string with no validation, so any numeric
   * use needs a conversion by the reader.
   */
  private String counts;
  private String day;
  private String months;
  private String uid;
  private String year;

public String getCounts()
{
	return counts;
}
public String getDay()
{
	return day;
}
public String getMonths()
{
	return months;
}
public String getUid()
{
	return uid;
}
public String getYear()
{
	return year;
}
public void setCounts(String counts)
{
	this.counts = counts;
}
public void setDay(String day)
{
	this.day = day;
}
public void setMonths(String months)
{
	this.months = months;
}
public void setUid(String uid)
{
	this.uid = uid;
}
public void setYear(String year)
{
	this.year = year;
}
}
