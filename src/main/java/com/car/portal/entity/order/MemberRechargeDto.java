/*
 * Wraps one set meal id as a Parcelable. The Parcel holds that single int, written by
 * writeToParcel and read back by the Parcel constructor through CREATOR.
 */
package com.car.portal.entity.order;

import android.os.Parcel;
import android.os.Parcelable;

public class MemberRechargeDto implements Parcelable {

  /**
   * Package-private and 0 until set, because neither constructor takes it as an argument.
   */
  int setMealId;

  public MemberRechargeDto() {
  }

  public MemberRechargeDto(Parcel in) {
    setMealId = in.readInt();
  }

  public static final Creator<MemberRechargeDto> CREATOR = new Creator<MemberRechargeDto>() {
    @Override
    public MemberRechargeDto createFromParcel(Parcel in) {
      return new MemberRechargeDto(in);
    }

    @Override
    public MemberRechargeDto[] newArray(int size) {
      return new MemberRechargeDto[size];
    }
  };

  public int getSetMealId() {
    return setMealId;
  }

  public void setSetMealId(int setMealId) {
    this.setMealId = setMealId;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(setMealId);
  }
}
