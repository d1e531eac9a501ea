/*
 * Holds one template material entry: its remote URL or local path, type, duration, trim value,
 * size and an optional nested TransformData. It implements Parcelable so it can pass between
 * Android components. The Parcel constructor rebuilds the object by reading fields in the exact
 * order writeToParcel writes them.
 */
package com.lanleza.aivoice.data

import android.os.Parcel
import android.os.Parcelable

data class TemplatePreTransformMaterialItem(var transfrom: TransformData? = null,
                                            var newTrim:Long  = -1000,
                                            var url: String? = null, var localPath: String? = null,
                                            var type: Int = 0, var duration: Long = 0,
                                            var fromType: Int = 0, var hotMaterialId: String? = null,
                                            var videoSize: Long = 0L) : Parcelable {
    /**
     * The reads must match writeToParcel field for field and type for type, because a Parcel has
     * no field names; reordering either side misreads every later field.
     */
    constructor(parcel: Parcel) : this(
            parcel.readParcelable(TransformData::class.java.classLoader),
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readLong(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readLong()

    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null transfrom is written as a null marker, which readParcelable returns as null.
        parcel.writeParcelable(transfrom, flags)
        parcel.writeLong(newTrim)
        parcel.writeString(url)
        parcel.writeString(localPath)
        parcel.writeInt(type)
        parcel.writeLong(duration)
        parcel.writeInt(fromType)
        parcel.writeString(hotMaterialId)
        parcel.writeLong(videoSize)

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Android framework finds this creator by the field name CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<TemplatePreTransformMaterialItem> {
        override fun createFromParcel(parcel: Parcel): TemplatePreTransformMaterialItem {
            return TemplatePreTransformMaterialItem(parcel)
        }

        override fun newArray(size: Int): Array<TemplatePreTransformMaterialItem?> {
            return arrayOfNulls(size)
        }
    }
}
