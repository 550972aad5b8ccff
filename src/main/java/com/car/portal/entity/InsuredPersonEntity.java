/*
 * Carries one insured party between screens as an Intent extra; Lombok supplies the accessors,
 * while parcelling is written out by hand field by field.
 */
package com.car.portal.entity;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

/**
 * An insured person or company: type, name, certificate number, contact, phone and address;
 * handed between the insurance screens as a Parcelable extra (InsuredPerson, PersonEntity).
 */
@Data
public class InsuredPersonEntity implements Parcelable {
    private String address;
    private int id;
    private String linkName;
    private String name;
    private String number;
    private String tel;
    private int type;

    public InsuredPersonEntity() {
    }

    /**
     * Reads in exactly the order writeToParcel writes (address, id, linkName, name, number, tel,
     * type); reordering either side shifts every later value into the wrong field.
     */
    protected InsuredPersonEntity(Parcel in) {
        address = in.readString();
        id = in.readInt();
        linkName = in.readString();
        name = in.readString();
        number = in.readString();
        tel = in.readString();
        type = in.readInt();
    }

    /**
     * Order must stay in step with the Parcel constructor; writeString also records null strings,
     * so empty fields round-trip as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeInt(id);
        dest.writeString(linkName);
        dest.writeString(name);
        dest.writeString(number);
        dest.writeString(tel);
        dest.writeInt(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild the object from a Parcel.
     */
    public static final Creator<InsuredPersonEntity> CREATOR = new Creator<InsuredPersonEntity>() {
        @Override
        public InsuredPersonEntity createFromParcel(Parcel in) {
            return new InsuredPersonEntity(in);
        }

        @Override
        public InsuredPersonEntity[] newArray(int size) {
            return new InsuredPersonEntity[size];
        }
    };
}
