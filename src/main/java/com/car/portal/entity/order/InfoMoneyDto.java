/*
 * Holds four int values, a goods id, a goods order id, an info money amount and a set meal id, and
 * parcels them as four ints in a row. Every field has the same type, so the Parcel carries no
 * marker to tell them apart. Only the matching order of writeToParcel and the Parcel constructor
 * keeps each value in its own field.
 */
package com.car.portal.entity.order;

import android.os.Parcel;
import android.os.Parcelable;

public class InfoMoneyDto implements Parcelable {

  /**
   * Package-private with a default of 0, so an unset id looks the same as an id of 0.
   */
  int goodsId;
  int goodsOrderId;
  int infoMoney;
  int setMealId;

  public InfoMoneyDto() {
  }

  /**
   * Swapping any two reads still succeeds without error. For example, reading goodsOrderId first
   * would put the goods id into goodsOrderId.
   */
  public InfoMoneyDto(Parcel in) {
    goodsId = in.readInt();
    goodsOrderId = in.readInt();
    infoMoney = in.readInt();
    setMealId = in.readInt();
  }

  public static final Creator<InfoMoneyDto> CREATOR = new Creator<InfoMoneyDto>() {
    @Override
    public InfoMoneyDto createFromParcel(Parcel in) {
      return new InfoMoneyDto(in);
    }

    @Override
    public InfoMoneyDto[] newArray(int size) {
      return new InfoMoneyDto[size];
    }
  };

  public int getGoodsId() {
    return goodsId;
  }

  public int getGoodsOrderId() {
    return goodsOrderId;
  }

  public int getInfoMoney() {
    return infoMoney;
  }

  public int getSetMealId() {
    return setMealId;
  }

  public void setGoodsId(int goodsId) {
    this.goodsId = goodsId;
  }

  public void setGoodsOrderId(int goodsOrderId) {
    this.goodsOrderId = goodsOrderId;
  }

  public void setInfoMoney(int infoMoney) {
    this.infoMoney = infoMoney;
  }

  public void setSetMealId(int setMealId) {
    this.setMealId = setMealId;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Writes in declaration order, the same order the Parcel constructor reads.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(goodsId);
    dest.writeInt(goodsOrderId);
    dest.writeInt(infoMoney);
    dest.writeInt(setMealId);
  }
}
