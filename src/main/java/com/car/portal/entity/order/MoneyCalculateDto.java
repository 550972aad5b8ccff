/*
 * Bundles six optional payment sub-objects and an integer order type into one Android Parcelable,
 * so the whole set can travel in an Intent or Bundle. Serialization is positional. writeToParcel
 * emits the six nested objects and then the int, and the Parcel constructor reads them back in
 * that same sequence, so both lists must change together. Getters and setters only read and
 * replace fields, with no checks.
 */
package com.car.portal.entity.order;

import android.os.Parcel;
import android.os.Parcelable;

public class MoneyCalculateDto implements Parcelable {

    /**
     * Fields are package-private, so classes in this package can assign them directly without
     * going through the setters.
     */
    AppletFreightDto appletFreightDto;
    FreightDto freightDto;
    GoodsInsuranceCalculateDto goodsInsuranceCalculateDto;
    InfoMoneyDto infoMoneyDto;
    MemberRechargeDto memberRechargeDto;
    RechargeCalculateDto rechargeCalculateDto;
    int orderType;

    public MoneyCalculateDto() {
    }


    /**
     * Rebuilds an instance from a Parcel that writeToParcel produced. Each readParcelable is given
     * the nested class's loader so that class's CREATOR can be found, and a part written as null
     * reads back as null.
     */
    public MoneyCalculateDto(Parcel in) {
        this.appletFreightDto = in.readParcelable(AppletFreightDto.class.getClassLoader());
        this.freightDto = in.readParcelable(FreightDto.class.getClassLoader());
        this.goodsInsuranceCalculateDto = in.readParcelable(GoodsInsuranceCalculateDto.class.getClassLoader());
        this.infoMoneyDto = in.readParcelable(InfoMoneyDto.class.getClassLoader());
        this.memberRechargeDto = in.readParcelable(MemberRechargeDto.class.getClassLoader());
        this.rechargeCalculateDto = in.readParcelable(RechargeCalculateDto.class.getClassLoader());
        // Read last because it is written last; reading it any earlier would shift every value
        // that follows.
        this.orderType = in.readInt();
    }

    /**
     * The Android framework uses this to recreate instances; newArray only allocates an array
     * filled with nulls.
     */
    public static final Creator<MoneyCalculateDto> CREATOR = new Creator<MoneyCalculateDto>() {
        @Override
        public MoneyCalculateDto createFromParcel(Parcel in) {
            return new MoneyCalculateDto(in);
        }

        @Override
        public MoneyCalculateDto[] newArray(int size) {
            return new MoneyCalculateDto[size];
        }
    };

    public AppletFreightDto getAppletFreightDto() {
        return appletFreightDto;
    }

    public FreightDto getFreightDto() {
        return freightDto;
    }

    public GoodsInsuranceCalculateDto getGoodsInsuranceCalculateDto() {
        return goodsInsuranceCalculateDto;
    }

    public InfoMoneyDto getInfoMoneyDto() {
        return infoMoneyDto;
    }

    public MemberRechargeDto getMemberRechargeDto() {
        return memberRechargeDto;
    }

    public int getOrderType() {
        return orderType;
    }

    public RechargeCalculateDto getRechargeCalculateDto() {
        return rechargeCalculateDto;
    }

    public void setAppletFreightDto(AppletFreightDto appletFreightDto) {
        this.appletFreightDto = appletFreightDto;
    }

    public void setFreightDto(FreightDto freightDto) {
        this.freightDto = freightDto;
    }

    public void setGoodsInsuranceCalculateDto(GoodsInsuranceCalculateDto goodsInsuranceCalculateDto) {
        this.goodsInsuranceCalculateDto = goodsInsuranceCalculateDto;
    }

    public void setInfoMoneyDto(InfoMoneyDto infoMoneyDto) {
        this.infoMoneyDto = infoMoneyDto;
    }

    public void setMemberRechargeDto(MemberRechargeDto memberRechargeDto) {
        this.memberRechargeDto = memberRechargeDto;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setRechargeCalculateDto(RechargeCalculateDto rechargeCalculateDto) {
        this.rechargeCalculateDto = rechargeCalculateDto;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Null fields are allowed here: writeParcelable records a null marker, and readParcelable
        // turns it back into null.
        parcel.writeParcelable(appletFreightDto, i);
        parcel.writeParcelable(freightDto, i);
        parcel.writeParcelable(goodsInsuranceCalculateDto, i);
        parcel.writeParcelable(infoMoneyDto, i);
        parcel.writeParcelable(memberRechargeDto, i);
        parcel.writeParcelable(rechargeCalculateDto, i);
        parcel.writeInt(orderType);
    }
}
