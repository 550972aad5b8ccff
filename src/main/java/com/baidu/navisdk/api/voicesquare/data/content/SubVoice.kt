/*
 * Holds one voice entry's id, md5, size and URL as strings, filled from JSON by Gson through the
 * serialized names and passed between Android components as a Parcelable; CREATOR rebuilds
 * instances through the parcel constructor.
 */
package com.baidu.navisdk.api.voicesquare.data.content

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class SubVoice() : Parcelable {
    @SerializedName("id")
    var id: String? = ""
    @SerializedName("md5")
    var md5: String? = ""
    @SerializedName("size")
    var size: String? = ""
    @SerializedName("voice_url")
    var voiceUrl: String? = ""

    /**
     * Reads the strings in the same order writeToParcel writes them; swapping two lines would put
     * values into the wrong properties.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        md5 = parcel.readString()
        size = parcel.readString()
        voiceUrl = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(md5)
        parcel.writeString(size)
        parcel.writeString(voiceUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubVoice> {
        override fun createFromParcel(parcel: Parcel): SubVoice {
            return SubVoice(parcel)
        }

        override fun newArray(size: Int): Array<SubVoice?> {
            return arrayOfNulls(size)
        }
    }
}
