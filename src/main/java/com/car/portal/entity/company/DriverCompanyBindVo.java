/*
 * Holds one driver-to-company binding record: ids, status, version, audit user fields and dates,
 * plus driver name and phone. Gson fills it, with DateAdapter converting the two Date fields.
 * Android passes it between components as a Parcelable. writeToParcel and the Parcel constructor
 * must handle the same fields in the same order, or every later field is read from the wrong
 * bytes.
 */
package com.car.portal.entity.company;

import android.os.Parcel;
import android.os.Parcelable;

import com.car.portal.util.DateAdapter;
import com.google.gson.annotations.JsonAdapter;

import java.util.Date;

public class DriverCompanyBindVo implements Parcelable {

    /**
     * The only long field: writeToParcel uses writeLong for it and the constructor uses readLong,
     * so changing its type means changing both.
     */
    private Long id;
    private Integer driverUid;
    private Integer companyId;
    private Integer bossUid;
    private Integer status;
    private Integer createUserId;
    private String createUserName;
    private Integer updateUserId;
    private String updateUserName;
    private Integer version;
    /**
     * The JsonAdapter annotation makes Gson convert this field with DateAdapter instead of its
     * built-in Date handling.
     */
    @JsonAdapter(DateAdapter.class)
    private Date updateTime;
    @JsonAdapter(DateAdapter.class)
    private Date create_time;

    private String driverCname;
    private String driverTel;

    /**
     * Parcel uses this CREATOR to rebuild instances: one object through the Parcel constructor,
     * arrays as empty slots of the requested size.
     */
    public static final Creator<DriverCompanyBindVo> CREATOR = new Creator<DriverCompanyBindVo>() {
        @Override
        public DriverCompanyBindVo createFromParcel(Parcel in) {
            return new DriverCompanyBindVo(in);
        }

        @Override
        public DriverCompanyBindVo[] newArray(int size) {
            return new DriverCompanyBindVo[size];
        }
    };


    public Integer getBossUid() {
        return bossUid;
    }

    public Integer getCompanyId() {
        return companyId;
    }

    public Integer getCreateUserId() {
        return createUserId;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public Date getCreate_time() {
        return create_time;
    }

    public String getDriverCname() {
        return driverCname;
    }

    public String getDriverTel() {
        return driverTel;
    }

    public Integer getDriverUid() {
        return driverUid;
    }

    public Long getId() {
        return id;
    }

    public Integer getStatus() {
        return status;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public Integer getUpdateUserId() {
        return updateUserId;
    }

    public String getUpdateUserName() {
        return updateUserName;
    }

    public Integer getVersion() {
        return version;
    }

    public void setBossUid(Integer bossUid) {
        this.bossUid = bossUid;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    public void setCreateUserId(Integer createUserId) {
        this.createUserId = createUserId;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public void setCreate_time(Date create_time) {
        this.create_time = create_time;
    }

    public void setDriverCname(String driverCname) {
        this.driverCname = driverCname;
    }

    public void setDriverTel(String driverTel) {
        this.driverTel = driverTel;
    }

    public void setDriverUid(Integer driverUid) {
        this.driverUid = driverUid;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUserId(Integer updateUserId) {
        this.updateUserId = updateUserId;
    }

    public void setUpdateUserName(String updateUserName) {
        this.updateUserName = updateUserName;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }


    /**
     * Mirrors writeToParcel step by step. Each boxed number is preceded by a flag byte, where 0
     * means null and no value follows. Example: a flag of 1 followed by int 42 sets driverUid to
     * 42, while a flag of 0 leaves it null and moves straight on to companyId's flag.
     */
    public DriverCompanyBindVo(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        if (in.readByte() == 0) {
            driverUid = null;
        } else {
            driverUid = in.readInt();
        }
        if (in.readByte() == 0) {
            companyId = null;
        } else {
            companyId = in.readInt();
        }
        if (in.readByte() == 0) {
            bossUid = null;
        } else {
            bossUid = in.readInt();
        }
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readInt();
        }
        if (in.readByte() == 0) {
            createUserId = null;
        } else {
            createUserId = in.readInt();
        }
        // Strings have no flag byte, because readString and writeString carry null themselves.
        createUserName = in.readString();
        if (in.readByte() == 0) {
            updateUserId = null;
        } else {
            updateUserId = in.readInt();
        }
        updateUserName = in.readString();
        if (in.readByte() == 0) {
            version = null;
        } else {
            version = in.readInt();
        }
        // The last two reads must match the last two writes, driverCname and then driverTel.
        driverCname = in.readString();
        driverTel = in.readString();
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes a presence byte before each boxed number so that null can be told apart from
        // zero. Example: id 7 writes byte 1 and then long 7, while a null id writes only byte 0.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        if (driverUid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(driverUid);
        }
        if (companyId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(companyId);
        }
        if (bossUid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(bossUid);
        }
        if (status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(status);
        }
        if (createUserId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(createUserId);
        }
        // Written without a flag, in the same place the constructor reads it with readString.
        dest.writeString(createUserName);
        if (updateUserId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(updateUserId);
        }
        dest.writeString(updateUserName);
        if (version == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(version);
        }
        // Must stay in step with the reads at the end of the Parcel constructor.
        dest.writeString(driverCname);
        dest.writeString(driverTel);
    }

}
