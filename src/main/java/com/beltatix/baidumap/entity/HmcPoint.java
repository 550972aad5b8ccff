/*
 * A map point passed between screens: a Baidu coordinate with a marker label, a marker layout
 * resource, a flag for whether the point joins the driving route, a role code and region and
 * address text. It is written to a Parcel and rebuilt from one, so it can travel in intent extras.
 */
package com.beltatix.baidumap.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;

public class HmcPoint implements Parcelable {

    public LatLng latLng;
    public String tag;
    public int layoutRes;
    public boolean needInPath;//是否要在路径规划里
    /**
     * Holds HmcPoint.LOOK, START or END. The six-argument constructor leaves it at 0, which
     * matches none of them.
     */
    public int lookType;
    public String pcdStr;
    public String address;
    public static final int LOOK = 1;
    public static final int START = 2;
    public static final int END = 3;


    public HmcPoint(LatLng latLng, String tag, int layoutRes, boolean needInPath, String pcdStr, String address) {
        this.latLng = latLng;
        this.tag = tag;
        this.layoutRes = layoutRes;
        this.needInPath = needInPath;
        this.pcdStr = pcdStr;
        this.address = address;
    }

    public HmcPoint(LatLng latLng, String tag, int layoutRes, boolean needInPath, int look, String pcdStr, String address) {
        this.latLng = latLng;
        this.tag = tag;
        this.layoutRes = layoutRes;
        this.lookType = look;
        this.needInPath = needInPath;
        this.pcdStr = pcdStr;
        this.address = address;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other corrupts every field after the change.
     */
    public HmcPoint(Parcel in) {
        latLng = in.readParcelable(LatLng.class.getClassLoader());
        tag = in.readString();
        layoutRes = in.readInt();
        // needInPath is stored as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        needInPath = in.readByte() != 0;
        lookType = in.readInt();
        pcdStr = in.readString();
        address = in.readString();
    }

    public static final Creator<HmcPoint> CREATOR = new Creator<HmcPoint>() {
        @Override
        public HmcPoint createFromParcel(Parcel in) {
            return new HmcPoint(in);
        }

        @Override
        public HmcPoint[] newArray(int size) {
            return new HmcPoint[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The latLng is nested as its own Parcelable; the class loader passed on read lets
        // LatLng.CREATOR be found.
        parcel.writeParcelable(latLng, flags);
        parcel.writeString(tag);
        parcel.writeInt(layoutRes);
        parcel.writeByte((byte) (needInPath ? 1 : 0));
        parcel.writeInt(lookType);
        parcel.writeString(pcdStr);
        parcel.writeString(address);
    }

}
