/*
 * Carries one invoice title between screens; Lombok makes the accessors, and parcelling is done by
 * Java serialization of the whole object.
 */
package com.car.portal.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import lombok.Data;

/** An invoice title: company, tax number, bank, account, phone, address; one is the default. */
@Data
public class InvoiceTitleEntity implements Parcelable, Serializable {
    private String bankAccount;
    private String bankName;
    private String companyAddress;
    private String companyName;
    private long id;
    private int isDefault;
    private String taxNumber;
    private String tel;
    private int version;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the whole object as one Serializable, so every field travels without a hand-kept
        // order and new fields need no change here.
        dest.writeSerializable(this);
    }

    public static final Creator<InvoiceTitleEntity> CREATOR = new Creator<InvoiceTitleEntity>() {
        @Override
        public InvoiceTitleEntity createFromParcel(Parcel in) {
            // The receiver gets a deserialized copy, not the sender's instance, so edits to it do
            // not reach the original.
            return (InvoiceTitleEntity) in.readSerializable();
        }

        @Override
        public InvoiceTitleEntity[] newArray(int size) {
            return new InvoiceTitleEntity[size];
        }
    };
}
