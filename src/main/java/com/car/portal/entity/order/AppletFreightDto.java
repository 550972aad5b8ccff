/*
 * Wraps one agent id as a Parcelable so it can travel in an Intent or Bundle. The Parcel holds
 * exactly one int: writeToParcel writes it, and CREATOR reads it back through the Parcel
 * constructor.
 */
package com.car.portal.entity.order;

import android.os.Parcel;
import android.os.Parcelable;

public class AppletFreightDto implements Parcelable {

    /**
     * Package-private, so classes in this package can read it directly as well as through the
     * accessors. It is 0 until set.
     */
    int agentId;


    public AppletFreightDto() {
    }

    public AppletFreightDto(Parcel in) {
        agentId = in.readInt();
    }

    public static final Creator<AppletFreightDto> CREATOR = new Creator<AppletFreightDto>() {
        @Override
        public AppletFreightDto createFromParcel(Parcel in) {
            return new AppletFreightDto(in);
        }

        @Override
        public AppletFreightDto[] newArray(int size) {
            return new AppletFreightDto[size];
        }
    };

    public int getAgentId() {
        return agentId;
    }

    public void setAgentId(int agentId) {
        this.agentId = agentId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(agentId);
    }
}
