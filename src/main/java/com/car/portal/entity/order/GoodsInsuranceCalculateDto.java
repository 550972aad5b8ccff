/*
 * Carries the two inputs of a goods insurance calculation, an insured value and an insurance
 * details id, as a Parcelable. The Parcel holds a float and then an int, in that order on both
 * sides.
 */
package com.car.portal.entity.order;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodsInsuranceCalculateDto implements Parcelable {


    /**
     * 投保的货值金额
     */
    float coverage;
    /**
     * CHINA_USER_INSURANCE
     */
    int insuranceDetailsId;



    public GoodsInsuranceCalculateDto() {

    }

    /**
     * Reads the float and then the int, matching writeToParcel. Both fields are package-private
     * and default to 0 when the no-arg constructor is used.
     */
    public GoodsInsuranceCalculateDto(Parcel in) {
        coverage = in.readFloat();
        insuranceDetailsId = in.readInt();
    }

    public static final Creator<GoodsInsuranceCalculateDto> CREATOR = new Creator<GoodsInsuranceCalculateDto>() {
        @Override
        public GoodsInsuranceCalculateDto createFromParcel(Parcel in) {
            return new GoodsInsuranceCalculateDto(in);
        }

        @Override
        public GoodsInsuranceCalculateDto[] newArray(int size) {
            return new GoodsInsuranceCalculateDto[size];
        }
    };

    public float getCoverage() {
        return coverage;
    }

    public int getInsuranceDetailsId() {
        return insuranceDetailsId;
    }

    /**
     * Stored as a float, so large values lose cents: 1234567.89 is held as 1234567.875.
     */
    public void setCoverage(float coverage) {
        this.coverage = coverage;
    }

    public void setInsuranceDetailsId(int insuranceDetailsId) {
        this.insuranceDetailsId = insuranceDetailsId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The float must come first, because the Parcel constructor reads readFloat before
        // readInt.
        dest.writeFloat(coverage);
        dest.writeInt(insuranceDetailsId);
    }
}
