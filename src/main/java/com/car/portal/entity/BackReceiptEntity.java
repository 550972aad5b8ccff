/*
 * Carries five string fields between Android components as a Parcelable. writeToParcel writes them
 * in a fixed order, the Parcel constructor reads them back in that same order, and CREATOR lets
 * the platform rebuild single instances and arrays.
 */
package com.car.portal.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BackReceiptEntity implements Parcelable {

  private String action;
  private String bizType;
  private String contentBase64;
  private String origin;
  private String type;

  public BackReceiptEntity() {
  }

  public BackReceiptEntity(String action, String bizType, String contentBase64, String origin,
      String type) {
    this.action = action;
    this.bizType = bizType;
    this.contentBase64 = contentBase64;
    this.origin = origin;
    this.type = type;
  }

  /**
   * Reads in exactly the order writeToParcel writes. Swapping or adding a field on one side only
   * shifts every later value into the wrong field.
   */
  public BackReceiptEntity(Parcel in) {
    action = in.readString();
    bizType = in.readString();
    contentBase64 = in.readString();
    origin = in.readString();
    type = in.readString();
  }

  /**
   * Zero means the parcel holds no file descriptors, which holds because every field is a string.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  public String getAction() {
    return action;
  }

  public void setAction(String action) {
    this.action = action;
  }

  public String getBizType() {
    return bizType;
  }

  public void setBizType(String bizType) {
    this.bizType = bizType;
  }

  public String getContentBase64() {
    return contentBase64;
  }

  public void setContentBase64(String contentBase64) {
    this.contentBase64 = contentBase64;
  }

  public String getOrigin() {
    return origin;
  }

  public void setOrigin(String origin) {
    this.origin = origin;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // A null string is written and read back as null, so unset fields survive the round trip.
    dest.writeString(action);
    dest.writeString(bizType);
    dest.writeString(contentBase64);
    dest.writeString(origin);
    dest.writeString(type);
  }

  /**
   * Android looks up this public static field by name to unparcel the class, so renaming or
   * removing it breaks unparcelling.
   */
  public static final Creator<BackReceiptEntity> CREATOR = new Creator<BackReceiptEntity>() {
    @Override
    public BackReceiptEntity createFromParcel(Parcel in) {
      return new BackReceiptEntity(in);
    }

    @Override
    public BackReceiptEntity[] newArray(int size) {
      return new BackReceiptEntity[size];
    }
  };
}
