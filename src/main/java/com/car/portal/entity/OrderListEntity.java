/*
 * Serializable data holder for one order row: addresses, driver, goods ids, money, state and an
 * optional nested CancelApplyDto. All of it is exposed through plain getters and setters, with no
 * validation and no derived values.
 */
package com.car.portal.entity;

import java.io.Serializable;

public class OrderListEntity implements Serializable
{
  /**
   * Held by reference: the getter returns the same object the setter stored, so changes to it show
   * through this entity. It is null when never set.
   */
  private CancelApplyDto cancelApplyDto;
  private String changeDate;
  private String contact;
  private String driverName;
  /**
   * Int fields default to 0 when never set, so 0 cannot be told apart from an absent value here.
   */
  private int driverUid;
  private String end_address;
  private int goodsId;
  private int id;
  /**
   * The amount is kept twice with different types, infoMoney as a double and infoMoneyYue as a
   * string, and the setters never keep them in sync.
   */
  private double infoMoney;
  private String infoMoneyYue;
  private int p_goodsId;
  private String start_address;
  /**
   * Raw integer code; this class defines and checks no states.
   */
  private int state;
public CancelApplyDto getCancelApplyDto()
{
	return cancelApplyDto;
}
public String getChangeDate()
{
	return changeDate;
}
public String getContact()
{
	return contact;
}
public String getDriverName()
{
	return driverName;
}
public int getDriverUid()
{
	return driverUid;
}
public String getEnd_address()
{
	return end_address;
}
public int getGoodsId()
{
	return goodsId;
}
public int getId()
{
	return id;
}
public double getInfoMoney()
{
	return infoMoney;
}
public String getInfoMoneyYue()
{
	return infoMoneyYue;
}
public int getP_goodsId()
{
	return p_goodsId;
}
public String getStart_address()
{
	return start_address;
}
public int getState()
{
	return state;
}
public void setCancelApplyDto(CancelApplyDto cancelApplyDto)
{
	this.cancelApplyDto = cancelApplyDto;
}
public void setChangeDate(String changeDate)
{
	this.changeDate = changeDate;
}
public void setContact(String contact)
{
	this.contact = contact;
}
public void setDriverName(String driverName)
{
	this.driverName = driverName;
}
public void setDriverUid(int driverUid)
{
	this.driverUid = driverUid;
}
public void setEnd_address(String end_address)
{
	this.end_address = end_address;
}
public void setGoodsId(int goodsId)
{
	this.goodsId = goodsId;
}
public void setId(int id)
{
	this.id = id;
}
public void setInfoMoney(double infoMoney)
{
	this.infoMoney = infoMoney;
}
public void setInfoMoneyYue(String infoMoneyYue)
{
	this.infoMoneyYue = infoMoneyYue;
}
public void setP_goodsId(int p_goodsId)
{
	this.p_goodsId = p_goodsId;
}
public void setStart_address(String start_address)
{
	this.start_address = start_address;
}
public void setState(int state)
{
	this.state = state;
}
  
}
