/*
 * Holds a template draft's metadata and its material items, and passes it between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the fields in
 * the same order, since a Parcel has no field names. payTypeUrl is left out of that order, so it
 * comes back null after a round trip. CREATOR rebuilds instances through the Parcel constructor.
 */
package com.lanleza.aivoice.data

import android.os.Parcel
import android.os.Parcelable

import logging.ErrorLogger

/**
 * 草稿数据
 */
data class TemplateDraft(
    var materialList: MutableList<TemplateDraftMaterialItem>? = null,
    var id: String? = null,
    var templateId: String? = null,
    var size: String? = null,
    var name: String? = null,
    var draftType: Int = 0,
    var time: Long = 0,
    var duration: Long = 0,
    var cover: String? = null,

    var remoteId: String? = null,
    var downloadTime: Long = 0,

    var url: String? = null,
    var videoSize: Long = 0,
    var totalSize: Long = 0,
    /** 不写入 Parcel */
    var payTypeUrl: String? = null
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. A null materialList is
     * written as a null marker and read back as null.
     */
    constructor(parcel: Parcel) : this(
        materialList = parcel.createTypedArrayList(TemplateDraftMaterialItem),
        id = parcel.readString(),
        templateId = parcel.readString(),
        size = parcel.readString(),
        name = parcel.readString(),
        draftType = parcel.readInt(),
        time = parcel.readLong(),
        duration = parcel.readLong(),
        cover = parcel.readString(),
        remoteId = parcel.readString(),
        downloadTime = parcel.readLong(),
        url = parcel.readString(),
        videoSize = parcel.readLong(),
        totalSize = parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Any exception during writing is passed to ErrorLogger instead of being thrown to the
        // caller.
        try {
            parcel.writeTypedList(materialList)
            parcel.writeString(id)
            parcel.writeString(templateId)
            parcel.writeString(size)
            parcel.writeString(name)
            parcel.writeInt(draftType)
            parcel.writeLong(time)
            parcel.writeLong(duration)
            parcel.writeString(cover)
            parcel.writeString(remoteId)
            parcel.writeLong(downloadTime)
            parcel.writeString(url)
            parcel.writeLong(videoSize)
            parcel.writeLong(totalSize)
        } catch (e: Exception) {
            ErrorLogger.caughtException(e)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR to unparcel this type.
     */
    companion object CREATOR : Parcelable.Creator<TemplateDraft> {
        override fun createFromParcel(parcel: Parcel): TemplateDraft {
            return TemplateDraft(parcel)
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<TemplateDraft?> {
            return arrayOfNulls(size)
        }
    }
}
