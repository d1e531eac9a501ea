/*
 * Carries one template draft material entry (identifiers, track and clip position, source URL and
 * local path, transform, trim, type, duration and size) across Android Parcel boundaries. The
 * secondary constructor rebuilds an instance by reading the fields in the same order that
 * writeToParcel writes them. CREATOR exposes that constructor to the framework.
 */
package com.lanleza.aivoice.data

import android.os.Parcel
import android.os.Parcelable
import logging.ErrorLogger

data class TemplateDraftMaterialItem(
    var footageId: String? = null,
    var trackIndex: Int = 0,
    var clipIndex: Int = 0,
    var url: String? = null,
    var localPath: String? = null,
    var transfrom: TransformData? = null,
    var transFrom: String? = null,
    var newTrim: Long = -1000L,
    var type: Int = 0,
    var duration: Long = 0L,
    var fromType: Int = 0,
    var hotMaterialId: String? = null,
    var videoSize: Long = 0L
) : Parcelable {
    /**
     * Reads must match writeToParcel field for field in both order and type. Adding, removing or
     * reordering a property on only one side shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(TransformData::class.java.classLoader),
        parcel.readString(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Any exception thrown here is logged and not rethrown, so the parcel keeps only the
        // fields written before the failure.
        try {
            parcel.writeString(footageId)
            parcel.writeInt(trackIndex)
            parcel.writeInt(clipIndex)
            parcel.writeString(url)
            parcel.writeString(localPath)
            // A null transfrom is written as a null parcelable. The reader rebuilds a non-null one
            // with TransformData's class loader.
            parcel.writeParcelable(transfrom, flags)
            parcel.writeString(transFrom)
            parcel.writeLong(newTrim)
            parcel.writeInt(type)
            parcel.writeLong(duration)
            parcel.writeInt(fromType)
            parcel.writeString(hotMaterialId)
            parcel.writeLong(videoSize)
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds a Parcelable's static CREATOR field by that name, so the companion object must
     * be named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<TemplateDraftMaterialItem> {
        override fun createFromParcel(parcel: Parcel): TemplateDraftMaterialItem {
            return TemplateDraftMaterialItem(parcel)
        }

        override fun newArray(size: Int): Array<TemplateDraftMaterialItem?> {
            return arrayOfNulls(size)
        }
    }
}
